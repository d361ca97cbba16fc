/*
 * Request body for rescheduling an appointment: Gson writes each field under its SerializedName
 * key, and each field defaults to an empty string.
 */
package app.reschedule.model

import com.google.gson.annotations.SerializedName

data class RequestRescheduleHtoModel(
    @SerializedName("appointment_id")
    var appointment_id: String = "",

    @SerializedName("appointment_date")
    var appointment_date: String = "",

    @SerializedName("timeslot_id")
    var timeslot_id: String = ""
)
