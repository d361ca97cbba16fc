/*
 * Navigation action to the membership screen; reading arguments puts the optional BundleData into
 * a new Bundle under the key bundleData.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGotoMembership(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_goto_membership

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable; if BundleData is neither, the returned
            // Bundle has no entries.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
