/*
 * Binds one place result row: the state's address goes to addressText, its title goes to
 * distanceText, and a tap on the row sends the place to the map view model. Setters and observed
 * property changes set bits in mDirtyFlags and request a rebind, and executeBindings consumes the
 * bits to update only the affected text views. The state is observed under local id 0; the view
 * model is read only when the row is tapped.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.PositionClickListener;
import app.hto.state.PlaceResultViewState;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.base.viewModel.MapViewModel;
import model.LocationState;

public final class MapItemBinding extends ItemLayoutPlacesResult3Binding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PositionClickListener mCallback;
    /**
     * Bits: 1 is the whole state, 2 the view model, 4 title, 8 address, and 16 a full rebind
     * including the click listener; the field is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the divider, found by id; no field keeps it.
        sViewsWithIds.put(R.id.divider_1, 3);
    }

    public MapItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the constructor that wires them.
    private MapItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 2 is addressText and slot 1 is distanceText.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(view);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone matches every mask in executeBindings, so the whole row is rebound.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            setMapState((PlaceResultViewState) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((MapViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.MapBinding
    public final void setViewModel(@Nullable MapViewModel mapViewModel) {
        this.viewModel = mapViewModel;
        synchronized (this) {
            // Bit 2 is outside mask 29 in executeBindings, so a new view model alone updates no
            // view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.MapBinding
    public final void setMapState(@Nullable PlaceResultViewState placeResultViewState) {
        // Subscribes to the new state's property changes under local id 0 before storing it; 0 is
        // the only id onFieldChange accepts.
        updateRegistration(0, placeResultViewState);
        this.mapState = placeResultViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMapState((PlaceResultViewState) object, fieldId);
    }

    private boolean onChangeMapState(PlaceResultViewState placeResultViewState, int fieldId) {
        // title and address each get their own bit; other properties return false and request no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.address) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String address;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock leaves changes that arrive during this pass for the next
            // one.
            this.mDirtyFlags = 0;
        }
        PlaceResultViewState placeResultViewState = this.mapState;
        String title = null;
        // 29 is 1, 4, 8 and 16 combined. For example, an address change alone sets 8, so mask 25
        // matches and only addressText is rewritten, while title stays null and distanceText is
        // skipped.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) == 0 || placeResultViewState == null) {
                address = null;
            } else {
                // A null state leaves both strings null, which clears the matching text views.
                address = placeResultViewState.getAddress();
            }
            if ((dirtyFlags & 21) != 0 && placeResultViewState != null) {
                title = placeResultViewState.getTitle();
            }
        } else {
            address = null;
        }
        if ((dirtyFlags & 16) != 0) {
            // The listener is attached only on a full rebind.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, title);
            this.distanceText.setText(title);
        }
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int sourceId) {
        PlaceResultViewState placeResultViewState = this.mapState;
        MapViewModel mapViewModel = this.viewModel;
        if (mapViewModel != null) {
            // The event carries the state bound at tap time, and then uiState is set to not
            // confirmed; nothing happens while no view model is bound.
            mapViewModel.sendEvent(new MapViewModel.Event.OnPlaceClick(placeResultViewState));
            LocationState uiState = mapViewModel.uiState;
            uiState.setConfirmed(Boolean.FALSE);
        }
    }
}
