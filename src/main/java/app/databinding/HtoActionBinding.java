/*
 * Binds a status row to a PlaceResultViewState: its address goes to statusText, and a tap on the
 * root layout passes the state to HTOViewModel.onPlaceSelected. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits and touches only the views whose mask matches. The bits are 0x1 for a new state, 0x2 for a
 * new view model, 0x4 for an address change and 0x8 for a full rebind. The view model bit updates
 * no view, because the tap handler reads mViewModel only when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import java.util.ArrayList;

import app.binding.listener.PositionClickListener;
import app.hto.state.HtoFormViewState;
import app.hto.state.PlaceResultViewState;

public final class HtoActionBinding extends HtoStatusBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the divider's view id to slot 2 of the array mapBindings fills, which the private
     * constructor reads as the divider.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 2);
    }

    public long mDirtyFlags = -1L;

    // Binding Data
    @Nullable
    public final PositionClickListener mCallback;

    public HtoActionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null,sViewsWithIds));
    }

    private HtoActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        View divider1 = (View) bindings[2];
        this.root.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Runs after mCallback is built, so the first pass finds the listener it attaches under
        // bit 0x8.
        invalidateAll();
    }


    /**
     * Ignores the position and reads the state and view model at tap time, so the latest setter
     * values are used; with no view model the tap does nothing, and a null state is passed on as
     * it is.
     */
    @Override
    public final void onPositionSelected(final int position) {
        PlaceResultViewState statusViewState = mStatusState;
        HTOViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onPlaceSelected(statusViewState);
        }
    }

    @Override
    public final void setViewModel(@Nullable HTOViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setStatusState(@Nullable PlaceResultViewState mStatusState) {
        // Registers the new state as local field 0, so its property changes come back through
        // onFieldChange and replace any earlier registration in that slot.
        updateRegistration(0, mStatusState);
        this.mStatusState = mStatusState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    // Binding update
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the setters use, so a bit set during
        // this pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceResultViewState mStatusState = this.mStatusState;
        String placeString = null;
        // 13 is 0x8|0x4|0x1. Example: after setStatusState the flags are 0x1, so 1 & 13 is nonzero
        // and the text updates, while 1 & 8 is zero and the listener is left alone. A null state
        // gives null text.
        if ((dirtyFlags & 13L) != 0) {
            if (mStatusState != null) {
                // read mStatusState.address
                placeString = mStatusState.getAddress();
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, placeString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            this.setStatusState((PlaceResultViewState) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((HTOViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns rather than ORs, because bit 0x8 is in every mask and the other bits would add
     * nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusState((PlaceResultViewState) object, fieldId);
        }
        return false;
    }
    /**
     * The _all id counts as a whole new state (0x1) and the address id sets 0x4; any other id
     * returns false, since no view here reads it.
     */
    private boolean onChangeStatusState(PlaceResultViewState mStatusState, int fieldId) {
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
        return false;
    }

}
