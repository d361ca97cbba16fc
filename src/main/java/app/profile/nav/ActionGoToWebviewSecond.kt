/*
 * Builds a second navigation request that uses the same action id as ActionGoToWebview and packs
 * bundleData the same way, so both lead to the same destination with the same argument.
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToWebviewSecond(
  val bundleData: BundleData? = null
) : NavDirections {
  override val actionId: Int = R.id.action_go_to_webview

  override val arguments: Bundle
    get() {
    val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
            result.putParcelable("bundleData", this.bundleData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
            result.putSerializable("bundleData", this.bundleData as Serializable?)
        }

    return result
  }

  /**
   * Replaces the generated string so that instances print under the ActionGoToWebview name, for
   * example ActionGoToWebview(bundleData=null).
   */
  override fun toString(): String = "ActionGoToWebview(bundleData=$bundleData)"
}
