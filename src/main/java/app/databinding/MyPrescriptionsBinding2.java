/*
 * Binds the prescriptions screen to two variables. mPresenter, a PrescriptionListViewModel, is
 * observed for property changes, and mViewModel, a MyPrescriptionsViewModel, is only read when a
 * click arrives. Setters and onChangePresenter OR bits into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * matching views: the list items, the visibility of contentLayout and mboundView5, and the click
 * listeners on a full invalidation. The three PositionClickListener instances send positions 1 to
 * 3 back to onPositionSelected, which turns them into view-model events.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.PrescriptionListViewModel;

/**
 * Bits of mDirtyFlags: 0x1 mPresenter replaced, 0x2 mViewModel set, 0x4 mPresenter field 272, 0x8
 * field 398, 0x10 full invalidation. Bits 0x20 to 0x100 are only set on the local copy inside
 * executeBindings.
 */
public final class MyPrescriptionsBinding2 extends PrescriptionsBinding implements PositionClickListener.PositionCallback {

    /**
     * Holds only the views with no bound expressions, in slots 7 to 12. Slots 1 to 6 are the views
     * the constructor casts and un-tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_my_prescriptions, 8);
        sViewsWithIds.put(R.id.iv_empty_download_image, 9);
        sViewsWithIds.put(R.id.tv_no_prescriptions, 10);
        sViewsWithIds.put(R.id.tv_add_desc_prescriptions, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    /**
     * The constructor's invalidateAll replaces the all-ones start value with 16.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView5;
    /**
     * All three listeners are created once in the constructor and are attached only when the
     * full-invalidation bit 0x10 is set.
     */
    @Nullable
    public final PositionClickListener mBackClickListener;
    @Nullable
    public final PositionClickListener mAddClickListener;
    @Nullable
    public final PositionClickListener mRetryClickListener;

    public MyPrescriptionsBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots cover the root in slot 0 through the last mapped id in slot 12.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, sViewsWithIds));
    }

    private MyPrescriptionsBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatButton) bindings[4],
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[2]);
        // Each captured bound view has its tag cleared once it sits in its field.
        this.addButton.setTag(null);
        this.emptyImage.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.prescriptionList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        // listeners
        mBackClickListener = new PositionClickListener(this, 3);
        // The numbers passed here are the positions that onPositionSelected switches on. Through
        // executeBindings, addButton gets position 3, emptyImage gets 1 and titleText gets 2.
        mAddClickListener = new PositionClickListener(this, 1);
        mRetryClickListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, because the first pass it triggers attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 16 is bit 0x10, and every mask tested in executeBindings (0x1d, 0x15, 0x19,
                // 0x10) includes it, so one pass refreshes every bound view.
                mDirtyFlags = 16L;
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
        // Routes by BR variable id. Any other id changes nothing and returns false. A value of the
        // wrong type fails its cast with ClassCastException.
        if (BR.viewState == variableId) {
            setPresenter((PrescriptionListViewModel) variable);
        }
        else if (BR.viewMyPrescriptions == variableId) {
            setViewModel((MyPrescriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable PrescriptionListViewModel Presenter) {
        // Local field 0 observes the mPresenter, so its property changes arrive in onFieldChange as
        // case 0. Registering again replaces the observation of any earlier mPresenter.
        updateRegistration(0, Presenter);
        // Stored after the registration, and the dirty bit is set only once the new value is in
        // place, so the next pass reads it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that its viewState variable changed.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MyPrescriptionsViewModel ViewModel) {
        // No registration is made, so changes inside the view model never cause a rebind. Bit 0x2
        // is also outside every mask in executeBindings, so setting the view model alone updates
        // no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewMyPrescriptions);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((PrescriptionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(PrescriptionListViewModel Presenter, int fieldId) {
        // Field id 0 means every property may have changed, so it is treated like a new mPresenter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.initListOrEmptyViewViewStates) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.prescriptionItemViewStates) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so no pass is scheduled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPresenter.prescriptionItemViewStates value
        ArrayList presenterPrescriptionItemViewStatesValue = null;
        // mPresenter
        PrescriptionListViewModel mPresenter = this.mPresenter;
        // contentLayout is hidden while the list-or-empty state is set
        int contentLayoutVisibility = 0;
        // mboundView5 is shown while the list-or-empty state is set
        int mboundView5Visibility;

        // 0x1d is every bit except the view model's. 0x19 (mPresenter, 0x8, full) drives the list,
        // and 0x15 (mPresenter, 0x4, full) drives visibility.
        if ((dirtyFlags & 0x1dL) != 0) {
            // With a null mPresenter the list value stays null.
            if ((dirtyFlags & 0x19L) != 0 && mPresenter != null) {
                presenterPrescriptionItemViewStatesValue = mPresenter.getPrescriptionItemViewStates();
            }
            // A null mPresenter counts as false here.
            if ((dirtyFlags & 0x15L) != 0) {
                boolean presenterInitListOrEmptyViewViewStatesValue;
                if (mPresenter != null) {
                    presenterInitListOrEmptyViewViewStatesValue = mPresenter.getInitListOrEmptyViewViewStates();
                }
                else {
                    presenterInitListOrEmptyViewViewStatesValue = false;
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(presenterInitListOrEmptyViewViewStatesValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. For example, with the state true,
                // contentLayout becomes GONE and mboundView5 VISIBLE. With false, or a null
                // mPresenter, it is the other way round.
                contentLayoutVisibility = presenterInitListOrEmptyViewViewStatesValue ? 8 : 0;
                mboundView5Visibility = presenterInitListOrEmptyViewViewStatesValue ? 0 : 8;
            }
            else {
                // This default is never applied, because setVisibility runs only under mask 0x15,
                // which is the case that computed a real value.
                mboundView5Visibility = 0;
            }
        }
        else {
            mboundView5Visibility = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners never change, so they are attached only on a full invalidation. The
            // pairing follows the constructor's positions: addButton gets 3, emptyImage 1 and
            // titleText 2.
            this.addButton.setOnClickListener(mBackClickListener);
            this.emptyImage.setOnClickListener(mAddClickListener);
            this.titleText.setOnClickListener(mRetryClickListener);
        }
        // Both visibilities are set together, so the two layouts always show opposite states after
        // a pass.
        if ((dirtyFlags & 0x15L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Rebinds the items only when the list property, mPresenter or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null mPresenter the list is bound with null.
            BindingAdapters.bindItemsRecycler(this.prescriptionList, presenterPrescriptionItemViewStatesValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionSelected(int pos) {
        // mViewModel
        MyPrescriptionsViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull;

        // Reading the field once into a local means the null check and the calls below use the
        // same reference.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {

            switch(pos) {
                case 1: {

                    // Position 1, from emptyImage, sends the shared EmptyEvent instance.
                    mViewModel.sendEvent(MyPrescriptionsViewModel.UiEvent.EmptyEvent.INSTANCE);
                    break;
                }
                case 2: {

                    Log.e("TAG","goToPrescriptionFragment: clicked");
                    // Positions 2 and 3 do the same thing. Each logs and then sends a NavigateTo
                    // event with the route string "add_prescription_bottom_sheet_fragment" and a
                    // null second argument. Any other position does nothing.
                    mViewModel.sendEvent(new MyPrescriptionsViewModel.UiEvent.NavigateTo("add_prescription_bottom_sheet_fragment", null));

                    break;
                }
                case 3: {

                    Log.e("TAG","goToPrescriptionFragment: clicked");
                    mViewModel.sendEvent(new MyPrescriptionsViewModel.UiEvent.NavigateTo("add_prescription_bottom_sheet_fragment", null));
                    break;
                }
            }
        }
    }
}
