/*
 * Holds one product as Gson parses it from JSON, with each field bound to the key in its
 * SerializedName, and turns it into a CartItemViewState for display. toModel only reads the
 * private fields. It copies some of them as they are and derives others: the image address comes
 * from baseUrl plus the first image key, and a size label comes from the size variants. equals,
 * hashCode and toString are written out by hand over every constructor field, so a new field has
 * to be added to all three.
 */
package product.model

import app.collection.model.MaterialDetails
import app.product.CartItemViewState
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists, and keys missing from the
 * JSON keep these defaults: null, an empty list, a fresh MaterialDetails or category 0.
 */
data class ProductData(
    @SerializedName("id") private var id: String? = null,
    @SerializedName("product_id") private var productId: String? = null,
    @SerializedName("name") private var name: String? = null,
    @SerializedName("sku_code") private var skuCode: String? = null,
    @SerializedName("retail_price") private var retailPrice: Int? = null,
    @SerializedName("currency_code") private var currencyCode: String? = null,
    @SerializedName("country_code") private var countryCode: String? = null,
    @SerializedName("user_id") private var userId: String? = null,
    @SerializedName("frame_code") private var frameCode: String? = null,
    @SerializedName("frame_name") private var frameName: String? = null,
    @SerializedName("variant_name") private var variantName: String? = null,
    @SerializedName("variant_code") private var variantCode: String? = null,
    @SerializedName("icon_image_key") private var iconImageKey: String? = null,
    @SerializedName("fit") private var fit: String? = null,
    @SerializedName("material") private var material: String? = null,
    @SerializedName("top_pick") private var topPick: Boolean? = null,
    @SerializedName("materialDetails") private var materialDetails: MaterialDetails = MaterialDetails(),
    @SerializedName("product_category") private var productCategory: Int = 0,
    @SerializedName("base_url") private var baseUrl: String? = null,
    @SerializedName("sizeVariants") private var sizeVariants: ArrayList<CartItem> = arrayListOf(),
    @SerializedName("images") private var images: ArrayList<ProductImage> = arrayListOf(),
    @SerializedName("isAvailableForHT") private var isAvailableForHT: Boolean? = null,
    @SerializedName("isWishlisted") private var isWishlisted: Boolean? = null,
    @SerializedName("created_at") private var createdAt: String? = null,
    @SerializedName("quantity") private val quantity: Int? = null
) {
    // Builds a new CartItemViewState on each call without changing this object, so repeated calls
    // give equal results.
    fun toModel(): CartItemViewState {
        val item = CartItemViewState()
        item.id = id
        item.frameCode = frameCode
        // title takes frameName; the name field is not used by this mapping.
        item.title = frameName
        // Only the first image is used. With no images, imageViewState is not assigned at all.
        // With images but a null baseUrl, it is set to null.
        if (images.isNotEmpty()) item.imageViewState = if (baseUrl == null) null else baseUrl + images[0].imageKey
        // gridImageViewState receives the variant name as text, or "" when it is null.
        item.gridImageViewState = variantName ?: ""
        item.items = sizeVariants
        // The label depends on the count. Three variants give "3 size", and one variant gives its
        // size, or "" if that is null. No variants also give "", so frameSize reads "Available in
        // ".
        var size = if (sizeVariants.size > 1) "${sizeVariants.size} size" else if (sizeVariants.isNotEmpty()) sizeVariants[0].size ?: "" else ""
        item.frameSize = "Available in $size"
        // A missing retail price shows as 0 rather than null.
        item.price = retailPrice ?: 0
        // baseUrl and iconImageKey are joined with no separator, so "base/" with "a.png" gives
        // "base/a.png".
        item.description = "$baseUrl$iconImageKey"
        // quantity carries productCategory, the category code, while the parsed quantity field is
        // left out of this mapping.
        item.quantity = productCategory
        item.skuCode = skuCode
        // label carries productId, while id above carries the separate id key.
        item.label = productId
        return item
    }

    override fun toString(): String {
        return "Data(id=$id, productId=$productId, name=$name, skuCode=$skuCode, retailPrice=$retailPrice, currencyCode=$currencyCode, countryCode=$countryCode, userId=$userId, frameCode=$frameCode, frameName=$frameName, variantName=$variantName, variantCode=$variantCode, iconImageKey=$iconImageKey, fit=$fit, material=$material, topPick=$topPick, materialDetails=$materialDetails, productCategory=$productCategory, baseUrl=$baseUrl, sizeVariants=$sizeVariants, images=$images, isAvailableForHT=$isAvailableForHT, isWishlisted=$isWishlisted, createdAt=$createdAt, quantity=$quantity)"
    }

    // Compares every constructor field. The two lists are equal only when they hold equal elements
    // in the same order, so CartItem and ProductImage equality decide them.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductData) return false
        if (id != other.id) return false
        if (productId != other.productId) return false
        if (name != other.name) return false
        if (skuCode != other.skuCode) return false
        if (retailPrice != other.retailPrice) return false
        if (currencyCode != other.currencyCode) return false
        if (countryCode != other.countryCode) return false
        if (userId != other.userId) return false
        if (frameCode != other.frameCode) return false
        if (frameName != other.frameName) return false
        if (variantName != other.variantName) return false
        if (variantCode != other.variantCode) return false
        if (iconImageKey != other.iconImageKey) return false
        if (fit != other.fit) return false
        if (material != other.material) return false
        if (topPick != other.topPick) return false
        if (materialDetails != other.materialDetails) return false
        if (productCategory != other.productCategory) return false
        if (baseUrl != other.baseUrl) return false
        if (sizeVariants != other.sizeVariants) return false
        if (images != other.images) return false
        if (isAvailableForHT != other.isAvailableForHT) return false
        if (isWishlisted != other.isWishlisted) return false
        if (createdAt != other.createdAt) return false
        if (quantity != other.quantity) return false
        return true
    }

    override fun hashCode(): Int {
        // id.hashCode() uses Kotlin's nullable extension, which gives 0 for null, the same as the
        // ?: 0 used on the other lines.
        var result = id.hashCode()
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (skuCode?.hashCode() ?: 0)
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (frameCode?.hashCode() ?: 0)
        result = 31 * result + (frameName?.hashCode() ?: 0)
        result = 31 * result + (variantName?.hashCode() ?: 0)
        result = 31 * result + (variantCode?.hashCode() ?: 0)
        result = 31 * result + (iconImageKey?.hashCode() ?: 0)
        result = 31 * result + (fit?.hashCode() ?: 0)
        result = 31 * result + (material?.hashCode() ?: 0)
        result = 31 * result + (topPick?.hashCode() ?: 0)
        result = 31 * result + (materialDetails?.hashCode() ?: 0)
        // productCategory is a non-null Int, whose hash is its own value, so it is added directly.
        result = 31 * result + productCategory
        result = 31 * result + (baseUrl?.hashCode() ?: 0)
        // Lists hash by their elements in order. An empty list hashes to 1, so both default lists
        // still change the result.
        result = 31 * result + sizeVariants.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + (isAvailableForHT?.hashCode() ?: 0)
        result = 31 * result + (isWishlisted?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }
}
