/*
 * Holds the ten views of the add-address search screen and its two bindable variables, the search
 * state and the view model. The constructor stores each view as passed, and tells ViewDataBinding
 * that one observable slot is available. Setting a variable is left abstract for the subclass to
 * implement. The getters return the protected fields that the subclass writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.address.AddressSearchState;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

/**
 * Views and variables of the layout fragment_add_new_address; AddNewAddressBinding binds them.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
    @NonNull
    public final View searchViewDivider;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llManualEntry;

    @NonNull
    public final RecyclerView placesRecyclerview;

    @NonNull
    public final TextView tvCurrentAddress;

    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvPinOnMap;

    @NonNull
    public final TextView tvCurrentLocation;

    /**
     * Protected so the subclass's setter can store the value that getAddressState returns.
     */
    @Bindable
    protected AddressSearchState mAddressState;

    @Bindable
    protected AddNewAddressViewModel viewModel;

    protected AddressBindingBase(Object _bindingComponent, View _root, View searchViewDivider, AppCompatEditText etSearch, ImageView ivSearch, AppCompatImageView ivBack, LinearLayoutCompat llManualEntry, RecyclerView placesRecyclerview, TextView tvCurrentAddress, TextView tvNoResult, TextView tvPinOnMap, TextView tvCurrentLocation) {
        // The 1 is the number of observable slots a subclass can register with updateRegistration.
        super(_bindingComponent, _root, 1);
        this.searchViewDivider = searchViewDivider;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivBack = ivBack;
        this.llManualEntry = llManualEntry;
        this.placesRecyclerview = placesRecyclerview;
        this.tvCurrentAddress = tvCurrentAddress;
        this.tvNoResult = tvNoResult;
        this.tvPinOnMap = tvPinOnMap;
        this.tvCurrentLocation = tvCurrentLocation;
    }

    /**
     * Abstract; how storing the value leads to a rebind is left to the subclass.
     */
    public abstract void setAddressState(@Nullable AddressSearchState AddressState);

    @Nullable
    public AddressSearchState getAddressState() {
        // Null until a subclass stores a state.
        return mAddressState;
    }

    /**
     * Abstract like setAddressState; getViewModel only reads the field it writes.
     */
    public abstract void setViewModel(@Nullable AddNewAddressViewModel ViewModel);

    @Nullable
    public AddNewAddressViewModel getViewModel() {
        // Null until a subclass stores a view model.
        return viewModel;
    }
}
