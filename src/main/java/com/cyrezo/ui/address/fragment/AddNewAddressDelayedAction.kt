/*
 * After a 400 ms pause, calls popBackToShippingMethod on the fragment's activity, but only when
 * that activity is a MainActivity.
 */
package com.cyrezo.ui.address.fragment

import com.cyrezo.ui.base.activity.MainActivity
import kotlinx.coroutines.delay

class AddNewAddressDelayedAction(private val fragment: AddNewAddressFragment) {
    suspend operator fun invoke() {
        delay(400)
        if (fragment.requireActivity() is MainActivity) (fragment.requireActivity() as MainActivity).popBackToShippingMethod()
    }

}
