/*
 * Binds the address confirmation alert: it maps the layout's views, attaches two position-tagged
 * click listeners on a full rebind, and routes their clicks to the alert view model. Each
 * PositionClickListener calls onPositionSelected with its position, which reads mAlertViewModel at
 * click time and sends a confirm or dismiss event, so a click while it is null sends nothing.
 * mDirtyFlags is read and written under the instance lock, and only bit 4, set by invalidateAll,
 * makes executeBindings attach the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;
import com.cyrezo.ui.address.viewModel.AddressAlertViewModel;

import app.binding.listener.PositionClickListener;

public final class AddressConfirmBinding extends AddressAlertBinding implements PositionClickListener.PositionCallback {

    /**
     * Created with position 2, so a click dismisses; executeBindings attaches it to dialogLayout.
     */
    @Nullable
    public final PositionClickListener mCallback4;

    /**
     * Created with position 1, so a click confirms; executeBindings attaches it to footerLayout.
     */
    @Nullable
    public final PositionClickListener mCallback5;
    /**
     * Bit 2 marks a new alert view model and bit 4 a full rebind; the constructor's invalidateAll
     * replaces this initial value with 4.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views without binding expressions to slots 3 to 11 of the array from
        // mapBindings; slots 0 to 2 hold the root and the two ConstraintLayouts used below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_outside_coverage_area, 3);
        sViewsWithIds.put(R.id.tvVerifyNumber, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.tv_you_still_can, 8);
        sViewsWithIds.put(R.id.tv_no_worries, 9);
        sViewsWithIds.put(R.id.iv_wa, 10);
        sViewsWithIds.put(R.id.tvSendOtp, 11);
    }

    public AddressConfirmBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private AddressConfirmBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[1]);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.dialogLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(view);
        // Both listeners are created once and never replaced, so every full rebind attaches the
        // same instances.
        this.mCallback5 = new PositionClickListener(this, 1);
        this.mCallback4 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    // Position 1 confirms the alert, position 2 dismisses it.
    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int position) {
        if (position != 1) {
            if (position == 2) {
                AddressAlertViewModel addressAlertViewModel = this.mAlertViewModel;
                if (addressAlertViewModel != null) {
                    AddressAlertViewModel.AddressAlertEvent event = AddressAlertViewModel.AddressAlertEvent.AlertDismissEvent.INSTANCE;
                    addressAlertViewModel.sendAlert(event);
                }
            }
            // Positions other than 1 and 2 reach this point and send nothing.
            return;
        }
        AddressAlertViewModel addressAlertViewModel2 = this.mAlertViewModel;
        if (addressAlertViewModel2 != null) {
            AddressAlertViewModel.AddressAlertEvent event2 = AddressAlertViewModel.AddressAlertEvent.AlertConfirmEvent.INSTANCE;
            addressAlertViewModel2.sendAlert(event2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Copying and clearing the flags in one locked step means a change made during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 alone skips this; no rebind of listeners is needed for a new view model because
        // onPositionSelected reads mAlertViewModel when the click happens.
        if ((j & 4) != 0) {
            this.dialogLayout.setOnClickListener(this.mCallback4);
            this.footerLayout.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.homeTryOnViewModel != variableId) {
            if (BR.viewModel != variableId) {
                return false;
            }
            // The cast throws ClassCastException for a value of another type; null is stored and
            // turns both clicks into no-ops.
            this.mAlertViewModel = (AddressAlertViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        } else {
            // The add-address view model is accepted but not bound by this layout.
            AddNewAddressViewModel addNewAddressViewModel = (AddNewAddressViewModel) variable;
        }
        return true;
    }
}
