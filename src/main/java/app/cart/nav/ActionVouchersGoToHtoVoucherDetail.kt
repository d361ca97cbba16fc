/*
 * Describes the navigation action from vouchers to the HtoVoucherDetail destination, putting an
 * optional BundleData into the arguments Bundle under "bundleData".
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionVouchersGoToHtoVoucherDetail(
    val bundleData: BundleData?
) : NavDirections {
    /**
     * This is the id of the action in the navigation graph. The current destination must define
     * this action for navigate to find it.
     */
    override val actionId = R.id.action_vouchers_go_to_hto_voucher_detail

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            // Each read of arguments builds a new Bundle, so changes made to a returned Bundle do
            // not carry over to the next call.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
