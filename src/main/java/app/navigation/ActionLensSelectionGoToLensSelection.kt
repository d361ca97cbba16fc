/*
 * Describes the action that leads from lens selection to lens selection again. Reading arguments
 * packs the nullable bundleData into a new Bundle under "bundleData". The receiving side reads
 * that key back in LensSelectionFragmentArgs.fromBundle.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionLensSelectionGoToLensSelection(
    val bundleData: BundleData?
) : NavDirections {
    public override val actionId: Int = R.id.action_lens_selection_go_to_lens_selection

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // The branch depends only on the BundleData class, so a null bundleData is still
            // stored, as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as Serializable?)
            } else {
                // Fails loudly if BundleData can be put in a Bundle neither way, rather than
                // returning arguments without the key.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
