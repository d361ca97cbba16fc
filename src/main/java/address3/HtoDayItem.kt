/*
 * Gson model of one day's slots: a date string and its slot_list of SlotListItem entries.
 */
package address3

import com.google.gson.annotations.SerializedName

data class HtoDayItem(

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("slot_list")
    val slotList: List<SlotListItem>? = null
) {
    override fun toString(): String {
        return "HTODataItem(date=$date, slotList=$slotList)"
    }
}
