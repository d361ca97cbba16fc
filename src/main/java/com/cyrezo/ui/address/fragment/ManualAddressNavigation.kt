/*
 * Suspends for 200 ms, then navigates the activity's main nav host along the
 * shipping-to-manual-address action, so it must run inside a coroutine.
 */
package com.cyrezo.ui.address.fragment

import androidx.navigation.findNavController
import com.cyrezo.R
import kotlinx.coroutines.delay

class ManualAddressNavigation(private val fragment: AddNewAddressFragment) {
    suspend operator fun invoke() {
        delay(200)
        fragment.requireActivity().findNavController(R.id.navHostFragmentMain)
            .navigate(R.id.action_shipping_go_to_address_manual)
    }

}
