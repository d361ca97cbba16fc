/*
 * Gives the saved-addresses screen one action, opening the address details form with an optional
 * AddressPrimaryRequest.
 */
package com.cyrezo.ui.address.fragment

import address.navigation.ActionGoToAddressDetailsFormAddressFragmentDirections
import androidx.navigation.NavDirections
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest

/**
 * The saved-addresses screen's actions, built from the action classes in address.navigation.
 */
class MyAddressFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument bundleData is null, so the form opens without a request.
         */
        fun actionGoToAddressDetailsFormAddressFragment(bundleData: AddressPrimaryRequest? = null): NavDirections =
            ActionGoToAddressDetailsFormAddressFragmentDirections(bundleData)
    }
}
