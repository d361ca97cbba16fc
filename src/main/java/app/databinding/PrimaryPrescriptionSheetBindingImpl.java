/*
 * Binds a bottom sheet with two containers to an update-and-delete prescriptions view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads isEditable to show or hide deleteContainer and, on a full rebind only, attaches the
 * two click listeners. onPositionSelected sends position 1 to onConfirm and position 2 to submit
 * when a view model is set.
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
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel;
import app.binding.listener.PositionClickListener;

/**
 * Implements PositionCallback because both listeners are built with this binding as their callback
 * target.
 */
public final class PrimaryPrescriptionSheetBindingImpl extends PrescriptionSheetBinding implements PositionClickListener.PositionCallback {

    /**
     * Views with ids but no bindings take slots 3 to 9 of the 10-slot array. Slot 0 is the root,
     * and slots 1 and 2 are the two containers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clCreateView, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.tv_manual, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ivCamera, 8);
        sViewsWithIds.put(R.id.tv_upload_by_image, 9);
    }
    // variable callbacks
    @Nullable
    public final PositionClickListener callback1;
    @Nullable
    public final PositionClickListener callback2;

    public PrimaryPrescriptionSheetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 10 slots from root, and the private constructor casts slots 0 to 2
        // into the root and container fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PrimaryPrescriptionSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.updateContainer.setTag(null);
        this.deleteContainer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new PositionClickListener(this, 1);
        callback2 = new PositionClickListener(this, 2);
        invalidateAll();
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
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is in both masks executeBindings tests, so a full
                // pass sets the visibility and attaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel ViewModel) {
        // No observer is registered for the view model. A later change of isEditable inside it
        // reaches the screen only after setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing in this binding calls updateRegistration, so no observed
        // field can report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel mViewModel = this.mViewModel;
        int viewModelIsEditableVisibility = 0;

        // 0x3 covers the view-model bit 0x1 and the full-rebind bit 0x2. isEditable is read only
        // then, and a null view model counts as not editable.
        long viewModelFlags = dirtyFlags & 0x3L;
        if (viewModelFlags != 0) {
                boolean viewModelIsEditable;
                if (mViewModel != null) {
                    viewModelIsEditable = mViewModel.isEditable();
                } else {
                    viewModelIsEditable = false;
                }
            if (viewModelFlags != 0) {
                if (viewModelIsEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the layout is gone while editable
                if (viewModelIsEditable) {
                    // Example: isEditable true gives 8, View.GONE, and deleteContainer disappears.
                    // isEditable false keeps the initial 0, View.VISIBLE.
                    viewModelIsEditableVisibility = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteContainer.setVisibility(viewModelIsEditableVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // updateContainer carries position 2 and deleteContainer position 1, matching the cases in
            // onPositionSelected. They are attached only on a full rebind.
            this.updateContainer.setOnClickListener(callback2);
            this.deleteContainer.setOnClickListener(callback1);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // localize variables for thread safety
        // mViewModel
        PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        switch(sourceId) {
            // Position 1 comes from deleteContainer and calls onConfirm. With no view model set,
            // the tap does nothing.
            case 1: {
                // mViewModel != null
                viewModelJavaLangObjectNull1 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // mViewModel.onConfirm()
                    mViewModel.onConfirm();
                }
                break;
            }
            // Position 2 comes from updateContainer and calls submit, again only when a view model
            // is set.
            case 2: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mViewModel.submit()
                    mViewModel.submit();
                }
                break;
            }
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
