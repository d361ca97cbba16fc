/*
 * Binds a DetailsMakesUsDifferentViewState to a single RecyclerView by handing its item list to
 * the shared recycler adapter. setItems registers the state for change notifications, so either a
 * new state object or a change to its list field marks the binding dirty. executeBindings then
 * passes on the current list, or null when no state is set.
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

import app.binding.adapter.BindingAdapters;
import app.home.model.DetailsMakesUsDifferentViewState;

import java.util.List;

public final class RecyclerTitleBinding extends ItemLayoutDetailsMakeUsDifferentBinding {

    /**
     * Slot 2 of the 3-slot bindings array holds the title view, which is located by id but not
     * bound here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitleDetailMakeUs, 2);
    }
    /**
     * Bits: 0x1 state replaced or changed as a whole, 0x2 list field changed, 0x4 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public RecyclerTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewState == variableId) {
            setItems((DetailsMakesUsDifferentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItems(@Nullable DetailsMakesUsDifferentViewState Items) {
        // Local id 0 routes the state's property notifications to onFieldChange.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return _internalCallbackOnFieldChangeItems((DetailsMakesUsDifferentViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for a whole-object or list change so a rebind is scheduled; any other field
     * returns false and is ignored.
     */
    private boolean _internalCallbackOnFieldChangeItems(DetailsMakesUsDifferentViewState Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.detailsMakesUsDifferentItemViewStateList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailsMakesUsDifferentViewState items = mItems;
        List detailsMakesUsDifferentItemViewStateList = null;

        // Mask 0x7 covers all three bits, so any pending change rebinds the list: flags of 0x2
        // read the list again, and a null state passes null to the adapter.
        if ((dirtyFlags & 0x7L) != 0 && items != null) {
            detailsMakesUsDifferentItemViewStateList = (List) items.getDetailsMakesUsDifferentItemViewStateList();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindItemsRecycler(this.itemList, detailsMakesUsDifferentItemViewStateList);
        }
    }
}
