/*
 * Connects an add-prescription layout to an AddPrescriptionsViewModel and a PrescriptionViewState.
 * The constructor collects views from the inflated tree, the two setters store the variables, and
 * executeBindings copies state values into text fields, view visibilities and the submit button's
 * drawable. Pending work is tracked in the dirtyFlags bitmask. Each setter sets one bit, observed
 * property changes on the registered state set per-property bits through
 * onChangePrescriptionState, and invalidateAll sets a bit that forces every block to run.
 * executeBindings takes and clears that mask under the instance lock, then refreshes only the
 * views whose mask bits are set, while clicks flow back through PositionClickListener ids into
 * onPositionSelected and on to the view model.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.PrescriptionViewState;
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel;
import model.ImageSource;

public final class AddPrescriptionsBinding2 extends AddPrescriptionsBinding
        implements PositionClickListener.PositionCallback {

    /**
     * Maps view ids to slots 26 to 35 of the 36-entry array that mapBindings fills, so those views
     * are located by id. It is filled once in the static block and handed to mapBindings by the
     * public constructor.
     */
    @Nullable public static final SparseIntArray sViewIdIndexes;

    /**
     * Bitmask of pending updates, with the meaning of each bit listed in the flag mapping at the
     * end of the class. It starts at -1, with every bit set, and the constructor's call to
     * invalidateAll replaces that with 0x4000. Every read and write is done inside
     * synchronized(this), so a setter or observer callback cannot lose bits against the
     * read-and-clear in executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * What each view shows is decided in executeBindings rather than by its name. For example,
     * tvSphereOneValue receives axisRightData and tvAddOneValue receives sphericalRightData.
     */
    @NonNull public final AppCompatTextView tvMyPrescriptions;
    @NonNull public final View vwSphDivider;
    @NonNull public final LinearLayoutCompat llSphere;
    @NonNull public final FrameLayout frameSphereOne;
    @NonNull public final AppCompatTextView tvSphereOneValue;
    @NonNull public final FrameLayout frameSphereTwo;
    @NonNull public final AppCompatTextView tvSphereTwoValue;
    @NonNull public final FrameLayout frameCylOne;
    @NonNull public final AppCompatTextView tvCylOneValue;
    @NonNull public final FrameLayout frameCylTwo;
    @NonNull public final AppCompatTextView tvCylTwoValue;
    @NonNull public final FrameLayout frameAxisOne;
    @NonNull public final AppCompatTextView tvAxisOneValue;
    @NonNull public final FrameLayout frameAxisTwo;
    @NonNull public final AppCompatTextView tvAxisTwoValue;
    @NonNull public final FrameLayout frameAddOne;
    @NonNull public final AppCompatTextView tvAddOneValue;
    @NonNull public final FrameLayout frameAddTwo;
    @NonNull public final AppCompatTextView tvAddTwoValue;
    @NonNull public final FrameLayout frameEyeglasses;
    @NonNull public final AppCompatTextView tvEyeglassesValue;
    @NonNull public final FrameLayout frameContactLens;
    /**
     * Each listener holds this binding and an integer id that onPositionSelected switches on. They
     * are attached once, in the full-invalidate block of executeBindings. For example,
     * saveClickListener has id 6 and sits on frameSphereOne, so tapping that frame opens the AXIS1
     * picker.
     */
    @Nullable public final PositionClickListener sphOneClickListener;
    @Nullable public final PositionClickListener sphTwoClickListener;
    @Nullable public final PositionClickListener cylOneClickListener;
    @Nullable public final PositionClickListener cylTwoClickListener;
    @Nullable public final PositionClickListener axisOneClickListener;
    @Nullable public final PositionClickListener axisTwoClickListener;
    @Nullable public final PositionClickListener addOneClickListener;
    @Nullable public final PositionClickListener addTwoClickListener;
    @Nullable public final PositionClickListener eyeglassesClickListener;
    @Nullable public final PositionClickListener contactLensClickListener;
    @Nullable public final PositionClickListener saveClickListener;
    @Nullable public final PositionClickListener faqClickListener;
    @Nullable public final PositionClickListener contactLensFrameClickListener;

    /**
     * Receives the id of whichever PositionClickListener fired and forwards the tap to the view
     * model. Each case reads the view model into a local once and skips the call when it is null,
     * so taps before setViewModel, or after it is set to null, do nothing. Ids outside 1 to 13
     * fall to default and are ignored.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        switch (sourceId) {
            case 13: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.savePrescription();
                }
                break;
            }
            // Each openPicker call passes a slot key and a picker type. The pairs are SPH1 and
            // SPH2 (ids 2, 3), CYL1 and CYL2 (ids 4, 5), AXIS1 and AXIS2 (ids 6, 7), and ADD1 and
            // ADD2 (ids 8, 9), and both slots of a type share the same second argument.
            case 3: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("SPH2", "SPH");
                }
                break;
            }
            case 8: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("ADD1", "ADD");
                }
                break;
            }
            // Id 6 is the listener on frameSphereOne, while the text tvSphereOneValue is filled
            // from axisRightData.
            case 6: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("AXIS1", "AXIS");
                }
                break;
            }
            // Ids 10, 11 and 12 all call onPdClicked. The listeners carrying these ids are set on
            // frameAxisOne, tvAxisOneValue and frameAxisTwo.
            case 12: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onPdClicked();
                }
                break;
            }
            // Id 1 is the listener set on prescriptionImage, so a tap on that image calls
            // onBackClicked.
            case 1: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 10: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onPdClicked();
                }
                break;
            }
            case 4: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("CYL1", "CYL");
                }
                break;
            }
            case 2: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("SPH1", "SPH");
                }
                break;
            }
            case 7: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("AXIS2", "AXIS");
                }
                break;
            }
            case 9: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("ADD2", "ADD");
                }
                break;
            }
            case 11: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onPdClicked();
                }
                break;
            }
            case 5: {
                final AddPrescriptionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.openPicker("CYL2", "CYL");
                }
                break;
            }
            default:
                break;
        }
    }
    static {
        // Runs once when the class loads, so the map is complete before any constructor passes it
        // to mapBindings.
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(com.cyrezo.R.id.toolbar, 26);
        sViewIdIndexes.put(com.cyrezo.R.id.tv_my_prescriptions, 27);
        sViewIdIndexes.put(com.cyrezo.R.id.ll_no_prescriptions, 28);
        sViewIdIndexes.put(com.cyrezo.R.id.tv_add_desc_prescriptions, 29);
        sViewIdIndexes.put(com.cyrezo.R.id.viewFaq, 30);
        sViewIdIndexes.put(com.cyrezo.R.id.tv_my_prescriptions_type, 31);
        sViewIdIndexes.put(com.cyrezo.R.id.frame_eyeglasses, 32);
        sViewIdIndexes.put(com.cyrezo.R.id.tv_eyeglasses, 33);
        sViewIdIndexes.put(com.cyrezo.R.id.frame_contact_lens, 34);
        sViewIdIndexes.put(com.cyrezo.R.id.tv_contact_lens, 35);
    }

    /**
     * Stores the view model and marks bit 0x2, which drives the labelWatcher read and the listener
     * binding on prescriptionInput in the next pass. There is no updateRegistration call here, so
     * changes inside the view model mark nothing; only calling this setter again does.
     * notifyPropertyChanged reports the variable change, and requestRebind asks for a binding pass
     * instead of updating views directly.
     */
    @Override
    public final void setViewModel(@Nullable AddPrescriptionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAddPrescriptionsModel);
        super.requestRebind();
    }
    /**
     * updateRegistration puts the new state in local field slot 0, so its property changes arrive
     * at onFieldChange with localFieldId 0. Bit 0x1 then makes every state-driven block in
     * executeBindings run, because each of those masks includes 0x1.
     */
    @Override
    public final void setPrescriptionState(@Nullable PrescriptionViewState PrescriptionState) {
        updateRegistration(0, PrescriptionState);
        this.prescriptionState = PrescriptionState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewAddPrescriptionsState);
        super.requestRebind();
    }

    /**
     * mapBindings walks root and fills a 36-entry array with the views it finds. The private
     * constructor casts that array into the fields.
     */
    public AddPrescriptionsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewIdIndexes));
    }
    /**
     * Slot positions must agree with the layout that mapBindings reads. Slot 0 is the root
     * ConstraintLayout, slots 25, 1 and 2 go to the super constructor and are later used as
     * submitButton, prescriptionImage and prescriptionInput, and slots 3 to 24 hold the frames and
     * text views. A slot holding another view type fails with ClassCastException at construction.
     */
    private AddPrescriptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[25]
                , (AppCompatImageView) bindings[1]
                , (AppCompatEditText) bindings[2]
                );
        // setTag(null) clears the tag on each collected view once it is held in a field.
        this.submitButton.setTag(null);
        this.prescriptionImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvMyPrescriptions = (AppCompatTextView) bindings[10];
        this.tvMyPrescriptions.setTag(null);
        this.vwSphDivider = (View) bindings[11];
        this.vwSphDivider.setTag(null);
        this.llSphere = (LinearLayoutCompat) bindings[12];
        this.llSphere.setTag(null);
        this.frameSphereOne = (FrameLayout) bindings[13];
        this.frameSphereOne.setTag(null);
        this.tvSphereOneValue = (AppCompatTextView) bindings[14];
        this.tvSphereOneValue.setTag(null);
        this.frameSphereTwo = (FrameLayout) bindings[15];
        this.frameSphereTwo.setTag(null);
        this.tvSphereTwoValue = (AppCompatTextView) bindings[16];
        this.tvSphereTwoValue.setTag(null);
        this.frameCylOne = (FrameLayout) bindings[17];
        this.frameCylOne.setTag(null);
        this.tvCylOneValue = (AppCompatTextView) bindings[18];
        this.tvCylOneValue.setTag(null);
        this.frameCylTwo = (FrameLayout) bindings[19];
        this.frameCylTwo.setTag(null);
        this.tvCylTwoValue = (AppCompatTextView) bindings[20];
        this.tvCylTwoValue.setTag(null);
        this.frameAxisOne = (FrameLayout) bindings[21];
        this.frameAxisOne.setTag(null);
        this.tvAxisOneValue = (AppCompatTextView) bindings[22];
        this.tvAxisOneValue.setTag(null);
        this.frameAxisTwo = (FrameLayout) bindings[23];
        this.frameAxisTwo.setTag(null);
        this.tvAxisTwoValue = (AppCompatTextView) bindings[24];
        this.tvAxisTwoValue.setTag(null);
        this.frameAddOne = (FrameLayout) bindings[3];
        this.frameAddOne.setTag(null);
        this.tvAddOneValue = (AppCompatTextView) bindings[4];
        this.tvAddOneValue.setTag(null);
        this.frameAddTwo = (FrameLayout) bindings[5];
        this.frameAddTwo.setTag(null);
        this.tvAddTwoValue = (AppCompatTextView) bindings[6];
        this.tvAddTwoValue.setTag(null);
        this.frameEyeglasses = (FrameLayout) bindings[7];
        this.frameEyeglasses.setTag(null);
        this.tvEyeglassesValue = (AppCompatTextView) bindings[8];
        this.tvEyeglassesValue.setTag(null);
        this.frameContactLens = (FrameLayout) bindings[9];
        this.frameContactLens.setTag(null);
        this.prescriptionInput.setTag(null);
        // setRootTag links root to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        sphOneClickListener = new PositionClickListener(this, 11);
        sphTwoClickListener = new PositionClickListener(this, 13);
        cylOneClickListener = new PositionClickListener(this, 1);
        cylTwoClickListener = new PositionClickListener(this, 7);
        axisOneClickListener = new PositionClickListener(this, 9);
        axisTwoClickListener = new PositionClickListener(this, 5);
        addOneClickListener = new PositionClickListener(this, 3);
        addTwoClickListener = new PositionClickListener(this, 10);
        eyeglassesClickListener = new PositionClickListener(this, 2);
        contactLensClickListener = new PositionClickListener(this, 12);
        saveClickListener = new PositionClickListener(this, 6);
        faqClickListener = new PositionClickListener(this, 8);
        contactLensFrameClickListener = new PositionClickListener(this, 4);
        // Called last, after every listener field is assigned, because its 0x4000 bit makes the
        // first executeBindings attach these listeners to views. It also replaces the initial -1
        // in dirtyFlags with just 0x4000.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it, so earlier bits are dropped. Nothing is lost,
     * because 0x4000 is part of every block's mask in executeBindings and so every block runs on
     * the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. Right after construction it stays true until the
     * first executeBindings clears the mask. The check uses the same lock as the setters.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. Other ids return false and
     * change nothing. A value of the wrong type for a known id fails with ClassCastException at
     * the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewAddPrescriptionsModel == variableId) {
            setViewModel((AddPrescriptionsViewModel) variable);
        }
        else if (BR.viewAddPrescriptionsState == variableId) {
            setPrescriptionState((PrescriptionViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Receives change notices for observed objects by their registration slot; slot 0 is the state
     * registered in setPrescriptionState. Any other slot returns false, meaning nothing was
     * marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrescriptionState((PrescriptionViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed BR property id into its dirty bit and returns true so a rebind follows.
     * BR._all marks 0x1, which every state block includes, so all state-driven views refresh,
     * while unknown property ids return false and mark nothing. For example, a change to
     * addLeftData sets 0x800, and only blocks whose mask contains it (0x4801) run again.
     */
    private boolean onChangePrescriptionState(PrescriptionViewState PrescriptionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.prescriptionLabel) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sphericalRightData) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sphericalLeftData) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cylendricalRightData) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cylendricalLeftData) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.axisOptionVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.axisRightData) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.axisLeftData) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.addRightData) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.addLeftData) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.pdRightData) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.continueBtnDrawableViewState) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The field is copied and then cleared inside the lock. Bits set by a setter or observer
        // while views are being updated land in the cleared field and cause another pass instead
        // of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses the same pair even if a
        // setter replaces a field meanwhile.
        AddPrescriptionsViewModel viewModel = this.viewModel;
        PrescriptionViewState prescriptionState = this.prescriptionState;
        String prescriptionStateAxisLeftData = null;
        AddPrescriptionsViewModel.PrescriptionLabelWatcher viewModelLabelWatcher = null;
        ImageSource prescriptionStateContinueBtnDrawableViewState = null;
        String prescriptionStateCylendricalLeftData = null;
        String prescriptionStatePrescriptionLabel = null;
        String prescriptionStateAddLeftData = null;
        String prescriptionStateAddRightData = null;
        String prescriptionStatePdRightData = null;
        String prescriptionStateSphericalRightData = null;
        String prescriptionStateAxisRightData = null;
        String prescriptionStateSphericalLeftData = null;
        String prescriptionStateCylendricalRightData = null;
        // When the state is null, every string stays null and null is passed to setText.
        // Visibility is computed only inside the 0x4081 block, where a null state leaves the
        // boolean false and yields View.GONE.
        int containsAxisOptionVisibility = 0;

        // Each read block fetches a value only when its own bit, the variable's bit or 0x4000 is
        // set. Here 0x4002 is 0x4000 | 0x2 for the view model, and for state values the variable
        // bit is 0x1, e.g. 0x4101 = 0x4000 | 0x100 | 0x1 for axisRightData. The apply blocks below
        // reuse the same masks, so a view is written only when its value was fetched.
        if ((dirtyFlags & 0x4002L) != 0) {
            if (viewModel != null) {
                // read viewModel.labelWatcher
                viewModelLabelWatcher = viewModel.getLabelWatcher();
            }
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.pdRightData
                prescriptionStatePdRightData = prescriptionState.getPdRightData();
            }
        }
        // The boolean comes from getAxisOptionVisibility: true gives VISIBLE, and false or a null
        // state gives GONE. For example, dirtyFlags of 0x80 alone matches 0x4081, so only
        // vwSphDivider and llSphere are updated in that pass.
        if ((dirtyFlags & 0x4081L) != 0) {
            boolean prescriptionStateContainsAxisOption = false;
            if (prescriptionState != null) {
                // read prescriptionState.containsAxisOption
                prescriptionStateContainsAxisOption = prescriptionState.getAxisOptionVisibility();
            }
            dirtyFlags |= prescriptionStateContainsAxisOption ? 0x10000L : 0x8000L;

            // containsAxisOption ? View.VISIBLE : View.GONE
            containsAxisOptionVisibility = prescriptionStateContainsAxisOption ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.axisRightData
                prescriptionStateAxisRightData = prescriptionState.getAxisRightData();
            }
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.addLeftData
                prescriptionStateAddLeftData = prescriptionState.getAddLeftData();
            }
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.sphericalLeftData
                prescriptionStateSphericalLeftData = prescriptionState.getSphericalLeftData();
            }
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.sphericalRightData
                prescriptionStateSphericalRightData = prescriptionState.getSphericalRightData();
            }
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.cylendricalRightData
                prescriptionStateCylendricalRightData = prescriptionState.getCylendricalRightData();
            }
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.axisLeftData
                prescriptionStateAxisLeftData = prescriptionState.getAxisLeftData();
            }
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.addRightData
                prescriptionStateAddRightData = prescriptionState.getAddRightData();
            }
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.cylendricalLeftData
                prescriptionStateCylendricalLeftData = prescriptionState.getCylendricalLeftData();
            }
        }
        // prescriptionLabel is read on bit 0x4, 0x1 or 0x4000 and written into prescriptionInput
        // at the end of the pass.
        if ((dirtyFlags & 0x4005L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.prescriptionLabel
                prescriptionStatePrescriptionLabel = prescriptionState.getPrescriptionLabel();
            }
        }
        // The same drawable that the view model's save check compares against bg_button3.
        if ((dirtyFlags & 0x6001L) != 0) {
            if (prescriptionState != null) {
                // read prescriptionState.continueBtnDrawableViewState
                prescriptionStateContinueBtnDrawableViewState = prescriptionState.getContinueBtnDrawableViewState();
            }
        }

        // The ImageSource from the state, or null when the state is null, is handed to
        // BindingAdapters.bindDrawableViewStateButton for submitButton.
        if ((dirtyFlags & 0x6001L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.submitButton, prescriptionStateContinueBtnDrawableViewState);
        }
        // Runs only on a full invalidate, meaning the first pass after construction or after
        // invalidateAll. Listeners are therefore set there and not on ordinary data changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The id carried by each PositionClickListener selects the case in onClick, not the
            // field name. For example, the listener created with id 13 sits on submitButton and
            // runs the save path.
            this.submitButton.setOnClickListener(sphTwoClickListener);
            // Ids per view, traced through onPositionSelected: prescriptionImage 1 (back),
            // frameSphereOne 6 (AXIS1), frameSphereTwo 7 (AXIS2), frameCylOne 8 (ADD1),
            // frameCylTwo 9 (ADD2), frameAxisOne 10, tvAxisOneValue 11 and frameAxisTwo 12
            // (onPdClicked), frameAddOne 2 (SPH1), frameAddTwo 3 (SPH2), frameEyeglasses 4 (CYL1),
            // frameContactLens 5 (CYL2).
            this.prescriptionImage.setOnClickListener(cylOneClickListener);
            this.frameSphereOne.setOnClickListener(saveClickListener);
            this.frameSphereTwo.setOnClickListener(cylTwoClickListener);
            this.frameCylOne.setOnClickListener(faqClickListener);
            this.frameCylTwo.setOnClickListener(axisOneClickListener);
            this.frameAxisOne.setOnClickListener(addTwoClickListener);
            this.tvAxisOneValue.setOnClickListener(sphOneClickListener);
            this.frameAxisTwo.setOnClickListener(contactLensClickListener);
            this.frameAddOne.setOnClickListener(eyeglassesClickListener);
            this.frameAddTwo.setOnClickListener(addOneClickListener);
            this.frameEyeglasses.setOnClickListener(contactLensFrameClickListener);
            this.frameContactLens.setOnClickListener(axisTwoClickListener);
        }
        // tvMyPrescriptions shows cylendricalLeftData and is refreshed on bit 0x40, 0x1 or 0x4000.
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.tvMyPrescriptions, prescriptionStateCylendricalLeftData);
        }
        // The divider and llSphere share the single computed visibility, so they always show or
        // hide together.
        if ((dirtyFlags & 0x4081L) != 0) {
            this.vwSphDivider.setVisibility(containsAxisOptionVisibility);
            this.llSphere.setVisibility(containsAxisOptionVisibility);
        }
        // tvSphereOneValue shows axisRightData and tvSphereTwoValue shows axisLeftData.
        // frameSphereOne and frameSphereTwo open the AXIS1 and AXIS2 pickers.
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.tvSphereOneValue, prescriptionStateAxisRightData);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.tvSphereTwoValue, prescriptionStateAxisLeftData);
        }
        // tvCylOneValue and tvCylTwoValue show addRightData and addLeftData. frameCylOne and
        // frameCylTwo open the ADD1 and ADD2 pickers.
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.tvCylOneValue, prescriptionStateAddRightData);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.tvCylTwoValue, prescriptionStateAddLeftData);
        }
        // pdRightData is written to both tvAxisOneValue and tvAxisTwoValue, so one change to bit
        // 0x1000 updates both texts.
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.tvAxisOneValue, prescriptionStatePdRightData);
            TextViewBindingAdapter.setText(this.tvAxisTwoValue, prescriptionStatePdRightData);
        }
        // tvAddOneValue and tvAddTwoValue show sphericalRightData and sphericalLeftData.
        // frameAddOne and frameAddTwo open the SPH1 and SPH2 pickers.
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddOneValue, prescriptionStateSphericalRightData);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddTwoValue, prescriptionStateSphericalLeftData);
        }
        // tvEyeglassesValue shows cylendricalRightData and is refreshed on bit 0x20, 0x1 or
        // 0x4000.
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.tvEyeglassesValue, prescriptionStateCylendricalRightData);
        }
        // Keyed on the view model bit 0x2, not the state bit. Replacing the view model rebinds its
        // label watcher on prescriptionInput, and null is passed when the view model is null.
        if ((dirtyFlags & 0x4002L) != 0) {
            BindingAdapters.bindTextChangedListener(this.prescriptionInput, viewModelLabelWatcher);
        }
        // The state's prescriptionLabel is written into the same prescriptionInput field whose
        // watcher was bound just above.
        if ((dirtyFlags & 0x4005L) != 0) {
            TextViewBindingAdapter.setText(this.prescriptionInput, prescriptionStatePrescriptionLabel);
        }
    }

    /* flag mapping
        0x1L: prescriptionState
        0x2L: viewModel
        0x4L: prescriptionState.prescriptionLabel
        0x8L: prescriptionState.sphericalRightData
        0x10L: prescriptionState.sphericalLeftData
        0x20L: prescriptionState.cylendricalRightData
        0x40L: prescriptionState.cylendricalLeftData
        0x80L: prescriptionState.containsAxisOption
        0x100L: prescriptionState.axisRightData
        0x200L: prescriptionState.axisLeftData
        0x400L: prescriptionState.addRightData
        0x800L: prescriptionState.addLeftData
        0x1000L: prescriptionState.pdRightData
        0x2000L: prescriptionState.continueBtnDrawableViewState
        0x4000L: all bindings invalidated
        0x8000L / 0x10000L: containsAxisOption false / true
    flag mapping end*/
}
