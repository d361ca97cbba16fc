/*
 * Reads back the "bundleData" entry written by the direction classes here and wraps it in a
 * RatingAndReviewFragmentArgs. fromBundle requires the key to be present, but the value under it
 * may be null. Equality and hashing depend only on bundleData.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

class RatingAndReviewFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingAndReviewFragmentArgs {
            // The bundle's class loader is set before any read so that custom Parcelable or
            // Serializable classes can be unmarshalled.
            bundle.setClassLoader(RatingAndReviewFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // The untyped get works for both storage forms, and the cast fails with
                    // ClassCastException if the stored value is of another type.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle without the key is rejected outright, because this argument has no
                // fallback value.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return RatingAndReviewFragmentArgs(__bundleData)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingAndReviewFragmentArgs) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * A null bundleData hashes to 0, in line with equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return bundleData.hashCode()
    }

    override fun toString(): String {
        return "RatingAndReviewFragmentArgs(bundleData=$bundleData)"
    }
}
