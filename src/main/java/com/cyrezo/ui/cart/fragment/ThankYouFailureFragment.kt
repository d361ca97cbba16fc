/*
 * Shows a screen with two actions and hides the activity's bottom navigation on every resume. The
 * button navigates to method selection after a 100 ms delay, and the image acts as a back press.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.HiltInjectedFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.Cart
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonImageBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThankYouFailureFragment :
    HiltInjectedFragment<ButtonImageBinding>(R.layout.fragment_thank_you_failure) {

    @Inject
    lateinit var cart: Cart

    override fun onDataReady() {}

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            button.setOnClickListener {
                // The delay runs in the view lifecycle scope, so navigation is cancelled if the
                // view is destroyed within the 100 ms.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    findNavController().navigate(R.id.action_shipping_go_to_method_selection)
                }
            }
            imageView.setOnClickListener {
                // The image acts as a back press from the activity.
                requireActivity().onBackPressed()
            }
        }
    }


}
