/*
 * Shows the cart's review statistics by binding the injected Cart's cartViewState to the layout
 * once the view exists.
 */
package app.cart.nav

import android.os.Bundle
import android.view.View
import app.databinding.ReviewStatsBinding
import com.cyrezo.ui.base.others.Cart
import javax.inject.Inject

class CartStateFragment : HiltPaymentSummaryFragment<ReviewStatsBinding>() {

    @Inject
    lateinit var cart: Cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reviewStats = cart.cartViewState
    }

    /**
     * Nothing is loaded here; the view binds straight from Cart in onViewCreated.
     */
    override fun onDataReady() {
    }
}
