/*
 * Binds the prescription chooser popup: a state object fills the option list, and three clickable
 * layouts turn taps into events on the popup view model. Setters and observed changes OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, then refreshes only the parts they cover. Click listeners are attached only on a full
 * rebind, while the view model is read at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.PrescriptionItemsViewState;

public final class ChoosePrescriptionBinding2 extends ChoosePrescriptionBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the layout ids of views that have no binding expression to slots 5 through 13 of the
     * array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries a fixed source id that onPositionSelected switches on. They are built
     * once in the constructor and reused on every rebind.
     */
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.iv_plano_prescription, 8);
        sViewsWithIds.put(R.id.tv_plano_prescription, 9);
        sViewsWithIds.put(R.id.iv_add_prescription, 10);
        sViewsWithIds.put(R.id.tv_add_prescription, 11);
        sViewsWithIds.put(R.id.iv_upload_prescription, 12);
        sViewsWithIds.put(R.id.tv_upload_prescription, 13);
    }
    /**
     * Bits: 0x1 means the state was replaced or wholly changed, 0x2 the view model was set, 0x4
     * the item list changed, and 0x8 a full rebind is needed. The field starts with all bits set,
     * and invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ChoosePrescriptionBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 14 slots: 0 to 4 are found through
        // binding tags, and 5 to 13 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ChoosePrescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags mapBindings used to find the views frees them; setRootTag then links
        // root back to this binding.
        this.layoutPopup.setTag(null);
        this.layoutOptions.setTag(null);
        this.layoutFooter.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind, and both masks in executeBindings include it, so
                // every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 from setViewModel, so a new view model reports pending
            // work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setState((PrescriptionItemsViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChoosePrescriptionPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable PrescriptionItemsViewState State) {
        // Registering the new state in slot 0 replaces the watch on the old one, so later changes
        // to this object reach onFieldChange with localFieldId 0.
        updateRegistration(0, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ChoosePrescriptionPopupViewModel ViewModel) {
        // Not observed, and no mask checks bit 0x2; clicks read viewModel when they happen.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((PrescriptionItemsViewState) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the whole state, 398 its item list
    private boolean onChangeState(PrescriptionItemsViewState State, int fieldId) {
        // BR._all means the whole object changed, so it is handled like a new state and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.prescriptionItemViewStates) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionItemsViewState state = this.state;
        ArrayList stateGetItemViewStatesGetValueState = null;

        // 0xd is 0x1, 0x4 and 0x8, so a new state, a changed item list or a full rebind all reread
        // the list; a change to the view model alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {


                if (state != null) {
                    // read state.itemViewStates
                    stateGetItemViewStatesGetValueState = state.getPrescriptionItemViewStates();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // layoutPopup sends source 2, layoutOptions source 1, layoutFooter source
            // 3; these are set only on a full rebind.
            this.layoutPopup.setOnClickListener(mCallback2);
            this.layoutOptions.setOnClickListener(mCallback1);
            this.layoutFooter.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null state the list stays null and is still passed to bindItemsRecycler.
            BindingAdapters.bindItemsRecycler(this.optionList, stateGetItemViewStatesGetValueState);
        }
    }

    // 1: dismiss, 2: manual prescription, 3: upload an image
    @Override
    public final void onPositionSelected(int sourceId) {
        // With a null view model a tap does nothing. The field is read at tap time, so the model
        // set most recently receives the event.
        if (sourceId == 1) {
            ChoosePrescriptionPopupViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.sendEvent(ChoosePrescriptionPopupViewModel.Event.Dismiss.INSTANCE);
            }
        }
        else if (sourceId == 2) {
            ChoosePrescriptionPopupViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Manual entry passes the view model's update data as the navigation argument,
                // while the upload route passes null.
                viewModel.sendEvent((new ChoosePrescriptionPopupViewModel.Event.NavigateTo("update_add_prescription_fragment", viewModel.getUpdateManualData())));
            }
        }
        else if (sourceId == 3) {
            ChoosePrescriptionPopupViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.sendEvent((new ChoosePrescriptionPopupViewModel.Event.NavigateTo("add_prescription_upload_image_fragment", null)));
            }
        }
    }
}
