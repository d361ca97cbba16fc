/*
 * Gson model of a cancel-order reply; every field is nullable, so a JSON key that is absent reads
 * as null.
 */
package app.order

import address3.Message2
import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(

		@field:SerializedName("data")
        val data: OrderData?,

        @field:SerializedName("message")
        val message: Message2? ,

        @field:SerializedName("status")
        val status: Boolean?)
