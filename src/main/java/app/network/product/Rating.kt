/*
 * Gson model pairing a rating value with its count.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class Rating(

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("count")
    val count: Int? = 0 // default value is 0
)
