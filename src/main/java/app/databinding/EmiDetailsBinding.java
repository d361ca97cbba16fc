/*
 * Binds an InstallmentPlan to an installment card: two constraint sections whose visibility flips
 * on the custom flag, the card's own visibility, month and interest strings built from string
 * resources, and Integer values passed to BindingAdapters.bindPrice. setItem and change
 * notifications from the observed plan set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then reads only the getters whose masks match and updates only those
 * views. Every mask includes 0x1 (new plan or all fields changed) and 0x100 (invalidateAll), so
 * either one refreshes every view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import app.cart.state.InstallmentPlan;

import com.cyrezo.BR;
import com.cyrezo.R;

public final class EmiDetailsBinding extends ProductCardBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These layout ids have no binding expressions. They fill slots 11 to 14 of the array
        // mapBindings builds and are not kept in fields here.
        sViewsWithIds.put(R.id.tvX, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tvTotalAllEmis, 13);
        sViewsWithIds.put(R.id.tvFullPayment, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public EmiDetailsBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the slot count: slot 0 is the root card, slots 1 to 10 are bound views, and slots
        // 11 to 14 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private EmiDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 2, 10, 6, 4 and 3 go to the base class's view fields. Slots 1, 5, 7, 8 and 9 are
        // kept in the mboundView fields below.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.ratingView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x100 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every read mask in executeBindings, so this one bit refreshes
                // every bound view.
                mDirtyFlags = 0x100L;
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
        // The id accepted here is BR.viewState, and it routes to setItem. A value that is not an
        // InstallmentPlan throws ClassCastException at the cast, and any other id returns false.
        if (BR.viewState == variableId) {
            setItem((InstallmentPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable InstallmentPlan Item) {
        // Registers the plan as local field 0, so its notifications reach onChangeItem through
        // onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.viewState, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((InstallmentPlan) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids map to bits as follows: 129 to 0x2 (custom), 395 to 0x4 (popular), 334 to 0x8
     * (id), 335 to 0x10 (totalPayment), 279 to 0x20 (month), 280 to 0x40 (imageUrl), 633 to 0x80
     * (monthlyPayment). Every mask also includes 0x1 (item replaced) and 0x100.
     */
    private boolean onChangeItem(InstallmentPlan Item, int fieldId) {
        // In the code below, _all sets 0x1, custom 0x2, popular 0x4, month 0x8, monthlyPayment
        // 0x10, interest 0x20, interestValue 0x40 and totalPayment 0x80. Any other field id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.custom) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.popular) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.month) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.monthlyPayment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.interest) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.interestValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.totalPayment) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so a notification arriving during
            // this pass marks the flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageUrlValue = null;
        java.lang.Integer totalPaymentValue = null;
        java.lang.Integer monthlyPaymentValue1 = null;
        java.lang.Integer idValue = null;
        java.lang.String monthValue = null;
        InstallmentPlan item = this.item;
        java.lang.String idValueGetResourcesGetStringRNMonthsInstallmentIdValue = null;
        java.lang.String monthValueGetResourcesGetStringInterestPercentPerAnnumMonth = null;
        java.lang.String idValueGetResourcesGetStringRNMonthsIdValue = null;
        boolean customValue = false;
        int customValueViewGONEViewVISIBLE = 0;
        int customValueViewVISIBLEViewGONE = 0;
        int interestValueInt1ViewVISIBLEViewGONE = 0;

            // 0x181 is 0x100 | 0x80 | 0x1. The single value read here feeds both mboundView8 and
            // titleView.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                            // read item.monthlyPayment
                            monthlyPaymentValue1 = item.getMonthlyPayment();
                    }
            }

            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                            // read item.month
                            monthValue = item.getMonth();
                    }

                    // The string is formatted even when item is null, with a null argument.
                    // priceView is used only to reach the resources.
                    monthValueGetResourcesGetStringInterestPercentPerAnnumMonth = priceView.getResources().getString(R.string.interest_percent_per_annum, monthValue);
            }

            // 0x141 is 0x100 | 0x40 | 0x1. The value read here goes to mboundView7.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                            // read item.imageUrl
                            imageUrlValue = item.getImageUrl();
                    }
            }

            // 0x111 is 0x100 | 0x10 | 0x1. The value read here goes to discountView.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                            // read item.totalPayment
                            totalPaymentValue = item.getTotalPayment();
                    }
            }

            // 0x109 is 0x100 | 0x8 | 0x1. A null item still formats both strings, with a null id.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                            // read item.id
                            idValue = item.getId();
                    }

                    // The same id feeds two resources: n_months for mboundView5 and
                    // n_months_installment for ratingView.
                    idValueGetResourcesGetStringRNMonthsIdValue = mboundView5.getResources().getString(R.string.n_months, idValue);
                    idValueGetResourcesGetStringRNMonthsInstallmentIdValue = ratingView.getResources().getString(R.string.n_months_installment, idValue);
            }

            // 0x103 is 0x100 | 0x2 | 0x1. safeUnbox turns a null custom, or a null item, into
            // false, so with no plan mboundView1 is VISIBLE and mboundView9 is GONE. A custom
            // value of true swaps the two.
            if ((dirtyFlags & 0x103L) != 0) {

                    // read item.custom
                    customValue = ViewDataBinding.safeUnbox(item != null ? item.getCustom() : null);
                    if((dirtyFlags & 0x103L) != 0) {
                        if(customValue) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read item.custom ? View.GONE : View.VISIBLE
                    customValueViewGONEViewVISIBLE = ((customValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.custom ? View.VISIBLE : View.GONE
                    customValueViewVISIBLEViewGONE = ((customValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only a popular flag (field 395) of exactly 1 shows cardView. Values such as 0 or 2,
            // or a null that unboxes to 0, hide it.
            if ((dirtyFlags & 0x105L) != 0) {

                    // read item.popular == 1
                    boolean interestIsOne = ViewDataBinding.safeUnbox(item != null ? item.getPopular() : null) == 1;
                if((dirtyFlags & 0x105L) != 0) {
                    if(interestIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read item.interest == 1 ? View.VISIBLE : View.GONE
                    interestValueInt1ViewVISIBLEViewGONE = ((interestIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Both visibilities come from the one customValue, so exactly one of the two sections is
        // shown.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView1.setVisibility(customValueViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(customValueViewVISIBLEViewGONE);
        }
        // Both texts are set together because both derive from the same id read.
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, idValueGetResourcesGetStringRNMonthsIdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, idValueGetResourcesGetStringRNMonthsInstallmentIdValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // bindPrice receives the getImageUrl value, with its four trailing arguments null.
            BindingAdapters.bindPrice(this.mboundView7, imageUrlValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Because one read value drives both views, they always receive the same amount.
            BindingAdapters.bindPrice(this.mboundView8, monthlyPaymentValue1, null, null, null, null);
            BindingAdapters.bindPrice(this.titleView, monthlyPaymentValue1, null, null, null, null);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.cardView.setVisibility(interestValueInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, monthValueGetResourcesGetStringInterestPercentPerAnnumMonth);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // discountView receives the getTotalPayment value read under mask 0x111.
            BindingAdapters.bindPrice(this.discountView, totalPaymentValue, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
