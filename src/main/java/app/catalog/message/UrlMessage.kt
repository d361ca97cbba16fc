/*
 * Gson-mapped payload carrying one url field, null when the key is absent.
 */
package app.catalog.message

import com.google.gson.annotations.SerializedName

data class UrlMessage(
    @SerializedName("url") val url: String? = null,
)
