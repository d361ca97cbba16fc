/*
 * Binds the saved-address screen: a SavedAddressesState decides which of two layouts shows and
 * fills the address list, and three clickable views send back or add-address events to the view
 * model. Setters and observed state changes OR bits into mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits and refreshes only the views whose masks
 * match. The view model is read only at tap time.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.MyAddressViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.model.address.SavedAddressesState;
import app.binding.listener.PositionClickListener;

public final class MyAddressBinding extends AddressBinding implements PositionClickListener.PositionCallback {

    /**
     * Gives the layout ids of views without binding expressions slots 7 to 12 in the mapBindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Declared in this class rather than in AddressBinding; it is taken from slot 5 and always
     * shown opposite to container.
     */
    @NonNull
    public final ConstraintLayout savedAddressesLayout;
    /**
     * Built once in the constructor and attached only on full rebinds, so each view keeps the same
     * listener object.
     */
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_my_address, 8);
        sViewsWithIds.put(R.id.iv_empty_download_image, 9);
        sViewsWithIds.put(R.id.tv_no_prescriptions, 10);
        sViewsWithIds.put(R.id.tv_add_desc_prescriptions, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * Bits: 0x1 means a new or wholly changed state, 0x2 the view model was set, 0x4 the
     * visibility flag changed, 0x8 the address list changed, and 0x10 a full rebind is needed.
     * Bits 0x20 to 0x100 are set only in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public MyAddressBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns 13 slots: 0 to 6 are found through binding tags, and 7 to 12 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MyAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the binding tags frees the views' tags; setRootTag then lets the root be traced
        // back to this binding.
        this.saveButton.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned after super because the superclass constructor takes no such view. It must be
        // set before the rebind scheduled by invalidateAll uses it.
        this.savedAddressesLayout = (ConstraintLayout) bindings[5];
        this.savedAddressesLayout.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs last, after all views and callbacks are in place, because the rebind it schedules
        // touches every one of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means a full rebind. Every mask in executeBindings contains it, so
                // all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2, so setting only the view model still reports pending
            // bindings until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setUiState((SavedAddressesState) variable);
        }
        else if (BR.viewMyAddress == variableId) {
            setViewModel((MyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUiState(@Nullable SavedAddressesState UiState) {
        // Slot 0 now watches the new state, so its property changes reach onFieldChange; passing
        // null just drops the watch.
        updateRegistration(0, UiState);
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable MyAddressViewModel ViewModel) {
        // The view model is not observed, and no mask checks bit 0x2; clicks read viewModel when
        // they happen, so a new one needs no rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewMyAddress);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((SavedAddressesState) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the whole state, 452 and 451 are its observed properties
    private boolean onChangeUiState(SavedAddressesState UiState, int fieldId) {
        // A whole-object change is handled as a new state and sets 0x1, so both the list and the
        // visibility are rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.savedAddressesViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.savedAddressList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other property of the state cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so bits set by a concurrent
            // change survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateIsSavedAddressesViewVisibile = false;
        ArrayList uiStateSavedAddressList = null;
        int uiStateIsSavedAddressesViewVisibileViewVISIBLEViewGONE = 0;
        int uiStateIsSavedAddressesViewVisibileViewGONEViewVISIBLE = 0;
        SavedAddressesState uiState = this.uiState;

        // 0x1d covers every bit that feeds either derived value: 0x1, 0x4, 0x8 and 0x10. A change
        // to the view model alone (0x2) skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10. For example, a savedAddressList change sets 0x8, so the
            // list is reread and rebound while the 0x15 visibility block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (uiState != null) {
                        // read uiState.savedAddressList
                        uiStateSavedAddressList = (ArrayList) uiState.getSavedAddressList();
                    }
            }
            // 0x15 is 0x1, 0x4 and 0x10, so a change to the visibility flag alone rereads it
            // without touching the list.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null state the flag stays false, so container is VISIBLE and
                    // savedAddressesLayout is GONE.
                    if (uiState != null) {
                        // read uiState.isSavedAddressesViewVisibile
                        uiStateIsSavedAddressesViewVisibile = uiState.getSavedAddressesViewVisibility();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(uiStateIsSavedAddressesViewVisibile) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (uiState.isSavedAddressesViewVisibile) ? (View.VISIBLE) : (View.GONE)
                    uiStateIsSavedAddressesViewVisibileViewVISIBLEViewGONE = ((uiStateIsSavedAddressesViewVisibile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (uiState.isSavedAddressesViewVisibile) ? (View.GONE) : (View.VISIBLE)
                    uiStateIsSavedAddressesViewVisibileViewGONEViewVISIBLE = ((uiStateIsSavedAddressesViewVisibile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        }
        // icon sends source 1, titleText 2, saveButton 3; these are set only on a full
        // rebind, not on state changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(mCallback3);
            this.icon.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
        // The two layouts always get opposite visibilities: true gives container GONE and
        // savedAddressesLayout VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {
            this.container.setVisibility(uiStateIsSavedAddressesViewVisibileViewGONEViewVISIBLE);
            this.savedAddressesLayout.setVisibility(uiStateIsSavedAddressesViewVisibileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The helper receives whatever list the state returns, and null when the state itself
            // is null.
            BindingAdapters.bindItemsRecycler(this.itemList, uiStateSavedAddressList);
        }
    }

    // 1: back, 2 and 3: add a new address
    @Override
    public final void onPositionSelected(int sourceId) {
        // With a null view model a tap does nothing. The field is read at tap time, so the model
        // set most recently receives the event.
        if (sourceId == 1) {
            MyAddressViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onEvent(MyAddressViewModel.MyAddressEvent.BackEvent.INSTANCE);
            }
        }
        else if (sourceId == 2) {
            MyAddressViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The log entry is written before the event is sent, so it appears even if onEvent
                // throws.
                android.util.Log.e("TAG", "onAddClicked: clicked");
                viewModel.onEvent(new MyAddressViewModel.MyAddressEvent.NavigateToEvent("new_add_address_fragment", null));
            }
        }
        else if (sourceId == 3) {
            MyAddressViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                Log.e("TAG", "onAddClicked: clicked");
                viewModel.onEvent(new MyAddressViewModel.MyAddressEvent.NavigateToEvent("new_add_address_fragment", null));
            }
        }
    }
}
