/*
 * Builds the arguments for the address-details action: each read of arguments makes a new Bundle
 * holding the optional AddressPrimaryRequest under the key "bundleData".
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import java.io.Serializable

data class ActionGoToAddressDetails(val bundleData: AddressPrimaryRequest? = null) : NavDirections {
    override val actionId: Int = R.id.action_go_to_address_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not the value. A null bundleData is
            // written as a null entry, and a class that is neither kind leaves the bundle empty.
            if (Parcelable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }

            return result
        }
}
