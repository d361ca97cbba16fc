/*
 * Rebuilds the payment method screen's arguments from a navigation Bundle. bundleData is optional,
 * and an absent key gives null, matching the constructor default.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class PaymentMethodFragmentArgs(
    val bundleData: BundleData? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
            bundle.setClassLoader(PaymentMethodFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                // A value stored by putParcelable or putSerializable is read back with get and
                // cast. A stored null, as directions with a null bundleData produce, gives null. A
                // value of another type fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundleData = null
            }
            return PaymentMethodFragmentArgs(__bundleData)
        }
    }
}
