/*
 * Builds the arguments for the review-order-to-payment-method action: the optional BundleData goes
 * into a new Bundle under "bundleData" each time arguments is read.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionReviewOrderGoToPaymentMethod(val bundleData: BundleData? = null) : NavDirections {
    override val actionId: Int = R.id.action_review_order_go_to_payment_method

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the BundleData class, not on the value. Null is stored as a
            // null entry, and a class of neither kind yields an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }

            return result
        }
}
