/*
 * Gson model of an order's payment details, with both bank-account and card fields; every field is
 * nullable, so only the keys present in the JSON are filled in.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * The JSON key names use snake_case while the properties use camelCase, so each mapping lives only
 * in its annotation, and amount and authorizedAmount must be whole numbers to fit Int.
 */
data class PaymentDetails(

	@field:SerializedName("order_no")
        val orderNo: String?,

	@field:SerializedName("bank_code")
	val bankCode: String?,

	@field:SerializedName("account_number")
        val accountNumber: String?,

	@field:SerializedName("amount")
        val amount: Int?,

	@field:SerializedName("name")
        val name: String?,

	@field:SerializedName("card_brand")
	val cardBrand: String?,

	@field:SerializedName("authorized_amount")
        val authorizedAmount: Int?,

	@field:SerializedName("masked_card_number")
	val maskedCardNumber: String?,

	@field:SerializedName("expiration_date")
	val expirationDate: String?,

	@field:SerializedName("card_type")
	val cardType: String?,

	@field:SerializedName("payment_req_id")
	val paymentReqId: String?,

	@field:SerializedName("payment_method")
        val paymentMethod: String?)
