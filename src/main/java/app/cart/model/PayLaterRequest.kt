/*
 * Builds the body of a pay-later request, which Gson writes under snake_case keys: external id,
 * amount, payment type, cart items, a return address and customer details. cardlessCreditType is
 * private and has no setter besides setKredivo, so callers can only leave it null or set it to
 * KREDIVO. All seven fields take part in equals and hashCode.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PayLaterRequest {

    /**
     * Gson still reads and writes this private var, but Kotlin code can only set it through
     * setKredivo.
     */
    @SerializedName("cardless_credit_type") private var cardlessCreditType: String?=null

    @SerializedName("external_id") var externalId: String?=null

    @SerializedName("amount") var amount: Int?=null

    @SerializedName("payment_type") var paymentType: String?=null

    @SerializedName("items") var items: ArrayList<CartItem>?=null
    @SerializedName("back_to_store_uri") var backToStoreUri: String?=null
    @SerializedName("customer_details") var customerDetails: CustomerDetails?=null

    /**
     * Call this before serializing; without it the field stays null, and Gson by default leaves
     * out the cardless_credit_type key.
     */
    fun setKredivo(){
        cardlessCreditType = "KREDIVO"
    }

    override fun toString(): String {
        return "PayLaterRequest(cardlessCreditType=$cardlessCreditType, externalId=$externalId, amount=$amount, paymentType=$paymentType, items=$items, backToStoreUri=$backToStoreUri, customerDetails=$customerDetails)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayLaterRequest) return false

        if (cardlessCreditType != other.cardlessCreditType) return false
        if (externalId != other.externalId) return false
        if (amount != other.amount) return false
        if (paymentType != other.paymentType) return false
        if (items != other.items) return false
        if (backToStoreUri != other.backToStoreUri) return false
        if (customerDetails != other.customerDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardlessCreditType?.hashCode() ?: 0
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (backToStoreUri?.hashCode() ?: 0)
        result = 31 * result + (customerDetails?.hashCode() ?: 0)
        return result
    }


}
