/*
 * Holds one order's details as Gson reads them from JSON, with each property bound to its JSON key
 * by @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null instead of failing the parse. orderStatus and
 * hTOScheduleDetails are var, so an instance can be changed in place after parsing, as cancelOrder
 * does with the status.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals and hashCode include the mutable orderStatus, so cancelling
 * changes equality. copy() is shallow, so nested objects such as addressDetails and frames stay
 * shared with the original.
 */
data class OrderDetailData2(

    @SerializedName("order_no")
    val orderNo: String? = null,

    @SerializedName("email_id")
    val emailId: String? = null,

    @SerializedName("saturdays_points_credit")
    val saturdaysPointsCredit: Int? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("voucher_code")
    val voucherCode: String? = null,

    @SerializedName("addressDetails")
    val addressDetails: AddressDetails? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("is_local_order")
    val isLocalOrder: Boolean? = null,

    @SerializedName("order_status")
    var orderStatus: String? = null,

    @SerializedName("is_return")
    val isReturn: Boolean? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("order_amount")
    val orderAmount: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("scheduled_delivery_date")
    val scheduledDeliveryDate: String? = null,

    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetails? = null,

    @SerializedName("payment_method")
    val paymentMethod: String? = null,

    @SerializedName("addOnsOnly")
    val addOnsOnly: List<Any>? = null,

    @SerializedName("is_hto")
    val isHto: Boolean? = null,

    @SerializedName("hTOScheduleDetails")
    var hTOScheduleDetails: HTOOrderDetailData? = null,

    @SerializedName("frames")
    val frames: List<FramesItem>? = null,

    @SerializedName("base_url")
    val baseUrl: String? = null,

    @SerializedName("payment_amount")
    val paymentAmount: Int? = null,

    @SerializedName("sales_channel")
    val salesChannel: String? = null,

    @SerializedName("user_credit_amount")
    val userCreditAmount: Int? = null,

    @SerializedName("actual_delivery_date")
    val actualDeliveryDate: String? = null,

    @SerializedName("stock_store_id")
    val stockStoreId: String? = null,

    @SerializedName("store")
    val store: Store? = null,

    @SerializedName("country_code")
    val countryCode: String? = null,

    @SerializedName("fulfillment_type")
    val fulfillmentType: Int? = null,

    @SerializedName("order_discount_amount")
    val orderDiscountAmount: Int? = null,

    @SerializedName("is_payment_required")
    val isPaymentRequired: Boolean? = null,

    @SerializedName("clipons")
    val clipons: List<Any?>? = null,

    @SerializedName("is_saturdays_points_credit")
    val isSaturdaysPointsCredit: Boolean? = null
) {
    // Changes only this in-memory instance. The method makes no call of its own, so any saving or
    // syncing of the change is up to the caller.
    fun cancelOrder() {
        // Overwrites any parsed status, null included; repeated calls leave the same value.
        orderStatus = "order_cancelled"
    }
}
