/*
 * Gson-parsed banner payload holding a BannerContent list, a baseUrl string and a length, all
 * nullable.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class CatalogueBannerData(
    @SerializedName("result") val result: List<BannerContent>? = null,
    @SerializedName("baseUrl") val baseUrl: String? = null,
    @SerializedName("length") val length: Int? = null
)
