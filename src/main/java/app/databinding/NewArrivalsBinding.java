/*
 * Binds a section layout's RecyclerView to the item list of a NewArrivalViewState. Setting the
 * state and changes to its observed list each OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits before rebinding the list. Bit 0x1 marks a new state
 * object, 0x2 a change to its item list and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.home.model.NewArrivalViewState;

public final class NewArrivalsBinding extends SectionListBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 0x4. While it is
     * nonzero, hasPendingBindings reports true.
     */
    public long dirtyFlags = -1L;

    static {
        // The four id-mapped views fill slots 2 to 5. Slot 0 is cast to the root layout and slot 1
        // to the list passed to the superclass.
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.tv_title_new_arrival, 3);
        viewIdMap.put(R.id.tv_sub_title_new_arrival, 4);
        viewIdMap.put(R.id.scrollBar, 5);
    }

    public NewArrivalsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private NewArrivalsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ScrollView scrollBar = (ScrollView) bindings[5];
        AppCompatTextView tvSubTitleNewArrival = (AppCompatTextView) bindings[4];
        AppCompatTextView tvTitleNewArrival = (AppCompatTextView) bindings[3];
        View view = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds the list even before a state is set; with no state, the
        // list is given null.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setSectionState((NewArrivalViewState) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSectionState(@Nullable NewArrivalViewState SectionState) {
        // Registering the state under local field id 0 lets its property notifications return
        // through onFieldChange to onChangeSectionState.
        updateRegistration(0, SectionState);
        this.mSectionState = SectionState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any bit set during this pass is kept
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List recyclerItems = null;
        NewArrivalViewState sectionState = this.mSectionState;

        // Mask 0x7 covers all three bits, so any pending change rereads the list from the current
        // state. For example, an item-list change sets 0x2 and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (sectionState != null) {
                    // read sectionState.newArrivalItemViewStateList
                    recyclerItems = sectionState.getNewArrivalItemViewStateList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mask guards the read above, so the list bound here is always the one just
            // read, or null when there is no state.
            BindingAdapters.bindItemsRecycler(this.list, recyclerItems);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces other pending bits. Every bit leads to the same list
                // rebind, so nothing is skipped.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeSectionState((NewArrivalViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object and item-list notifications mark the binding dirty; any other property id
     * returns false.
     */
    private boolean onChangeSectionState(NewArrivalViewState SectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.newArrivalItemViewStateList) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
