/*
 * Gson model of one bookable slot: its id, its start and end times as strings, and an is_available
 * flag; toString prints the flag as availability.
 */
package address3

import com.google.gson.annotations.SerializedName

data class SlotListItem(

    @SerializedName("slot_start_time")
    val slotStartTime: String? = null,

    @SerializedName("slot_id")
    val slotId: String? = null,

    @SerializedName("slot_end_time")
    val slotEndTime: String? = null,

    @SerializedName("is_available")
    val isAvailable: Boolean? = null
) {
    override fun toString(): String {
        return "SlotListItem(slotStartTime=$slotStartTime, slotId=$slotId, slotEndTime=$slotEndTime, availability=$isAvailable)"
    }
}
