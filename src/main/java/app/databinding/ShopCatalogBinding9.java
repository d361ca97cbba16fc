/*
 * Binds a single image view to a ShopCatalogViewModel and a ProductLink item, and offers a static
 * inflate that builds it from item_layout_shop_banner. The setters are abstract and the getters
 * return the protected fields, so callers see whatever the concrete subclass has stored, or null
 * before that.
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

import app.filter.options.ProductLink;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public abstract class ShopCatalogBinding9 extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected ShopCatalogViewModel mViewModel;

    @Bindable
    protected ProductLink mItem;

    public ShopCatalogBinding9(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        // Reserves one observable-tracking slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable ShopCatalogViewModel viewModel);

    public abstract void setItem(@Nullable ProductLink item);

    @Nullable
    public ShopCatalogViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ProductLink getItem() {
        return mItem;
    }

    /**
     * Inflates one page of the catalogue's banner pager (item_layout_shop_banner), whose mapped
     * binding ShopBannerItemBinding is one of these.
     */
    @NonNull
    public static ShopCatalogBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller must add
        // the view itself. With true, the view is attached to root at once.
        return ViewDataBinding.<ShopCatalogBinding9>inflateInternal(inflater, R.layout.item_layout_shop_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
