/*
 * Describes one navigation action that carries an optional AddressPrimaryRequest to its
 * destination. The navigation controller reads actionId to choose the action and reads arguments
 * to build the destination's Bundle, which holds the request under the key "bundleData".
 * AddressDetailsFragmentArgs.fromBundle reads that same key back. Equality and hash depend only on
 * the request.
 */
package address.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import java.io.Serializable

class ActionGoToAddressDetailsFormAddressFragmentDirections(
    val request: AddressPrimaryRequest? = null
): NavDirections {


    override val actionId: Int = R.id.action_go_to_address_details_form_address_fragment

    override val arguments: Bundle
        get(){
            val result = Bundle()
            // The class checks run on each read of arguments, and Parcelable is tried first. A
            // null request is still stored under the key, so the receiver sees the key present and
            // reads null.
            if (Parcelable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)){
                result.putParcelable("bundleData", this.request)
            } else if (Serializable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)) {
                result.putSerializable("bundleData",this.request as Serializable?)
            }
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGoToAddressDetailsFormAddressFragmentDirections) return false

        if(request != other.request) return false
        return true

    }

    override fun hashCode(): Int {
        // A null request hashes to 0, which matches equals treating two null requests as equal.
        return this.request?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionGoToAddressDetailsFormAddressFragment(bundleData=$request)"
    }


}
