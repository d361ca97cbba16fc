/*
 * Binds a TierBenefitViewModel to a card holding three show/hide containers, a rounded progress
 * bar, labels and text views. setItem observes the item in slot 0. Each property change the item
 * reports through onFieldChange sets its own bit in mDirtyFlags. executeBindings reads only the
 * properties whose bit, the item bit or the full-rebind bit is set, then pushes each value to its
 * views. Container visibility follows three booleans, the card background follows a color
 * resource, and the progress bar and labelOne both follow the integer progress.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.cyrezo.R;

import app.model.prescription.TierBenefitViewModel;
import model.ColorResource;

public final class ProgressCardBinding extends ProgressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views with ids imgLock and imgCheck take slots 11 and 12 of the 13-slot array;
        // neither is passed to the superclass or kept in a field here.
        sViewsWithIds.put(R.id.imgLock, 11);
        sViewsWithIds.put(R.id.imgCheck, 12);
    }

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView textPrimary;
    @NonNull
    public final AppCompatTextView textSecondary;
    @NonNull
    public final AppCompatTextView textTertiary;

    public ProgressCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 13 slots: slot 0 is the card, slots 1 to 10 are the views assigned
        // below, and slots 11 and 12 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass receives slots 9, 7 and 3 as layouts, slot 4 as the progress bar, and
        // slots 5, 2 and 1 as text views; slots 10, 6 and 8 become the three text fields declared
        // in this class.
        super(bindingComponent, root, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (RoundedHorizontalProgressBar) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.containerThree.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textPrimary = (AppCompatTextView) bindings[10];
        this.textPrimary.setTag(null);
        this.textSecondary = (AppCompatTextView) bindings[6];
        this.textSecondary.setTag(null);
        this.textTertiary = (AppCompatTextView) bindings[8];
        this.textTertiary.setTag(null);
        this.progressBar.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit meanings: 0x1 item or _all, 0x2 bgColor, 0x4 title, 0x8 nextPurchaseAmountString, 0x10
     * showProgress, 0x20 progress, 0x40 description, 0x80 showLocked, 0x100 showCompleted, and
     * 0x200 full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask of executeBindings, so a full rebind rereads and rewrites
                // every view.
                mDirtyFlags = 0x200L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewState is accepted; any other id returns false without storing anything.
        if (BR.viewState == variableId) {
            setItem((TierBenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable TierBenefitViewModel Item) {
        // Slot 0 routes this item's change callbacks to onFieldChange with index 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressGetValueJavaLangIntegerInt0 = 0;
        java.lang.String javaLangStringLabelCompletedPercentageAndroidStringPercentProgress = null;
        java.lang.String itemDescriptionGetValueItemPropertiesKotlinStringJavaLangStringInt = null;
        java.lang.String itemNextPurchaseAmountStringGetValueItemPropertiesKotlinStringJavaLangStringInt = null;
        ColorResource ItemBgColor = null;
        int labelCompletedPercentageAndroidIntGone = 0;
        java.lang.String itemTitle = null;
        TierBenefitViewModel Item = mItem;
        int labelProgressAndroidIntGone = 0;
        int labelLockedAndroidIntGone = 0;

        // 0x3ff covers every bit from 0x1 to 0x200, so this block runs whenever anything is
        // pending. Each inner mask pairs one property bit with 0x1 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x221 matches progress, item or full rebind. The formatted
                // R.string.percent_progress text uses the same int as the progress bar, which is 0
                // when the item is null.
                if((dirtyFlags & 0x221L) != 0) {


                        if (Item != null) {
                            // read item.progress
                            progressGetValueJavaLangIntegerInt0 = ((Number) Item.getProgress()).intValue();
                        }
                        // read labelOne.resources.getString(R.string.percent_progress, item.progress)
                        javaLangStringLabelCompletedPercentageAndroidStringPercentProgress = labelOne.getResources().getString(R.string.percent_progress, Integer.valueOf(progressGetValueJavaLangIntegerInt0));
                }


                // 0x211 matches showProgress, item or full rebind, and decides containerThree's
                // visibility.
                if((dirtyFlags & 0x211L) != 0) {
                        boolean itemShowProgressGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt = false;


                        // A null item leaves the flag false, so containerThree becomes GONE.
                        if (Item != null) {
                            // read item.showProgress
                            itemShowProgressGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt = (Boolean) Item.getShowProgress();
                        }
                    // 0x8000 and 0x4000 go only into the local copy to record which branch was
                    // taken. No mask below tests bits above 0x200, so they change nothing that
                    // follows.
                    if((dirtyFlags & 0x211L) != 0) {
                        if(itemShowProgressGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read if (item.showProgress) { VISIBLE } else { GONE }
                        labelProgressAndroidIntGone = ((itemShowProgressGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt) ? (View.VISIBLE) : (View.GONE));
                }


                // 0x241 matches description, item or full rebind; the same string later fills all
                // three text fields declared here.
                if((dirtyFlags & 0x241L) != 0) {


                        if (Item != null) {
                            // read item.description
                            itemDescriptionGetValueItemPropertiesKotlinStringJavaLangStringInt = (String) Item.getDescription();
                        }
                }


                // 0x209 matches nextPurchaseAmountString, item or full rebind; the value is shown
                // in labelTwo.
                if((dirtyFlags & 0x209L) != 0) {


                        if (Item != null) {
                            // read item.nextPurchaseAmountString
                            itemNextPurchaseAmountStringGetValueItemPropertiesKotlinStringJavaLangStringInt = (String) Item.getNextPurchaseAmountString();
                        }
                }


                // 0x203 matches bgColor, item or full rebind. The color stays null for a null
                // item, and the background update below is then skipped.
                if((dirtyFlags & 0x203L) != 0) {


                        if (Item != null) {
                            // read item.bgColor
                            ItemBgColor = (ColorResource) Item.getBgColor();
                        }
                }


                // 0x205 matches title, item or full rebind; with a null item, labelThree's text is
                // set to null.
                if((dirtyFlags & 0x205L) != 0) {


                        if (Item != null) {
                            // read item.title
                            itemTitle = Item.getTitle();
                        }
                }


                // 0x281 matches showLocked, item or full rebind, and decides containerTwo's
                // visibility.
                if((dirtyFlags & 0x281L) != 0) {
                        boolean itemShowLockedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt = false;


                        // showLocked is unboxed too; a null item leaves false and hides
                        // containerTwo.
                        if (Item != null) {
                            // read item.showLocked
                            itemShowLockedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt = (Boolean) Item.getShowLocked();
                        }
                    // As above, 0x2000 or 0x1000 only mark the branch in the local copy.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(itemShowLockedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read if (item.showLocked) { VISIBLE } else { GONE }
                        labelLockedAndroidIntGone = ((itemShowLockedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt) ? (View.VISIBLE) : (View.GONE));
                }


                // 0x301 matches showCompleted, item or full rebind, and decides containerOne's
                // visibility.
                if((dirtyFlags & 0x301L) != 0) {
                        boolean itemShowCompletedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt = false;


                        // showCompleted is unboxed too; a null item leaves false and hides
                        // containerOne.
                        if (Item != null) {
                            // read item.showCompleted
                            itemShowCompletedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt = (Boolean) Item.getShowCompleted();
                        }
                    // Likewise, 0x800 or 0x400 are local only and tested by no later mask.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(itemShowCompletedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read if (item.showCompleted) { VISIBLE } else { GONE }
                        labelCompletedPercentageAndroidIntGone = ((itemShowCompletedGetValueItemPropertiesKotlinBooleanJavaLangBooleanInt) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // containerOne follows showCompleted, containerTwo follows showLocked, and
        // containerThree follows showProgress.
        if ((dirtyFlags & 0x301L) != 0) {

            this.containerOne.setVisibility(labelCompletedPercentageAndroidIntGone);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.containerTwo.setVisibility(labelLockedAndroidIntGone);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.containerThree.setVisibility(labelProgressAndroidIntGone);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // A null color leaves the card's current background untouched; otherwise
            // ContextCompat.getColor turns the resource id into a color int using the card's
            // context.
            if (ItemBgColor != null) {
                this.cardView.setCardBackgroundColor(ContextCompat.getColor(this.cardView.getContext(), ItemBgColor.getResId()));
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // textPrimary, textSecondary and textTertiary all receive the same description string.
            TextViewBindingAdapter.setText(this.textPrimary, itemDescriptionGetValueItemPropertiesKotlinStringJavaLangStringInt);
            TextViewBindingAdapter.setText(this.textSecondary, itemDescriptionGetValueItemPropertiesKotlinStringJavaLangStringInt);
            TextViewBindingAdapter.setText(this.textTertiary, itemDescriptionGetValueItemPropertiesKotlinStringJavaLangStringInt);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Example: progress 40 sets the bar to 40 and passes 40 into R.string.percent_progress
            // for labelOne's text.
            this.progressBar.setProgress(progressGetValueJavaLangIntegerInt0);
            TextViewBindingAdapter.setText(this.labelOne, javaLangStringLabelCompletedPercentageAndroidStringPercentProgress);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.labelTwo, itemNextPurchaseAmountStringGetValueItemPropertiesKotlinStringJavaLangStringInt);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.labelThree, itemTitle);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                // Only slot 0 is registered, by setItem, so every other index returns false.
                return onChangeItem((TierBenefitViewModel) object, fieldId);
            default:
                return false;
        }
    }
    // marks the dirty flag of the item property that changed
    private boolean onChangeItem(TierBenefitViewModel object, int fieldId) {
        // _all marks the item bit, which every read block above includes, so everything is reread.
        if (BR._all == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (BR.bgColor == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (BR.title == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (BR.nextPurchaseAmountString == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (BR.showProgress == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (BR.progress == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (BR.description == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (BR.showLocked == fieldId) {
            // Example: a showLocked change sets 0x80. In executeBindings only the 0x3ff and 0x281
            // masks match, so only containerTwo's visibility is recomputed and set.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (BR.showCompleted == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognized field ids leave the flags alone and report no change.
        return false;
    }

}
