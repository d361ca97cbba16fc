/*
 * Gson-mapped payload with a frame code and product type; absent keys stay null.
 */
package app.catalog.message

import com.google.gson.annotations.SerializedName

data class FrameMessage(
    @SerializedName("frameCode")
    val frameCode: String? = null,
    @SerializedName("productType")
    val productType: Int? = null,
)
