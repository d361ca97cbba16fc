/*
 * Regular prices per non-prescription lens variant plus a collectionCode; toLensDisplayItem
 * compares an option's amount with the matching price to flag a discount, and null means none.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class LensPrice(
    @SerializedName("non_prescription")
    val nonPrescriptionPrice: Int? = null,

    @SerializedName("non_prescription_tinted")
    val nonPrescriptionTintedPrice: Int? = null,

    @SerializedName("non_prescription_polarized")
    val nonPrescriptionPolarizedPrice: Int? = null,

    @SerializedName("non_prescription_blue_light")
    val nonPrescriptionBlueLightPrice: Int? = null,

    @SerializedName("collectionCode")
    val collectionCode: String? = null
)
