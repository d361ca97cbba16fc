/*
 * Gson envelope for the slots reply: a status flag, a message, and days as HtoDayItem, each
 * holding SlotListItem slots.
 */
package address3

import com.google.gson.annotations.SerializedName

data class HtoSlotsResponse(

    @SerializedName("data")
    val data: List<HtoDayItem>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "HTOSlotsResponse(data=$data, message=$message, status=$status)"
    }
}
