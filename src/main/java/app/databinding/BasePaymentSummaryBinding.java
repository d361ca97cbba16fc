/*
 * Abstract binding for an order payment summary. It holds final references to separate delivery
 * and pickup address layouts, an items RecyclerView and text views for outlet details, item count,
 * distance, the voucher and referral lines, shipping, total and final prices. It also has three
 * bindable variables: a CartViewModel2 order summary, a ReferralRewardState voucher and an
 * AddressFormState. The concrete binding passes all twenty views to the constructor and implements
 * the three setters, and the getters read back the protected fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.state.AddressFormState;
import app.cart.state.CartViewModel2;
import app.cart.state.ReferralRewardState;

/**
 * Views and variables of the layout bound by PaymentSummaryBinding2; PaymentSummaryBinding2 binds them.
 */
public abstract class BasePaymentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout deliveryAddressLayout;

    @NonNull
    public final ConstraintLayout pickupAddressLayout;

    @NonNull
    public final AppCompatImageView distanceIcon;

    /**
     * The adapter for this list is not set here, so whoever uses the binding must attach one
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final AppCompatTextView outletAddress1Text;

    @NonNull
    public final AppCompatTextView outletAddress2Text;

    @NonNull
    public final AppCompatTextView addressLabelText;

    @NonNull
    public final AppCompatTextView finalPriceText;

    @NonNull
    public final AppCompatTextView itemsCountText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView voucherLabelText;

    @NonNull
    public final AppCompatTextView voucherDescriptionText;

    @NonNull
    public final AppCompatTextView voucherAmountText;

    @NonNull
    public final AppCompatTextView referralLabelText;

    @NonNull
    public final AppCompatTextView referralDescriptionText;

    @NonNull
    public final AppCompatTextView referralAmountText;

    @NonNull
    public final AppCompatTextView shippingPriceText;

    @NonNull
    public final AppCompatTextView outletNameText;

    @NonNull
    public final AppCompatTextView totalPriceText;

    @NonNull
    public final AppCompatTextView nameAndPhoneNoText;

    @Bindable
    protected CartViewModel2 orderSummary;

    @Bindable
    protected ReferralRewardState voucher;

    @Bindable
    protected AddressFormState addressInfo;

    /**
     * Sixteen of the parameters are AppCompatTextView, so a swapped argument still compiles; the
     * order must match the concrete binding's call exactly.
     */
    protected BasePaymentSummaryBinding(Object _bindingComponent, View _root, ConstraintLayout deliveryAddressLayout, ConstraintLayout pickupAddressLayout, AppCompatImageView distanceIcon, RecyclerView itemsRecycler, AppCompatTextView outletAddress1Text, AppCompatTextView outletAddress2Text, AppCompatTextView addressLabelText, AppCompatTextView finalPriceText, AppCompatTextView itemsCountText, AppCompatTextView distanceText, AppCompatTextView voucherLabelText, AppCompatTextView voucherDescriptionText, AppCompatTextView voucherAmountText, AppCompatTextView referralLabelText, AppCompatTextView referralDescriptionText, AppCompatTextView referralAmountText, AppCompatTextView shippingPriceText, AppCompatTextView outletNameText, AppCompatTextView totalPriceText, AppCompatTextView nameAndPhoneNoText) {
        // A local field count of 4 sizes the listener table for up to four observed objects, at
        // indices 0 to 3.
        super(_bindingComponent, _root, 4);
        this.deliveryAddressLayout = deliveryAddressLayout;
        this.pickupAddressLayout = pickupAddressLayout;
        this.distanceIcon = distanceIcon;
        this.itemsRecycler = itemsRecycler;
        this.outletAddress1Text = outletAddress1Text;
        this.outletAddress2Text = outletAddress2Text;
        this.addressLabelText = addressLabelText;
        this.finalPriceText = finalPriceText;
        this.itemsCountText = itemsCountText;
        this.distanceText = distanceText;
        this.voucherLabelText = voucherLabelText;
        this.voucherDescriptionText = voucherDescriptionText;
        this.voucherAmountText = voucherAmountText;
        this.referralLabelText = referralLabelText;
        this.referralDescriptionText = referralDescriptionText;
        this.referralAmountText = referralAmountText;
        this.shippingPriceText = shippingPriceText;
        this.outletNameText = outletNameText;
        this.totalPriceText = totalPriceText;
        this.nameAndPhoneNoText = nameAndPhoneNoText;
    }

    /**
     * All three setters are abstract, so the concrete binding decides how each value reaches the
     * views and whether it triggers a rebind.
     */
    public abstract void setOrderSummary(@Nullable CartViewModel2 OrderSummary);

    @Nullable
    public CartViewModel2 getOrderSummary() {
        return orderSummary;
    }

    /**
     * getVoucher returns the field typed ReferralRewardState, which is null until it is assigned.
     */
    public abstract void setVoucher(@Nullable ReferralRewardState Voucher);

    @Nullable
    public ReferralRewardState getVoucher() {
        return voucher;
    }

    /**
     * Like the other two variables, getAddressInfo returns null until the field is assigned.
     */
    public abstract void setAddressInfo(@Nullable AddressFormState AddressInfo);

    @Nullable
    public AddressFormState getAddressInfo() {
        return addressInfo;
    }
}
