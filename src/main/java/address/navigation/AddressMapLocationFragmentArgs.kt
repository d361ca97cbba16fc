/*
 * Rebuilds the map screen's optional BundleData argument from the Bundle that a navigation action
 * stored under "bundleData". fromBundle sets the class loader, checks for the key and casts the
 * value. Equality, hash and text depend only on bundleData.
 */
package address.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

class AddressMapLocationFragmentArgs(
    val bundleData:BundleData? = null
): NavArgs {

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):AddressMapLocationFragmentArgs{
            // An app class loader lets the Bundle rebuild BundleData once it has been parcelled.
            // Without it, the class may not be found when the value is read.
            bundle.setClassLoader(AddressMapLocationFragmentArgs::class.java.classLoader)
            val data:BundleData?
            if (bundle.containsKey("bundleData")){
                // The test is on the declared class, so its result never changes between calls. A
                // stored value of a different type throws ClassCastException at the cast, and a
                // stored null gives null data.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) || Serializable::class.java.isAssignableFrom(BundleData::class.java)){
                    data= bundle.get("bundleData") as BundleData?
                }else{
                    throw UnsupportedOperationException("${BundleData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }else{
                // An absent key and a stored null both end up as null data.
                data= null
            }
            return AddressMapLocationFragmentArgs(data)
        }
    }

    override fun toString(): String {
        return "AddressMapLocationFragmentArgs(bundleData=$bundleData)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AddressMapLocationFragmentArgs) return false

        if(bundleData!=other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return this.bundleData?.hashCode() ?: 0
    }
}
