/*
 * Navigation action to the VTO share mode screen. It carries an optional BundleData that defaults
 * to null and is passed under the "bundleData" key.
 */
package app.vto.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToVtoShareMode(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_vto_share_mode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the BundleData class, so a null value is still stored. If neither
            // interface matches, the Bundle stays empty instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
