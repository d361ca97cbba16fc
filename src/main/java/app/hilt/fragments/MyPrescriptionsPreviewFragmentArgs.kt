/*
 * Rebuilds the preview destination's argument from a Bundle. fromBundle requires the "bundleData"
 * key to exist, checks that DataResponsePrescription is Parcelable or Serializable, and casts the
 * stored value, which may be null. Any other class type throws UnsupportedOperationException.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.ui.profile.model.response.DataResponsePrescription
import java.io.Serializable

data class MyPrescriptionsPreviewFragmentArgs(

    public val bundleData: DataResponsePrescription?
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MyPrescriptionsPreviewFragmentArgs {
            // Set before reading so that the Bundle can resolve DataResponsePrescription when it
            // unparcels.
            bundle.setClassLoader(MyPrescriptionsPreviewFragmentArgs::class.java.getClassLoader())
            val __bundleData : DataResponsePrescription?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(DataResponsePrescription::class.java) ||
                        Serializable::class.java.isAssignableFrom(DataResponsePrescription::class.java)) {
                    // A stored null passes through as null, while a value of the wrong type throws
                    // ClassCastException here.
                    __bundleData = bundle.get("bundleData") as DataResponsePrescription?
                } else {
                    throw UnsupportedOperationException(DataResponsePrescription::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This error is thrown only when the key is absent altogether; an explicit null
                // stored under the key is accepted.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return MyPrescriptionsPreviewFragmentArgs(__bundleData)
        }
    }
}
