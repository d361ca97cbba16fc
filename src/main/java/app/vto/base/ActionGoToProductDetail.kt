/*
 * Navigation action to the product detail screen with one optional BundleData argument. Each read
 * of arguments builds a new Bundle and stores the value under "bundleData".
 */
package app.vto.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToProductDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_go_to_product_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the class, not the value. A null bundleData is still written as a
            // null entry. If BundleData is neither Parcelable nor Serializable, the getter throws.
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
