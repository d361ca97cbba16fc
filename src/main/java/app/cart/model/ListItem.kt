/*
 * Maps one cart line item from JSON with Gson and turns it into a ProductViewState for display.
 * toItemModel copies the plain fields and takes the first image. It then reads add-ons by
 * position: index 0 is the lens and index 1 the clip-on. It marks each suggested clip-on whose sku
 * matches an add-on as added, and sorts frame sizes into narrow, medium, wide and extra-wide slots
 * by their labels. Last, it builds a summary string from the lens values collected earlier.
 */
package app.cart.model

import android.text.TextUtils
import app.cart.state.CartItemViewState
import app.cart.state.ProductViewState
import app.events.AppUtilsHolder
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null and
 * each reader must null-check.
 */
data class ListItem(

    @field:SerializedName("frame_name")
    val frameName: String? = null,

    @field:SerializedName("discount_amount")
    val discountAmount: Int? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("frame_size")
    val frameSize: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @field:SerializedName("retail_price")
    val retailPrice: Int? = null,

    @field:SerializedName("product_tags")
    val productTags: String? = null,

    @field:SerializedName("product_id")
    val productId: String? = null,

    @field:SerializedName("frame_sizes")
    val frameSizes: List<FrameSizesItem>? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("product_total_price")
    val productTotalPrice: Int? = null,

    @field:SerializedName("item_count")
    val itemCount: Int? = null,

    @field:SerializedName("discount_note")
    val discountNote: String? = null,

    @field:SerializedName("images")
    val images: List<ImagesItem>? = null,

    @field:SerializedName("is_warranty")
    val isWarranty: Int? = null,

    @field:SerializedName("frame_code")
    val frameCode: String? = null,

    @field:SerializedName("base_url")
    val baseUrl: String? = null,

    @field:SerializedName("variant_name")
    val variantName: String? = null,

    @field:SerializedName("variant_code")
    val variantCode: String? = null,

    @field:SerializedName("packages")
    val packages: String? = null,

    @field:SerializedName("discount_type")
    val discountType: String? = null,

    @field:SerializedName("company_supply_price")
    val companySupplyPrice: Int? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("prescription_details")
    val prescriptionDetails: CartLabel? = null,

    @field:SerializedName("addon_items")
    val addonItems: List<AddonItem>? = null,

    @field:SerializedName("suggested_clipon")
    val suggestedClipOns: List<SuggestedClipOn>? = null,

    @SerializedName("sku_code")
    val skuCode: String? = null,

    @SerializedName("product_category")
    val productCategory: Int? = null,

    @SerializedName("collection_code")
    val collectionCode: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("is_under_threshold")
    val isUnderThreshold: Boolean? = null,
) {
    // Builds a new ProductViewState and stores this ListItem itself in sizeOptions. The summary at
    // the end reads model.lensDesc and the lens locals, so the add-on loop must run before it.
    fun toItemModel(): ProductViewState {
        val model = ProductViewState()
        model.sizeOptions = this
        model.title = frameName
        // An empty name counts as missing too, so name "" falls back to frameName.
        if (name.isNullOrEmpty()) model.name = frameName else model.name =
            name
        model.id = id
        model.colorName = variantName
        model.price = retailPrice
        model.total = productTotalPrice
        model.prescriptionLabel = prescriptionDetails?.label
        model.underThreshold = isUnderThreshold

        val imageList = images
        // Only the first image is used. The URL is baseUrl and imageKey joined with no separator
        // added, and it stays unset when baseUrl is null.
        if (imageList != null && imageList.isNotEmpty()) {
            model.imageUrl = baseUrl?.plus(imageList[0].imageKey)
        }

        // Only the index-0 add-on fills these, and they start empty so the summary can test for a
        // missing note.
        var lensNote = ""
        var lensLabelPrefix = ""

        model.size = frameSize

        // The first add-on is the lens, the second one the clip-on
        addonItems?.forEachIndexed { index, addon ->
            when (index) {
                // The lens add-on. A null prescriptionLabel result becomes "". A label "Single"
                // gives the prefix "Single, ". The price is hidden when the type contains
                // "PRESCRIPTION", and this check is case-sensitive.
                0 -> {
                    var addonType: String? =
                        AppUtilsHolder.utils.prescriptionLabel(addon.type)
                    addon.label?.let { label -> lensLabelPrefix = "$label, " }
                    addon.note?.let { note -> lensNote = note }
                    addonType = addonType ?: ""

                    model.visibilityPrice = !addon.type.contains("PRESCRIPTION")
                    model.lensDesc = addonType
                    model.lensPrice = addon.price

                    model.productDetails = addon
                }

                // The clip-on add-on. Add-ons after index 1 match no branch and are ignored.
                1 -> {
                    model.clipOnTitle = addon.title
                    model.clipOnPrice = addon.price
                }
            }
        }

        val suggestedClipOns = suggestedClipOns

        // When the list is null, suggestedItems and the suggested view states keep whatever
        // ProductViewState already holds.
        if (suggestedClipOns != null) {
            model.suggestedItems = suggestedClipOns
            val itemList = ArrayList<CartItemViewState>()
            suggestedClipOns.forEachIndexed { _, suggestedClipOn ->
                val cartItem = suggestedClipOn.toCartItem()
                // Every add-on is compared with each suggestion. On a sku match the suggestion is
                // marked added and takes that add-on's id as its variant id, skipped when variant
                // is null, so the last matching add-on wins.
                this.addonItems?.forEachIndexed(action = { _, addonItem ->
                    if (addonItem.sku == suggestedClipOn.sku) {
                        cartItem.variant?.id = addonItem.id
                        cartItem.added = true
                    }
                })
                itemList.add(cartItem)
            }
            model.cartItemSuggestedClipOnItemViewStates = itemList
        }

        // Labels are sorted by case-insensitive substring, and the branch order matters. "Extra
        // Wide" also contains "wide", so the wide branch excludes it. A label matching none is
        // dropped. A later entry for the same slot overwrites an earlier one, because reset() runs
        // before the copy.
        this.frameSizes?.forEach { productSize ->
            if (productSize.sizeLabel?.contains("narrow", ignoreCase = true) == true
            ) {
                model.narrowProductSize.reset()
                model.narrowProductSize.skuCode = productSize.skuCode
                model.narrowProductSize.turbolyId = productSize.turbolyId
                model.narrowProductSize.sizeLabel =
                    productSize.sizeLabel
            } else if (productSize.sizeLabel?.contains("medium", ignoreCase = true) == true
            ) {
                model.mediumProductSize.reset()
                model.mediumProductSize.skuCode = productSize.skuCode
                model.mediumProductSize.turbolyId = productSize.turbolyId
                model.mediumProductSize.sizeLabel =
                    productSize.sizeLabel
            } else if (productSize.sizeLabel?.contains("wide", ignoreCase = true) == true &&
                productSize.sizeLabel?.contains("extra wide", ignoreCase = true) != true
            ) {
                model.wideProductSize.reset()
                model.wideProductSize.skuCode = productSize.skuCode
                model.wideProductSize.turbolyId = productSize.turbolyId
                model.wideProductSize.sizeLabel =
                    productSize.sizeLabel
            } else if (productSize.sizeLabel?.contains("extra wide", ignoreCase = true) == true
            ) {
                model.extraWideProductSize.reset()
                model.extraWideProductSize.skuCode = productSize.skuCode
                model.extraWideProductSize.turbolyId = productSize.turbolyId
                model.extraWideProductSize.sizeLabel =
                    productSize.sizeLabel
            }
        }

        /**
         *  Summary line: lens label, frame size, lens description and lens note,
         *  or variant name and frame size when there is no lens description
         */
        model.variantSizeLens = if (model.lensDesc.isNullOrEmpty() || model.lensDesc?.contains("null", ignoreCase = true) == true) {
            // This path runs when no lens text exists or it holds the word "null". Variant "Black"
            // with size "M" gives "Black, M". With no size it gives "Black", and a null
            // variantName gives null.
            variantName?.let { if (TextUtils.isEmpty(frameSize)) it else "$it, $frameSize" }
        } else {
            // Prefix "Single, ", size "M", description "Clear" and note "Blue" give "Single, M,
            // Clear, Blue". Without a size it is "Single, Clear, Blue".
            if (lensNote.isNotEmpty()) "$lensLabelPrefix${if (TextUtils.isEmpty(frameSize)) "" else "$frameSize, "}${model.lensDesc}, $lensNote"
            else {
                // With no note, the same inputs give "Single, M, Clear", or "Single, Clear" when
                // frameSize is empty.
                if (TextUtils.isEmpty(frameSize))
                    "$lensLabelPrefix${model.lensDesc}"
                else
                    "$lensLabelPrefix$frameSize, ${model.lensDesc}"
            }
        }

        return model
    }
}
