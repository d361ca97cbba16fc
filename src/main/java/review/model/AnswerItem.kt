/*
 * Gson model for one answer, made of a free-text response and an optional list of chosen label and
 * value pairs.
 */
package review.model

import com.google.gson.annotations.SerializedName

data class AnswerItem(

    @SerializedName("response")
    var response: String? = null,

    @SerializedName("selection")
    var selection: ArrayList<Selection2>? = null
)
