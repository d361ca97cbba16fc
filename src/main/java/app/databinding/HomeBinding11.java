/*
 * Observes a CollaborationListViewState (mHomeInfo) in slot 0. Setting it, or a change to its
 * collabItemViewStateList property, marks dirty bits that executeBindings turns into
 * BindingAdapters.bindItemsRecycler on homeRecycler. The HomeViewModel setter only stores the
 * field, so it never triggers a pass by itself. Each pass reads mHomeInfo fresh and passes its
 * list, or null, to the adapter.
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
import com.cyrezo.ui.home.viewModel.HomeViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.home.model.CollaborationListViewState;

/**
 * Feeds the collaboration item list of mHomeInfo into the home recycler.
 */
public final class HomeBinding11 extends HomeRecyclerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the view found by id; slot 0 is the root ConstraintLayout and slot 1 the
        // recycler.
        sViewsWithIds.put(R.id.tv, 2);
    }

    public HomeBinding11(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private HomeBinding11(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        // -1 holds every bit only until invalidateAll, at the end of this constructor, replaces it
        // with bit 8.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.homeRecycler.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is a full rebind. Bit 1 is a new mHomeInfo and bit 4 its field 95.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeHomeInfo((CollaborationListViewState) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setHomeInfo((CollaborationListViewState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setHomeViewModel((HomeViewModel) obj);
        }
        return true;
    }

    private boolean onChangeHomeInfo(CollaborationListViewState collaborationListViewState, int i) {
        // A whole-object change (BR._all) marks bit 1 and a list change marks bit 4. Any other
        // property returns false, so no pass is scheduled.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.collabItemViewStateList) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        // Unlike setHomeInfo, this sets no dirty bit and requests no rebind. executeBindings does
        // not read mHomeViewModel.
        this.mHomeViewModel = homeViewModel;
    }

    @Override
    public final void setHomeInfo(@Nullable CollaborationListViewState collaborationListViewState) {
        // Registers the listener on the new state and drops it from the old one, so later list
        // changes arrive through onFieldChange as slot 0.
        updateRegistration(0, collaborationListViewState);
        this.mHomeInfo = collaborationListViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        ArrayList arrayList;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CollaborationListViewState collaborationListViewState = this.mHomeInfo;
        // Mask 13 covers bits 1, 4 and 8. On the first pass j is 8, so bindItemsRecycler runs even
        // while mHomeInfo is null, and receives a null list. The cast requires
        // getCollabItemViewStateList to return an ArrayList; any other list type throws
        // ClassCastException.
        if ((j & 13) == 0 || collaborationListViewState == null) {
            arrayList = null;
        } else {
            arrayList = (ArrayList) collaborationListViewState.getCollabItemViewStateList();
        }
        if ((j & 13) != 0) {
            BindingAdapters.bindItemsRecycler(this.homeRecycler, arrayList);
        }
    }
}
