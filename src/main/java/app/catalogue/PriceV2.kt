/*
 * Immutable max_price and min_price bounds, defaulting to 0 through Int.MAX_VALUE.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class PriceV2(
    @SerializedName("max_price") val maxPrice: Int = Int.MAX_VALUE,
    @SerializedName("min_price") val minPrice: Int = 0
)
