/*
 * Rebuilds the add-prescriptions destination's argument from a Bundle. fromBundle requires the
 * "bundleData" key to be present and then casts its value to UpdateManualData, which may be null.
 * It reads the key that ActionGoToAddPrescriptionsFragment writes.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.ui.profile.model.response.UpdateManualData
import java.io.Serializable

data class AddPrescriptionsFragmentArgs(
    public val bundleData: UpdateManualData?
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddPrescriptionsFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel the app's
            // own UpdateManualData class.
            bundle.setClassLoader(AddPrescriptionsFragmentArgs::class.java.getClassLoader())
            val __bundleData : UpdateManualData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateManualData::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
                    // A key that is present with a null value yields null args. A value of another
                    // type makes the cast throw ClassCastException.
                    __bundleData = bundle.get("bundleData") as UpdateManualData?
                } else {
                    throw UnsupportedOperationException(UpdateManualData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error, unlike a key stored with a null value.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return AddPrescriptionsFragmentArgs(__bundleData)
        }
    }
}
