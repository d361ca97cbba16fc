/*
 * Holds the one navigation argument, a nullable RedirectionFlow stored under the key bundleData,
 * and rebuilds it from a Bundle. fromBundle sets the bundle's class loader and checks that the key
 * is present. It then checks that RedirectionFlow is Parcelable or Serializable and casts the
 * stored value. equals, hashCode and toString all depend on bundleData alone.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import java.io.Serializable

class UploadImagePrescriptionsFragmentArgs(
    val bundleData: RedirectionFlow?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadImagePrescriptionsFragmentArgs) return false
        if (bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UploadImagePrescriptionsFragmentArgs(bundleData=$bundleData)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadImagePrescriptionsFragmentArgs {
            // The class loader is set first so that the bundle can unmarshal a RedirectionFlow
            // stored in it.
            bundle.classLoader = UploadImagePrescriptionsFragmentArgs::class.java.classLoader
            val __bundleData : RedirectionFlow?
            if (bundle.containsKey("bundleData")) {
                // This test is on the class, not on the stored value, so a given RedirectionFlow
                // type always takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(RedirectionFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(RedirectionFlow::class.java)
                ) {
                    __bundleData = bundle.get("bundleData") as RedirectionFlow?
                } else {
                    throw UnsupportedOperationException(RedirectionFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A key that is present but holds null passes and gives null bundleData; only a
                // missing key throws.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return UploadImagePrescriptionsFragmentArgs(__bundleData)
        }
    }
}
