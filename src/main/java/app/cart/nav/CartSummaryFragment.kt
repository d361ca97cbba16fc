/*
 * Shows the cart's payment summary. On view creation it binds the injected Cart's order, shipping
 * and review-order view states to the layout and sets up the items list.
 */
package app.cart.nav

import android.os.Bundle
import android.view.View
import app.checkout.adapters.ReviewOrderAdapter
import app.checkout.adapters.ReviewWithoutPrescriptionAdapter
import app.databinding.BasePaymentSummaryBinding
import com.cyrezo.ui.base.others.Cart
import javax.inject.Inject

class CartSummaryFragment : HiltPaymentSummaryDetailFragment<BasePaymentSummaryBinding>() {

    @Inject
    lateinit var cart: Cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            orderSummary = cart.cartViewState
            addressInfo = cart.shippingViewState
            voucher = cart.reviewOrderViewState
            binding.itemsRecycler.apply {
                // The check stops this code from adding a second spacing decoration to the same
                // list.
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(ReviewOrderAdapter.ReviewItemDecoration())
                }
                adapter = ReviewWithoutPrescriptionAdapter()
            }
        }
    }
    /**
     * Nothing extra is loaded here, because the view is filled in onViewCreated.
     */
    override fun onDataReady() {

    }
}
