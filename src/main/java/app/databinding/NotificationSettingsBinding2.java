/*
 * Binds the notification settings screen to a NotificationViewModel that is read only when a click
 * arrives. Construction maps 15 view slots, passes the icon, two switches and description text to
 * the superclass, creates two position listeners and invalidates. The first executeBindings then
 * attaches those listeners to iconView and descriptionText. Clicks return through
 * onPositionSelected, which forwards an event to the current view model or drops the click when
 * none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.NotificationViewModel;

import app.binding.listener.PositionClickListener;

/**
 * Bits of mDirtyFlags: 0x1 means mViewModel was set and 0x2 means full invalidation. Only 0x2
 * drives executeBindings, so the listeners are attached once and the view model is read at click
 * time.
 */
public final class NotificationSettingsBinding2 extends NotificationSettingsBinding implements PositionClickListener.PositionCallback {

    /**
     * Slots 3 to 14 are mapped by id here, and slots 1 and 2 are the bound views the constructor
     * casts and un-tags. Slots 7 and 13 are the two Switch views passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.clEmailLayout, 5);
        sViewsWithIds.put(R.id.llEmailLayout, 6);
        sViewsWithIds.put(R.id.switchEmailLetter, 7);
        sViewsWithIds.put(R.id.clEmailTxt, 8);
        sViewsWithIds.put(R.id.tvEmailTxt, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.clWhatapp, 11);
        sViewsWithIds.put(R.id.llWhatappLayout, 12);
        sViewsWithIds.put(R.id.switchPhoneLetter, 13);
        sViewsWithIds.put(R.id.tvWhatappTxt, 14);
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final PositionClickListener mEmailClickListener;
    @Nullable
    public final PositionClickListener mSwitchClickListener;

    public NotificationSettingsBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 15 slots cover the root in slot 0 through slot 14.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, null, sViewsWithIds));
    }

    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatImageView) bindings[1],
                (Switch) bindings[7],
                (Switch) bindings[13],
                (AppCompatTextView) bindings[2]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(rootView);
        // listeners
        mEmailClickListener = new PositionClickListener(this, 1);
        // Position 1 is attached to iconView and position 2 to descriptionText in executeBindings.
        mSwitchClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is bit 0x2, the only bit executeBindings tests, so this is what attaches the
                // listeners.
                mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 667 is the mViewModel variable id, and it must match the id passed to
        // notifyPropertyChanged.
        if (BR.viewModelNotification == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1. Setting the view model therefore schedules a
            // pass that changes no view, but hasPendingBindings reports true until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelNotification);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can schedule a pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These listeners are fixed objects, so they are attached only on a full invalidation,
            // not on every view-model change.
            this.iconView.setOnClickListener(mEmailClickListener);
            this.descriptionText.setOnClickListener(mSwitchClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionSelected(int pos) {
        // mViewModel != null
        boolean viewModelJavaLangObjectNull;
        // mViewModel
        NotificationViewModel mViewModel = this.mViewModel;

        // Reading the field once into a local means the check and the call use the same reference.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(pos) {
                case 1: {

                    // Position 1, from iconView, sends the shared EmptyEvent instance. Position 2,
                    // from descriptionText, sends a new NavigateTo. Any other position is ignored.
                    mViewModel.onEvent(NotificationViewModel.UiEvent.EmptyEvent.INSTANCE);
                    break;
                }
                case 2: {

                    mViewModel.onEvent(new NotificationViewModel.UiEvent.NavigateTo());
                    break;
                }
            }
        }
    }
}
