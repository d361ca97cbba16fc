/*
 * Gson wrapper around the JSON "data" array of LensPrice entries, null when absent.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class LensPriceResponse(
    @SerializedName("data")
    val dataLensPrice: List<LensPrice>? = null
)
