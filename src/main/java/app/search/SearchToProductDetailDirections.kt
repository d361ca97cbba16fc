/*
 * Describes the navigation action from search to product detail, with one optional BundleData
 * argument. Reading arguments builds a new Bundle each time and picks putParcelable or
 * putSerializable by checking at runtime which interface BundleData implements. equals and
 * hashCode compare only bundleData.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class SearchToProductDetailDirections(
    val bundleData: BundleData?
) : NavDirections {

    override val actionId: Int get() = R.id.action_search_go_to_product_detail

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            Parcelable::class.java.isAssignableFrom(BundleData::class.java) -> result.putParcelable("bundleData", bundleData as Parcelable?)
            Serializable::class.java.isAssignableFrom(BundleData::class.java) -> result.putSerializable("bundleData", bundleData as Serializable?)
            else -> throw UnsupportedOperationException("${BundleData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String = "ActionSearchGoToProductDetail(bundleData=$bundleData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchToProductDetailDirections) {
            return false
        }
        return bundleData == other.bundleData
    }

    /**
     * A null bundleData hashes to 0, which matches equals treating two null arguments as equal.
     */
    override fun hashCode(): Int = bundleData?.hashCode() ?: 0

}
