/*
 * Binds a city-and-province row: the text view shows the state's combined city and province
 * string, and a tap on the container pushes that value into the view model. Setters record a dirty
 * bit and request a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views those bits cover. The state is observed under local slot 0, so its
 * property changes arrive through onFieldChange and set their own bits. The view model is read
 * only when a click fires, so changing it redraws nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;
import app.hto.state.CityAndProvinceState;
import app.binding.listener.PositionClickListener;

public final class HtoFormBinding extends HtoBinding3 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIds;
    @Nullable
    public final PositionClickListener clickListener;
    // Pending rebind flags, one bit per changed variable or property
    public long dirtyFlags = -1L;

    static {
        // Maps the divider's view id to slot 2 so mapBindings places that view at index 2 of the
        // array. No value is bound to it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_1, 2);
    }

    public HtoFormBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array from the view tree. Slots 0 and 1 are cast below to
        // the container and text view handed to the superclass.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    private HtoFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        View divider = (View) bindings[2];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(rootView);
        // One listener, created once, serves every click. Its callback does not use the position
        // it receives.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the full-refresh bit 8, so the first pass attaches the click listener and fills the
        // text.
        invalidateAll();
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int i) {
        // Both fields are read at tap time, so the handler uses whatever state and view model were
        // set last, not those present when the listener was attached.
        CityAndProvinceState cityAndProvinceState = this.state;
        HTOViewModel hTOViewModel = this.viewModel;
        if (hTOViewModel != null && cityAndProvinceState != null) {
            // The city is written before ClearCityEvent is sent. The full city list and the hidden
            // error flag are written after it, so they are the last values set by this handler.
            // With no view model or state the click is dropped.
            hTOViewModel.uiState.setLocation(cityAndProvinceState.getCityAndProvince());
            hTOViewModel.onEvent(HTOViewModel.ViewEvent.ClearCityEvent.INSTANCE);
            hTOViewModel.uiState.setCoverageCityViewStateList(hTOViewModel.allCities);
            hTOViewModel.uiState.setShowLocationError(false);
        }
    }

    @Override // app.databinding.HtoBinding3
    public final void setViewModel(@Nullable HTOViewModel hTOViewModel) {
        this.viewModel = hTOViewModel;
        synchronized (this) {
            // Bit 2 has no test in executeBindings, so a new view model redraws no view and is
            // only picked up by the next click.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.HtoBinding3
    public final void setState(@Nullable CityAndProvinceState cityAndProvinceState) {
        // Observes the new state under local id 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, cityAndProvinceState);
        this.state = cityAndProvinceState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setter running during this
            // pass marks fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CityAndProvinceState cityAndProvinceState = this.state;
        String cityAndProvince = null;
        // Mask 13 joins bits 1 (new state), 4 (cityAndProvince changed) and 8 (full refresh).
        // Example: setState alone leaves dirty = 1, and 13 & 1 = 1, so the string is read. A null
        // state leaves it null, and null is passed to the text adapter.
        if ((13 & dirty) != 0 && cityAndProvinceState != null) {
            cityAndProvince = cityAndProvinceState.getCityAndProvince();
        }
        // Only the full refresh attaches the listener. The listener object never changes, so later
        // passes skip this step.
        if ((dirty & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirty & 13) != 0) {
            TextViewBindingAdapter.setText(this.textView, cityAndProvince);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the state is observed, under slot 0, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeState((CityAndProvinceState) object, fieldId);
    }

    private boolean onChangeState(CityAndProvinceState cityAndProvinceState, int fieldId) {
        // BR._all sets bit 1, as if the state were replaced, and cityAndProvince sets bit 4. Any
        // other property returns false and triggers no rebind, because no view uses it.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.cityAndProvince) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // BR.viewState and BR.viewModel route to their setters. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (BR.viewState == i) {
            setState((CityAndProvinceState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((HTOViewModel) obj);
        }
        return true;
    }
}
