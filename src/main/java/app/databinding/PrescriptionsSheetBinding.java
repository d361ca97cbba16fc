/*
 * Binds a prescription bottom sheet to its view model. Three layouts forward clicks to the view
 * model, and the middle layout, bottom layout and a dim overlay are shown or hidden from the
 * model's editable and updating state. Each click goes through a PositionClickListener that calls
 * onPositionSelected with a fixed id, and that id picks the view model action at click time.
 * Changes are recorded as bits in mDirtyFlags (0x1 for a replaced view model, 0x2 for a full
 * invalidation), and executeBindings consumes those bits to push values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel;

public final class PrescriptionsSheetBinding extends PrimaryPrescriptionSheetBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the ids of views that have no binding expression to their slots in the array that
     * mapBindings fills. Slots 0–4 hold the root and the four views handed to the superclass, so
     * these start at 5 and the array size is 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCreateView, 5);
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.ivEdit, 7);
        sViewsWithIds.put(R.id.tv_manual, 8);
        sViewsWithIds.put(R.id.ivCamera, 9);
        sViewsWithIds.put(R.id.tv_upload_by_image, 10);
        sViewsWithIds.put(R.id.ivCameraDelete, 11);
    }

    // callbacks
    @Nullable
    public final PositionClickListener mCallback20;
    /**
     * Each callback carries the id that onPositionSelected switches on: mCallback20 sends 3
     * (submit), mCallback19 sends 2 (onEditClicked) and mCallback21 sends 1 (onConfirm).
     */
    @Nullable
    public final PositionClickListener mCallback19;
    @Nullable
    public final PositionClickListener mCallback21;
    // dirty flag
    public long mDirtyFlags = -1L;

    public PrescriptionsSheetBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PrescriptionsSheetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The casts assume the inflated layout has these view types at these slots; a mismatch
        // fails here with a ClassCastException.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[2]);
        // initialize views
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.dimView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new PositionClickListener(this, 3);
        mCallback19 = new PositionClickListener(this, 2);
        mCallback21 = new PositionClickListener(this, 1);
        // Overwrites the initial -1 with 0x2 and requests the first pass. That pass attaches the
        // listeners and, because no view model is set yet, makes middleLayout, bottomLayout and
        // dimView VISIBLE.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel viewModel = mViewModel;


        // Any id other than 1–3 matches no case and does nothing, and every id does nothing while
        // no view model is set.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 2: {
                if ((viewModelJavaLangObjectNull)) {
                    // The manual form opens with this prescription's values, then the sheet closes.
                    viewModel.onEditClicked();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable final PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings recompute the visibilities. It is set under
            // the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This binding registers no observables, so no property change inside the view model
        // schedules a rebind. Visibility is refreshed only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setViewModel that races with this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isEditable
        boolean viewModelIsEditable = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelIsEditableViewGONEViewVISIBLE
        int viewModelIsEditableViewGONEViewVISIBLE = 0;
        // viewModel
        PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel viewModel = mViewModel;
        // viewModel.isUpdating
        boolean viewModelIsUpdating = false;
        // viewModelIsUpdatingViewGONEViewVISIBLE
        int viewModelIsUpdatingViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both a replaced view model and a full invalidation. With a null model
        // both booleans stay false, so all three toggled views become VISIBLE. Example: isEditable
        // true and isUpdating false give middleLayout and dimView GONE and bottomLayout VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsEditable = viewModel.isEditable();
                viewModelIsUpdating = viewModel.isUpdating();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsEditable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsUpdating) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // viewModel.isEditable ? View.GONE : View.VISIBLE
            viewModelIsEditableViewGONEViewVISIBLE = ((viewModelIsEditable) ? (View.GONE) : (View.VISIBLE));
            // viewModel.isUpdating ? View.GONE : View.VISIBLE
            viewModelIsUpdatingViewGONEViewVISIBLE = ((viewModelIsUpdating) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation (0x2). The callbacks are final and
        // read mViewModel when clicked, so a new view model needs no re-attachment. topLayout
        // leads to submit, middleLayout to onConfirm and bottomLayout to onEditClicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.topLayout.setOnClickListener(mCallback20);
            this.middleLayout.setOnClickListener(mCallback21);
            this.bottomLayout.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.middleLayout.setVisibility(viewModelIsEditableViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(viewModelIsUpdatingViewGONEViewVISIBLE);
            // dimView reuses the isEditable result, so it is hidden and shown together with
            // middleLayout.
            this.dimView.setVisibility(viewModelIsEditableViewGONEViewVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1. Nothing is lost, because 0x2 enters
            // the same visibility branch and also re-attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast in setViewModel's call.
        if (BR.viewModel == variableId) {
            setViewModel((PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
