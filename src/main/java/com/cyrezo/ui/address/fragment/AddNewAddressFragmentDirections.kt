package com.cyrezo.ui.address.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrezo.R

/**
 * The new-address screen's actions. After a location is picked from the map the flow goes on to
 * choosing how the order is delivered, the shipping method screen.
 */
class AddNewAddressFragmentDirections private constructor() {
    companion object {
        fun actionGoToDeliveryType(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_shipping_method)
    }
}
