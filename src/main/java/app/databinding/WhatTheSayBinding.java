/*
 * Binds a list section: the observed WhatTheySayState supplies a list of influencer states, which
 * is handed to the RecyclerView through bindItemsRecycler. Setting the state or changing its list
 * property sets bits in mDirtyFlags and requests a rebind, and executeBindings consumes the bits
 * and rebinds the list. There is no view model and no tap handling here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.home.model.InfluencerState;
import app.home.model.WhatTheySayState;
import com.cyrezo.BR;
import com.cyrezo.R;

import java.util.List;

public final class WhatTheSayBinding extends RecyclerListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is the whole state, 2 the list property, and 4 a full rebind. 7 covers all three, so
     * any pending bit rebinds the list.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and the two arrow views are found by id into slots 2 to 4 and are not kept in
        // fields.
        sViewsWithIds.put(R.id.tv_title_what_the_say, 2);
        sViewsWithIds.put(R.id.cv_left_arr_what_the_say, 3);
        sViewsWithIds.put(R.id.cv_right_arr_what_the_say, 4);
    }

    public WhatTheSayBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the constructor that wires them.
    private WhatTheSayBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit.
            this.mDirtyFlags = 4;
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
        // Only viewState is accepted; other ids return false.
        if (BR.viewState != variableId) {
            return false;
        }
        setListState((WhatTheySayState) variable);
        return true;
    }

    @Override // app.databinding.RecyclerListBinding
    public final void setListState(@Nullable WhatTheySayState whatTheySayState) {
        // Observes the new state under local id 0 before storing it, so its list changes reach
        // onFieldChange.
        updateRegistration(0, whatTheySayState);
        this.listState = whatTheySayState;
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
        return onChangeListState((WhatTheySayState) object, fieldId);
    }

    private boolean onChangeListState(WhatTheySayState whatTheySayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.whatTheySayItemViewStateList) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WhatTheySayState whatTheySayState = this.listState;
        List<InfluencerState> list = null;
        // A null state leaves list null, and that null is still passed to bindItemsRecycler
        // whenever any bit is set.
        if ((dirtyFlags & 7) != 0 && whatTheySayState != null) {
            list = whatTheySayState.getWhatTheySayItemViewStateList();
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.bindItemsRecycler(this.itemList, list);
        }
    }
}
