/*
 * Gson model for the store stock list, where data holds one DataItem per store and totalStore
 * comes from its own key.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class InStoreAvailabilityResponse(
    @SerializedName("data")
    val `data`: List<DataItem>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("total_store")
    val totalStore: Int?
)
