/*
 * Gson model of an invoice download reply; data is a nullable list whose items may also be null.
 */
package app.order

import address3.Message2
import com.google.gson.annotations.SerializedName

data class DownloadInvoiceResponse(

		@field:SerializedName("data")
		val data: List<DownloadInvoiceDataItem?>?,

		@field:SerializedName("message")
        val message: Message2?,

		@field:SerializedName("status")
        val status: Boolean?)
