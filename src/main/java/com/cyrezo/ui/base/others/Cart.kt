/*
 * Keeps one checkout session in a singleton. It holds the view states for the cart, shipping,
 * review, payment and installment screens, the latest checkout and payment-method responses, and
 * the chosen card. clearCart resets the cart, shipping, review and payment states and drops all
 * stored responses. getCartEventProperty turns the current cart into an analytics event: it
 * converts the price by the stored shopping country and lists frame data for each cart item. For
 * the review-opened event it first sends a Branch initiate-purchase event.
 */
package com.cyrezo.ui.base.others

import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType
import android.content.Context
import com.cyrezo.ui.card.network.DataItem
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.events.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import app.cart.model.CardPaymentResponse
import app.cart.model.CheckOutResponse
import app.cart.model.PayLaterResponse
import app.cart.model.PaypalCreateOrderResponse
import app.cart.model.VirtualAccountPaymentResponse
import app.cart.state.AddressFormState
import app.cart.state.CartViewModel2
import app.cart.state.InstallmentPlanListState
import app.cart.state.PaymentState
import app.cart.state.ReferralRewardState

@Singleton
class Cart @Inject constructor(
    private val context: Context,
    private val remoteConfigManager: RemoteConfig,
    private val eventsManager: EventsManager
) {

    val cartViewState = CartViewModel2()
    val shippingViewState = AddressFormState()
    val reviewOrderViewState = ReferralRewardState()
    val paymentMethodViewState = PaymentState()
    val cardInstallViewState = InstallmentPlanListState()

    /**
     * The latest checkout and payment responses each stay null until set, and clearCart sets them
     * back to null.
     */
    var checkOutResponse: CheckOutResponse? = null
    var virtualAccountPaymentResponse: VirtualAccountPaymentResponse? = null

    var cardPaymentResponse : CardPaymentResponse? =null

    var payLaterResponse : PayLaterResponse? = null

    var paypalResponse : PaypalCreateOrderResponse? = null

    var card : DataItem? = null


    /**
     * Resets the cart, shipping, review and payment view states and all stored responses;
     * cardInstallViewState is left as it is.
     */
    fun clearCart() {
        cartViewState.cartItemViewStates = arrayListOf()
        cartViewState.suggestedItemViewStates= arrayListOf()
        cartViewState.finalPrice= 0
        cartViewState.totalPrice= 0
        // The item lists are emptied above, so the reset cart is flagged to show as empty.
        cartViewState.showEmptyCart= true
        shippingViewState.storesViewStates= arrayListOf()
        shippingViewState.addressViewStates= arrayListOf()
        shippingViewState.placeItems= arrayListOf()
        shippingViewState.placeItemViewStates= arrayListOf()
        // Text fields go back to empty strings, while selected objects such as place, province and
        // geocoded address go back to null.
        shippingViewState.selectedAddress = ""
        shippingViewState.locationAddress = ""
        shippingViewState.deliverySelected= true
        shippingViewState.showAddAddress= false
        shippingViewState.mobilePhone = ""
        shippingViewState.showAddressDetailError= false
        shippingViewState.showAddressLabelError= false
        shippingViewState.showReceiverNameError= false
        shippingViewState.addressDetail = ""
        shippingViewState.addressLabel = ""
        shippingViewState.placeholderText = ""
        shippingViewState.lastSearchText = ""
        shippingViewState.primary= false
        shippingViewState.selectedPlace= null
        shippingViewState.selectedProvince= null
        shippingViewState.geocodedAddress= null
        shippingViewState.showPlaceList= false
        reviewOrderViewState.nameAndPhoneNo= null
        reviewOrderViewState.voucher= null
        reviewOrderViewState.showReferralAmount= false
        reviewOrderViewState.referralAmount= null
        reviewOrderViewState.voucherPercentage= null
        reviewOrderViewState.useReferralCredit= false
        reviewOrderViewState.finalReferralAmount= null
        reviewOrderViewState.estimatedRewardAmountString= null
        reviewOrderViewState.estimatedRewardAmount= 0
        paymentMethodViewState.paymentMethodBankKey= null
        paymentMethodViewState.paymentMethodBankStringViewState= null
        paymentMethodViewState.paymentMethodBankString= null
        paymentMethodViewState.paymentMethodBankDrawableViewState= null
        paymentMethodViewState.createdAt= null
        paymentMethodViewState.timer= null
        paymentMethodViewState.accountNo= null
        paymentMethodViewState.accountName= null
        paymentMethodViewState.paymentAmount= null
        paymentMethodViewState.virtualAccount= false
        paymentMethodViewState.payLater= false
        paymentMethodViewState.creditDebitCard= false
        paymentMethodViewState.paypal= false
        paymentMethodViewState.bankLinkString= null
        paymentMethodViewState.defaultBankKey= ""
        paymentMethodViewState.defaultBankName = ""
        paymentMethodViewState.defaultBankCode = ""
        // Drops the stored responses and the chosen card so no payment data from the previous
        // order carries into the next one.
        checkOutResponse = null
        virtualAccountPaymentResponse = null
        payLaterResponse = null
        paypalResponse = null
        cardPaymentResponse = null
        card = null

    }

    /**
     * Builds a named analytics event with the total item count, the converted amount and per-item
     * frame info. The builder is returned without being sent here, so the caller can add to it or
     * send it.
     */
    fun getCartEventProperty(eventName: String): EventsManager.EventBuilder {
        // The shopping country read from preferences decides which remote exchange rate, if any,
        // is applied to the price.
        val shoppingCountry = AppUtilsHolder.AppUtils.getStringPref(context,"shopping_country")
        var price = cartViewState.finalPrice2

        // Singapore multiplies by the remote sgd_value and world_wide by usd_value; any other or
        // missing country keeps the price as is. For example, a price of 100.0 with sgd_value 0.5
        // becomes 50.0.
        if (shoppingCountry == "singapore") {
            price *= remoteConfigManager.getDouble("sgd_value")
        } else if (shoppingCountry == "world_wide") {
            price *= remoteConfigManager.getDouble("usd_value")
        }
        // Holds one map per cart item, in cart order; a value is null when sizeOptions or that
        // field is null.
        val frameData = ArrayList<HashMap<String, String?>>()
        cartViewState.cartItemViewStates.forEach { item ->
            val data = HashMap<String, String?>()
            // Category 1 maps to Eyeglasses and 2 to Sunglasses; any other value, or a null
            // sizeOptions, stores the text "null".
            when (item.sizeOptions?.productCategory) {
                1 -> data["Glasses type"] = "Eyeglasses"
                2 -> data["Glasses type"] = "Sunglasses"
                else -> data["Glasses type"] = "null"
            }
            data["Frame Code"] = item.sizeOptions?.frameCode
            data["Frame"] = item.sizeOptions?.frameName
            data["Color"] = item.sizeOptions?.variantName
            data["Color Name"] = item.sizeOptions?.variantName
            data["SKU"] = item.sizeOptions?.skuCode
            // Joins the frame and variant names with a space, so frame A and variant B give "A B";
            // the result is null when the frame name is null.
            data["Item Name"] = item.sizeOptions?.frameName?.let { "$it ${item.sizeOptions?.variantName}" }
            data["Size"] = item.sizeOptions?.frameSize

            // Lens fields come only from the first add-on item and are left out of the map when
            // there are no add-ons.
            if (!(item.sizeOptions?.addonItems.isNullOrEmpty())) {
                data["Lens Type"] = item.sizeOptions?.addonItems?.get(0)?.lensType
                data["Lens Name"] = item.sizeOptions?.addonItems?.get(0)?.lensName
                data["Additional Lens"] = item.sizeOptions?.addonItems?.get(0)?.additionalLens
            }
            frameData.add(data)
        }
        // Only the review-opened event also sends a Branch initiate-purchase event right away,
        // built from the same count, amount and frame list.
        if (eventName == "Checkout - Review - Opened") {
            val branchEvent = eventsManager.newEventFromClass(EventType.INITIATE_PURCHASE)
            branchEvent.configure(title = "Initiate Checkout", description = "Checkout")
            branchEvent.putMetadata(cartViewState.cartItemViewStates.size,"Total Items")
            branchEvent.putMetadata(price,"Amount")
            branchEvent.putMetadata(frameData,"frameInfo")
            branchEvent.sendBranchStandardEvent()
        }
        val event = eventsManager.newNamedEvent(eventName)
        event.put(cartViewState.cartItemViewStates.size,"Total Items")
        event.put(price,"Amount")
        event.put(frameData,"Frame Info")
        return event
    }
}
