/*
 * Binds a search field and a list in a layout to a form view state and a view model through a
 * bitmask of dirty flags. The setters and the item's property callback OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears that mask under the lock, reads only
 * the values whose bits are set, and pushes them into the views through BindingAdapters. Bit 0x1
 * marks a new item, 0x2 a new view model, 0x4 a changed country-code list on the item, and 0x8 a
 * full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;
import app.binding.adapter.BindingAdapters;
import app.hto.state.HtoFormViewState;

import java.util.ArrayList;

public final class HtoAppointmentBinding extends HtoFragmentBinding {

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll replaces
     * it with 0x8. Every read and write of this field holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    public HtoAppointmentBinding(@NonNull View itemView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 3-slot array from the view tree. Slot 0 is the root card, and slots
        // 1 and 2 become the parent's search input and list.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 3, null, null));
    }

    private HtoAppointmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View itemView, Object[] bindings) {
        super(bindingComponent, itemView, (AppCompatEditText) bindings[1], (RecyclerView) bindings[2]);
        final MaterialCardView icon = (MaterialCardView) bindings[0];

        //bind the views
        searchInput.setTag(null);
        icon.setTag(null);
        list.setTag(null);

        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(itemView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
         synchronized (this) {
             return mDirtyFlags != 0;
         }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Both read masks in executeBindings include 0x8 (0xa and 0xd), so a full invalidation
            // rebinds the text watcher and the list.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids leave everything unchanged and return false, which tells the caller
        // the layout did not take the variable.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setItem((HtoFormViewState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HTOViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable HtoFormViewState Item) {
        // Slot 0 watches the item's observable properties; their changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable HTOViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is ever registered, so any other slot reports no change.
            case 0 :
                return onChangeItem((HtoFormViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(HtoFormViewState Item, int fieldId) {
        // 0 means every property of the item changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        // Changes to any other property return false and cause no rebind.
        if (fieldId == BR.countryCodeNumberViewStateList) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a bit set by a setter while the
        // views are written stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HtoFormViewState item = this.mItem;
        final HTOViewModel viewModel = this.mViewModel;
        ArrayList countryCodeNumberViewStateListItem = null;
        HTOViewModel.FieldWatcher countryCodeWatcherViewModel = null;

        // 0xd is 0x1, 0x4 and 0x8, meaning a new item, a changed list or a full invalidation. For
        // example, setViewModel alone leaves mask 0x2: 0x2 & 0xd is 0, so the list is skipped,
        // while 0x2 & 0xa is 0x2, so the watcher is rebound.
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null item the list stays null, and bindItemsRecycler receives null.
                if (item != null) {
                    // read item.countryCodeNumberViewStateList
                    countryCodeNumberViewStateListItem = item.getCountryCodeNumberViewStateList();
                }
        }
        // 0xa is 0x2 plus 0x8, so only a new view model or a full invalidation rereads the
        // watcher.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCodeWatcher
                    countryCodeWatcherViewModel = viewModel.getCountryCodeWatcher();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindTextChangedListener(this.searchInput, countryCodeWatcherViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindItemsRecycler(this.list, countryCodeNumberViewStateListItem);
        }
    }
}
