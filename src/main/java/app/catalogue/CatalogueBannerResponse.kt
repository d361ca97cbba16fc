/*
 * Gson envelope for banner results: data, message and status, each null when the JSON lacks it.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class CatalogueBannerResponse(
    @SerializedName("data") val data: CatalogueBannerData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)
