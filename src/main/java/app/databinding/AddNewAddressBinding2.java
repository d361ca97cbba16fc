/*
 * Binds a PlaceState to two text views: its address goes into nameText and its title into
 * phoneText. Setting the item registers it for change events, marks a dirty bit and requests a
 * rebind. onFieldChange turns later property changes into further bits, and executeBindings
 * consumes the bits to update only the affected view. The flag word is the shared state, and it is
 * read and written under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.address.PlaceState;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

/**
 * Shows a PlaceState in two text views. The view model is accepted but never kept, so only
 * mAddressItem drives what is displayed.
 */
public final class AddNewAddressBinding2 extends AddAddressBinding {
    /**
     * Maps the divider's id to slot 3 of the four-slot array that mapBindings fills; that view is
     * located but not passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 means mAddressItem was replaced, 4 and 8 mean its observed fields 626 and 8
     * changed, and 16 requests a full rebind. The starting value of all ones is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 3);
    }

    /**
     * Finds the views under root and hands the resulting array to the private constructor.
     */
    public AddNewAddressBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddNewAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);

        this.setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills both texts.
        this.invalidateAll();
    }

    @Override
    public final void setAddressItem(@Nullable PlaceState mAddressItem) {
        // Registers the new item in observer slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        this.updateRegistration(0, mAddressItem);
        this.mAddressItem = mAddressItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        // Schedules executeBindings rather than updating the views here.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nameTextGetValue = null;
        String addressItemGetTitle = null;
        final PlaceState mAddressItem = this.mAddressItem;
        // 29 covers bits 1, 4, 8 and 16, while 25 leaves out the title bit and 21 leaves out the
        // address bit. For a title change alone the flags are 4, so 4 & 25 is 0 and only phoneText
        // is reset. A null item sets the affected texts to null.
        if ((29L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (mAddressItem != null) {
                    nameTextGetValue = mAddressItem.getAddress();
                }
            }

            if ((dirtyFlags & 21L) != 0L) {
                if (mAddressItem != null) {
                    addressItemGetTitle = mAddressItem.getTitle();
                }
            }
        }

        if ((25L & dirtyFlags) != 0L) {
            this.nameText.setText(nameTextGetValue);
        }

        if ((dirtyFlags & 21L) != 0L) {
            this.phoneText.setText(addressItemGetTitle);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Only slot 0 (mAddressItem) is registered, so changes reported from any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            PlaceState observableObject = (PlaceState) object;
            // BR._all sets bit 1, the same as replacing the item, so both texts refresh; an
            // unrecognised field id returns false and leaves the flags alone.
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else if (fieldId == BR.title) {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            } else if (fieldId == BR.address) {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            } else {
                return retVal;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns false only for ids other than viewState and viewModel.
        if (BR.viewState == variableId) {
            this.setAddressItem((PlaceState) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            // The view model is accepted but not stored by this layout.
            AddNewAddressViewModel addNewAddressViewModel = (AddNewAddressViewModel) value;
        }

        return variableSet;
    }

    @Override
    public final void setAddNewAddressViewModel(@Nullable AddNewAddressViewModel addNewAddressViewModel) {
    }
}
