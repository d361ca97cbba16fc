/*
 * Binds a place suggestion row: the label shows the place's province, and tapping the row selects
 * that place. setLocationState registers the place, so replacing it or changing its address field
 * makes executeBindings re-read the province and write it to the label. A tap puts the province
 * into the view model's shipping state and launches a coroutine with the place and its title as
 * the query. It then switches the search from the first province page to the second and refreshes
 * the continue button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

import app.cart.background.PlaceClickCoroutine;
import app.cart.state.AddressViewState;
import app.binding.listener.PositionClickListener;

/**
 * Dirty bits: 0x1 place replaced, 0x2 view model, 0x4 address field changed, 0x8 full invalidate.
 */
public final class SearchProvinceCityBinding extends ItemLayoutPlacesProvinceCityBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding, so it takes slot 2 only for mapBindings.
        sViewsWithIds.put(R.id.divider_1, 2);
    }

    @Nullable
    public final PositionClickListener mClickListener;

    public SearchProvinceCityBinding(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // Three slots are mapped: the container at 0, the label at 1 and the divider at 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, sViewsWithIds));
    }

    private SearchProvinceCityBinding(@Nullable DataBindingComponent bindings, @NonNull View root, Object[] binds) {
        super(bindings, root
            , (LinearLayoutCompat) binds[0]
            , (AppCompatTextView) binds[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        mClickListener = new PositionClickListener(this, 1);
        // This runs after the listener exists, because the full-invalidate pass attaches it to the
        // container.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the pending bits with 0x8, which both masks in executeBindings
            // include.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationState((AddressViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationState(AddressViewState LocationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // A change reported under any other field id schedules no rebind, so the label refreshes
        // on an address change but on no other field change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setLocationState((AddressViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchProvinceAndCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLocationState(@Nullable AddressViewState LocationState) {
        updateRegistration(0, LocationState);
        this.locationState = LocationState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel) {
        // The view model is stored without being observed, and bit 0x2 lies outside 0xd, so it
        // changes no view and is only read on a tap.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the pending bits under the lock means changes made during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewState locationState = this.locationState;
        String locationStateProvince = null;

        // A null place leaves the province null, which then clears the label text.
        if ((dirtyFlags & 0xdL) != 0 && locationState != null) {
            locationStateProvince = (String) locationState.getProvince();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.label, locationStateProvince);
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        AddressViewState locationState = this.locationState;
        SearchProvinceAndCityViewModel viewModel = this.viewModel;

        if (viewModel != null && locationState != null) {
            String locationStateProvince = locationState.getProvince();
            // The selected address is updated only when a province is present; the coroutine and
            // the page switch still run without one.
            if (locationStateProvince != null) {
                viewModel.getShippingViewState().setSelectedAddress(locationStateProvince);
            }
            String locationStateTitle = locationState.getTitle();
            // This means the coroutine always receives a non-null query string.
            String query = locationStateTitle == null ? "" : locationStateTitle;
            // Launched in the view model's coroutine scope.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new PlaceClickCoroutine(viewModel, query, locationState).invoke(continuation));
            // These lines run as soon as launch returns, without waiting for the coroutine to
            // finish.
            viewModel.getShippingViewState().setShowSearchProvincePage1(false);
            viewModel.getShippingViewState().setShowSearchProvincePage2(true);
            viewModel.updateContinueButton();
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
