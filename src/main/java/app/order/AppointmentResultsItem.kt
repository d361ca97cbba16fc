/*
 * Gson model of one appointment. toBookingModel turns it into an AppointmentViewState for display,
 * with formatted dates, the appointment number as title, a status label and status flags.
 */
package app.order

import app.events.AppUtils
import app.orders.viewmodel.AppointmentViewState
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import model.StringResource

data class AppointmentResultsItem(

	@field:SerializedName("slot_start_time")
	val slotStartTime: String? = null,

	@field:SerializedName("appointment_no")
	val appointmentNo: String? = null,

	@field:SerializedName("address_id")
	val addressId: String? = null,

	@field:SerializedName("appointment_id")
	val appointmentId: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("appointment_date")
	val appointmentDate: String? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("slot_end_time")
	val slotEndTime: String? = null,

	@field:SerializedName("appointment_status")
	val appointmentStatus: String? = null
){
	fun toBookingModel():AppointmentViewState{
		val model= AppointmentViewState().apply {  }
		appointmentDate?.let {
            model.date = AppUtils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy")
		}
		model.title = appointmentNo
		// The raw item stays on the view state as summary.
		model.summary =this
		// A null appointmentDate leaves date and htoDateTime unset. The date must match the
		// pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'; the day and date are shown as EEEE, d MMM yyyy.
		appointmentDate?.let {
			val day = AppUtils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","EEEE, d MMM yyyy")
			// date and time are only shown together when the slot start is known
			slotStartTime?.let { slotStart ->
				model.htoDateTime = day + ", " + AppUtils.convertDate(slotStart, "hh:mm a","HH:mm")
			}
		}
		// Exact string match only: a null or unknown status falls to scheduled, and neither that
		// case nor confirmed sets a flag.
		when (appointmentStatus){
			"appointment_completed"-> {
				model.orderStatus = StringResource(R.string.booking_completed)
				model.bookingCompleted =true
			}
			"appointment_cancelled"->{
				model.orderStatus = StringResource(R.string.booking_canceled)
				model.bookingCancelled =true
			}
			"appointment_confirmed"->{model.orderStatus = StringResource(R.string.booking_confirmed)}
			"appointment_pending"->{model.orderStatus = StringResource(R.string.booking_pending)
			model.bookingPending =true}
			else->{model.orderStatus = StringResource(R.string.booking_scheduled)}
		}
		return model
	}
}
