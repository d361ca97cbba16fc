/*
 * Holds a linear container and a text label with two bindable variables, a province-and-city
 * search view model and an address view state. Subclasses implement the abstract setters, and the
 * getters return the stored values or null before they are set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.cart.state.AddressViewState;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

public abstract class SearchProvinceAndCityBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @Bindable
    protected SearchProvinceAndCityViewModel viewModel;
    @Bindable
    protected AddressViewState locationState;
    public static final int DEFAULT_VALUE = 0;
    public abstract void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel);

    public SearchProvinceAndCityBinding2(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat container, androidx.appcompat.widget.AppCompatTextView label) {
        // One observable field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.label = label;
    }
    /**
     * Abstract so a subclass decides how the location state is kept and rebound.
     */
    public abstract void setLocationState(@Nullable AddressViewState locationState);

    @Nullable
    public SearchProvinceAndCityViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public AddressViewState getLocationState() {
        return locationState;
    }
}
