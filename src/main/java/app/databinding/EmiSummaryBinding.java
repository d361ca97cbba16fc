/*
 * Binds one instalment-plan card to an InstallmentDetail: the plan name, a formatted interest
 * rate, a month count, prices for the monthly payment, interest and total, an image, and a layout
 * shown only for popular plans. setCardInfo registers the detail for change notifications, and
 * onFieldChange turns each changed property into a dirty bit. executeBindings then reads and
 * applies only the properties whose bits are set. With a null detail every value read is null and
 * the popular layout is hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;

import app.binding.adapter.BindingAdapters;
import app.model.pdp.InstallmentDetail;

public final class EmiSummaryBinding extends ItemCardBinding {

    /**
     * Slots 9 to 11 of the 12-slot bindings array hold views located by id but not bound here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvX, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvTotalAllEmis, 11);
    }
    /**
     * Bits: 0x1 detail replaced or changed as a whole, 0x2 image URL, 0x4 popular, 0x8 plan name,
     * 0x10 monthly payment, 0x20 month, 0x40 interest, 0x80 interest value, 0x100 total payment,
     * 0x200 full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 5, 7 and 8 are not passed to the base constructor, so this class keeps them as its own
     * fields to bind the month text, interest value and total.
     */
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final AppCompatTextView mboundView8;

    public EmiSummaryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private EmiSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.imageOption.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parentLayout.setTag(null);
        this.textCardTitle.setTag(null);
        this.textCardBalance.setTag(null);
        this.textCardDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so the next pass rebinds every
                // view.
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
        // The detail is bound under the viewState variable id; any other id is rejected with
        // false.
        if (BR.viewState == variableId) {
            setCardInfo((InstallmentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCardInfo(@Nullable InstallmentDetail CardInfo) {
        // Registration under local id 0 routes the detail's property changes to onFieldChange.
        updateRegistration(0, CardInfo);
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return _internalCallbackOnFieldChangeCardInfo((InstallmentDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit and returns true so a rebind is scheduled; an unknown
     * field id returns false.
     */
    private boolean _internalCallbackOnFieldChangeCardInfo(InstallmentDetail CardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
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
        else if (fieldId == BR.planName) {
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
        else if (fieldId == BR.month) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.interest) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.interestValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.totalPayment) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InstallmentDetail cardInfo = mCardInfo;
        Integer cardInfoTotalPayment;
        String cardInfoImageUrl;
        String monthsText;
        String interestText;
        Integer cardInfoInterestValue;
        String cardInfoPlanName;
        Integer cardInfoMonthlyPayment;
        int cardInfoPopularVisibility;

        // 0x3ff covers all ten bits. Each read below tests the property's own bit together with
        // 0x1 and 0x200; for example, 0x301 is used for the total payment.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            cardInfoTotalPayment = (dirtyFlags & 0x301L) != 0L && cardInfo != null
                    ? (Integer) cardInfo.getTotalPayment()
                    : null;
            if ((dirtyFlags & 0x241L) != 0L) {
                String cardInfoInterest = cardInfo != null
                        ? (String) cardInfo.getInterest()
                        : null;
                // The interest is placed into a per-annum string resource; the lookup also runs
                // when the detail is null, and the format argument is then null.
                interestText = textCardTitle.getResources().getString(R.string.interest_percent_per_annum, cardInfoInterest);
            } else {
                interestText = null;
            }
            if ((dirtyFlags & 0x281L) != 0L && cardInfo != null) {
                cardInfoInterestValue = (Integer) cardInfo.getInterestValue();
            } else {
                cardInfoInterestValue = null;
            }
            if ((dirtyFlags & 0x209L) != 0L && cardInfo != null) {
                cardInfoPlanName = (String) cardInfo.getPlanName();
            } else {
                cardInfoPlanName = null;
            }
            if ((dirtyFlags & 0x211L) != 0L && cardInfo != null) {
                cardInfoMonthlyPayment = (Integer) cardInfo.getMonthlyPayment();
            } else {
                cardInfoMonthlyPayment = null;
            }
            cardInfoImageUrl = (dirtyFlags & 0x203L) != 0L && cardInfo != null
                    ? (String) cardInfo.getImageUrl()
                    : null;
            if ((dirtyFlags & 0x221L) != 0L) {
                Integer cardInfoMonth = cardInfo != null
                        ? (Integer) cardInfo.getMonth()
                        : null;
                // The month count is formatted the same way, so a null detail also reaches this
                // resource with a null argument.
                monthsText = mboundView5.getResources().getString(R.string.n_months, cardInfoMonth);
            } else {
                monthsText = null;
            }
            if ((dirtyFlags & 0x205L) != 0L) {
                // safeUnbox turns a null popular value into 0, so the layout is shown only when
                // getPopular returns exactly 1; 0, 2 or null all give View.GONE.
                boolean popular = ViewDataBinding.safeUnbox(cardInfo != null
                        ? (Integer) cardInfo.getPopular()
                        : null) == 1;
                dirtyFlags |= popular ? 0x800L : 0x400L;
                cardInfoPopularVisibility = popular ? View.VISIBLE : View.GONE;
            } else {
                cardInfoPopularVisibility = 0;
            }
        } else {
            interestText = null;
            monthsText = null;
            cardInfoTotalPayment = null;
            cardInfoInterestValue = null;
            cardInfoImageUrl = null;
            cardInfoPlanName = null;
            cardInfoPopularVisibility = 0;
            cardInfoMonthlyPayment = null;
        }
        // Each view is written only when its own mask matches, so a change to monthlyPayment alone
        // (0x10) updates textCardBalance and nothing else.
        if ((dirtyFlags & 0x203L) != 0L) {
            BindingAdapters.bindImageUrl(this.imageOption, cardInfoImageUrl, null);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, monthsText);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // The interest value, total and monthly payment all go through the shared price
            // adapter, with its remaining arguments left null.
            BindingAdapters.bindPrice(this.mboundView7, cardInfoInterestValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapters.bindPrice(this.mboundView8, cardInfoTotalPayment, null, null, null, null);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.parentLayout.setVisibility(cardInfoPopularVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            TextViewBindingAdapter.setText(this.textCardTitle, interestText);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            BindingAdapters.bindPrice(this.textCardBalance, cardInfoMonthlyPayment, null, null, null, null);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextViewBindingAdapter.setText(this.textCardDesc, cardInfoPlanName);
        }
    }
}
