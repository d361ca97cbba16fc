/*
 * Gson-mapped booking request tying together a store, address, timeslot, date and billing info.
 * Every field starts null, and two helpers fill notes and sales channel with fixed strings.
 */
package app.booking

import com.google.gson.annotations.SerializedName

data class BookHTORequest(

	@field:SerializedName("store_id")
	var storeId: Int? = null,

	@field:SerializedName("unconfirmed_address")
	var unconfirmedAddress: String? = null,

	@field:SerializedName("billing_info")
	var billingInfo: BillingInfo? = null,

	@field:SerializedName("notes")
	var notes: String? = null,

	@field:SerializedName("address_id")
	var addressId: Any? = null,

	@field:SerializedName("appointment_date")
	var appointmentDate: String? = null,

	@field:SerializedName("sales_channel")
	var salesChannel: String? = null,

	@field:SerializedName("timeslot_id")
	var timeslotId: String? = null,

	) {

	/**
	 * Overwrites any notes the caller set earlier.
	 */
	fun setThankYouNote() {
		this.notes = "Thank you"
	}
	fun setSalesChannelApp() {
		this.salesChannel = "app"
	}
}
