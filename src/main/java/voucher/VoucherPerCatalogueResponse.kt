/*
 * Gson bodies for vouchers per catalogue: the response wraps a list of CatalogueVoucher rows, each
 * pairing a catalogue with a voucher code and its promo.
 */
package voucher

import app.collection.model.Promo
import com.google.gson.annotations.SerializedName

/**
 * Answer of vouchers-per-catalogue: the voucher offered in each catalogue ("all", "collab" or a
 * collection code).
 */
data class VoucherPerCatalogueResponse(
    @SerializedName("data") val data: List<CatalogueVoucher>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)

/**
 * catalogue is read from catalogue_code, or from catalogue when the body uses that name instead.
 */
data class CatalogueVoucher(
    @SerializedName(value = "catalogue_code", alternate = ["catalogue"]) val catalogue: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("voucher_code") val code: String? = null,
    @SerializedName("promo") val promo: Promo? = null
) {
    /**
     * Both texts come from promo, so they are null when it is absent.
     */
    val title: String? get() = promo?.message
    val description: String? get() = promo?.underlinedMessage
}
