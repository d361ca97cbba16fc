/*
 * Binds an address action sheet with three clickable rows to an AddressUpdateAndDeleteViewmodel.
 * The constructor resolves the inflated views through viewIdMap, clears their tags and schedules a
 * full rebind. setViewModel or setVariable then store the model and mark it dirty. executeBindings
 * drains dirtyFlags under the lock, attaches the three PositionClickListener instances on a full
 * rebind, and hides cancelLayout and divider while the model reports loading. Each click comes
 * back through onPositionSelected with the id its listener was built with, and that id picks which
 * view-model calls are made.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest;
import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel;

public final class AddressUpdateBinding2 extends AddressUpdateBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps layout view ids to slots 5 to 12 of the array that mapBindings fills. Slot 0 holds the
     * root and slots 1 to 4 hold the views the superclass keeps. Views in slots 5 to 12 are read
     * into constructor locals and not kept.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Each callback forwards a click to onPositionSelected with a fixed source id: 3 for this one,
     * 2 for mCallback13 and 1 for mCallback12.
     */
    @Nullable
    public final PositionClickListener mCallback14;
    @Nullable
    public final PositionClickListener mCallback13;
    @Nullable
    public final PositionClickListener mCallback12;

    /**
     * Value 1 marks a view-model change and value 2 marks a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings is true from construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.clCreateView, 5);
        viewIdMap.put(R.id.tvHeading, 6);
        viewIdMap.put(R.id.ivEdit, 7);
        viewIdMap.put(R.id.tv_manual, 8);
        viewIdMap.put(R.id.ivCamera, 9);
        viewIdMap.put(R.id.tv_upload_by_image, 10);
        viewIdMap.put(R.id.view1, 11);
        viewIdMap.put(R.id.ivCameraDelete, 12);
    }

    public AddressUpdateBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the size of the bindings array: slot 0 for the root plus slots 1 to 12.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private AddressUpdateBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The four views stored by the superclass come from slots 4, 1, 3 and 2, in the parameter
        // order the superclass constructor declares.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[3], (View) bindings[2]);
        ConstraintLayout clCreateView = (ConstraintLayout) bindings[5];
        AppCompatImageView ivCamera = (AppCompatImageView) bindings[9];
        AppCompatImageView ivCameraDelete = (AppCompatImageView) bindings[12];
        AppCompatImageView ivEdit = (AppCompatImageView) bindings[7];
        AppCompatTextView tvHeading = (AppCompatTextView) bindings[6];
        TextView tvManual = (TextView) bindings[8];
        TextView tvUploadByImage = (TextView) bindings[10];
        View view1 = (View) bindings[11];

        // Clearing the tags on the mapped views and the root leaves them untagged once lookup is
        // done.
        this.deleteLayout.setTag(null);
        this.cancelLayout.setTag(null);
        this.updateLayout.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        this.divider.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new PositionClickListener(this, 3);
        mCallback13 = new PositionClickListener(this, 2);
        mCallback12 = new PositionClickListener(this, 1);
        // invalidateAll runs after the listeners exist, so the first executeBindings attaches
        // non-null callbacks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags in this class happens under this object's lock.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Value 2 triggers listener wiring, and because it falls
            // inside the 0x3 mask it also refreshes the loading visibility.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddressUpdateAndDeleteViewmodel vm){
        this.mViewModel = vm;
        synchronized (this) {
            // Value 1 makes the next pass re-read loading but does not rewire the listeners,
            // because that needs value 2.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returns false for any field, so no observed field change triggers a rebind from
            // here.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((AddressUpdateAndDeleteViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a change made during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewModelInt0 = 0;
        AddressUpdateAndDeleteViewmodel mViewModel = this.mViewModel;

        // Mask 0x3 matches a model change (1) or a full rebind (2). With a null model, loading
        // stays false and the rows stay visible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.loading
                viewModelLoading = mViewModel.getLoading();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: loading true gives View.GONE and false gives View.VISIBLE, so the two views
            // hide while a request is in progress.
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewModelInt0 = viewModelLoading ? View.GONE : View.VISIBLE;
        }
        // Listeners are wired only on a full rebind, since the three callback objects are final
        // and never replaced.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteLayout.setOnClickListener(mCallback14);
            // cancelLayout is the set-as-primary row and updateLayout the edit row.
            this.cancelLayout.setOnClickListener(mCallback12);
            this.updateLayout.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same computed visibility is applied to both views, so they always show or hide
            // together.
            this.cancelLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewModelInt0);
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewModelInt0);
        }
    }

    // Listener Stub Implementations: 1 = make primary, 2 = navigate, 3 = delete
    @Override
    public final void onPositionSelected(int sourceId) {
        // Reads the field once so every branch uses the same model instance. With a null model,
        // every branch does nothing.
        AddressUpdateAndDeleteViewmodel mViewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = (mViewModel != null) ;
        String viewModelPrimaryRequestGetIdJavaLangString = null;
        AddressPrimaryRequest viewModelPrimaryRequest = null;
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // Marks the shared primary request as primary before showing the loader and
                    // calling savePrimary, so the save sees the flag already set.
                    mViewModel.getPrimaryRequest().setPrimary(Boolean.TRUE);
                    viewModelPrimaryRequest = mViewModel.getPrimaryRequest();
                    mViewModel.onEvent(new AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.ToggleLoaderEvent(true));
                    mViewModel.savePrimary();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // Sets navigation to 1 on the request, sends the request with NavigateToEvent,
                    // then sends ResetEvent, in that order.
                    mViewModel.getPrimaryRequest().setNavigation(1);
                    mViewModel.onEvent(new AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.NavigateToEvent(mViewModel.getPrimaryRequest()));
                    mViewModel.onEvent(AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.ResetEvent.INSTANCE);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // read mViewModel.primaryRequest.id
                    viewModelPrimaryRequestGetIdJavaLangString = mViewModel.getPrimaryRequest().getAddressId();

                    // Delete proceeds only when the request carries an address id. A null id skips
                    // both the loader and deleteAddress.
                    if (viewModelPrimaryRequestGetIdJavaLangString != null) {
                        Log.e("Id:", "" + viewModelPrimaryRequestGetIdJavaLangString);
                        // The loader event is sent before deleteAddress starts.
                        mViewModel.onEvent(new AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.ToggleLoaderEvent(true));
                        mViewModel.deleteAddress(viewModelPrimaryRequestGetIdJavaLangString);
                    }
                }
                break;
            }
        }
    }
}
