package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CartViewModel2 : BaseObservable() {

    /**
     * The cart lines: frames first, then the stand-alone add-ons appended after them.
     */
    @get:Bindable
    var cartItemViewStates: ArrayList<ProductViewState> by bind(BR.cartItemViewStates, arrayListOf())

    /**
     * The same lines, under the name the analytics of the cart read.
     */
    val cartItemViewStates2: ArrayList<ProductViewState>
        get() = cartItemViewStates

    @get:Bindable
    var suggestedItemViewStates: ArrayList<SuggestedItemViewState> by bind(BR.suggestedItemViewStates, arrayListOf())

    //price
    @get:Bindable
    var totalPrice: Int by bind(BR.totalPrice, 0)

    /**
     * Prices are whole Int amounts starting at 0, so fractional values cannot be held.
     */
    @get:Bindable
    var finalPrice: Int by bind(BR.finalPrice, 0)

    /**
     * The cart price before a voucher or points come off (totalPrice), as a Double for the
     * currency conversions of the analytics. A voucher is taken off this, so applying another one
     * replaces the first instead of adding to it.
     */
    val finalPrice2: Double
        get() = totalPrice.toDouble()

    @get:Bindable
    var shippingPrice: Int by bind(BR.shippingPrice, 0)

    @get:Bindable
    var discountPrice: Int by bind(BR.discountPrice, 0)

    @get:Bindable
    var discountApplied: Boolean by bind(BR.discountApplied, false)

    @get:Bindable
    var showOffer: Boolean by bind(BR.showOffer, false)

    @get:Bindable
    var showEmptyCart: Boolean by bind(BR.showEmptyCart, false)

    @get:Bindable
    var showLogin: Boolean by bind(BR.showLogin, false)

    @get:Bindable
    var labelPrescription: Boolean by bind(BR.labelPrescription, false)

    @get:Bindable
    var enableBuyNow: Boolean by bind(BR.enableBuyNow, false)

    @get:Bindable
    var grandTotalWithoutItemTreshold: Int by bind(BR.grandTotalWithoutItemTreshold, 0)
}
