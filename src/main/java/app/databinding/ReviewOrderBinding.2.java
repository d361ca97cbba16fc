package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel;

import app.cart.state.AddressFormState;
import app.cart.state.CartViewModel2;
import app.cart.state.ReferralRewardState;

/**
 * Holds the review-order screen's views and its four bound variables. An implementing subclass
 * supplies the views and the setter bodies.
 */
public abstract class ReviewOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutSummary;

    @NonNull
    public final ConstraintLayout layoutDelivery;

    @NonNull
    public final ConstraintLayout layoutPayment;


    @NonNull
    public final View viewDivider;


    @NonNull
    public final AppCompatImageView imageEditIcon;

    @NonNull
    public final AppCompatImageView imageRemoveIcon;

    @NonNull
    public final AppCompatImageView imagePointsIcon;


    @NonNull
    public final RecyclerView recyclerCartItems;


    @NonNull
    public final SwitchCompat switchReferralPoint;


    @NonNull
    public final AppCompatTextView textSubtotal;

    @NonNull
    public final AppCompatTextView textShipCharge;

    @NonNull
    public final AppCompatTextView textTaxAmount;

    @NonNull
    public final AppCompatTextView textTotalMax;


    @NonNull
    public final AppCompatTextView textReferralHint;

    @NonNull
    public final AppCompatTextView textPointDiscount;


    @NonNull
    public final AppCompatTextView textUserAddress;

    @NonNull
    public final AppCompatTextView textUserPhone;

    @NonNull
    public final AppCompatTextView textUserEmail;


    @NonNull
    public final AppCompatTextView textAmountPay;

    @NonNull
    public final AppCompatTextView textTransferInfo;


    @NonNull
    public final AppCompatTextView textParcelBy;

    @NonNull
    public final AppCompatTextView textDeliverDate;


    @NonNull
    public final AppCompatTextView textOrderNote;

    @NonNull
    public final AppCompatTextView textDiscountOff;

    @NonNull
    public final AppCompatTextView textShippedBy;


    @NonNull
    public final AppCompatTextView textPolicyLink;

    @NonNull
    public final AppCompatTextView textFaqLink;

    /**
     * Each of the four variables has a distinct type. Swapping two values in a setter call is
     * therefore a compile error rather than a silent miswire.
     */
    @Bindable
    public CartViewModel2 mCartDelivery;

    @Bindable
    public AddressFormState mCartSummary;

    @Bindable
    public ReviewOrderViewModel mReviewOrderViewModel;

    @Bindable
    public ReferralRewardState mCartPayment;

    /**
     * Views are passed by position. About twenty text views share one type, so a swapped or
     * inserted argument compiles and routes text to the wrong field. The caller and this signature
     * must change in step.
     */
    public ReviewOrderBinding(Object bindingComponent, View root, ConstraintLayout layoutSummary, ConstraintLayout layoutDelivery, ConstraintLayout layoutPayment, View viewDivider, AppCompatImageView imageEditIcon, AppCompatImageView imageRemoveIcon, AppCompatImageView imagePointsIcon, RecyclerView recyclerCartItems, SwitchCompat switchReferralPoint,
           AppCompatTextView textSubtotal, AppCompatTextView textShipCharge, AppCompatTextView textTaxAmount, AppCompatTextView textTotalMax, AppCompatTextView textReferralHint, AppCompatTextView textPointDiscount, AppCompatTextView textUserAddress, AppCompatTextView textUserPhone, AppCompatTextView textUserEmail, AppCompatTextView textAmountPay, AppCompatTextView textTransferInfo, AppCompatTextView textParcelBy, AppCompatTextView textDeliverDate, AppCompatTextView textOrderNote, AppCompatTextView textDiscountOff, AppCompatTextView textShippedBy, AppCompatTextView textPolicyLink, AppCompatTextView textFaqLink) {
        // Four observable slots. They must cover every index the implementation registers.
        super(bindingComponent, root, 4);
        this.layoutSummary = layoutSummary;
        this.layoutDelivery = layoutDelivery;
        this.layoutPayment = layoutPayment;
        this.viewDivider = viewDivider;
        this.imageEditIcon = imageEditIcon;
        this.imageRemoveIcon = imageRemoveIcon;
        this.imagePointsIcon = imagePointsIcon;
        this.recyclerCartItems = recyclerCartItems;
        this.switchReferralPoint = switchReferralPoint;
        this.textSubtotal = textSubtotal;
        this.textShipCharge = textShipCharge;
        this.textTaxAmount = textTaxAmount;
        this.textTotalMax = textTotalMax;
        this.textReferralHint = textReferralHint;
        this.textPointDiscount = textPointDiscount;
        this.textUserAddress = textUserAddress;
        this.textUserPhone = textUserPhone;
        this.textUserEmail = textUserEmail;
        this.textAmountPay = textAmountPay;
        this.textTransferInfo = textTransferInfo;
        this.textParcelBy = textParcelBy;
        this.textDeliverDate = textDeliverDate;
        this.textOrderNote = textOrderNote;
        this.textDiscountOff = textDiscountOff;
        this.textShippedBy = textShippedBy;
        this.textPolicyLink = textPolicyLink;
        this.textFaqLink = textFaqLink;

    }

    public abstract void setCartDelivery(@Nullable CartViewModel2 cartDelivery);

    public abstract void setCartSummary(@Nullable AddressFormState cartSummary);

    public abstract void setReviewOrderViewModel(@Nullable ReviewOrderViewModel reviewOrderViewModel);

    public abstract void setCartPayment(@Nullable ReferralRewardState cartPayment);

}
