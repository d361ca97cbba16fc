/*
 * Gson response envelope whose review list, and each entry in it, may be null.
 */
package app.profile.data

import com.google.gson.annotations.SerializedName

data class MyReviewResponse(
        @SerializedName("data") val data: List<DataReview?>? = null,
        @SerializedName("message") private val message: String? = null,
        @SerializedName("status") private val status: Boolean? = null
)
