/*
 * Binds the add-prescription bottom sheet and turns taps on its two containers into navigation
 * events on AddPrescriptionBottomSheetViewModel. The constructor wraps each container in a
 * PositionClickListener that calls onPositionSelected with a fixed position. executeBindings
 * attaches those listeners only on the full-rebind pass. Setting the view model marks a bit that
 * no binding reads, because onPositionSelected looks up mAddPrescriptionViewModel at tap time.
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
import com.cyrezo.ui.profile.model.response.UpdateManualData;
import com.cyrezo.ui.profile.viewModel.AddPrescriptionBottomSheetViewModel;

import app.binding.listener.PositionClickListener;

public final class AddPrescriptionBottomSheetBinding2 extends AddPrescriptionBottomSheetBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 3 to 9 so mapBindings can place views found by id. Slots 0 to 2
        // hold the root and the two containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCreateView, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.tv_manual, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ivCamera, 8);
        sViewsWithIds.put(R.id.tv_upload_by_image, 9);
    }

    public AddPrescriptionBottomSheetBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Ten slots: 0 is the root CoordinatorLayout, 1 and 2 go to the superclass, and 3 to 9
        // come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private AddPrescriptionBottomSheetBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1]);
        // -1 marks every bit dirty only until invalidateAll, at the end of this constructor,
        // replaces it with bit 2.
        this.mDirtyFlags = -1;
        this.topContainer.setTag((Object) null);
        this.bottomContainer.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // setRootTag tags the root view with this binding once the mapped views' own tags are
        // cleared.
        setRootTag(view);
        // mCallback1 reports position 2 and is attached to topContainer; mCallback2 reports
        // position 1 and is attached to bottomContainer.
        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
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
            // Bit 2 is the full-rebind flag, the only bit executeBindings tests; bit 1 marks a new
            // view model.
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
        // Any id other than the view model's returns false, so the caller learns the variable is
        // not part of this layout.
        if (BR.viewAddPrescriptionsBottomSheetModel != i) {
            return false;
        }
        setAddPrescriptionViewModel((AddPrescriptionBottomSheetViewModel) obj);
        return true;
    }

    @Override
    public final void setAddPrescriptionViewModel(@Nullable AddPrescriptionBottomSheetViewModel addPrescriptionBottomSheetViewModel) {
        this.mAddPrescriptionViewModel = addPrescriptionBottomSheetViewModel;
        synchronized (this) {
            // executeBindings never tests bit 1, so this only makes hasPendingBindings true until
            // the next pass clears it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewAddPrescriptionsBottomSheetModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks a later pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.topContainer.setOnClickListener(this.mCallback1);
            this.bottomContainer.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        // A tap on bottomContainer (position 1) navigates to "add_prescription_fragment". A tap on
        // topContainer (position 2) navigates to the image upload fragment. With no view model
        // set, either tap does nothing.
        if (i == 1) {
            AddPrescriptionBottomSheetViewModel addPrescriptionBottomSheetViewModel = this.mAddPrescriptionViewModel;
            if (addPrescriptionBottomSheetViewModel != null) {
                // The manual route carries an UpdateManualData whose navigation value is 3; the
                // upload route passes null data.
                UpdateManualData data = new UpdateManualData();
                data.setNavigation(3);
                addPrescriptionBottomSheetViewModel.navigate(new AddPrescriptionBottomSheetViewModel.BottomSheetEvent.NavigateTo("add_prescription_fragment",
                        data));
            }
        } else if (i == 2) {
            AddPrescriptionBottomSheetViewModel addPrescriptionBottomSheetViewModel2 = this.mAddPrescriptionViewModel;
            if (addPrescriptionBottomSheetViewModel2 != null) {
                addPrescriptionBottomSheetViewModel2.navigate(new AddPrescriptionBottomSheetViewModel.BottomSheetEvent.NavigateTo("add_prescription_upload_image_fragment",
                        null));
            }
        }
    }
}
