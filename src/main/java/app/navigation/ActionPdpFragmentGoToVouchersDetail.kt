/*
 * Wraps the navigation action from the product detail page to the voucher detail destination. Its
 * arguments getter writes bundleData into a new Bundle under "bundleData", choosing the Parcelable
 * or Serializable put by the class of BundleData.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionPdpFragmentGoToVouchersDetail(
    val bundleData: BundleData?
) : NavDirections {
    public override val actionId: Int = R.id.action_pdp_fragment_go_to_vouchers_detail

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a BundleData that implements both interfaces is
            // always stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as Serializable?)
            } else {
                // Throws instead of returning a Bundle that the destination would then reject for
                // the missing "bundleData" key.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
