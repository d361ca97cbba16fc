/*
 * Shows the screen that follows a finished order and wires its three buttons to navigation that
 * uses the order number. On view creation the order number is taken from the injected cart by
 * checking, in turn, the virtual account, card and pay later payment responses and then the
 * checkout response. Empty numbers in the payment responses are skipped, and an empty string is
 * used when none is found. The subtitle reopens the cart to buy the same order again, and the
 * title opens that order's detail screen.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.ui.cart.network.BuyAgainProduct
import com.cyrezo.util.BundleData
import app.databinding.ButtonTextsBinding
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import nav.CartBaseFragment

class ThankYouSuccessFragment : CartBaseFragment<ButtonTextsBinding>(R.layout.fragment_thank_you_success) {
    @Inject
    lateinit var cart: Cart
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden even after returning from
        // another screen.
        if (requireActivity() is MainActivity) (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // order number from the first payment response that carries one
        val orderId = cart.virtualAccountPaymentResponse?.data?.orderNo?.ifEmpty { null }
            ?: cart.cardPaymentResponse?.data?.orderNo?.ifEmpty { null }
            ?: cart.payLaterResponse?.data?.orderNo?.ifEmpty { null }
            ?: cart.checkOutResponse?.checkOutData?.orderNo
            ?: ""
        // Opens the profile screen.
        binding.firstButton.setOnClickListener { findNavController().navigate(R.id.profileFragment) }
        binding.subtitleView.setOnClickListener {
            // Holds one product entry built from the order number alone, with an empty second
            // field.
            val list = arrayListOf(BuyAgainProduct(orderId, ""))
            // The list is turned into JSON and then URL-encoded with UTF-8 so it fits in a string
            // argument, e.g. a JSON array starting "[{" is sent as "%5B%7B".
            val encodedJson = URLEncoder.encode(Gson().toJson(list), StandardCharsets.UTF_8.toString())
            // Navigation happens only when the host is MainActivity; in any other host the click
            // does nothing.
            if (requireActivity() is MainActivity) (requireActivity() as MainActivity).navigateToFragment(
                R.id.cartFragment,
                bundleOf("products" to encodedJson, "cartResponse" to null)
            )
        }
        binding.titleView.setOnClickListener {
            if (requireActivity() is MainActivity) (requireActivity() as MainActivity).navigateToFragment(
                R.id.purchaseOrderDetailFragment,
                bundleOf("bundleData" to BundleData(orderId = orderId))
            )
        }
    }

    override fun onDataReady() {}

    companion object {
        const val INITIAL_INDEX = 0
    }
}
