/*
 * Wraps one parsed OrderDetailData2 with a text message and status flag, all nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class OrderDetailResponse2(

    @SerializedName("data")
    val data: OrderDetailData2? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
