/*
 * Wraps a checkout reply's order data, message and status flag, each nullable.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

/**
 * The data getter returns the same object as checkOutData.
 */
data class CheckOutResponse(
    @SerializedName("data")
    val checkOutData: CheckOutData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null

) {
    /**
     * The order data under its JSON name.
     */
    val data: CheckOutData?
        get() = checkOutData
}
