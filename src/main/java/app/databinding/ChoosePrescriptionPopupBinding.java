/*
 * Binds a PrescriptionDetailViewModel to a prescription popup layout. Its label goes to two text
 * views, its four spheris and cylinder strings go to four manual text views, and its image URL and
 * update date go through BindingAdapters. Three of its booleans choose which layouts and
 * containers show. setState registers the state as observable at local field 0, so each property
 * change ORs one bit into mDirtyFlags through onChangeState and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the properties whose masks are hit,
 * and writes only the matching views. invalidateAll, which the constructor calls last, sets
 * 0x1000, a bit every mask includes, so the first pass writes every view; the view model variable
 * drives nothing.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;
import model.DateValue;
import app.model.prescription.PrescriptionDetailViewModel;

public final class ChoosePrescriptionPopupBinding extends PrescriptionOptionsBinding {

    /**
     * Slots 0 to 14 of the binding array hold the root and the views that have bindings. These
     * five ids place views needed only by id in slots 15 to 19, so mapBindings must be asked for
     * 20 slots.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.llManual, 15);
        viewIndexes.put(R.id.paymentStatusTv, 16);
        viewIndexes.put(R.id.tv_view_details, 17);
        viewIndexes.put(R.id.llImage, 18);
        viewIndexes.put(R.id.tv_view_details_image, 19);
    }
    // views
    @NonNull
    public final LinearLayoutCompat manualLayout;
    @NonNull
    public final LinearLayoutCompat imageLayout;
    @NonNull
    public final TextView manualTitle;
    @NonNull
    public final FrameLayout manualContainer;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView paymentStatusView;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView manualDetailsText;
    @NonNull
    public final TextView manualPriceText;
    @NonNull
    public final TextView manualNoteText;
    @NonNull
    public final TextView manualExtraText;
    @NonNull
    public final AppCompatTextView paymentStatusDetailsView;
    @NonNull
    public final AppCompatImageView imagePreviewView;

    /**
     * The count 20 is one more than the highest slot in viewIndexes; the private constructor reads
     * slots up to 19.
     */
    public ChoosePrescriptionPopupBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIndexes));
    }
    /**
     * Each slot is cast to the view type the layout declares for it, so a layout change that moves
     * or retypes a view must change these casts too. Slots 18, 15, 2, 17 and 19 go to
     * PrescriptionOptionsBinding, and the rest become this class's fields.
     */
    private ChoosePrescriptionPopupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                );
        // initialize components
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.manualLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.manualLayout.setTag(null);
        this.imageLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.imageLayout.setTag(null);
        this.manualTitle = (android.widget.TextView) bindings[11];
        this.manualTitle.setTag(null);
        this.manualContainer = (android.widget.FrameLayout) bindings[12];
        this.manualContainer.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.imageView.setTag(null);
        this.paymentStatusView = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.paymentStatusView.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[3];
        this.imageContainer.setTag(null);
        this.manualDetailsText = (android.widget.TextView) bindings[4];
        this.manualDetailsText.setTag(null);
        this.manualPriceText = (android.widget.TextView) bindings[5];
        this.manualPriceText.setTag(null);
        this.manualNoteText = (android.widget.TextView) bindings[6];
        this.manualNoteText.setTag(null);
        this.manualExtraText = (android.widget.TextView) bindings[7];
        this.manualExtraText.setTag(null);
        this.paymentStatusDetailsView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.paymentStatusDetailsView.setTag(null);
        this.imagePreviewView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.imagePreviewView.setTag(null);
        // textOne is inherited and also shows the label in executeBindings, so its tag is cleared
        // like those of the other bound views.
        this.textOne.setTag(null);
        setRootTag(view);
        // invalidateAll runs only after every view field is assigned, so the first binding pass
        // never meets an unset field.
        invalidateAll();
    }

    /**
     * Any set bit means executeBindings still has work; the read takes the same lock as every
     * write to mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigning 0x1000 rather than ORing it is enough, since that bit alone passes every mask in
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    /**
     * Only the state registered at local field 0 in setState is observed, so any other local id
     * reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeState((PrescriptionDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which every mask includes. Each other id sets one bit that gates one
     * property: 269→0x4 initImageViewOrSimpleView, 287→0x8 label3, 270→0x10 isPrimary, 593→0x20
     * spherisR, 592→0x40 spherisL, 133→0x80 cylinderR, 132→0x100 cylinderL, 645→0x200 updatedAt,
     * 271→0x400 isStatusImage, 255→0x800 imageUrl4. Unlisted ids return false and request no
     * rebind.
     */
    private boolean onChangeState(PrescriptionDetailViewModel state, int fieldId) {
        // _all covers every property at once, so it marks the whole state dirty instead of setting
        // one property bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.initImageViewOrSimpleView) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.initIsPrimary) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.spheris_r) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.spheris_l) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cylinder_r) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cylinder_l) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.updated_at) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.initIsStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller knows this layout has no such variable; a null
     * value passes the cast and is handled like any other.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setState((PrescriptionDetailViewModel) variable);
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
    public final void setViewModel(@Nullable ChoosePrescriptionPopupViewModel ViewModel) {
        // this layout binds nothing from the view model
    }
    /**
     * updateRegistration moves the observer from the previous state to this one, or drops it for
     * null, so later property changes arrive as local field 0. The 0x1 bit then makes the next
     * pass reread every property of the new object.
     */
    @Override
    public final void setState(@Nullable PrescriptionDetailViewModel State) {
        updateRegistration(0, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change that lands during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When state is null every read below is skipped and the locals keep their defaults.
        // safeUnbox turns those into false, so manualLayout shows, imageLayout and
        // imagePreviewView are GONE, and both containers are INVISIBLE.
        PrescriptionDetailViewModel state = this.state;
        int initIsPrimaryNumz0ConstantsGONEConstantsVISIBLE = 0;
        int initImageViewOrSimpleViewNumz0ConstantsVISIBLEConstantsGONE = 0;
        java.lang.String stateSpherisL = null;
        java.lang.String stateLabel3 = null;
        java.lang.String stateCylinderL = null;
        java.lang.String stateImageUrl4 = null;
        java.lang.String stateCylinderR = null;
        java.lang.Boolean stateIsStatusImage = null;
        boolean isStatusImageNumz0ConstantsGONEConstantsVISIBLE = false;
        DateValue updatedAt = null;
        java.lang.Boolean stateInitIsPrimaryGet = null;
        java.lang.String stateAxisR = null;
        java.lang.Boolean stateInitImageViewOrSimpleViewGet = null;
        boolean stateInitIsPrimaryGet2 = false;
        boolean stateInitImageViewOrSimpleViewGet2 = false;
        int initIsPrimaryNumz0ConstantsGONEConstantsVISIBLE2 = 0;
        int initImageViewOrSimpleViewNumz0ConstantsVISIBLEConstantsGONE2 = 0;
        int isStatusImageNumz0ConstantsGONEConstantsVISIBLE2 = 0;

        // Worked example: a spheris_r change leaves 0x20. That passes this check and, further
        // down, only the 0x1021 masks, so just spheris_r is read and only manualDetailsText is
        // rewritten.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // safeUnbox turns a null isPrimary into false. True shows both containers; false makes
            // both INVISIBLE, which keeps their space in the layout, unlike GONE.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (state != null) {
                        // read state.isPrimary
                        stateInitIsPrimaryGet = state.getInitIsPrimary();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isPrimary)
                    stateInitIsPrimaryGet2 = androidx.databinding.ViewDataBinding.safeUnbox(stateInitIsPrimaryGet);
                if((dirtyFlags & 0x1011L) != 0) {
                    if(stateInitIsPrimaryGet2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isPrimary) ? View.VISIBLE : View.INVISIBLE
                    initIsPrimaryNumz0ConstantsGONEConstantsVISIBLE2 = (stateInitIsPrimaryGet2) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isPrimary) ? View.VISIBLE : View.INVISIBLE
                    initIsPrimaryNumz0ConstantsGONEConstantsVISIBLE = (stateInitIsPrimaryGet2) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (state != null) {
                        // read state.spherisL
                        stateSpherisL = state.getSpheris_l();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (state != null) {
                        // read state.label3
                        stateLabel3 = state.getLabel();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (state != null) {
                        // read state.cylinderL
                        stateCylinderL = state.getCylinder_l();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (state != null) {
                        // read state.imageUrl4
                        stateImageUrl4 = state.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (state != null) {
                        // read state.cylinderR
                        stateCylinderR = state.getCylinder_r();
                    }
            }
            // A true initIsStatus shows imagePreviewView; false or null removes it with GONE.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // isStatusImage is the item's initIsStatus (BR 271); updatedAt below is
                    // its updated_at (BR 645).
                    if (state != null) {
                        // read state.isStatusImage
                        stateIsStatusImage = state.getInitIsStatus();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isStatusImage.`getter`())
                    isStatusImageNumz0ConstantsGONEConstantsVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(stateIsStatusImage);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(isStatusImageNumz0ConstantsGONEConstantsVISIBLE) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isStatusImage.`getter`()) ? View.VISIBLE : View.GONE
                    isStatusImageNumz0ConstantsGONEConstantsVISIBLE2 = (isStatusImageNumz0ConstantsGONEConstantsVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (state != null) {
                        // read state.updatedAt
                        updatedAt = state.getUpdated_at();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (state != null) {
                        // read state.spherisR
                        stateAxisR = state.getSpheris_r();
                    }
            }
            // The two values computed here are opposites, so exactly one of manualLayout and
            // imageLayout is VISIBLE: true shows imageLayout, and false or null shows
            // manualLayout.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (state != null) {
                        // read state.initImageViewOrSimpleView
                        stateInitImageViewOrSimpleViewGet = state.getInitImageViewOrSimpleView();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.initImageViewOrSimpleView)
                    stateInitImageViewOrSimpleViewGet2 = androidx.databinding.ViewDataBinding.safeUnbox(stateInitImageViewOrSimpleViewGet);
                if((dirtyFlags & 0x1005L) != 0) {
                    if(stateInitImageViewOrSimpleViewGet2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.initImageViewOrSimpleView) ? View.VISIBLE : View.GONE
                    initImageViewOrSimpleViewNumz0ConstantsVISIBLEConstantsGONE2 = (stateInitImageViewOrSimpleViewGet2) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.initImageViewOrSimpleView) ? View.GONE : View.VISIBLE
                    initImageViewOrSimpleViewNumz0ConstantsVISIBLEConstantsGONE = (stateInitImageViewOrSimpleViewGet2) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // View writes use the same masks as the reads above, so each view is written only in a
        // pass that has just read its value.
        if ((dirtyFlags & 0x1005L) != 0) {

            this.manualLayout.setVisibility(initImageViewOrSimpleViewNumz0ConstantsVISIBLEConstantsGONE);
            this.imageLayout.setVisibility(initImageViewOrSimpleViewNumz0ConstantsVISIBLEConstantsGONE2);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // One label value feeds both manualTitle and the inherited textOne.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualTitle, stateLabel3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, stateLabel3);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.manualContainer.setVisibility(initIsPrimaryNumz0ConstantsGONEConstantsVISIBLE);
            this.imageContainer.setVisibility(initIsPrimaryNumz0ConstantsGONEConstantsVISIBLE2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The third argument of bindImageUrl is always null in this layout.
            BindingAdapters.bindImageUrl(this.imageView, stateImageUrl4, null);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // Both status views get the same updated_at value in the same pass.
            BindingAdapters.bindDate(this.paymentStatusView, updatedAt);
            BindingAdapters.bindDate(this.paymentStatusDetailsView, updatedAt);
        }
        // Each text view has one source: manualDetailsText takes spheris_r, manualPriceText
        // spheris_l, manualNoteText cylinder_r and manualExtraText cylinder_l.
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualDetailsText, stateAxisR);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualPriceText, stateSpherisL);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualNoteText, stateCylinderR);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualExtraText, stateCylinderL);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.imagePreviewView.setVisibility(isStatusImageNumz0ConstantsGONEConstantsVISIBLE2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
