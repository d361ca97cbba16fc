/*
 * Models one product variant parsed by Gson, then turns it into the view models that screens use.
 * Read-only alias properties expose stored fields under the names the catalogue grid, the product
 * page and the try-on catalogue read. toDetailModel and toTrackedDetailModel both build a
 * ProductVariant from this variant plus the frame id and name of the parent product, turning each
 * size entry into a LensFrameState. The tracked version also writes fit and size availability into
 * a caller-owned ProductViewState and gates try-on. equals, hashCode and toString cover every
 * stored field, including parentFrameCode, which has no @SerializedName.
 */
package app.collection.model

import app.filter.options.LensFrameState
import app.filter.options.ProductVariant
import app.filter.options.ProductViewState
import app.ui.capitalizeWords
import app.ui.isPercentAtLeast80
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import model.ImageSource

class VariantsItem {
    @SerializedName("match")
    val fitPercentage: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("variant_code")
    val variantCode: String? = null

    @SerializedName("prescription_image_key")
    val prescriptionImageKey: String? = null

    @SerializedName("retail_price")
    val retailPrice: Int? = null

    @SerializedName("currency_code")
    val currencyCode: String? = null

    @SerializedName("tax_rate")
    val taxRate: Float? = null

    /**
     * This is a var, so it can change after parsing; both mapping methods read it when picking the
     * heart icon, so update it before mapping.
     */
    @SerializedName("is_wishlisted")
    var isWishlisted: Boolean? = null

    @SerializedName("variant_id")
    val variantId: String? = null

    /**
     * Unlike the other snake_case keys, this key is camelCase. Each entry becomes one
     * LensFrameState in the mapping methods.
     */
    @SerializedName("sizeVariants")
    val sizeVariants: List<SizeVariantsItem?>? = null

    @SerializedName("size_label")
    val sizeLabel: String? = null

    @SerializedName("last_modified")
    val lastModified: String? = null

    @SerializedName("is_hto")
    val isHto: Boolean? = null

    @SerializedName("top_pick")
    val topPick: Boolean? = null

    @SerializedName("new_arrival")
    val newArrival: Boolean? = null

    @SerializedName("size_key")
    val sizeKey: String? = null

    @SerializedName("images")
    val images: List<ImagesItem?>? = null

    @SerializedName("frame_default_image_key")
    val frameDefaultImageKey: String? = null

    @SerializedName("turboly_id")
    val turbolyId: String? = null

    @SerializedName("size_detail")
    val sizeDetail: SizeDetail? = null

    @SerializedName("icon_image_key")
    val iconImageKey: String? = null

    @SerializedName("base_url")
    val baseUrl: String? = null

    @SerializedName("variant_name")
    val variantName: String? = null

    @SerializedName("is_hto_added")
    val isHtoAdded: Boolean? = null

    @SerializedName("is_sunwear")
    val isSunwear: Boolean? = null

    @SerializedName("country_code")
    val countryCode: String? = null

    /**
     * This is a var; toTrackedDetailModel turns try-on on only when this is true and the caller's
     * isVtoEnabled is also true.
     */
    @SerializedName("is_vto")
    var isVto: Boolean? = null

    @SerializedName("sku_code")
    val skuCode: String? = null

    @SerializedName("material_image_key")
    val materialImageKey: String? = null

    @SerializedName("product_category")
    val productCategory: Int? = null

    @SerializedName("size_code")
    val sizeCode: String? = null

    @SerializedName("quantity")
    val quantity: Int? = null

    @SerializedName("product_stock")
    val productStock: Int? = null

    /**
     * toDetailModel copies this as is, while toTrackedDetailModel copies it only when try-on is
     * enabled.
     */
    @SerializedName("vto_image")
    var vtoImage: String? = null

    // variable to define parent frame code
    var parentFrameCode: String? = null

    // The catalogue grid reads the variant under these names: its id, front (image) and side
    // (hoverImage) image keys, price, the two codes it keeps as primaryColor and secondaryColor,
    // its size label as tag and its sizes.
    val id: String? get() = variantId
    val image: String? get() = frameDefaultImageKey
    /**
     * Returns the second image's key when the list has a second non-null entry, for example [a, b]
     * gives b's key and [a] gives frameDefaultImageKey. Like the other path getters, it returns a
     * bare key with no baseUrl prepended.
     */
    val hoverImage: String? get() = images?.getOrNull(1)?.imageKey ?: frameDefaultImageKey
    val price: Int? get() = retailPrice
    val primaryColor: String? get() = skuCode
    val secondaryColor: String? get() = turbolyId
    val tag: String? get() = sizeLabel
    val sizes: List<SizeVariantsItem?>? get() = sizeVariants
    val productCategoryType: Int? get() = productCategory

    // The product page reads the base and the image keys under these names: the frame image for
    // the gallery, the thumbnail and the lens selection header (the prescription image), and the
    // variant code as the colour code.
    val imageBaseUrl: String? get() = baseUrl
    val imagePath: String? get() = frameDefaultImageKey
    /**
     * The thumbnail and the gallery image resolve to the same key.
     */
    val thumbnailPath: String? get() = frameDefaultImageKey
    val lensImagePath: String? get() = prescriptionImageKey
    val colorCode: String? get() = variantCode

    // The try-on catalogue reads the parent frame code, the variant name and the category under
    // these names.
    val frameCode: String? get() = parentFrameCode
    val colorName: String? get() = variantName
    val categoryId: Int? get() = productCategory

    /**
     * Builds the plain detail model: copies the text fields, picks the heart icon, builds full
     * image URLs from baseUrl and maps each size entry by its sizeKey. It takes only frameId and
     * frameName from item; nothing outside the returned object is changed.
     */
    fun toDetailModel(
        item: FilteredProductsItem
    ): ProductVariant {
        val model = ProductVariant()
        model.setVariantItem(this)
        model.setVariantName(variantName)
        model.setDescription(description)
        model.setVariantId(variantId)
        model.setSkuCode(skuCode)
        model.setFitPercentage(fitPercentage)
        // Only an explicit true shows the liked icon, so null and false both give the outline
        // shape.
        model.setImageSource(
            if (isWishlisted == true) ImageSource(R.drawable.ic_shape_liked) else ImageSource(
                R.drawable.ic_shape
            )
        )
        // With baseUrl set, the key is appended with no separator, for example "img/" and "a.png"
        // give "img/a.png"; without it, the bare icon key is used.
        model.setFrameImage(if (baseUrl != null) "$baseUrl$iconImageKey" else iconImageKey)
        model.setFrameId(item.frameId)
        model.setFrameName(item.frameName)
        // Full URLs are added only when baseUrl is non-null, so a variant without a base gets an
        // empty image list even if it has image keys.
        val sizeImages = ArrayList<String>()
        if (images != null) {
            for (image in images) {
                if (baseUrl != null) {
                    sizeImages.add("$baseUrl${image?.imageKey}")
                }
            }
        }
        if (sizeVariants != null) {
            for (sizeVariant in sizeVariants) {
                // A new state object is made per entry so that each size setter receives its own
                // instance.
                val sizeModel = LensFrameState()
                sizeModel.lenseWidth = sizeVariant?.lenseWidth
                // The model's templeWidth takes the entry's templeLength.
                sizeModel.templeWidth = sizeVariant?.templeLength
                sizeModel.bridgeWidth = sizeVariant?.bridge
                sizeModel.apply {
                    turbolyId = sizeVariant?.turbolyId
                    skuCode = sizeVariant?.skuCode
                }
                // Any sizeKey other than the three named ones falls to Extra Wide, including null
                // and a null entry. Duplicate keys call the same setter again, so the last one
                // wins.
                when (sizeVariant?.sizeKey) {
                    "medium" -> {
                        sizeModel.title = "Medium"
                        sizeModel.apply {
                            key = "medium"
                            // Every size present in the list is marked available; sizes missing
                            // from the list never reach a setter here.
                            markSizeAvailable()
                        }
                        model.setMediumSize(sizeModel)
                    }

                    "wide" -> {
                        sizeModel.title = "Wide"
                        sizeModel.apply {
                            key = "wide"
                            markSizeAvailable()
                        }
                        model.setWideSize(sizeModel)
                    }

                    "narrow" -> {
                        sizeModel.title = "Narrow"
                        sizeModel.apply {
                            key = "narrow"
                            markSizeAvailable()
                        }
                        model.setNarrowSize(sizeModel)
                    }

                    else -> {
                        sizeModel.title = "Extra Wide"
                        sizeModel.apply {
                            key = "extra_wide"
                            markSizeAvailable()
                        }
                        model.setExtraWideSize(sizeModel)
                    }
                }
            }
        }

        model.setImages(sizeImages)
        model.setQuantity(quantity)
        // A missing flag becomes false, so the model always gets a definite value.
        model.setIsTopPick(topPick ?: false)
        model.setIsNewArrival(newArrival ?: false)
        model.setVtoImage(vtoImage)
        return model
    }

    /**
     * Same mapping as toDetailModel, with extra steps. It capitalizes the name, flags low stock,
     * copies frontWidth and writes fit and size availability into productViewState when one is
     * passed. Try-on is enabled only when both the caller flag and isVto are true.
     */
    fun toTrackedDetailModel(
        item: FilteredProductsItem, productViewState: ProductViewState?, isVtoEnabled: Boolean?
    ): ProductVariant {
        val itemModel = ProductVariant()
        itemModel.setVariantItem(this)
        itemModel.setVariantName(variantName?.let { capitalizeWords(it) })
        itemModel.setDescription(description)
        // Missing stock counts as 0, so null gives true; a stock of 5 gives true and 6 gives
        // false.
        itemModel.setIsLowStock((productStock ?: 0) <= 5)
        // The this@VariantsItem label is needed because inside apply the bare name fitPercentage
        // resolves to the state's own property, so the state would just be given its own value
        // back.
        productViewState?.apply {
            fitPercentage = this@VariantsItem.fitPercentage
            isGreenText = isPercentAtLeast80(this@VariantsItem.fitPercentage)
        }
        itemModel.setVariantId(variantId)
        itemModel.setImageSource(
            if (isWishlisted == true) ImageSource(R.drawable.ic_shape_liked) else ImageSource(
                R.drawable.ic_shape
            )
        )
        itemModel.setFrameImage(if (baseUrl != null) "$baseUrl$iconImageKey" else iconImageKey)
        itemModel.setFrameId(item.frameId)
        itemModel.setFrameName(item.frameName)
        val sizeImages = ArrayList<String>()
        if (images != null) {
            for (image in images) {
                if (baseUrl != null) {
                    sizeImages.add("$baseUrl${image?.imageKey}")
                }
            }
        }
        if (sizeVariants != null) {
            for (sizeVariant in sizeVariants) {
                val sizeModel = LensFrameState()

                sizeModel.lenseWidth = sizeVariant?.lenseWidth
                sizeModel.templeWidth = sizeVariant?.templeLength
                // Only the tracked mapping copies frontWidth; toDetailModel leaves it unset.
                sizeModel.frontWidth = sizeVariant?.frontWidth
                sizeModel.bridgeWidth = sizeVariant?.bridge
                sizeModel.turbolyId = sizeVariant?.turbolyId
                sizeModel.skuCode = sizeVariant?.skuCode
                when (sizeVariant?.sizeKey) {
                    "medium" -> {
                        sizeModel.title = "Medium"
                        // These flags are only ever set to true, never reset here, so a state
                        // reused across variants keeps flags set by earlier calls.
                        productViewState?.mediumAvailable = true
                        sizeModel.key = "medium"
                        sizeModel.markSizeAvailable()

                        itemModel.setMediumSize(sizeModel)
                    }

                    "wide" -> {
                        sizeModel.title = "Wide"
                        productViewState?.wideAvailable = true
                        sizeModel.key = "wide"
                        sizeModel.markSizeAvailable()
                        itemModel.setWideSize(sizeModel)
                    }

                    "narrow" -> {
                        sizeModel.title = "Narrow"
                        productViewState?.narrowAvailable = true
                        sizeModel.key = "narrow"
                        sizeModel.markSizeAvailable()
                        itemModel.setNarrowSize(sizeModel)
                    }

                    else -> {
                        sizeModel.title = "Extra Wide"
                        productViewState?.extraWideAvailable = true
                        sizeModel.key = "extra_wide"
                        sizeModel.markSizeAvailable()
                        itemModel.setExtraWideSize(sizeModel)
                    }
                }
            }
        }

        itemModel.setImages(sizeImages)
        itemModel.setQuantity(quantity)
        itemModel.setSkuCode(skuCode)
        itemModel.setIsTopPick(topPick ?: false)
        itemModel.setIsNewArrival(newArrival ?: false)
        // A null value on either side counts as false. When try-on is off, setVtoImage is not
        // called, so the model keeps whatever default it had.
        if (isVtoEnabled == true && isVto == true) {
            itemModel.isVtoEnabled = true
            itemModel.setVtoImage(vtoImage)
        } else {
            itemModel.isVtoEnabled = false
        }
        return itemModel
    }

    /**
     * Lists every stored field by name, including parentFrameCode.
     */
    override fun toString(): String {
        return "VariantsItem(fitPercentage=$fitPercentage, description=$description, variantCode=$variantCode, prescriptionImageKey=$prescriptionImageKey, retailPrice=$retailPrice, currencyCode=$currencyCode, taxRate=$taxRate, isWishlisted=$isWishlisted, variantId=$variantId, sizeVariants=$sizeVariants, sizeLabel=$sizeLabel, lastModified=$lastModified, isHto=$isHto, topPick=$topPick, newArrival=$newArrival, sizeKey=$sizeKey, images=$images, frameDefaultImageKey=$frameDefaultImageKey, turbolyId=$turbolyId, sizeDetail=$sizeDetail, iconImageKey=$iconImageKey, baseUrl=$baseUrl, variantName=$variantName, isHtoAdded=$isHtoAdded, isSunwear=$isSunwear, countryCode=$countryCode, isVto=$isVto, skuCode=$skuCode, materialImageKey=$materialImageKey, productCategory=$productCategory, sizeCode=$sizeCode, quantity=$quantity, productStock=$productStock, vtoImage=$vtoImage, parentFrameCode=$parentFrameCode)"
    }

    override fun hashCode(): Int {
        // Null fields add 0. isWishlisted, isVto, vtoImage and parentFrameCode are vars that take
        // part in this hash, so changing one alters the hash of an instance already held in a
        // hash-based set or map.
        var result = fitPercentage.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + variantCode.hashCode()
        result = 31 * result + prescriptionImageKey.hashCode()
        result = 31 * result + retailPrice.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + taxRate.hashCode()
        result = 31 * result + isWishlisted.hashCode()
        result = 31 * result + variantId.hashCode()
        result = 31 * result + sizeVariants.hashCode()
        result = 31 * result + sizeLabel.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + isHto.hashCode()
        result = 31 * result + topPick.hashCode()
        result = 31 * result + newArrival.hashCode()
        result = 31 * result + sizeKey.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + frameDefaultImageKey.hashCode()
        result = 31 * result + turbolyId.hashCode()
        result = 31 * result + sizeDetail.hashCode()
        result = 31 * result + iconImageKey.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + variantName.hashCode()
        result = 31 * result + isHtoAdded.hashCode()
        result = 31 * result + isSunwear.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + isVto.hashCode()
        result = 31 * result + skuCode.hashCode()
        result = 31 * result + materialImageKey.hashCode()
        result = 31 * result + productCategory.hashCode()
        result = 31 * result + sizeCode.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + productStock.hashCode()
        result = 31 * result + vtoImage.hashCode()
        result = 31 * result + parentFrameCode.hashCode()
        return result
    }

    /**
     * Compares the same fields that hashCode uses, so equal objects hash alike. Lists are compared
     * by content, so their entries' own equals decide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariantsItem) return false

        if (fitPercentage != other.fitPercentage) return false
        if (description != other.description) return false
        if (variantCode != other.variantCode) return false
        if (prescriptionImageKey != other.prescriptionImageKey) return false
        if (retailPrice != other.retailPrice) return false
        if (currencyCode != other.currencyCode) return false
        if (taxRate != other.taxRate) return false
        if (isWishlisted != other.isWishlisted) return false
        if (variantId != other.variantId) return false
        if (sizeVariants != other.sizeVariants) return false
        if (sizeLabel != other.sizeLabel) return false
        if (lastModified != other.lastModified) return false
        if (isHto != other.isHto) return false
        if (topPick != other.topPick) return false
        if (newArrival != other.newArrival) return false
        if (sizeKey != other.sizeKey) return false
        if (images != other.images) return false
        if (frameDefaultImageKey != other.frameDefaultImageKey) return false
        if (turbolyId != other.turbolyId) return false
        if (sizeDetail != other.sizeDetail) return false
        if (iconImageKey != other.iconImageKey) return false
        if (baseUrl != other.baseUrl) return false
        if (variantName != other.variantName) return false
        if (isHtoAdded != other.isHtoAdded) return false
        if (isSunwear != other.isSunwear) return false
        if (countryCode != other.countryCode) return false
        if (isVto != other.isVto) return false
        if (skuCode != other.skuCode) return false
        if (materialImageKey != other.materialImageKey) return false
        if (productCategory != other.productCategory) return false
        if (sizeCode != other.sizeCode) return false
        if (quantity != other.quantity) return false
        if (productStock != other.productStock) return false
        if (vtoImage != other.vtoImage) return false
        if (parentFrameCode != other.parentFrameCode) return false

        return true
    }
}
