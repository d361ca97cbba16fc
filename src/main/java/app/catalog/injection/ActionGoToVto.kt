/*
 * Navigation action for action_go_to_vto carrying an optional BundleData, null by default, under
 * the "bundleData" key in a Bundle rebuilt on each read.
 */
package app.catalog.injection

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cyrezo.R
import com.cyrezo.util.BundleData

import java.io.Serializable

data class ActionGoToVto(
    val bundleData: BundleData? = null
) : NavDirections {

    override val actionId: Int = R.id.action_go_to_vto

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
}
