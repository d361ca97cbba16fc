/*
 * Gson-mapped lens entry from a product response that turns itself into display models.
 * bindToState copies the description into a LensCategory and puts every child, converted by
 * toDisplayModel with this entry's key as parent, into either lensTypes or subLensTypes.
 * toLensDisplayItem builds one LensOption: it copies fields across, picks an icon and the
 * starting-from flag from exact-case key and label matches, and sets a discount flag and normal
 * price by comparing amount with the matching LensPrice value.
 */
package app.network.product

import app.model.pdp.LensCategory
import app.model.pdp.LensOption
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import com.cyrezo.ui.pdp.network.ChildsItem
import model.ImageSource

data class LenseDataItem(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("turboly_id")
    val turbolyId: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("optional_description")
    val optionalDescription: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("childs")
    var childs: List<ChildsItem>? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("is_child")
    val isChild: Boolean? = null,
) {

    /**
     * Populate mutable [LensCategory] with selection/display models.
     * Returns the given [LensCategory], or a new one when none is given.
     */
    fun bindToState(
        category: LensCategory?,
        useSubLens: Boolean?
    ): LensCategory {

        // Reuses the caller's category so fields set elsewhere survive; only a null argument gets
        // a fresh instance.
        val target: LensCategory = category ?: LensCategory()
        // Overwritten even when description is null.
        target.description = description
        target.showParent = true

        // The local copy allows a smart cast on the mutable childs property; a null or empty list
        // leaves both lens lists of the category as they were.
        val list = childs
        if (!list.isNullOrEmpty()) {

            val mapped = ArrayList<LensOption>()
            for (child in list) {
                // Each child receives this entry's key as its parent key, which may be null.
                mapped.add(child.toDisplayModel(parentKey = key))
            }

            // Only an explicit true selects subLensTypes; false and null both fill lensTypes.
            if (useSubLens == true) {
                target.subLensTypes = mapped
            } else {
                target.lensTypes = mapped
            }
        }

        return target
    }

    fun toLensDisplayItem(
        lensPrice: LensPrice?
    ): LensOption {

        // A new LensOption is built on every call, so the caller owns the result.
        val target = LensOption()


        target.description = description
        target.label = label
        target.key = key
        // labelText takes the SKU and keyText the turbolyId, not the label or key.
        target.labelText = sku
        target.price = amount
        target.keyText = turbolyId

        // equals with ignoreCase false is an exact-case match, and a null key or label never
        // equals a literal, so such items fall through to later branches. Order matters: a
        // PRESCRIPTION label wins over every key tested below.
        if (key.equals("optical_prescription", false) || label.equals("PRESCRIPTION", false)) {
            target.imageViewState = ImageSource(R.drawable.ic_prescription_lense)
            target.showStartingFrom = true

        } else if (key.equals("optical_single_vision_classic_uv420", false) ||
            key.equals("optical_single_vision_classic_vb_uv420", false)
        ) {
            // Blue-light items get their icon by key here, while the price block below picks them
            // by label.
            target.imageViewState = ImageSource(R.drawable.ic_non_prescription_bluelight)
            target.showStartingFrom = false

        } else if (key.equals("optical_single_vision_classic", false) || key.equals("optical_single_vision_classic_vb", false)) {

            target.imageViewState =
                ImageSource(R.drawable.ic_non_prescription)
            target.showStartingFrom = false

        } else if (
            label.equals("NON-PRESCRIPTION POLARIZED", false)
        ) {
            // Reached only when the key matched none of the branches above.
            target.imageViewState =
                ImageSource(R.drawable.ic_non_prescription_polarized)
            target.showStartingFrom = false
        } else if (
            label.equals("NON-PRESCRIPTION TINTED", false)
        ) {
            // Tinted shares its icon with the plain non-prescription and default branches.
            target.imageViewState =
                ImageSource(R.drawable.ic_non_prescription)
            target.showStartingFrom = false

        } else {
            target.imageViewState =
                ImageSource(R.drawable.ic_non_prescription)
            target.showStartingFrom = false
        }

        // Marked as discounted when the amount is below the regular price for this lens type
        if (label.equals("NON-PRESCRIPTION BLUE LIGHT (UV420)", false)) {

            // Example: amount 300 with blueLightPrice 400 gives discountPrice true and normalPrice
            // 400; amount 450 gives false and 450.
            val blueLightPrice = lensPrice?.nonPrescriptionBlueLightPrice
            if (blueLightPrice != null && amount != null) {
                if (amount < blueLightPrice) {
                    target.discountPrice = true
                    target.normalPrice = blueLightPrice

                } else { // amount >= blueLightPrice
                    target.discountPrice = false
                    target.normalPrice = amount
                }

            } else { // blueLightPrice == null || amount == null
                // With no price table or no amount, normalPrice mirrors amount, which may itself
                // be null.
                target.discountPrice = false
                target.normalPrice = amount
            }

        } else if (label.equals("NON-PRESCRIPTION", false)) {

            // Same rule against nonPrescriptionPrice; labels must match exactly, so the
            // blue-light, polarized and tinted labels never land here.
            val nonPrescriptionPrice = lensPrice?.nonPrescriptionPrice
            if (nonPrescriptionPrice != null && amount != null) {
                if (amount < nonPrescriptionPrice) {
                    target.discountPrice = true
                    target.normalPrice = nonPrescriptionPrice

                } else { // amount >= nonPrescriptionPrice
                    target.discountPrice = false
                    target.normalPrice = amount
                }

            } else { // nonPrescriptionPrice == null || amount == null
                target.discountPrice = false
                target.normalPrice = amount
            }

        } else if (label.equals("NON-PRESCRIPTION POLARIZED", false)) {

            // Same comparison, using the polarized regular price.
            val nonPrescriptionPolarizedPrice = lensPrice?.nonPrescriptionPolarizedPrice
            if (nonPrescriptionPolarizedPrice != null && amount != null) {
                if (amount < nonPrescriptionPolarizedPrice) {
                    target.discountPrice = true
                    target.normalPrice = nonPrescriptionPolarizedPrice

                } else { // amount >= nonPrescriptionPolarizedPrice
                    target.discountPrice = false
                    target.normalPrice = amount
                }

            } else { //nonPrescriptionPolarizedPrice == null || amount == null
                target.discountPrice = false
                target.normalPrice = amount
            }
        } else if (label.equals("NON-PRESCRIPTION TINTED", false)) {

            // Same comparison, using the tinted regular price.
            val nonPrescriptionTintedPrice = lensPrice?.nonPrescriptionTintedPrice
            if (nonPrescriptionTintedPrice != null && amount != null) {
                if (amount < nonPrescriptionTintedPrice) {
                    target.discountPrice = true
                    target.normalPrice = nonPrescriptionTintedPrice
                } else {
                    target.discountPrice = false
                    target.normalPrice = amount
                }

            } else { // nonPrescriptionTintedPrice == null || amount == null
                target.discountPrice = false
                target.normalPrice = amount
            }

        }else{
            // Prescription and any unlisted label are never marked discounted; normalPrice is just
            // amount.
            target.discountPrice = false
            target.normalPrice = amount
        }

        // The icon, starting-from flag, discount flag and normalPrice are all set on every path
        // before returning.
        return target
    }
}
