/*
 * Describes the navigation action to the wishlist product detail destination, writing the optional
 * bundleData argument into a new Bundle on each read of arguments.
 */
package app.wishlist.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

public data class WishlistProductDetailDirections(public val bundleData: BundleData?) : NavDirections
    {
  override public val actionId: Int = R.id.action_wishlist_go_to_product_detail

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // BundleData is stored with putParcelable elsewhere in this package, so the Parcelable
      // branch is the one taken; a null bundleData is written as null under the key.
      if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
        result.putParcelable("bundleData", this.bundleData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
        result.putSerializable("bundleData", this.bundleData as Serializable?)
      } else {
        throw UnsupportedOperationException(BundleData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun toString(): String = "ActionWishlistGoToProductDetail(bundleData=" + this.bundleData + ")"
}
