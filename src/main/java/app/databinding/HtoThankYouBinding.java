/*
 * Binds a thank-you screen layout to an HTOThankYouViewModel and turns taps on its three bound
 * views into view-model events. The constructor finds views by slot, clears their binding tags and
 * calls invalidateAll, which queues a first executeBindings pass that attaches the three
 * PositionClickListener instances. Each listener calls onPositionSelected with its fixed position,
 * and that method reads mThankYouViewModel at tap time, so clicks reach a newly set view model
 * without a rebind. mDirtyFlags is shared under the instance lock by the setter, invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOThankYouViewModel;

import app.binding.listener.PositionClickListener;

public final class HtoThankYouBinding extends ThankYouBinding2 implements PositionClickListener.PositionCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Maps layout ids to slots in the bindings array; slots 4 to 14 are views reached only by
        // id, while slots 0 to 3 are the root and the three views the superclass holds.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.iv_banner, 4);
        sViewIds.put(R.id.iv_banner_shadow, 5);
        sViewIds.put(R.id.tv_title, 6);
        sViewIds.put(R.id.tv_our_customer_srvice, 7);
        sViewIds.put(R.id.tvHtoDescriptionTitle, 8);
        sViewIds.put(R.id.imgScooter, 9);
        sViewIds.put(R.id.tvDesc1, 10);
        sViewIds.put(R.id.imgPhoneUser, 11);
        sViewIds.put(R.id.tvDesc2, 12);
        sViewIds.put(R.id.imgEyeGlass, 13);
        sViewIds.put(R.id.tvDesc3, 14);
    }

    // listeners
    @Nullable
    public final PositionClickListener mClickCallback3;
    /**
     * Each callback carries a fixed position (1, 2 or 3) that onPositionSelected switches on; all
     * three are created once in the constructor and reused on every rebind.
     */
    @Nullable
    public final PositionClickListener mClickCallback2;
    @Nullable
    public final PositionClickListener mClickCallback1;
    // All Pending/Dirty Flags
    public long mDirtyFlags = -1L;

    public HtoThankYouBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 15 slots, one past the highest index in sViewIds, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private HtoThankYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become primaryButton, titleText and messageText in the superclass; a
        // slot holding a different view type fails the cast here.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        final androidx.appcompat.widget.AppCompatImageView imgEyeGlass = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        final androidx.appcompat.widget.AppCompatImageView imgPhoneUser = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        final androidx.appcompat.widget.AppCompatImageView imgScooter = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        final androidx.appcompat.widget.AppCompatImageView ivBanner = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        final android.view.View ivBannerShadow = (android.view.View) bindings[5];
        final androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        final androidx.appcompat.widget.AppCompatTextView tvDesc1 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        final androidx.appcompat.widget.AppCompatTextView tvDesc2 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        final androidx.appcompat.widget.AppCompatTextView tvDesc3 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        final androidx.appcompat.widget.AppCompatTextView tvHtoDescriptionTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        final androidx.appcompat.widget.AppCompatTextView tvOurCustomerService = (androidx.appcompat.widget.AppCompatTextView) bindings[7];

        // Clearing the tags drops the binding markers once the views are mapped; the root gets its
        // own tag through setRootTag.
        this.primaryButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new PositionClickListener(this, 3);
        mClickCallback2 = new PositionClickListener(this, 2);
        mClickCallback1 = new PositionClickListener(this, 1);
        // Replaces the field initializer's -1 with 0x2 and requests the first rebind, which
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Position 1 comes from primaryButton, 2 from titleText and 3 from messageText, as wired
        // in executeBindings; any other value does nothing.
        switch (position) {
            case 1: {
                HTOThankYouViewModel thankYouViewModel = this.mThankYouViewModel;
                boolean thankYouViewModelJavaLangObjectNull = false;

                // With no view model set, the tap is dropped rather than throwing.
                thankYouViewModelJavaLangObjectNull = (thankYouViewModel) != (null);
                if (thankYouViewModelJavaLangObjectNull) {

                    thankYouViewModel.onEvent(HTOThankYouViewModel.ViewEvent.DoneEvent.INSTANCE);
                }
                break;
            }
            case 2: {
                HTOThankYouViewModel thankYouViewModel = this.mThankYouViewModel;
                boolean thankYouViewModelJavaLangObjectNull = false;

                thankYouViewModelJavaLangObjectNull = (thankYouViewModel) != (null);
                if (thankYouViewModelJavaLangObjectNull) {

                    thankYouViewModel.onEvent(HTOThankYouViewModel.ViewEvent.HomeEvent.INSTANCE);
                }
                break;
            }
            case 3: {
                HTOThankYouViewModel thankYouViewModel = this.mThankYouViewModel;
                boolean thankYouViewModelJavaLangObjectNull = false;

                thankYouViewModelJavaLangObjectNull = (thankYouViewModel) != (null);
                if (thankYouViewModelJavaLangObjectNull) {

                    thankYouViewModel.onEvent(HTOThankYouViewModel.ViewEvent.ShareEvent.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void setThankYouViewModel(@Nullable HTOThankYouViewModel thankYouViewModel) {
        this.mThankYouViewModel = thankYouViewModel;
        synchronized (this) {
            // Bit 0x1 records the view-model change, but executeBindings only acts on 0x2, so this
            // rebind leaves the listeners as they are; the new model is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running on another thread
        // during the pass queues its bit for the next rebind instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after each
        // full invalidation, not on a view-model change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mClickCallback1);
            this.titleText.setOnClickListener(mClickCallback2);
            this.messageText.setOnClickListener(mClickCallback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; no binding step reads 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and the value is cast to HTOThankYouViewModel, throwing
        // ClassCastException for another type; any other id returns false so the caller knows the
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setThankYouViewModel((HTOThankYouViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered through updateRegistration, so no field change ever asks for
        // a rebind.
        return false;
    }
}
