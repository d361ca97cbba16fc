/*
 * Binds the OTP options layout to a LoginRegisterViewModel through three PositionClickListener
 * instances. Each listener reports its position to onPositionSelected. The image view reports 1,
 * which calls onOtpOptionsBackClicked. The subtitle view reports 2, which calls
 * onSendOtpViaWhatsappClicked(true). The title view reports 3, which has no action. In
 * mDirtyFlags, bit 2 comes from invalidateAll and makes executeBindings attach the listeners. Bit
 * 1 comes from setViewModel and only triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

/**
 * Wires three click targets to a LoginRegisterViewModel. Each tap reads mViewModel at that moment
 * and does nothing while it is null.
 */
public final class LoginRegisterBinding8 extends databinding.WhatsappVerifyBinding implements PositionClickListener.PositionCallback {

    /**
     * Holds ids only for the four plain text views in slots 4 to 7. Slots 1 to 3 are found through
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Reports position 3 and is attached to titleView.
     */
    @Nullable
    public final PositionClickListener mCallback1;
    /**
     * Reports position 1 and is attached to imageView.
     */
    @Nullable
    public final PositionClickListener mCallback2;
    /**
     * Reports position 2 and is attached to subtitleView.
     */
    @Nullable
    public final PositionClickListener mCallback3;
    /**
     * Starts at -1 so every bit is pending until invalidateAll sets exactly bit 2.
     */
    public long mDirtyFlags = -1L;

    public LoginRegisterBinding8(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LoginRegisterBinding8(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[1], (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[4];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[5];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings[6];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings[7];
        // Clears the binding tags that mapBindings used to find these views.
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(view);
        // Each position number here must match a case in onPositionSelected, or the click is
        // ignored.
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback1 = new PositionClickListener(this, 3);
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
            // Uses bit 2, the bit executeBindings tests, so a full invalidation reattaches all
            // three listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than BR.viewModel returns false so the caller knows the variable was not
        // handled.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((LoginRegisterViewModel) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 2 from invalidateAll is set. Bit 1 from
        // setViewModel needs no re-attach because clicks read mViewModel live.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback2);
            this.titleView.setOnClickListener(this.mCallback1);
            this.subtitleView.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void setViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel) {
        // The field is stored before the dirty bit is raised, so a rebind that follows always sees
        // the new model.
        this.mViewModel = loginRegisterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the binding itself that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // the title view has no click action
                }
            } else {
                // Reads the model at the moment of the tap, so a model set after the listeners
                // were attached is still used.
                LoginRegisterViewModel loginRegisterViewModel2 = this.mViewModel;
                if (loginRegisterViewModel2 != null) {
                    loginRegisterViewModel2.onSendOtpViaWhatsappClicked(true);
                }
            }
        } else {
            LoginRegisterViewModel loginRegisterViewModel3 = this.mViewModel;
            if (loginRegisterViewModel3 != null) {
                loginRegisterViewModel3.onOtpOptionsBackClicked();
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvVerifyNumber, 4);
        sparseIntArray.put(R.id.tv1, 5);
        sparseIntArray.put(R.id.tv2, 6);
        sparseIntArray.put(R.id.tvBySigningUp, 7);
    }
}
