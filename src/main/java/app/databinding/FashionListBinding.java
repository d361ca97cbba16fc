/*
 * Binds a WhatTheySayState item to a layout whose RecyclerView shows the item's list of
 * InfluencerState entries. setItem registers the item as observable slot 0, marks it dirty and
 * requests a rebind. Later property changes on that item arrive through onFieldChange and
 * onChangeItem, which set further bits in mDirtyFlags. executeBindings then takes those bits and
 * hands the current list to BindingAdapters.bindItemsRecycler. Every method here that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.home.model.InfluencerState;
import app.home.model.WhatTheySayState;

public final class FashionListBinding extends RecyclerBinding4 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the mapped array is reserved for the view with id tvInFashion, so mapBindings
        // below needs three slots: 0 is the root layout, 1 is the RecyclerView and 2 is that view.
        sViewsWithIds.put(R.id.tvInFashion, 2);
    }

    public FashionListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills the three-slot array; index 1 is cast to
        // RecyclerView and handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FashionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Tags are cleared after mapping, and then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit meanings: 0x1 means the item was replaced or all of its properties changed, 0x2 means
     * its whatTheySayItemViewStateList changed, and 0x4 means a full rebind. The field starts at
     * -1 until the constructor's invalidateAll overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit, which the 0x7 mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.whatTheySayViewState == variableId) {
            setItem((WhatTheySayState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable WhatTheySayState Item) {
        // Registering in slot 0 routes this item's change callbacks to onFieldChange with index 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whatTheySayViewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<InfluencerState> itemWhatTheySayItemViewStateList = null;
        WhatTheySayState Item = mItem;

        // Any of the three bits causes the list to be reread; with a null item the adapter
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    // read item.whatTheySayItemViewStateList
                    itemWhatTheySayItemViewStateList = Item.getWhatTheySayItemViewStateList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindItemsRecycler(this.recyclerView, itemWhatTheySayItemViewStateList);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                // Only slot 0 is registered, by setItem, so every other index returns false.
                return onChangeItem((WhatTheySayState) object, fieldId);
            default:
                return false;
        }
    }
    // marks the dirty flag of the item property that changed
    private boolean onChangeItem(WhatTheySayState object, int fieldId) {
        // _all means every property may have changed, so it marks the item bit.
        if (BR._all == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (BR.whatTheySayItemViewStateList == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Unrecognized field ids leave the flags unchanged and report no change.
        return false;
    }

}
