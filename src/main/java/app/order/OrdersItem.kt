/*
 * Holds one order as read from JSON by Gson, using the SerializedName keys, and turns it into an
 * OrderItemViewModel for the orders list. toDisplayModel copies the id, name and variant text and
 * reformats created_at through AppUtilsHolder.utils. It also joins baseUrl with imageUrl and maps
 * orderStatus to a stroke colour, a text colour, a status label and, for some statuses, an action
 * label. The view model it returns keeps a reference to this item.
 */
package app.order

import app.events.AppUtilsHolder
import app.orders.viewmodel.OrderItemViewModel
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import model.ColorResource
import model.StringResource

/**
 * Every field is nullable and defaults to null, so a key missing from the payload stays null. Only
 * orderStatus is a var, so it is the one field that can be changed after parsing without copy().
 */
data class OrdersItem(

    @SerializedName("order_no")
    val orderNo: String? = null,

    @SerializedName("frame_name")
    val frameName: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("variant_code")
    val variantCode: String? = null,

    @SerializedName("is_local_order")
    val isLocalOrder: Boolean? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("total_frames")
    val totalFrames: Int? = null,

    @SerializedName("order_status")
    var orderStatus: String? = null,

    @SerializedName("order_amount")
    val orderAmount: Int? = null,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("is_hto")
    val isHto: Boolean? = null,

    @SerializedName("images")
    val images: List<Any>? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("frame_code")
    val frameCode: String? = null,

    @SerializedName("base_url")
    val baseUrl: String? = null,

    @SerializedName("payment_amount")
    val paymentAmount: Int? = null,

    @SerializedName("user_credit_amount")
    val userCreditAmount: Int? = null,

    @SerializedName("actual_delivery_date")
    val actualDeliveryDate: String? = null,

    @SerializedName("variant_name")
    val variantName: String? = null,

    @SerializedName("country_code")
    val countryCode: String? = null,

    @SerializedName("order_discount_amount")
    val orderDiscountAmount: Int? = null,

    @SerializedName("is_payment_required")
    val isPaymentRequired: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("product_category")
    val productCategory: Int? = null,

    ) {
    // Builds a new OrderItemViewModel on each call. Any field not assigned here keeps that class's
    // default. orderAction is set only for the statuses that have an action, and no branch clears
    // it.
    fun toDisplayModel(): OrderItemViewModel {
        return OrderItemViewModel().apply {
            this.orderId = this@OrdersItem.orderNo
            this.title = this@OrdersItem.frameName
            // The date is written only when createdAt is non-null. The input pattern expects a
            // timestamp with milliseconds and a literal Z. The output is day, short month name,
            // then year.
            this@OrdersItem.createdAt?.let {
                this.date = AppUtilsHolder.utils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy")
            }
            // Plain string concatenation with no separator added, so baseUrl must end where
            // imageUrl begins: "a/" and "b.png" give "a/b.png". A null baseUrl leaves the image
            // URL null even when imageUrl is set.
            this.imageUrl =  this@OrdersItem.baseUrl?.let { it + this@OrdersItem.imageUrl }
            this.description1 = this@OrdersItem.variantName
            // A null status becomes "", which matches no branch and falls through to the
            // in-transit case. Matching is exact and case-sensitive, so "Order_Shipped" is also
            // shown as in transit.
            when(this@OrdersItem.orderStatus?: ""){
                "order_confirmed" ->{
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.order_confirmed)
                }

                "payment_confirmed" ->{
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.payment_confirmed)
                    this.orderAction = StringResource(R.string.payment_instructions)
                }

                "order_returned" -> {
                    this.strokeColor = ColorResource(R.color.alert_red)
                    this.textColor = ColorResource(R.color.alert_red)
                    this.orderStatus = StringResource(R.string.order_returned)
                }

                "payment_failed" -> {
                    this.strokeColor = ColorResource(R.color.alert_red)
                    this.textColor = ColorResource(R.color.alert_red)
                    this.orderStatus = StringResource(R.string.payment_failed)
                    this.orderAction = StringResource(R.string.reorder)
                }

                "payment_cancelled" -> {
                    this.strokeColor = ColorResource(R.color.alert_red)
                    this.textColor = ColorResource(R.color.alert_red)
                    this.orderStatus = StringResource(R.string.payment_failed)
                    this.orderAction = StringResource(R.string.reorder)
                }

                "order_cancelled" -> {
                    this.strokeColor = ColorResource(R.color.alert_red)
                    this.textColor = ColorResource(R.color.alert_red)
                    this.orderStatus = StringResource(R.string.order_cancelled)
                    this.orderAction = StringResource(R.string.reorder)
                }

                "payment_initiated" -> {
                    this.strokeColor = ColorResource(R.color.warning_orange)
                    this.textColor = ColorResource(R.color.warning_orange)
                    this.orderStatus = StringResource(R.string.payment_initiated)
                }

                "payment_pending" -> {
                    this.strokeColor = ColorResource(R.color.warning_orange)
                    this.textColor = ColorResource(R.color.warning_orange)
                    this.orderStatus = StringResource(R.string.payment_pending)
                }

                "order_pickup_pending" -> {
                    this.strokeColor = ColorResource(R.color.warning_orange)
                    this.textColor = ColorResource(R.color.warning_orange)
                    this.orderStatus = StringResource(R.string.order_pickup_pending)
                }

                "order_shipped" -> {
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.order_shipped)
                    this.orderAction = StringResource(R.string.give_a_review)
                }

                "order_delivered" -> {
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.order_delivered)
                    this.orderAction = StringResource(R.string.give_a_review)
                }

                "ready_to_collect" -> {
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.ready_to_collect)
                }

                "order_completed" -> {
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.order_completed)
                    this.orderAction = StringResource(R.string.give_a_review)
                }

                "ready_for_delivery" -> {
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.ready_for_delivery)
                }

                // Any other status is shown as in transit
                else -> {
                    this.strokeColor = ColorResource(R.color.success_green)
                    this.textColor = ColorResource(R.color.success_green)
                    this.orderStatus = StringResource(R.string.in_transit)
                }
            }
            // Keeps a back-reference so code that handles the list item can reach raw fields, such
            // as orderNo or isPaymentRequired, that are not copied into the view model.
            this.ordersItem = this@OrdersItem
        }
    }
}
