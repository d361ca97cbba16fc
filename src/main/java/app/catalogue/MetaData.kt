/*
 * Gson model holding banner_dev_name, banner_name, platform and link strings, each null when the
 * JSON lacks it.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("banner_dev_name") val bannerDevName: String? = null,
    @SerializedName("banner_name") val bannerName: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("link") val link: String? = null
)
