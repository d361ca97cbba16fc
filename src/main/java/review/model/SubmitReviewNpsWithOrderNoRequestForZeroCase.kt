/*
 * Request body with only the order number and rating and no answer list, each mapped to its JSON
 * key for Gson.
 */
package review.model

import com.google.gson.annotations.SerializedName

data class SubmitReviewNpsWithOrderNoRequestForZeroCase(

    @SerializedName("order_no")
    var orderNo: String? = null,

    @SerializedName("rating")
    var rating: Int? = null
)
