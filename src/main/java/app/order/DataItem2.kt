/*
 * Gson model of one order status entry, with a mapper that builds an OrderItemObservable for
 * display from its status and creation time.
 */
package app.order

import app.events.AppUtilsHolder
import com.google.gson.annotations.SerializedName
import order.state.OrderItemObservable

data class DataItem2(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("source")
	val source: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) {

    fun toViewModel(orderNumber: String): OrderItemObservable {
        val item = OrderItemObservable()
        // Turn e.g. "in_transit" into "In transit"
        var status = status
        if (status != null) {
            status = status.replace("_", " ")
        }
        // The length check stops get(0) from throwing on an empty string, and only the first
        // character is changed.
        if (status != null && status.length > 0) {
            status = status.get(0).titlecase() + status.substring(1)
        }
        item.status = status
        item.orderNumber = orderNumber

        // When createdAt is null, displayDate stays unset; otherwise the UTC timestamp is
        // reformatted to day, short month, year and 24-hour time.
        createdAt?.let {
            item.displayDate = AppUtilsHolder.utils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy, HH:mm")
        }
        return item
    }
}
