/*
 * Rebuilds the address details screen's argument, an optional AddressPrimaryRequest, from the
 * Bundle that a navigation action wrote under "bundleData". fromBundle is the only way shown to
 * build it from a Bundle. Equality, hash and text depend only on the request.
 */
package address.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import java.io.Serializable

class AddressDetailsFragmentArgs(
    val request: AddressPrimaryRequest? = null
): NavArgs {
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle) : AddressDetailsFragmentArgs{
            // The Bundle needs an app class loader to rebuild app types such as
            // AddressPrimaryRequest after being parcelled. Without one, reading the value can fail
            // to find the class.
            bundle.setClassLoader(AddressDetailsFragmentArgs::class.java.classLoader)
            val request: AddressPrimaryRequest?
            if (bundle.containsKey("bundleData")){
                // The check is made on the class, not on the stored value, so it gives the same
                // answer on every call. A stored value of another type makes the cast throw
                // ClassCastException, while a stored null yields a null request.
                if (Parcelable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java) || Serializable::class.java.isAssignableFrom(AddressPrimaryRequest::class.java)){

                    request=bundle.get("bundleData") as AddressPrimaryRequest?
                }else{
                    throw UnsupportedOperationException("${AddressPrimaryRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")

                }
            }
            else{
                // A missing key and a stored null both give a null request, so callers can't tell
                // them apart.
                request= null
            }
            return AddressDetailsFragmentArgs(request)
        }
    }

    override fun toString(): String {
        return "AddressDetailsFragmentArgs(bundleData=$request)"
    }

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is AddressDetailsFragmentArgs) return false

        if(request != other.request) return false
        return true
    }

    override fun hashCode(): Int {
        return this.request?.hashCode() ?: 0
    }

}
