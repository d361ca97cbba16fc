/*
 * Binds a SavedAddress to an address card whose badge, title, name, phone and address views mirror
 * the address's properties, and routes taps on four of those views back through
 * onPositionSelected. Each observable property of the item has its own dirty bit, set from
 * onFieldChange. executeBindings then re-reads and re-applies only the views whose property bit,
 * the item bit (1) or the full-refresh bit (128) is set. Click listeners are attached only on a
 * full refresh. The view model is stored by setViewModel but is read only at tap time, where it
 * receives either fillFromAddress or a navigation event.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.address.SavedAddress;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.MyAddressViewModel;

public final class MyAddressItemBinding extends MyAddressItemBindingBase implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback4;
    // Bit set of pending binding changes
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.paymentStatusTv, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.linear_name_phone, 9);
    }

    public MyAddressItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The array holds ten views. The first seven entries are the bound views handed to the
        // base class, and indices 7 to 9 come from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private MyAddressItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[2], (FrameLayout) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        View line = (View) bindings[8];
        LinearLayoutCompat nameAndPhoneLayout = (LinearLayoutCompat) bindings[9];
        TextView paymentStatusTv = (TextView) bindings[7];
        this.moreOptionsTv.setTag(null);
        this.primaryBadge.setTag(null);
        this.addressCard.setTag(null);
        this.addressTv.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(view);
        // The number given to each listener is the id that onPositionSelected switches on, and it
        // does not follow the field names: mCallback1 carries 1, mCallback4 carries 2, mCallback2
        // carries 3 and mCallback3 carries 4.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 3);
        this.mCallback3 = new PositionClickListener(this, 4);
        this.mCallback4 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone satisfies every mask in executeBindings, including the one that
            // attaches the click listeners.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setItem((SavedAddress) obj);
        } else if (BR.viewModel != i) {
            // Other ids return false. A value of the wrong type for an accepted id fails on the
            // cast.
            return false;
        } else {
            setViewModel((MyAddressViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setItem(@Nullable SavedAddress savedAddress) {
        // Moves the slot 0 property listener from the old address to the new one, so later
        // property changes on it arrive in onFieldChange.
        updateRegistration(0, savedAddress);
        this.item = savedAddress;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MyAddressViewModel myAddressViewModel) {
        this.viewModel = myAddressViewModel;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so setting the view model changes no view.
            // It only becomes available to the click handlers.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        SavedAddress savedAddress = (SavedAddress) obj;
        // A change to all properties sets the item bit, which every item mask in executeBindings
        // includes.
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (i2 == BR.primary) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (i2 == BR.addressLabel) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (i2 == BR.name) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (i2 == BR.phone) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (i2 != BR.addressDetail) {
            // Any other property id returns false and causes no rebind.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        long j2;
        String str2;
        String str3;
        int i;
        int i2;
        int i3 = 0;
        String str4;
        long j3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SavedAddress savedAddress = this.item;
        String str6 = null;
        // 253 covers every bit except 2, so any item-related change enters this block. Each inner
        // mask is one property bit plus bits 1 and 128; for example, phone uses 161 = 128 + 32 + 1
        // and address detail uses 193 = 128 + 64 + 1.
        if ((253 & j) != 0) {
            if ((j & 161) != 0) {
                if (savedAddress != null) {
                    str3 = (String) savedAddress.getPhone();
                } else {
                    str3 = null;
                }
                // An empty or null phone gives visibility 8 (View.GONE), which collapses phoneTv.
                // Any non-empty phone gives 0 (View.VISIBLE).
                boolean isEmpty = TextUtils.isEmpty(str3);
                if ((j & 161) != 0) {
                    if (isEmpty) {
                        j3 = j | 512;
                    } else {
                        j3 = j | 256;
                    }
                    j = j3;
                }
                if (isEmpty) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
            } else {
                str3 = null;
                i2 = 0;
            }
            if ((j & 193) != 0) {
                if (savedAddress != null) {
                    str4 = (String) savedAddress.getAddressDetail();
                } else {
                    str4 = null;
                }
                // The address detail follows the same rule: empty or null text hides addressTv
                // with 8, and any other text shows it with 0.
                boolean isEmpty2 = TextUtils.isEmpty(str4);
                if ((j & 193) != 0) {
                    if (isEmpty2) {
                        j = j | 2048;
                    } else {
                        j = j | 1024;
                    }
                }
                if (!isEmpty2) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                str4 = null;
                i = 0;
            }
            // With no item bound the label is null, so titleTv is cleared.
            if ((j & 137) == 0 || savedAddress == null) {
                str2 = null;
            } else {
                str2 = (String) savedAddress.getAddressLabel();
            }
            if ((j & 133) != 0) {
                // safeUnbox maps a null Boolean to false, whether the null comes from a missing
                // item or a missing primary value.
                boolean isPrimary = ViewDataBinding.safeUnbox(savedAddress != null ? (Boolean) savedAddress.getPrimary() : null);
                if ((j & 133) != 0) {
                    if (isPrimary) {
                        j2 = j | 8192;
                    } else {
                        j2 = j | 4096;
                    }
                    j = j2;
                }
                // The badge keeps its space but is hidden for non-primary addresses
                if (!isPrimary) {
                    i3 = 4;
                }
            }
            // When the name bit is unset, str6 is null, but nameTv is not written in that case
            // anyway.
            if ((j & 145) != 0) {
                if (savedAddress != null) {
                    str6 = (String) savedAddress.getName();
                }
            } else {
                str6 = null;
            }
        } else {
            i = 0;
            str3 = null;
            str4 = null;
            str2 = null;
            i2 = 0;
        }
        // The listeners read the current item and view model on each tap, so later item or view
        // model changes need no reattachment.
        if ((128 & j) != 0) {
            this.moreOptionsTv.setOnClickListener(this.mCallback1);
            this.addressTv.setOnClickListener(this.mCallback3);
            this.nameTv.setOnClickListener(this.mCallback4);
            this.phoneTv.setOnClickListener(this.mCallback2);
        }
        if ((133 & j) != 0) {
            this.primaryBadge.setVisibility(i3);
        }
        if ((193 & j) != 0) {
            this.addressTv.setVisibility(i);
            this.addressTv.setText(str4);
        }
        if ((j & 145) != 0) {
            this.nameTv.setText(str6);
        }
        if ((j & 161) != 0) {
            this.phoneTv.setVisibility(i2);
            this.phoneTv.setText(str3);
        }
        if ((j & 137) != 0) {
            this.titleTv.setText(str2);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        // Ids 2, 3 and 4 (name, phone and address taps) all pass the current item to
        // fillFromAddress, and id 1 (more options) sends a navigation event. Any other id does
        // nothing, and every id does nothing while no view model is set.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        SavedAddress savedAddress = this.item;
                        MyAddressViewModel myAddressViewModel = this.viewModel;
                        boolean z = myAddressViewModel != null;
                        if (z) {
                            myAddressViewModel.fillFromAddress(savedAddress);
                        }
                    }
                } else {
                    SavedAddress savedAddress = this.item;
                    MyAddressViewModel myAddressViewModel = this.viewModel;
                    boolean z = myAddressViewModel != null;
                    if (z) {
                        myAddressViewModel.fillFromAddress(savedAddress);
                    }
                }
            } else {
                SavedAddress savedAddress = this.item;
                MyAddressViewModel myAddressViewModel = this.viewModel;
                boolean z = myAddressViewModel != null;
                if (z) {
                    myAddressViewModel.fillFromAddress(savedAddress);
                }
            }
        } else {
            // For id 1 the event carries the bound item's location, or null when no item is bound,
            // together with a fixed destination name.
            SavedAddress savedAddress = this.item;
            MyAddressViewModel myAddressViewModel = this.viewModel;
            boolean z = myAddressViewModel != null;
            if (z) {
                // The sheet receives the saved address as is, which may be null.
                myAddressViewModel.onEvent(new MyAddressViewModel.MyAddressEvent.NavigateToEvent("primary_update_delete_prescription_bottom_sheet_fragment", savedAddress != null ? savedAddress.getLocation() : null));
            }
        }
    }
}
