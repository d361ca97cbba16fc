/*
 * Binds one catalogue banner item. inflate creates it from item_layout_catalogue_banner, and a
 * concrete subclass implements setViewModel and setItem. The getters read back the protected
 * CatalogInnerViewModel and ProductViewState fields.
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

import app.filter.options.ProductViewState;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerBinding11 extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected CatalogInnerViewModel mViewModel;

    @Bindable
    protected ProductViewState mItem;

    public CatalogInnerBinding11(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        // One observable-tracking slot is reserved here, unlike the zero passed by bindings
        // without bound variables such as ButtonImageBinding.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);

    public abstract void setItem(@Nullable ProductViewState item);

    @NonNull
    public static CatalogInnerBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to ViewDataBinding.inflateInternal with DataBindingUtil's default binding
        // component. When attachToRoot is true the inflated view is added to root; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<CatalogInnerBinding11>inflateInternal(inflater, R.layout.item_layout_catalogue_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CatalogInnerViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ProductViewState getItem() {
        return mItem;
    }
}
