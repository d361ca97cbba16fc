/*
 * Names the binding type for the layout item_stores_2 and adds two bindable variables, an Outlet
 * and a ShippingViewModel, on top of the ten views held by the parent. The constructor forwards
 * those views unchanged. The setters are abstract, so an implementing subclass must store each
 * value and trigger the rebind. The getters just hand back the stored fields, and inflate builds
 * an instance from the layout through the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model.pdp.Outlet;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

/**
 * The binding type of the layout item_stores_2 under the name its callers use; ShippingBindingBase
 * holds its views and variables, and ShippingBinding binds them.
 */
public abstract class ItemStores2Binding extends ShippingBindingBase {

    /**
     * Holds the last outlet passed to setOption; it is null until a setter stores a value.
     */
    @Bindable
    protected Outlet option;

    /**
     * View model reached by the row's expressions; it stays null until setShippingViewModel is
     * called.
     */
    @Bindable
    protected ShippingViewModel shippingViewModel;

    protected ItemStores2Binding(Object _bindingComponent,
            View _root,
            AppCompatImageView imgCoffee,
            AppCompatImageView imgCookie,
            AppCompatImageView distanceIcon,
            AppCompatImageView storeImage,
            AppCompatImageView imgWifi,
            AppCompatTextView address1View,
            AppCompatTextView address2View,
            AppCompatTextView distanceView,
            AppCompatTextView nameView,
            AppCompatTextView timingView) {
        super(_bindingComponent, _root, imgCoffee, imgCookie, distanceIcon, storeImage, imgWifi, address1View, address2View, distanceView, nameView, timingView);
    }

    /**
     * Left abstract so the implementing binding decides how a new outlet is stored and redrawn;
     * null is accepted.
     */
    public abstract void setOption(@Nullable Outlet option);

    public abstract void setShippingViewModel(@Nullable ShippingViewModel shippingViewModel);

    /**
     * Returns only what is stored, with no fallback, so callers must handle null before the first
     * set.
     */
    @Nullable
    public Outlet getOption() {
        return option;
    }

    @Nullable
    public ShippingViewModel getShippingViewModel() {
        return shippingViewModel;
    }

    @NonNull
    public static ItemStores2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_stores_2; the returned object has the runtime type that data
        // binding maps to that layout, seen through this abstract type.
        return ViewDataBinding.<ItemStores2Binding>inflateInternal(inflater, R.layout.item_stores_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
