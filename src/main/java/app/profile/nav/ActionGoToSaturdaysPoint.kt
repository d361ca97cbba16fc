/*
 * Describes the navigation to the saturdays point destination by packing the optional bundleData
 * into the Bundle that the navigation controller reads.
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToSaturdaysPoint(
  val bundleData: BundleData? = null
) : NavDirections {
  override val actionId: Int = R.id.action_go_to_saturdays_point

  override val arguments: Bundle
    get() {
    val result = Bundle()
        // There is no else branch, so a BundleData that implements neither interface yields an
        // empty Bundle rather than an exception.
        if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
            result.putParcelable("bundleData", this.bundleData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
            result.putSerializable("bundleData", this.bundleData as Serializable?)
        }

    return result
  }
}
