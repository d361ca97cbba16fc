/*
 * Holds one appointment's details as Gson reads them from JSON, each property bound to a
 * snake_case key through a field-level SerializedName annotation. Every property defaults to null,
 * so a key missing from the JSON leaves that property null. Only status and appointmentStatus are
 * var, and cancelAppointment changes appointmentStatus in place.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class HTOOrderDetailData(

	@field:SerializedName("slot_start_time")
	val slotStartTime: String? = null,

	@field:SerializedName("appointment_no")
	val appointmentNo: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("appointment_id")
	val appointmentId: String? = null,

	@field:SerializedName("appointment_date")
	val appointmentDate: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("addressDetails")
	val addressDetails: HTOOrderAddressDetails? = null,

	@field:SerializedName("status")
	var status: Int? = null,

	@field:SerializedName("slot_end_time")
	val slotEndTime: String? = null,

	@field:SerializedName("billing_info")
	val billingInfo: BillingInfo? = null,

	@field:SerializedName("unconfirmed_address")
	val unconfirmedAddress: String? = null,

	@field:SerializedName("appointment_status")
	var appointmentStatus: String? = null


){
	/**
	 * Sets appointmentStatus to a fixed literal and leaves the Int status unchanged. Because
	 * appointmentStatus is a constructor property of a data class, equals and hashCode give
	 * different results after this call.
	 */
	fun  cancelAppointment(){
     appointmentStatus = "appointment_cancelled"
	}
}
