/*
 * Gson model of one downloadable invoice file: its name, link and content type, all nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class DownloadInvoiceDataItem(

	@field:SerializedName("filename")
        val filename: String?,

	@field:SerializedName("href")
	val href: String?,

	@field:SerializedName("contentType")
        val contentType: String?)
