/*
 * An abstract data-binding holder for a single zoomable image, with a static inflate that builds
 * the binding from the item_product_viewpager layout. The product id sits in a protected @Bindable
 * field that getProductId reads back, while setProductId and setViewModel are abstract.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  protected String productId;

  @NonNull
  public final ZoomageView zoomageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductImageBinding(Object _bindingComponent, View _root, ZoomageView zoomageView) {
    // Zero means ViewDataBinding tracks no observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.zoomageView = zoomageView;
  }

  public abstract void setProductId(@Nullable String productId);

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @NonNull
    public static ProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through inflateInternal using DataBindingUtil's default binding component. When
        // attachToRoot is true, the new view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ProductImageBinding>inflateInternal(inflater, R.layout.item_product_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getProductId() {
        return productId;
    }
}
