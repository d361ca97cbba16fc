package app.ui.hilt

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/**
 * The Parcelable stored under key in this fragment's arguments, read as type; null when there are
 * no arguments or nothing of that type under the key.
 */
fun <T : Parcelable> Fragment.getParcelableArgument(type: Class<T>, key: String): T? {
    val arguments = arguments ?: return null
    return BundleCompat.getParcelable(arguments, key, type)
}
