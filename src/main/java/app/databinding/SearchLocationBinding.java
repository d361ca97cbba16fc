/*
 * Binds one place search row, made of a root layout and a title, to a PlaceSearchState and the
 * province-and-city search view model. Subclasses implement setProvince and setViewModel to store
 * into mProvince and mViewModel and schedule a rebind. The getters return those fields, null until
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.PlaceSearchState;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

public abstract class SearchLocationBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected PlaceSearchState mProvince;
    @Bindable
    protected SearchProvinceAndCityViewModel mViewModel;

    public SearchLocationBinding(Object _bindingComponent, View _root,
            ConstraintLayout root, AppCompatTextView title) {
        // Reserves one observable slot for the subclass's updateRegistration calls.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.title = title;
    }

    public abstract void setProvince(@Nullable PlaceSearchState province);

    public abstract void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel);

    @Nullable
    public PlaceSearchState getProvince() {
        return mProvince;
    }

    @Nullable
    public SearchProvinceAndCityViewModel getViewModel() {
        return mViewModel;
    }
}
