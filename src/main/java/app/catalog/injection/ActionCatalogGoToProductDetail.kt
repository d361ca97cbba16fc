/*
 * Navigation action to the product detail screen: actionId names the destination, and arguments
 * builds a new Bundle on each read, storing the optional BundleData under "bundleData".
 */
package app.catalog.injection

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cyrezo.R
import com.cyrezo.util.BundleData

import java.io.Serializable

data class ActionCatalogGoToProductDetail(
    val bundleData: BundleData?
) : NavDirections {

    override val actionId: Int = R.id.action_catalog_go_to_product_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check tests the BundleData class, not the value, so a null bundleData is stored
            // as null; if neither interface matches, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException("${BundleData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
