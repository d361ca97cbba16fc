/*
 * Gson model wrapping DataReviewAndRating with a plain-string message and Boolean status; absent
 * keys stay null.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class RatingAndReviewResponse(

    @SerializedName("data")
    val data: DataReviewAndRating? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
