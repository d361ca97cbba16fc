/*
 * Wraps a store list reply: nullable data list, message and status flag from Gson.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class StoresResponse(
    @SerializedName("data")
    val data: List<StoreData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
