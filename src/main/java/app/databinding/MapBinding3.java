/*
 * Binds a map location-picker layout to a LocationState (mapItem) and a MapViewModel, showing or
 * hiding panels and the address list from the state and routing three taps to the view model.
 * Setters and onChangeMapItem OR bits into mDirtyFlags under the instance lock and request a
 * rebind; executeBindings then copies and clears the flags and updates only the views whose bits
 * are set. The state is observed through updateRegistration slot 0, so property changes on it
 * arrive in onFieldChange without a new setMapItem call. onPositionSelected reads mMapViewModel
 * and its locationState at tap time and either changes the confirmed flag or sends events.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import app.events.EventsManager;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.base.viewModel.MapViewModel;
import model.LocationState;
import app.util.ObjectUtils;

import java.util.ArrayList;

public final class MapBinding3 extends MapBinding2 implements PositionClickListener.PositionCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Slots 9 to 15 hold views found by id; slots 0 to 8 come from the layout's binding tags
        // and include the views kept as mboundView fields.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.clToolbar, 9);
        sViewIds.put(R.id.iv_marker, 10);
        sViewIds.put(R.id.view_confirm_location, 11);
        sViewIds.put(R.id.tvAddressTitle, 12);
        sViewIds.put(R.id.tvAddress, 13);
        sViewIds.put(R.id.btnContinue, 14);
        sViewIds.put(R.id.mcvSearch, 15);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final ConstraintLayout mboundView5;
    @NonNull
    public final AppCompatTextView mboundView8;
    // listeners
    @Nullable
    public final PositionClickListener mClickCallback2;
    @Nullable
    public final PositionClickListener mClickCallback1;
    @Nullable
    public final PositionClickListener mClickCallback3;
    // All Pending/Dirty Flags
    public long mDirtyFlags = -1L;

    public MapBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots cover indices 0 to 15 used by the layout and sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private MapBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass receives the button, search input, two icons, results list and three text
        // views by slot; the slot order must match the layout's tags and sViewIds.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[14],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        final androidx.constraintlayout.widget.ConstraintLayout clToolbar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        final androidx.appcompat.widget.AppCompatImageView ivMarker = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        final com.google.android.material.card.MaterialCardView mcvSearch = (com.google.android.material.card.MaterialCardView) bindings[15];
        final androidx.constraintlayout.widget.ConstraintLayout viewConfirmLocation = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];

        this.searchInput.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView2 and mboundView5 are shown in opposite states by the confirmed flag, and
        // mboundView8 follows isTitleVisible.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.resultsRecycler.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback2 = new PositionClickListener(this, 2);
        mClickCallback1 = new PositionClickListener(this, 1);
        mClickCallback3 = new PositionClickListener(this, 3);
        // Replaces the initial -1 with 0x20, which makes the first pass read every value and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public final void setMapViewModel(@Nullable MapViewModel mapViewModel) {
        this.mMapViewModel = mapViewModel;
        synchronized (this) {
            // Bit 0x2 triggers only the queryWatcher rebind of the search input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setMapItem(@Nullable LocationState mapItem) {
        // Moves the listener registration for slot 0 from the previous state object to this one
        // before the field is assigned, so later property changes on the new object reach
        // onFieldChange.
        updateRegistration(0, mapItem);
        this.mMapItem = mapItem;
        synchronized (this) {
            // Bit 0x1 is part of every mapItem mask in executeBindings, so a new state object
            // refreshes all of its dependent views.
            mDirtyFlags |= 0x1L;
        }
        // BR.viewState is also the id setVariable accepts for this object.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one pair of objects even if a
        // setter runs meanwhile.
        LocationState mapItem = mMapItem;
        MapViewModel mapViewModel = mMapViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxMapItemIsTitleVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmedViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmedViewVISIBLEViewGONE = 0;
        ArrayList mapItemAddresses = null;
        int androidxDatabindingViewDataBindingSafeUnboxMapItemIsAddressesIsEmptyViewGONEViewVISIBLE = 0;
        MapViewModel.QueryWatcher mapViewModelQueryWatcher = null;

        // Bits: 0x1 new mapItem, 0x2 new view model, 0x4 searchView field, 0x8 placeItemViewStates
        // field, 0x10 showNoSearchResultError field, 0x20 full invalidation; 0x3d is every
        // mapItem-related bit plus 0x20.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 means a new mapItem, a showNoSearchResultError change or a full invalidation; a
            // null mapItem or null value unboxes to false and hides mboundView8.
            if ((dirtyFlags & 0x31L) != 0) {
                // read mapItem.isTitleVisible
                boolean androidxDatabindingViewDataBindingSafeUnboxMapItemIsTitleVisible = ViewDataBinding.safeUnbox(mapItem != null ? (Boolean) mapItem.isTitleVisible() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxMapItemIsTitleVisible) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mapItem.isTitleVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMapItemIsTitleVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMapItemIsTitleVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x25 rereads isConfirmed on a new mapItem, a searchView change or a full
            // invalidation; confirmed shows mboundView5 and hides mboundView2, and null behaves as
            // not confirmed.
            if ((dirtyFlags & 0x25L) != 0) {
                // read mapItem.isConfirmed
                boolean androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmed1 = ViewDataBinding.safeUnbox(mapItem != null ? mapItem.isConfirmed() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmed1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mapItem.isConfirmed) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmed1) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mapItem.isConfirmed) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmed1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x29 follows placeItemViewStates. For example, a lone placeItemViewStates change
            // gives dirtyFlags 0x8, which matches 0x3d and 0x29 but not 0x31, 0x25, 0x22 or 0x20,
            // so only the address list is reread and rebound.
            if ((dirtyFlags & 0x29L) != 0) {
                if (mapItem != null) {
                    // read mapItem.addresses
                    mapItemAddresses = (ArrayList) mapItem.getAddresses();
                }
                // read mapItem.addresses.isEmpty()
                boolean androidxDatabindingViewDataBindingSafeUnboxMapItemIsAddressesIsEmpty = mapItemAddresses != null ? mapItemAddresses.isEmpty() : false;
                if (androidxDatabindingViewDataBindingSafeUnboxMapItemIsAddressesIsEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // read mapItem.addresses.isEmpty() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMapItemIsAddressesIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMapItemIsAddressesIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x22 rebinds the text watcher on a new view model or full invalidation; with no view
        // model, null is passed to the adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            if (mapViewModel != null) {
                // read mapViewModel.queryWatcher
                mapViewModelQueryWatcher = mapViewModel.queryWatcher;
            }
            BindingAdapters.bindTextChangedListener(this.searchInput, mapViewModelQueryWatcher);
        }
        // Listeners are attached only on full invalidation; they read mMapViewModel at tap time,
        // so a later view model still receives taps.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftIcon.setOnClickListener(mClickCallback1);
            this.rightIcon.setOnClickListener(mClickCallback2);
            this.hintText.setOnClickListener(mClickCallback3);
        }
        // These visibilities use values computed above under the same masks, so a view is touched
        // only when its value was recomputed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmedViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMapItemIsConfirmedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMapItemIsTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.bindItemsRecycler(this.resultsRecycler, mapItemAddresses);
            this.resultsRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMapItemIsAddressesIsEmptyViewGONEViewVISIBLE);
        }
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots return false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMapItem((LocationState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapItem(LocationState MapItem, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1, the bit that rereads all
        // mapItem-derived values.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchView) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.placeItemViewStates) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showNoSearchResultError) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewState carries the LocationState and BR.viewModel the MapViewModel; other ids
        // return false and leave the binding unchanged.
        if (BR.viewState == variableId) {
            setMapItem((LocationState) variable);
        }
        else if (BR.viewModel == variableId) {
            setMapViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionSelected(int viewId) {
        // 1 is leftIcon, 2 rightIcon and 3 hintText; taps with no view model set are ignored.
        switch(viewId) {
            case 1: {
                MapViewModel mapViewModel = mMapViewModel;
                boolean mapViewModelJavaLangObjectNull = false;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {

                    // leave the confirmation step first, otherwise close the map
                    if (ObjectUtils.areEqual(mapViewModel.locationState.isConfirmed(), Boolean.TRUE)) {
                        // Changes the view model's locationState, not mMapItem; the screen follows
                        // only through onChangeMapItem for the object passed to setMapItem.
                        LocationState mapViewModelLocationState = mapViewModel.locationState;
                        mapViewModelLocationState.setConfirmed(Boolean.FALSE);
                    }
                    else {
                        mapViewModel.sendEvent(MapViewModel.Event.Dismiss.INSTANCE);
                    }
                }
                break;
            }
            case 2: {
                MapViewModel mapViewModel = mMapViewModel;
                boolean mapViewModelJavaLangObjectNull = false;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {

                    // locationState must be non-null here, as it is dereferenced without a check.
                    LocationState mapViewModelLocationState = mapViewModel.locationState;
                    java.lang.Boolean mapViewModelIsConfirmed = mapViewModelLocationState.isConfirmed();

                    // Null counts as false, so the toggle turns null into TRUE, FALSE into TRUE
                    // and TRUE into FALSE.
                    java.lang.Boolean mapViewModelIsConfirmedToggled = !(mapViewModelIsConfirmed != null ? mapViewModelIsConfirmed.booleanValue() : false);
                    mapViewModelLocationState.setConfirmed(mapViewModelIsConfirmedToggled);
                }
                break;
            }
            case 3: {
                MapViewModel mapViewModel = mMapViewModel;
                boolean mapViewModelJavaLangObjectNull = false;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {

                    // The analytics event is prepared and sent before the navigation event goes
                    // out. Each click builds a new NavigateTo instance, whose default destination
                    // is the manual address form.
                    EventsManager.EventBuilder analyticsEvent = mapViewModel.getAnalytics().newNamedEvent("Checkout - delivery - select on map - can't find loc - clicked");
                    analyticsEvent.addUserDetails();
                    analyticsEvent.send();
                    mapViewModel.sendEvent(new MapViewModel.Event.NavigateTo());
                }
            }
        }
    }
}
