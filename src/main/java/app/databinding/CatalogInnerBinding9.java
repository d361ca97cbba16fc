/*
 * Abstract binding for a catalogue banner item with one image view, holding a view model and a
 * ProductLink as bindable variables. The static inflate builds an instance from the
 * item_layout_catalogue_banner_1 layout. After that, callers supply both variables through the
 * abstract setters and read them back through the getters.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductLink;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerBinding9 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final AppCompatImageView catalogImage;

  @Bindable
  protected CatalogInnerViewModel mCatalogInnerViewModel;

  @Bindable
  protected ProductLink mCatalogInfo;

  public CatalogInnerBinding9(Object _bindingComponent, View _root,
      AppCompatImageView catalogImage) {
    // Passing 1 as the local field count reserves one observed-expression slot in the base class.
    super(_bindingComponent, _root, 1);
    this.catalogImage = catalogImage;
  }

  public abstract void setCatalogInnerViewModel(
      @Nullable CatalogInnerViewModel catalogInnerViewModel);

  public abstract void setCatalogInfo(@Nullable ProductLink catalogInfo);

    @NonNull
    public static CatalogInnerBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to ViewDataBinding.inflateInternal with the default DataBindingComponent,
        // which is whatever DataBindingUtil.setDefaultComponent registered, or null if nothing
        // was. When attachToRoot is false, root only supplies layout params and the view is not
        // added to it.
        return ViewDataBinding.<CatalogInnerBinding9>inflateInternal(inflater, R.layout.item_layout_catalogue_banner_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CatalogInnerViewModel getCatalogInnerViewModel() {
        return mCatalogInnerViewModel;
    }

    @Nullable
    public ProductLink getCatalogInfo() {
        return mCatalogInfo;
    }
}
