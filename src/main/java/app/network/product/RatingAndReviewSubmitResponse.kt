/*
 * Gson model wrapping one ReviewRowsItem, whose message is a Message object rather than plain
 * text.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class RatingAndReviewSubmitResponse(

    @SerializedName("data")
    val data: ReviewRowsItem? = null,

    @SerializedName("message")
    val message: Message? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
