/*
 * Binds a list of recently viewed items from a CatalogueFilterState into an inherited
 * RecyclerView. A setter call or a change notification from the observed state sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later swaps the flags to zero,
 * reads getRecentlyItemList and passes the list to BindingAdapters.bindItemsRecycler. The
 * constructor ends with invalidateAll, so the first bind runs with the full-invalidation bit set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.filter.options.CatalogueFilterState;

public final class CatalogListItemBinding extends ListBinding2 {

    /**
     * Bit 0x1 marks a new or wholly changed state object, 0x2 a changed recently item list and 0x4
     * a full invalidation. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public CatalogListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array: slot 0 is cast to LinearLayoutCompat and slot 1 to
        // the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CatalogListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x4, which the 0x7 mask in executeBindings
                // treats like any other change, so everything is bound again.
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
        // Only the recentlyViewState id is accepted. Any other id returns false, telling the
        // caller this binding has no such variable.
        if (BR.recentlyViewState == variableId) {
            setListState((CatalogueFilterState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the CatalogueFilterState registered in setListState.
            case 0 :
                return onChangeListState((CatalogueFilterState) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports that the change matters and a rebind should follow. Field ids other
     * than the two handled here return false and are ignored.
     */
    private boolean onChangeListState(CatalogueFilterState ListState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.recentlyItemList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one synchronized step, so a change that arrives
            // during the bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CatalogueFilterState listState = this.listState;
        ArrayList listStateRecentlyItemList = null;

        // All three bits lead to the same work. For example, a lone 0x2 from a list change rereads
        // the whole list. With a null state the list stays null and null is passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (listState != null) {
                    // read the recently viewed items through their getter
                    listStateRecentlyItemList = listState.getRecentlyItemList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindItemsRecycler(this.recyclerView, listStateRecentlyItemList);
        }
    }
    @Override
    public final void setListState(@Nullable CatalogueFilterState ListState) {
        // Registering local field 0 routes later property changes inside this object to
        // onFieldChange.
        updateRegistration(0, ListState);
        this.listState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the recentlyViewState id, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(BR.recentlyViewState);
        super.requestRebind();
    }
}
