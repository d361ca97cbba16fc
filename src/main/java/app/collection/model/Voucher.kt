/*
 * Holds a voucher code and its promo read from JSON, and copies them into a VoucherViewState for
 * display.
 */
package app.collection.model

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.model.pdp.VoucherViewState
import com.google.gson.annotations.SerializedName
import com.cyrezo.R

data class Voucher(
    @SerializedName("id")
    private val id: String,
    @SerializedName("voucher_code")
    val voucherCode: String,
    @SerializedName("promo")
    val promo: Promo
){
    /**
     * Fills the given view state in place. Fields whose source is empty are left unset, so a
     * reused state keeps its earlier underline text and colours.
     */
    fun bindVoucher(
        voucherViewState: VoucherViewState,
        context: Context,
        baseUrl: String
    ) {
        voucherViewState.voucherCode = voucherCode
        voucherViewState.title = promo.message
        voucherViewState.moreInfo = promo.underlinedMessage
        if (!TextUtils.isEmpty(promo.underlinedMessage)) {
            voucherViewState.moreInfoWithUnderline =
                context.getString(R.string.text_underline, promo.underlinedMessage)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // colour is parsed only when it is not empty.
        if (!promo.bgColor.isNullOrEmpty()) {
            voucherViewState.backgroundColor = Color.parseColor(promo.bgColor)
        }
        if (!promo.borderColor.isNullOrEmpty()) {
            voucherViewState.borderColor = Color.parseColor(promo.borderColor)
        }
        if (!promo.textColor.isNullOrEmpty()) {
            voucherViewState.textColor = Color.parseColor(promo.textColor)
        }
        // Joins the two strings with no separator, e.g. base "img/" and icon "v.png" give
        // "img/v.png".
        voucherViewState.icon = "$baseUrl${promo.icon}"
        // Empty when the promo has no deeplink.
        voucherViewState.voucherText = promo.deeplink?.app.orEmpty()
    }
}
