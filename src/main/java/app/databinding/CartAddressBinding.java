/*
 * Binds a saved shipping address into a card: name, phone, address detail and label go into four
 * text views, a container shows whether the address is primary, and an empty phone or detail hides
 * its view. Setting the option registers it for change events, onFieldChange turns each observed
 * property into its own dirty bit, and executeBindings reads back only the getters whose bit is
 * set. Two click listeners feed onPositionSelected, which reads the current option and view model
 * at tap time and either reports a selection or sends a navigation event. All dirty-flag access
 * goes through the binding's own lock.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import address3.AddressDataItem;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;
import app.hto.state.SavedAddressViewState;

public final class CartAddressBinding extends ItemLayoutSavedAddress2Binding implements PositionClickListener.PositionCallback {
    /**
     * Maps three ids to slots 7, 8 and 9 of the ten-slot array; those views are found but not
     * passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 means mShippingOption was replaced, 2 means the view model was set, 4 to 64
     * mean the observed fields 405, 13, 338, 381 and 11 changed, and 128 requests a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Tap handler for titleText, built with source id 2, which selects the navigation branch of
     * onPositionSelected.
     */
    @Nullable
    public final PositionClickListener mboundView2;

    /**
     * Tap handler for summaryCard, built with source id 1, which selects the branch that calls
     * onSavedAddressClick.
     */
    @Nullable
    public final PositionClickListener mboundView3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentStatusTv, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.linear_name_phone, 9);
    }

    public CartAddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CartAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (FrameLayout) bindings[1],
                (MaterialCardView) bindings[0], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.summaryCard.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.deliveryText.setTag(null);
        this.setRootTag(root);
        // Both listeners are created once and are attached in executeBindings on the full-rebind
        // pass.
        this.mboundView2 = new PositionClickListener(this, 2);
        this.mboundView3 = new PositionClickListener(this, 1);
        // Sets bit 128 so the first pass fills every view and attaches both listeners.
        this.invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Both branches need a non-null view model and option; if either is missing, the tap does
        // nothing. Any id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SavedAddressViewState mShippingOption = this.mShippingOption;
                ShippingViewModel mShippingViewModel = this.mShippingViewModel;
                boolean shippingViewModelIsNonNull = mShippingViewModel != null;
                if (shippingViewModelIsNonNull && mShippingOption != null) {
                    // The sheet fills its own update request from the address it is given.
                    AddressDataItem addressData = mShippingOption.getSourceAddress();
                    // The route string and the address travel together in one NavigateTo event
                    // handed to the view model.
                    mShippingViewModel.sendEvent(new ShippingViewModel.ViewEvent.NavigateTo(
                            "primary_update_delete_prescription_bottom_sheet_fragment", addressData));
                }
            }
        } else {
            SavedAddressViewState mShippingOption = this.mShippingOption;
            ShippingViewModel mShippingViewModel = this.mShippingViewModel;
            boolean shippingViewModelIsNonNull = mShippingViewModel != null;
            if (shippingViewModelIsNonNull && mShippingOption != null) {
                mShippingViewModel.onSavedAddressClick(mShippingOption);
            }
        }

    }

    @Override
    public final void setShippingViewModel(@Nullable ShippingViewModel mShippingViewModel) {
        // The view model is not observed, so no registration is made. Its bit 2 is in none of the
        // masks that executeBindings tests, so setting it updates no view and only changes what
        // the next tap uses.
        this.mShippingViewModel = mShippingViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setShippingOption(@Nullable SavedAddressViewState mShippingOption) {
        // Registration in slot 0 makes the option's property changes arrive in onFieldChange;
        // replacing the option moves the registration to the new object.
        this.updateRegistration(0, mShippingOption);
        this.mShippingOption = mShippingOption;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock so that bits set during the update wait
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String deliveryTextGetAddressLabel = null;
        int containerVisibility = 0;
        String discountTextGetName = null;
        int priceTextGetAddressDetailVisibility = 0;
        int totalTextGetPhoneVisibilityVisibility = 0;
        String totalTextGetPhone = null;
        String priceTextGetAddressDetail = null;
        final SavedAddressViewState mShippingOption = this.mShippingOption;
        // 253 is every bit except the view-model bit 2. Each block then tests bit 1 (option
        // replaced), bit 128 (full rebind) and one field bit: 161 adds phone 32, 193 adds detail
        // 64, 137 adds label 8, 133 adds primary 4 and 145 adds name 16.
        if ((253L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 161L) != 0L) {
                if (mShippingOption != null) {
                    totalTextGetPhone = (String) mShippingOption.getPhone();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing option or a blank phone
                // hides totalText with GONE, which frees its space.
                boolean totalTextGetPhoneIsEmpty = TextUtils.isEmpty(totalTextGetPhone);
                if ((dirtyFlags & 161L) != 0L) {
                    if (totalTextGetPhoneIsEmpty) {
                        // Bits 256 and above go only into the local copy and record which side of
                        // the condition was taken.
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                totalTextGetPhoneVisibilityVisibility = totalTextGetPhoneIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 193L) != 0L) {
                if (mShippingOption != null) {
                    priceTextGetAddressDetail = (String) mShippingOption.getAddressDetail();
                }

                // The same rule applies to the address detail: an empty or null value hides
                // priceText with GONE.
                boolean priceTextGetAddressDetailIsEmpty = TextUtils.isEmpty(priceTextGetAddressDetail);
                if ((dirtyFlags & 193L) != 0L) {
                    if (priceTextGetAddressDetailIsEmpty) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                priceTextGetAddressDetailVisibility = priceTextGetAddressDetailIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 137L) != 0L) {
                if (mShippingOption != null) {
                    deliveryTextGetAddressLabel = (String) mShippingOption.getAddressLabel();
                }
            }

            if ((dirtyFlags & 133L) != 0L) {
                Boolean shippingOptionGetPrimary = mShippingOption != null
                        ? (Boolean) mShippingOption.getPrimary()
                        : null;
                // safeUnbox turns a null Boolean into false, so an option without a primary value,
                // or no option at all, leaves the container INVISIBLE, which keeps its space in
                // the layout.
                boolean shippingOptionGetPrimaryUnboxed = ViewDataBinding.safeUnbox(shippingOptionGetPrimary);

                if ((dirtyFlags & 133L) != 0L) {
                    if (shippingOptionGetPrimaryUnboxed) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                containerVisibility = shippingOptionGetPrimaryUnboxed ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 145L) != 0L) {
                if (mShippingOption != null) {
                    discountTextGetName = (String) mShippingOption.getName();
                }
            }
        }

        // Attached only when bit 128 is set; because the handlers look up the option and view
        // model on each tap, they need no reattaching when either is replaced.
        if ((128L & dirtyFlags) != 0L) {
            this.titleText.setOnClickListener(this.mboundView2);
            this.summaryCard.setOnClickListener(this.mboundView3);
        }

        if ((dirtyFlags & 133L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }

        if ((193L & dirtyFlags) != 0L) {
            this.priceText.setVisibility(priceTextGetAddressDetailVisibility);
            this.priceText.setText(priceTextGetAddressDetail);
        }

        if ((dirtyFlags & 145L) != 0L) {
            this.discountText.setText(discountTextGetName);
        }

        // Example: a phone change alone gives flags 32, so only this block runs and none of the
        // others do.
        if ((161L & dirtyFlags) != 0L) {
            this.totalText.setVisibility(totalTextGetPhoneVisibilityVisibility);
            this.totalText.setText(totalTextGetPhone);
        }

        if ((dirtyFlags & 137L) != 0L) {
            this.deliveryText.setText(deliveryTextGetAddressLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still set, including the view-model bit.
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 128 alone already selects every block, so other
            // pending bits add nothing.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Only slot 0 (mShippingOption) is registered.
        if (localFieldId != 0) {
            return false;
        } else {
            SavedAddressViewState observableObject = (SavedAddressViewState) object;
            // BR._all marks bit 1, the same as replacing the option, so every text and visibility
            // is recomputed.
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else if (fieldId == BR.primary) {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            } else if (fieldId == BR.addressLabel) {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            } else if (fieldId == BR.name) {
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            } else if (fieldId == BR.phone) {
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }

                return true;
            } else if (fieldId == BR.addressDetail) {
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }

                return true;
            } else {
                // Unrecognised field ids return false and leave the flags unchanged.
                return retVal;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // viewState sets the option and viewModel sets the view model. A value of the wrong type
        // fails the cast with ClassCastException, and any other id returns false.
        if (BR.viewState == variableId) {
            this.setShippingOption((SavedAddressViewState) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            ShippingViewModel mShippingViewModel = (ShippingViewModel) value;
            this.setShippingViewModel(mShippingViewModel);
        }

        return variableSet;
    }

}
