/*
 * Gson request body for a booking. Each nullable field maps to its snake_case JSON name; store_id
 * is an Int, while address_id and timeslot_id are strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class  RequestBookHto(

    @SerializedName("store_id")
    var store_id: Int? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("address_id")
    var address_id: String? = null,
    @SerializedName("appointment_date")
    var appointment_date: String? = null,
    @SerializedName("timeslot_id")
    var timeslot_id: String? = null
)
