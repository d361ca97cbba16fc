/*
 * Typed holder for the in-store availability screen's argument, built from a Bundle that must
 * carry the "bundleData" key. Equality and hashing use that one value.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

class InStoreAvailabilityFragmentArgs(val bundleData: BundleData?): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InStoreAvailabilityFragmentArgs {
            // The bundle's class loader is set first so the packed object can be read back as an
            // app class.
            bundle.setClassLoader(InStoreAvailabilityFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                // This is checked against the declared class, so the branch resolves the same way
                // for every bundle. A stored null passes and gives a null bundleData.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key throws IllegalArgumentException; there is no default.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return InStoreAvailabilityFragmentArgs(__bundleData)
        }
    }

    override fun toString(): String {
        return "InStoreAvailabilityFragmentArgs(bundleData=$bundleData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InStoreAvailabilityFragmentArgs) return false

        if (bundleData != other.bundleData) return false

        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }
}
