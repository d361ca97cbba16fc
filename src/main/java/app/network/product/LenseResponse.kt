/*
 * Gson model of a reply carrying SkuLenseData, a message and status; absent keys stay null.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class LenseResponse(

    @SerializedName("data")
    val data: SkuLenseData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
