/*
 * Binds a prescription summary layout to a PrescriptionDetailViewModel, writing its label, image
 * URL and per-eye values into text and image views and hiding two containers when the item's
 * initImageViewOrSimpleView flag is true. The item is observed through updateRegistration slot 0,
 * and onChangeSummaryItem maps each changed property to its own bit in mDirtyFlags.
 * executeBindings copies and clears those bits under the lock, reads only the properties whose
 * bit, the whole-item bit 0x1 or the full-invalidation bit 0x2000 is set, and then updates just
 * the matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import app.model.prescription.PrescriptionDetailViewModel;
import com.cyrezo.BR;
import com.cyrezo.R;

public final class OrderSummaryBinding extends SummaryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Slots 14 to 17 are views found by id; lower slots come from the layout's binding tags.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.rl_top, 14);
        sViewIds.put(R.id.tv_view_more, 15);
        sViewIds.put(R.id.tv_download_prescription, 16);
        sViewIds.put(R.id.tv_cancel, 17);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageIcon;
    @NonNull
    public final android.widget.FrameLayout mFrameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLabel1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLabel2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLabel3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLabel4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLabel5;
    // All Pending/Dirty Flags
    public long mDirtyFlags = -1L;

    public OrderSummaryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eighteen slots cover indices 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rootLayout, 17 a TextView and 1 valueText in the superclass; the slot 17
        // view receives no value in this class.
        super(bindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (android.widget.TextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        final androidx.constraintlayout.widget.ConstraintLayout rlTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        final android.widget.TextView tvDownloadPrescription = (android.widget.TextView) bindings[16];
        final android.widget.TextView tvViewMore = (android.widget.TextView) bindings[15];
        this.rootLayout.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // In executeBindings mTextPrice shows axis_l, mTextSubtitle addition_r, mTextDate
        // addition_l and mTextStatus pupilary_distance.
        this.mTextPrice = (AppCompatTextView) bindings[10];
        this.mTextPrice.setTag(null);
        this.mTextSubtitle = (AppCompatTextView) bindings[11];
        this.mTextSubtitle.setTag(null);
        this.mTextDate = (AppCompatTextView) bindings[12];
        this.mTextDate.setTag(null);
        this.mTextStatus = (AppCompatTextView) bindings[13];
        this.mTextStatus.setTag(null);
        // mImageIcon receives the image URL, and mFrameContainer takes the same visibility as
        // rootLayout.
        this.mImageIcon = (AppCompatImageView) bindings[3];
        this.mImageIcon.setTag(null);
        this.mFrameContainer = (FrameLayout) bindings[4];
        this.mFrameContainer.setTag(null);
        // Labels 1 to 5 show spheris_r, spheris_l, cylinder_r, cylinder_l and axis_r in that
        // order.
        this.mTextLabel1 = (AppCompatTextView) bindings[5];
        this.mTextLabel1.setTag(null);
        this.mTextLabel2 = (AppCompatTextView) bindings[6];
        this.mTextLabel2.setTag(null);
        this.mTextLabel3 = (AppCompatTextView) bindings[7];
        this.mTextLabel3.setTag(null);
        this.mTextLabel4 = (AppCompatTextView) bindings[8];
        this.mTextLabel4.setTag(null);
        this.mTextLabel5 = (AppCompatTextView) bindings[9];
        this.mTextLabel5.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2000, the bit in every mask, so the first pass reads
        // every property.
        invalidateAll();
    }

    @Override
    public final void setSummaryItem(@Nullable PrescriptionDetailViewModel summaryItem) {
        // Moves the property-change listener for slot 0 to the new item before storing it, so
        // later notifications from the old item no longer reach this binding.
        updateRegistration(0, summaryItem);
        this.mSummaryItem = summaryItem;
        synchronized (this) {
            // Bit 0x1 is in every per-property mask, so a new item rereads and rebinds all values.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.prescriptionsViewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every property in this pass comes from the same item.
        PrescriptionDetailViewModel summaryItem = this.mSummaryItem;
        int androidxDatabindingViewDataBindingSafeUnboxSummaryItemIsInitImageViewOrSimpleView2ViewGONEViewVISIBLE = 0;
        String summaryItemAdditionL = null;
        String summaryItemAdditionR = null;
        String summaryItemImageUrl4 = null;
        String summaryItemCylinderR = null;
        String summaryItemSpherisR = null;
        String summaryItemAxisR = null;
        String summaryItemCylinderL = null;
        String summaryItemSpherisL = null;
        String summaryItemAxisL = null;
        String summaryItemPupilaryDistance = null;
        String summaryItemLabel3 = null;

        // Bits: 0x1 new item, 0x2 label, 0x4 initImageViewOrSimpleView, 0x8 imageUrl, 0x10 to
        // 0x1000 the eye values in onChangeSummaryItem order, 0x2000 full invalidation; 0x3fff
        // covers all of them.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is 0x2000 | 0x1 | one property bit. A null item or null flag unboxes to
            // false, which leaves both containers VISIBLE; true hides them.
            if ((dirtyFlags & 0x2005L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(summaryItem.isInitImageViewOrSimpleView2())
                boolean summaryItemIsInitImageViewOrSimpleView2 = androidx.databinding.ViewDataBinding.safeUnbox(summaryItem != null ? summaryItem.getInitImageViewOrSimpleView() : null);
                if(summaryItemIsInitImageViewOrSimpleView2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                androidxDatabindingViewDataBindingSafeUnboxSummaryItemIsInitImageViewOrSimpleView2ViewGONEViewVISIBLE = summaryItemIsInitImageViewOrSimpleView2 ? View.GONE : View.VISIBLE;
            }
            // For example, an addition_l change alone gives dirtyFlags 0x800, which matches only
            // 0x3fff and 0x2801, so just getAddition_l is called and only mTextDate is rewritten.
            if ((dirtyFlags & 0x2801L) != 0) {

                    // With no item the string stays null and that null is passed to the text
                    // adapter.
                    if (summaryItem != null) {
                        // read summaryItem.getAddition_l()
                        summaryItemAdditionL = summaryItem.getAddition_l();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    // The cast needs getAddition_r to return a String or null, otherwise
                    // ClassCastException is thrown during the pass.
                    if (summaryItem != null) {
                        // read summaryItem.additionR
                        summaryItemAdditionR = (String) summaryItem.getAddition_r();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getImageUrl()
                        summaryItemImageUrl4 = summaryItem.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getCylinder_r()
                        summaryItemCylinderR = summaryItem.getCylinder_r();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getSpheris_r()
                        summaryItemSpherisR = summaryItem.getSpheris_r();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getAxis_r()
                        summaryItemAxisR = summaryItem.getAxis_r();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getCylinder_l()
                        summaryItemCylinderL = summaryItem.getCylinder_l();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getSpheris_l()
                        summaryItemSpherisL = summaryItem.getSpheris_l();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getAxis_l()
                        summaryItemAxisL = summaryItem.getAxis_l();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.pupilaryDistance
                        summaryItemPupilaryDistance = (String) summaryItem.getPupilary_distance();
                    }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (summaryItem != null) {
                        // read summaryItem.getLabel()
                        summaryItemLabel3 = summaryItem.getLabel();
                    }
            }
        }
        // Views are written under the same masks that guarded their reads, so a skipped read never
        // overwrites a view with the default null.
        if ((dirtyFlags & 0x2201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextPrice, summaryItemAxisL);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSubtitle, summaryItemAdditionR);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextDate, summaryItemAdditionL);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextStatus, summaryItemPupilaryDistance);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
                BindingAdapters.bindImageUrl(this.mImageIcon, summaryItemImageUrl4, null);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLabel1, summaryItemSpherisR);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLabel2, summaryItemSpherisL);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLabel3, summaryItemCylinderR);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLabel4, summaryItemCylinderL);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLabel5, summaryItemAxisR);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, summaryItemLabel3);
        }
        // Both views always get one visibility computed from the same flag.
        if ((dirtyFlags & 0x2005L) != 0) {
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSummaryItemIsInitImageViewOrSimpleView2ViewGONEViewVISIBLE);
            this.mFrameContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSummaryItemIsInitImageViewOrSimpleView2ViewGONEViewVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; pending property bits are covered because every mask
            // includes 0x2000.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the summary item, is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryItem((PrescriptionDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryItem(PrescriptionDetailViewModel SummaryItem, int fieldId) {
        // BR._all sets 0x1, which every mask includes, so one notification rebinds everything.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.initImageViewOrSimpleView) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.spheris_r) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.spheris_l) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cylinder_r) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cylinder_l) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.axis_r) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.axis_l) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.addition_r) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.addition_l) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.pupilary_distance) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.prescriptionsViewState is accepted, the same id announced by setSummaryItem;
        // other ids return false.
        if (BR.prescriptionsViewState == variableId) {
            setSummaryItem((PrescriptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
