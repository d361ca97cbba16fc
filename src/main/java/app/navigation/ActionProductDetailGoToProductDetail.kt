/*
 * Describes a product detail to product detail action, letting one product page open another.
 * arguments packs bundleData under "bundleData", and ProductDetailV2FragmentArgs.fromBundle reads
 * that key back.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionProductDetailGoToProductDetail(
    val bundleData: BundleData?
) : NavDirections {
    public override val actionId: Int = R.id.action_product_detail_go_to_product_detail

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // isAssignableFrom asks whether BundleData is a subtype of Parcelable. The answer is
            // fixed per class, so the branch never changes between calls.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as Serializable?)
            } else {
                // Keeps the rule that the Bundle always carries "bundleData" whenever the getter
                // returns.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
