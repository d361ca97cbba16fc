/*
 * Binds a single image view to a ProductViewState and to the catalogue view model, and adds a
 * static inflate that builds a binding from a fixed catalogue layout. Both bound values live in
 * @Bindable fields, which the getters read after a subclass setter has stored them. After inflate,
 * the two setters supply the data that the concrete binding uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.ProductViewState;

public abstract class CatalogImageBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final AppCompatImageView itemImage;
    @Bindable
    protected ProductViewState mItemDetail;
    @Bindable
    protected ShopCatalogViewModel mCatalogViewModel;

    public CatalogImageBinding(final Object _bindingComponent, final View _root,
                               final AppCompatImageView itemImage) {
        super(_bindingComponent, _root, 1);
        this.itemImage = itemImage;
    }

    public abstract void setItemDetail(@Nullable final ProductViewState ItemDetail);

    public abstract void setCatalogViewModel(@Nullable final ShopCatalogViewModel CatalogViewModel);

    @Nullable
    public ProductViewState getItemDetail() {
        return mItemDetail;
    }

    @Nullable
    public ShopCatalogViewModel getCatalogViewModel() {
        return mCatalogViewModel;
    }

    /**
     * Inflates the catalogue's single-banner row (item_layout_catalogue_banner_2), whose mapped
     * binding ItemCatalogueBanner2Binding is one of these.
     */
    @NonNull
    public static CatalogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the library's inflateInternal with the default binding component. When
        // attachToRoot is true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<CatalogImageBinding>inflateInternal(inflater, R.layout.item_layout_catalogue_banner_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
