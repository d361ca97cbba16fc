/*
 * Rebuilds the optional reschedule data for this screen from a navigation Bundle. fromBundle reads
 * the "rescheduleBundleData" entry and wraps it in the data class, and the result is null when the
 * key is absent.
 */
package app.hto.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.RescheduleBundleData
import java.io.Serializable

data class HTORescheduleFragmentArgs(val rescheduleBundleData: RescheduleBundleData? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HTORescheduleFragmentArgs {
            // The Bundle's class loader is set first so the stored object can be turned back into
            // the app's own class when it is read.
            bundle.setClassLoader(HTORescheduleFragmentArgs::class.java.classLoader)
            val __rescheduleBundleData : RescheduleBundleData?
            if (bundle.containsKey("rescheduleBundleData")) {
                // Only types that are Parcelable or Serializable can come out of a Bundle. Any
                // other type throws here, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(RescheduleBundleData::class.java) ||
                    Serializable::class.java.isAssignableFrom(RescheduleBundleData::class.java)) {
                    __rescheduleBundleData = bundle.get("rescheduleBundleData") as RescheduleBundleData?
                } else {
                    throw UnsupportedOperationException(RescheduleBundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error here. It yields the same null that the constructor
                // uses by default.
                __rescheduleBundleData = null
            }
            return HTORescheduleFragmentArgs(__rescheduleBundleData)
        }
    }
}
