/*
 * Request body that pairs an order number with a rating and a list of answers, each mapped to its
 * JSON key through SerializedName. Every field defaults to null, so a no-argument instance can be
 * filled in field by field.
 */
package review.model

import com.google.gson.annotations.SerializedName

data class SubmitReviewNpsWithOrderNoRequest(

    @SerializedName("order_no")
    var orderNo: String? = null,

    @SerializedName("answer")
    var answer: List<AnswerItem>? = null,

    @SerializedName("rating")
    var rating: Int? = null
) {
    override fun toString(): String {
        return "SubmitReviewNpsWIthOrderNoRequest(orderNo=$orderNo, answer=$answer, rating=$rating)"
    }
}
