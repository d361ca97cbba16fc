/*
 * Gson-read page of HTO appointment results, with the page count and result list both nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class HTOOrderData(
  @SerializedName("pages")
  val pages: Int? = null,

  @SerializedName("appointmentResults")
  val appointmentResults: List<AppointmentResultsItem>? = null
)
