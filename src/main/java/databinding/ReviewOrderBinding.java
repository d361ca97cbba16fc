/*
 * Binding contract for the order review screen. The constructor receives the address, pickup and
 * payment containers, the order item list, the bubble switch with its divider, and the price,
 * contact, payment and note text views, and keeps each in a public final field for the screen to
 * use directly. Four bindable values, a ReviewOrderViewModel and three objects from the cart state
 * package, come in through abstract setters that a concrete subclass implements and go out through
 * plain getters.
 */
package databinding;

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

public abstract class ReviewOrderBinding extends ViewDataBinding {

    /**
     * Containers for the delivery address, pickup address and payment card sections; like every
     * view field here, each is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final ConstraintLayout clDeliveryAddress;

    @NonNull
    public final ConstraintLayout clPickUpAddress;

    @NonNull
    public final ConstraintLayout clPaymentCard;


    @NonNull
    public final View dividerBubble;


    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatImageView imageDeleteAddress;

    @NonNull
    public final AppCompatImageView infoPickupTime;


    @NonNull
    public final RecyclerView reviewOrderItems;


    @NonNull
    public final SwitchCompat scBubble;


    @NonNull
    public final AppCompatTextView subTotal;

    @NonNull
    public final AppCompatTextView tvsubsequentPrice;

    @NonNull
    public final AppCompatTextView tvTax;

    @NonNull
    public final AppCompatTextView tvCartTotalPrice;


    @NonNull
    public final AppCompatTextView tvBubbleTime;

    @NonNull
    public final AppCompatTextView tvCallLabel;


    @NonNull
    public final AppCompatTextView tvTotalAddressLabel;

    @NonNull
    public final AppCompatTextView tvTotalAddresVal;

    @NonNull
    public final AppCompatTextView tvTotalPhoneVal;


    @NonNull
    public final AppCompatTextView tvReferralAmount;

    @NonNull
    public final AppCompatTextView tvTotalPhoneLabel;


    @NonNull
    public final AppCompatTextView tvTotalEmailLabel;

    @NonNull
    public final AppCompatTextView tvTotalEmailVal;


    @NonNull
    public final AppCompatTextView tvPaymentMethodVal;

    @NonNull
    public final AppCompatTextView lblTotal;

    @NonNull
    public final AppCompatTextView tvCharges;


    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvTimeMessage;

    /**
     * Backing fields for the four bindable values; the getters return them as-is, so each is null
     * until the subclass's setter implementation stores a value.
     */
    @Bindable
    protected CartViewModel2 cartDelivery;

    @Bindable
    protected AddressFormState cartSummary;

    @Bindable
    protected ReviewOrderViewModel reviewOrderViewModel;

    @Bindable
    protected ReferralRewardState cartPayment;

    /**
     * Every view arrives through this single constructor in a fixed order. Eighteen
     * AppCompatTextView parameters sit side by side, so a subclass that swaps two of them still
     * compiles but leaves each field pointing at the other view.
     */
    public ReviewOrderBinding(Object bindingComponent, View root, ConstraintLayout clDeliveryAddress, ConstraintLayout clPickUpAddress, ConstraintLayout clPaymentCard, View dividerBubble, AppCompatImageView editIcon, AppCompatImageView imageDeleteAddress, AppCompatImageView infoPickupTime, RecyclerView reviewOrderItems, SwitchCompat scBubble,
           AppCompatTextView subTotal, AppCompatTextView tvsubsequentPrice, AppCompatTextView tvTax, AppCompatTextView tvCartTotalPrice, AppCompatTextView tvBubbleTime, AppCompatTextView tvCallLabel, AppCompatTextView tvTotalAddressLabel, AppCompatTextView tvTotalAddresVal, AppCompatTextView tvTotalPhoneVal, AppCompatTextView tvReferralAmount, AppCompatTextView tvTotalPhoneLabel, AppCompatTextView tvTotalEmailLabel, AppCompatTextView tvTotalEmailVal, AppCompatTextView tvPaymentMethodVal, AppCompatTextView lblTotal, AppCompatTextView tvCharges, AppCompatTextView tvNote, AppCompatTextView tvTimeMessage) {
        // The 4 is the number of observable fields for which ViewDataBinding reserves listener
        // slots.
        super(bindingComponent, root, 4);
        this.clDeliveryAddress = clDeliveryAddress;
        this.clPickUpAddress = clPickUpAddress;
        this.clPaymentCard = clPaymentCard;
        this.dividerBubble = dividerBubble;
        this.editIcon = editIcon;
        this.imageDeleteAddress = imageDeleteAddress;
        this.infoPickupTime = infoPickupTime;
        this.reviewOrderItems = reviewOrderItems;
        this.scBubble = scBubble;
        this.subTotal = subTotal;
        this.tvsubsequentPrice = tvsubsequentPrice;
        this.tvTax = tvTax;
        this.tvCartTotalPrice = tvCartTotalPrice;
        this.tvBubbleTime = tvBubbleTime;
        this.tvCallLabel = tvCallLabel;
        this.tvTotalAddressLabel = tvTotalAddressLabel;
        this.tvTotalAddresVal = tvTotalAddresVal;
        this.tvTotalPhoneVal = tvTotalPhoneVal;
        this.tvReferralAmount = tvReferralAmount;
        this.tvTotalPhoneLabel = tvTotalPhoneLabel;
        this.tvTotalEmailLabel = tvTotalEmailLabel;
        this.tvTotalEmailVal = tvTotalEmailVal;
        this.tvPaymentMethodVal = tvPaymentMethodVal;
        this.lblTotal = lblTotal;
        this.tvCharges = tvCharges;
        this.tvNote = tvNote;
        this.tvTimeMessage = tvTimeMessage;

    }

    /**
     * The four setters are independent and all accept null; a concrete subclass decides how each
     * value reaches the views.
     */
    public abstract void setCartDelivery(@Nullable CartViewModel2 cartDelivery);

    /**
     * Name and type pair as written: setCartSummary takes an AddressFormState and setCartPayment a
     * ReferralRewardState, and the getters below return those same types.
     */
    public abstract void setCartSummary(@Nullable AddressFormState cartSummary);

    public abstract void setReviewOrderViewModel(@Nullable ReviewOrderViewModel reviewOrderViewModel);

    public abstract void setCartPayment(@Nullable ReferralRewardState cartPayment);

    /**
     * Returns the stored reference itself, with no copy and no null check.
     */
    @Nullable
    public CartViewModel2 getCartDelivery() {
        return cartDelivery;
    }

    @Nullable
    public AddressFormState getCartSummary() {
        return cartSummary;
    }

    @Nullable
    public ReviewOrderViewModel getReviewOrderViewModel() {
        return reviewOrderViewModel;
    }

    @Nullable
    public ReferralRewardState getCartPayment() {
        return cartPayment;
    }
}
