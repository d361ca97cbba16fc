/*
 * Mutable price bounds sent as max_price and min_price, defaulting to 0 through Int.MAX_VALUE; min
 * and max are unserialized aliases.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("max_price") var maxPrice: Int = Int.MAX_VALUE,
    @SerializedName("min_price") var minPrice: Int = 0
) {
    var min: Int get() = minPrice; set(value) { minPrice = value }
    var max: Int get() = maxPrice; set(value) { maxPrice = value }
}
