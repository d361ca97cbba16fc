/*
 * Declares a product detail section: a container, a RecyclerView, three texts and an expandable
 * ReadMoreTextView, plus a bindable review state and product-detail view model. The subclass
 * implements both setters and the rebinding, and the getters return the protected fields it fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.pdp.ReviewViewState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

public abstract class ProductDetailBinding12 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  protected ReviewViewState productInfo;

  @Bindable
  protected ProductDetailViewModel viewModel;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final ReadMoreTextView descriptionView;

  static {
    // DEFAULT_VALUE is set once to 0 when the class loads.
    DEFAULT_VALUE = 0;
  }

  public ProductDetailBinding12(Object _bindingComponent, View _root,
      LinearLayoutCompat container, RecyclerView recyclerView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView priceView, ReadMoreTextView descriptionView) {
    // Reserves a single local observable field slot, so the subclass can track changes on one
    // observable value.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.descriptionView = descriptionView;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  public abstract void setProductInfo(@Nullable ReviewViewState productInfo);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ReviewViewState getProductInfo() {
        return productInfo;
    }
}
