/*
 * Resolves host names for OkHttp through the platform's InetAddress lookup. Its companion holds
 * shared constants and argument checks. The suppressions let the file use the internal Symbol type
 * of kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.util

import com.cyrezo.R
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.internal.Symbol
import okhttp3.Dns

class SystemDnsResolver: Dns {
    /**
     * Returns every address the system reports for the host; failures other than a
     * NullPointerException propagate unchanged.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses: Array<InetAddress>
        try {
            addresses = InetAddress.getAllByName(hostname)
        } catch (broken: NullPointerException) {
            // A NullPointerException from the lookup is reported as an unknown host
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
            // Keeps the original exception as the cause, so its stack trace reaches callers.
            unknownHostException.initCause(broken)
            throw unknownHostException
        }
        return addresses.toList()
    }

    companion object {
        // Styleable attribute sets
        @JvmField
        val ASPECT_RATIO_ATTRS = intArrayOf(R.attr.tw__image_aspect_ratio, R.attr.tw__image_dimension_to_adjust)

        @JvmField
        val RESUME_TOKEN = Symbol("RESUME_TOKEN")

        @JvmField
        val REMOVED_TASK = Symbol("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

        @JvmField
        val NO_VALUE = Symbol("NO_VALUE")

        @JvmField
        val READ_MORE_ATTRS = intArrayOf(R.attr.readLessFontFamily, R.attr.readLessText, R.attr.readLessTextAppearance,
            R.attr.readLessTextColor, R.attr.readLessTextSize, R.attr.readLessTextStyle, R.attr.readLessTextUnderline,
            R.attr.readLessTypeface, R.attr.readMoreFontFamily, R.attr.readMoreMaxLines, R.attr.readMoreOverflow,
            R.attr.readMoreText, R.attr.readMoreTextAppearance, R.attr.readMoreTextColor, R.attr.readMoreTextSize,
            R.attr.readMoreTextStyle, R.attr.readMoreTextUnderline, R.attr.readMoreToggleArea, R.attr.readMoreTypeface)

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so a fully null entry reports "null key in entry:
            // null=null".
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String?) {
            // Zero passes and only negatives throw; for example, name "count" with -1 gives "count
            // cannot be negative but was: -1".
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }
    }
}
