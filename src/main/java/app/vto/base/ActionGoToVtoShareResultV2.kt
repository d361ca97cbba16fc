/*
 * Navigation action to the second VTO share result screen. Its single optional BundleData, null
 * unless given, is packed under "bundleData".
 */
package app.vto.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToVtoShareResultV2(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_vto_share_resultV2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The class is checked rather than the value, so null is still written. A type that is
            // neither Parcelable nor Serializable leaves the Bundle empty without an error.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
