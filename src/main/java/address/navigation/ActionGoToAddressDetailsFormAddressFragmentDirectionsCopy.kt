/*
 * Holds the navigation action that passes an optional AddressPrimaryRequest to its destination as
 * a Bundle entry under "bundleData". The controller takes the target from actionId and the Bundle
 * from arguments, and builds a new Bundle on every read. Two instances with equal requests compare
 * equal and hash alike.
 */
package address.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import java.io.Serializable

class ActionGoToAddressDetailsFormAddressFragmentDirectionsCopy(
    val request: AddressPrimaryRequest? = null
): NavDirections {


    override val actionId: Int = R.id.action_go_to_address_details_form_address_fragment

    override val arguments: Bundle
        get(){
            val result = Bundle()
            // Parcelable is tried before Serializable. A null request is still written under the
            // key, so on the reading side containsKey is true and the value is null.
            if (Parcelable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)){
                result.putParcelable("bundleData", this.request)
            } else if (Serializable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)) {
                result.putSerializable("bundleData",this.request as Serializable?)
            }
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGoToAddressDetailsFormAddressFragmentDirectionsCopy) return false

        if(request != other.request) return false
        return true

    }

    override fun hashCode(): Int {
        // With no request the hash is 0, in line with equals, which treats two null requests as
        // equal.
        return this.request?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionGoToAddressDetailsFormAddressFragment(bundleData=$request)"
    }


}
