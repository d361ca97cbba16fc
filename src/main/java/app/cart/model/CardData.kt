/*
 * Holds a card payment result that Gson reads from the keys success, order_status and order_no; a
 * missing key leaves its field null.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class CardData {
    @SerializedName("success") val success: Boolean?=null
    @SerializedName("order_status") val orderStatus: String?=null
    @SerializedName("order_no") val orderNo: String?=null

    override fun toString(): String {
        return "CardData(success=$success, orderStatus=$orderStatus, orderNo=$orderNo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardData) return false

        if (success != other.success) return false
        if (orderStatus != other.orderStatus) return false
        if (orderNo != other.orderNo) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each field as 31 times the running result plus its hash, with null counting as
        // 0, so the hash matches equals field for field.
        var result = success?.hashCode() ?: 0
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (orderNo?.hashCode() ?: 0)
        return result
    }


}
