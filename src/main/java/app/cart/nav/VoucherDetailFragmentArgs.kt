/*
 * Rebuilds the voucher detail screen's arguments from a navigation Bundle in which "bundleData" is
 * required. The key must be present, though its value may be null.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class VoucherDetailFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherDetailFragmentArgs {
            // This is set so that a Parcelable value is unpacked with this app's class loader.
            bundle.setClassLoader(VoucherDetailFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, the Bundle from ActionVouchersGoToHtoVoucherDetail(null).arguments
                // holds the key with a null value and passes. An empty Bundle() reaches this
                // throw.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return VoucherDetailFragmentArgs(__bundleData)
        }
    }
}
