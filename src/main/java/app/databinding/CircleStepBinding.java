/*
 * Binds one order step row: an order-item observable's display date, order number and status fill
 * three text views, and its first-item and last-item flags hide two connector views. Setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * Bit 0x1 marks the whole observable, bits 0x2 to 0x20 mark single properties, and 0x40 is the
 * full pass set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;

import order.state.OrderItemObservable;

public final class CircleStepBinding extends PriceSummaryBinding  {

    /**
     * Maps view ids to fixed slots in the bindings array: the card goes to slot 6 and the space to
     * slot 7, after the root at slot 0 and the five bound views at slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mcvCircle, 6);
        sViewsWithIds.put(R.id.space, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView2;

    public CircleStepBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings scans the root into an array of 8 slots, filled from binding tags and from
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CircleStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 4, 5 and 3 become firstText, secondText and thirdText in the superclass, so the
        // first text ends up showing the display date and the third the status.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        MaterialCardView circleView = (MaterialCardView) bindings[6];
        Space space = (Space) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Requests the first full pass; without it the views keep their layout defaults until a
        // variable or property changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone satisfies every view-update mask
                // in executeBindings, since each mask includes it.
                mDirtyFlags = 0x40L;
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
        // Only the viewState id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewState == variableId) {
            setPriceSummary((OrderItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPriceSummary(@Nullable OrderItemObservable PriceSummary) {
        // Moves the property listener from the old observable to the new one under local id 0, so
        // its later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, PriceSummary);
        this.priceSummary = PriceSummary;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so setting a new observable, or null, refreshes all
            // five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceSummary((OrderItemObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit; BR._all means every property changed and sets
     * 0x1. Returning true asks for a rebind, while an unknown property returns false and sets
     * nothing.
     */
    private boolean onChangePriceSummary(OrderItemObservable PriceSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lastItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.displayDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.orderNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving while views are
            // updated set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemObservable priceSummary = this.priceSummary;
        String priceSummaryOrderNumber = null;
        String priceSummaryItemKey = null;
        String priceSummaryStatus = null;
        int priceSummaryFirstItemViewGONEViewVISIBLE = 0;
        int priceSummaryLastItemViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 is 0x40, 0x10 and 0x1: a full pass, a new observable or a display-date change.
            // With a null observable the text stays null and the first text is cleared.
            if ((dirtyFlags & 0x51L) != 0 && priceSummary != null) {
                // Bit 0x10 is field 152, the display date, shown in the first text.
                priceSummaryOrderNumber = (String) priceSummary.getDisplayDate();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // safeUnbox turns a null Boolean, or a null observable, into false, which keeps
                // mboundView2 visible; a lastItem of true sets it to GONE.
                boolean priceSummaryLastItem = ViewDataBinding.safeUnbox(priceSummary != null ? (Boolean) priceSummary.getLastItem() : null);
                if((dirtyFlags & 0x45L) != 0) {
                    if(priceSummaryLastItem) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                priceSummaryLastItemViewGONEViewVISIBLE = priceSummaryLastItem ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                // The visibility starts at 0, which equals View.VISIBLE, and only a true firstItem
                // switches mboundView1 to GONE; 0x43 covers a full pass, a new observable and a
                // firstItem change.
                boolean priceSummaryFirstItem = ViewDataBinding.safeUnbox(priceSummary != null ? (Boolean) priceSummary.getFirstItem() : null);
                if((dirtyFlags & 0x43L) != 0) {
                    if(priceSummaryFirstItem) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (priceSummaryFirstItem) {
                    priceSummaryFirstItemViewGONEViewVISIBLE = View.GONE;
                }
            }
            // 0x61 covers a full pass, a new observable or an order-number change, feeding the
            // second text.
            if ((dirtyFlags & 0x61L) != 0 && priceSummary != null) {
                priceSummaryItemKey = (String) priceSummary.getOrderNumber();
            }
            // 0x49 covers a full pass, a new observable or a status change, feeding the third
            // text.
            if ((dirtyFlags & 0x49L) != 0 && priceSummary != null) {
                priceSummaryStatus = (String) priceSummary.getStatus();
            }
        }
        // Each view update uses the same mask as its value above, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView1.setVisibility(priceSummaryFirstItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setVisibility(priceSummaryLastItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, priceSummaryOrderNumber);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, priceSummaryItemKey);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, priceSummaryStatus);
        }
    }
}
