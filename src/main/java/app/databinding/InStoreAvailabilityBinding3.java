/*
 * Binds one PlaceResultViewState row of the in-store availability list: the place address fills
 * statusText and the title fills storeText. A tap on the container reports the place to
 * InStoreAvailabilityViewModel and asks it to load stores at the place's coordinates. The state is
 * observed as local field 0, so its property changes set bits in dirtyFlags that executeBindings
 * uses to refresh only the affected text. The view model is stored without an observer and is read
 * only when a click arrives.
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
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;
import app.hto.state.PlaceResultViewState;
import address3.Geometry;
import address3.LatLng2;
import app.binding.listener.PositionClickListener;

public final class InStoreAvailabilityBinding3 extends InStoreAvailabilityBinding2 implements PositionClickListener.PositionCallback {

    /**
     * divider_1 has an id but no expressions; it takes slot 3 of the four-slot array, after the
     * root at 0, storeText at 1 and statusText at 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 3);
    }
    /**
     * Bits guarded by this: 0x1 state replaced or all its fields changed, 0x2 view model replaced,
     * 0x4 title, 0x8 address, 0x10 full refresh.
     */
    public long dirtyFlags;
    /**
     * Built with this binding as callback and attached to the container on each full refresh.
     */
    @Nullable
    public final PositionClickListener clickCallback;
    
    public InStoreAvailabilityBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private InStoreAvailabilityBinding3(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
              (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        container.setTag(null);
        statusText.setTag(null);
        storeText.setTag(null);
        setRootTag(rootView);
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and reset happen under the lock, so changes flagged during the view updates
        // wait for the next pass.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        String availabilityStateAddress3 = null;
        String availabilityStateTitle6 = null;
        // read availabilityState
        PlaceResultViewState availabilityState = this.availabilityState;

        // 0x19 (state, address, full) gates statusText and 0x15 (state, title, full) gates
        // storeText; an address change sets 0x8 and rewrites only statusText. 0x2 is in no mask,
        // so a view-model change updates no view.
        if ((flags & 0x1dL) != 0) {
            if (((flags & 0x19L) != 0)) {
                    if (availabilityState != null) {
                        // read availabilityState.address3
                        availabilityStateAddress3 = availabilityState.getAddress();
                    }
            }
            if (((flags & 0x15L) != 0)) {
                if (availabilityState != null) {
                    // read availabilityState.title6
                    availabilityStateTitle6 = availabilityState.getTitle();
                }
            }
        }
        // The listener is set only on a full refresh; it is final, so later passes have nothing to
        // update.
        if ((flags & 0x10L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
        if ((flags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, availabilityStateAddress3);
        }
        if ((flags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.storeText, availabilityStateTitle6);
            storeText.setText(availabilityStateTitle6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since a full pass covers every other bit.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids fall through to false, so the caller knows this layout has no such
            // variable.
            if (BR.viewModel == variableId) {
                setAvailabilityViewModel((InStoreAvailabilityViewModel) variable);
            }
            else if (BR.viewState == variableId) {
                setAvailabilityState((PlaceResultViewState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the state is registered, as local id 0, so any other id is ignored.
                return onChangeAvailabilityState((PlaceResultViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailabilityState(PlaceResultViewState AvailabilityState, int fieldId) {
        // True makes the base class request a rebind; unknown properties return false and trigger
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setAvailabilityViewModel(@Nullable InStoreAvailabilityViewModel AvailabilityViewModel) {
        // The view model is not registered for changes; only the click handler reads it.
        this.availabilityViewModel = AvailabilityViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setAvailabilityState(@Nullable PlaceResultViewState AvailabilityState) {
        // Moves the property listener from the previous state to the new one under local id 0
        // before storing it and requesting a rebind.
        updateRegistration(0, AvailabilityState);
        this.availabilityState = AvailabilityState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    /**
     * The position argument is not read; the container's listener is the only one this binding
     * creates.
     */
    @Override
    public final void onPositionSelected(int sourcePosition) {
        // read availabilityState
        PlaceResultViewState availabilityState = this.availabilityState;
        // read availabilityViewModel
        InStoreAvailabilityViewModel availabilityViewModel = this.availabilityViewModel;

        // A click is dropped while no view model or state is set. SearchPlaceClick is sent before
        // loadStores, so both see the same title6.
        if (availabilityViewModel != null && availabilityState != null) {
            availabilityViewModel.dispatchEvent(new InStoreAvailabilityViewModel.Event.SearchPlaceClick(availabilityState.getTitle()));

            // read availabilityState.geometry.location.lat(), 0 when missing
            Geometry latitudeGeometry = availabilityState.getGeometry();
            // Longitude starts at 0 and is overwritten only when geometry, location and lng are
            // all present.
            float longitude = 0.0f;
            LatLng2 latitudeLocation;
            Double latitudeValue;
            float latitude;
            // The assignments inside the condition walk geometry, then location, then lat,
            // stopping at the first null.
            if (latitudeGeometry != null && (latitudeLocation = latitudeGeometry.getLocation()) != null && (latitudeValue = latitudeLocation.getLat()) != null) {
                latitude = (float) latitudeValue.doubleValue();
            } else {
                latitude = 0.0f;
            }

            // read availabilityState.geometry.location.lng(), 0 when missing
            Geometry longitudeGeometry = availabilityState.getGeometry();
            if (longitudeGeometry != null) {
                LatLng2 longitudeLocation = longitudeGeometry.getLocation();
                if (longitudeLocation != null) {
                    Double longitudeValue = longitudeLocation.getLng();
                    if (longitudeValue != null) {
                        longitude = (float) longitudeValue.doubleValue();
                    }
                }
            }
            // Both coordinates are narrowed from double to float; a location with lat 48.85 and no
            // lng gives loadStores(48.85f, 0f), and a missing geometry gives loadStores(0f, 0f).
            availabilityViewModel.loadStores(latitude, longitude);
        }
    }
}
