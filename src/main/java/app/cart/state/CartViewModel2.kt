package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

class CartViewModel2 : BaseObservable() {

    @get:Bindable
    var cartItemViewStates: ArrayList<CartItemViewState> by bind(BR.cartItemViewStates, arrayListOf())

    /**
     * Declared val, so the list instance stays fixed and only its contents can change.
     */
    val suggestedItemViewStates: ArrayList<CartItemViewState> by bind(BR.suggestedItemViewStates, arrayListOf())

    //price
    @get:Bindable
    var totalPrice: Int by bind(BR.totalPrice, 0)

    /**
     * Prices are whole Int amounts starting at 0, so fractional values cannot be held.
     */
    @get:Bindable
    var finalPrice: Int by bind(BR.finalPrice, 0)

    @get:Bindable
    val shippingPrice: Int by bind(BR.shippingPrice, 0)

    val discountPrice: Int by bind(BR.discountPrice, 0)

    @get:Bindable
    val discountApplied: Boolean by bind(BR.discountApplied, false)

    val showOffer: Boolean by bind(BR.showOffer, false)

    var showEmptyCart: Boolean by bind(BR.showEmptyCart, false)

    var showLogin: Boolean by bind(BR.showLogin, false)

    val labelPrescription: Boolean by bind(BR.labelPrescription, false)

    val enableBuyNow: Boolean by bind(BR.enableBuyNow, false)

    val grandTotalWithoutItemTreshold: Int by bind(BR.grandTotalWithoutItemTreshold, 0)
}
