/*
 * Navigation action to the second thank-you screen, carrying bundleData. Each read of arguments
 * builds a new Bundle under the key that the thank-you screen's fromBundle reads. Equality and
 * hashing depend only on bundleData.
 */
package app.hto.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class HtoToThankYou2Directions(val bundleData: BundleData?) : NavDirections {

    /**
     * The destination comes from this action id in the navigation graph.
     */
    override val actionId: Int = R.id.action_hto_to_hto_thank_you2

    override val arguments: Bundle
        get() {
        val result = Bundle()
        when {
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // with putParcelable.
            Parcelable::class.java.isAssignableFrom(BundleData::class.java) -> {
                result.putParcelable("bundleData", this.bundleData)
            }
            // The cast lets a null bundleData pass through, so the key is always written, even
            // when its value is null.
            Serializable::class.java.isAssignableFrom(BundleData::class.java) -> {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            else -> throw UnsupportedOperationException(BundleData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Two actions are equal when their bundleData values are equal. The action id is fixed, so it
     * needs no comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HtoToThankYou2Directions) return false
        if (bundleData != other.bundleData) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so a null bundleData does not
        // throw.
        return bundleData.hashCode()
    }

    override fun toString(): String {
        return "ActionHtoToHtoThankYou2(bundleData=$bundleData)"
    }
}
