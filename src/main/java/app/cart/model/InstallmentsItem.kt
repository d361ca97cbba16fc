/*
 * Gson model for one installment offer that turns itself into an InstallmentPlan view state,
 * comparing the rounded plan total with an amount already paid.
 */
package app.cart.model

import app.cart.state.InstallmentPlan
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

data class InstallmentsItem(

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("interval")
    val interval: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("acquirer")
    val acquirer: String? = null,

    @SerializedName("minimum_amount")
    val minimumAmount: Int? = null,

    @SerializedName("installment_amount")
    val installmentAmount: Double? = null,

    @SerializedName("description")
    val description: String? = null
) {
    fun toViewState(paid: Int): InstallmentPlan {
        return InstallmentPlan().apply {
            // Month gets the text before the first "%", or the whole description when it has no
            // "%".
            val split = description?.split("%")
            if (!split.isNullOrEmpty()) {
                month = split[0]
            }
            val paymentCount = count ?: 1
            // A missing count becomes 1 and a missing amount becomes 1.0; the amount is rounded
            // up, so 3 payments of 33.4 make 34 each and a total of 102.
            val roundedAmount = ceil(installmentAmount ?: 1.0).toInt()
            val total = paymentCount * roundedAmount
            // With paid 100 the remaining value is 2; a total below paid gives 0 instead of a
            // negative number.
            val remaining = if (total >= paid) {
                total - paid
            } else 0

            monthlyPayment = total
            planName = roundedAmount
            id = count
            imageUrl = remaining
            installmentDetails = this@InstallmentsItem
        }
    }
}
