/*
 * Holds a product record parsed by Gson and maps it into three view states: a recent-items row, a
 * filter-list product, and a wishlist cart row with its sizes. Each mapper builds a new object,
 * copies ids and codes directly and turns a missing price into 0. Image addresses are formed by
 * appending a key to baseUrl only when the key is non-empty, and they become null when baseUrl is
 * null. equals, hashCode and toString are written out by hand over every constructor field and
 * must be extended together.
 */
package product.model

import app.product.CartItemViewState
import app.product.ProductItemViewState
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import java.util.Locale
import model.ImageSource
import app.filter.options.ProductViewState

data class RecentProductData(
    @SerializedName("sku_code") private var skuCode: String? = null,
    @SerializedName("frame_name") private var frameName: String? = null,
    @SerializedName("frame_code") private var frameCode: String? = null,
    @SerializedName("variant_code") private var variantCode: String? = null,
    @SerializedName("variant_name") private var variantName: String? = null,
    @SerializedName("size_label") private var sizeLabel: String? = null,
    @SerializedName("material") private var material: String? = null,
    @SerializedName("top_pick") private var topPick: Boolean? = null,
    @SerializedName("new_arrival") private var newArrival: Boolean? = null,
    @SerializedName("id") private var id: String? = null,
    @SerializedName("user_id") private var userId: String? = null,
    @SerializedName("lense_category") private var lenseCategory: String? = null,
    @SerializedName("image_key") private var imageKey: String? = null,
    @SerializedName("open_count") private var openCount: Int? = null,
    @SerializedName("created_at") private var createdAt: String? = null,
    @SerializedName("status") private var status: Int? = null,
    @SerializedName("country_code") private var countryCode: String? = null,
    @SerializedName("retail_price") private var retailPrice: Int? = null,
    @SerializedName("currency_code") private var currencyCode: String? = null,
    @SerializedName("turboly_id") private var turbolyId: String? = null,
    @SerializedName("is_wishlisted") private var isWishlisted: Boolean? = null,
    @SerializedName("base_url") private var baseUrl: String? = null,
    @SerializedName("sizeVariants") private var sizeVariants: ArrayList<RecentSizeVariant> = arrayListOf(),
    @SerializedName("variant_count") private var variantCount: String? = null,
    @SerializedName("size_count") private var sizeCount: String? = null,
    @SerializedName("product_category") private var productCategory: Int? = null,
    @SerializedName("grid_image_key") private var gridImageKey: String? = null,
    @SerializedName("quantity") private val quantity: Int? = null
) {
    // Builds the recent-items row. It sets imageViewState and gridImageViewState only for
    // non-empty keys and leaves them untouched otherwise.
    fun toRecentModel(): ProductItemViewState {
        val item = ProductItemViewState()
        item.id = id
        item.frameCode = frameCode
        item.title = frameName
        // With imageKey "a.png" and baseUrl "base/", the image is "base/a.png". A null baseUrl
        // sets it to null, and a null or empty key skips the assignment.
        if (imageKey != null && imageKey!!.isNotEmpty()) item.imageViewState = if (baseUrl == null) null else baseUrl + imageKey
        item.price = retailPrice ?: 0
        // description holds the size-variant count as text, so three variants give "3" and none
        // give "0".
        item.description = "${sizeVariants.size}"
        if (gridImageKey != null && gridImageKey!!.isNotEmpty()) item.gridImageViewState = if (baseUrl == null) null else baseUrl + gridImageKey
        // quantity carries productCategory and stays null when the category is missing, unlike the
        // default of 1 in the other two mappers.
        item.quantity = productCategory
        // A null isWishlisted counts as not wishlisted and picks the unselected drawable.
        item.wishDrawableViewState = if (isWishlisted == true) ImageSource(R.drawable.ic_shape_blue) else ImageSource(R.drawable.ic_shape_blue_unselected)
        item.skuCode = skuCode
        item.turbolyId = turbolyId
        // selected gets the raw value, so it can be null while the drawable shows unselected.
        item.selected = isWishlisted
        return item
    }

    // Builds the filter-list product; unlike the recent row, it uses only the grid image and the
    // variant name.
    fun toProductModel(): ProductViewState {
        val item = ProductViewState()
        item.id = id
        item.frameCode = frameCode
        // Locale.ROOT keeps upper-casing the same on every device locale, so a Turkish locale
        // cannot change how i is capitalised.
        item.title = frameName?.uppercase(Locale.ROOT)
        if (gridImageKey != null && gridImageKey!!.isNotEmpty()) item.imageViewState = if (baseUrl == null) null else baseUrl + gridImageKey
        item.description = variantName ?: ""
        item.price = retailPrice ?: 0
        // A missing category falls back to 1.
        item.productCategoryType = productCategory ?: 1
        item.skuCode = skuCode
        item.turbolyId = turbolyId
        return item
    }

    /**
     * A wishlist row. label carries the product id the cart and wishlist calls use, quantity the
     * product category (1 eyeglasses, 2 sunglasses), and items the sizes the size sheet offers.
     */
    fun toWishlistModel(): CartItemViewState {
        val item = CartItemViewState()
        item.id = id
        // label and turbolyId both receive turbolyId, while id keeps the separate id key.
        item.label = turbolyId
        item.frameCode = frameCode
        item.skuCode = skuCode
        item.turbolyId = turbolyId
        item.title = frameName?.uppercase(Locale.ROOT)
        item.description = variantName
        // frameSize is the raw size label, with no "Available in" prefix, and may be null.
        item.frameSize = sizeLabel
        item.price = retailPrice ?: 0
        item.quantity = productCategory ?: 1
        // baseUrl?.let leaves the image null when baseUrl is null, the same result as the if-else
        // form in the other mappers.
        if (!imageKey.isNullOrEmpty()) item.imageViewState = baseUrl?.let { it + imageKey }
        if (!gridImageKey.isNullOrEmpty()) item.gridImageViewState = baseUrl?.let { it + gridImageKey }
        // Maps each size variant, in order, to a new CartItem in a new ArrayList, so no variants
        // give an empty list. The size code is preferred over the label, and a size without its
        // own price takes the product's: sizeCode null, sizeLabel "M", size price null and product
        // price 500 give size "M" and price 500.
        item.items = sizeVariants.mapTo(ArrayList()) { size ->
            CartItem(
                size = size.sizeCode ?: size.sizeLabel,
                skuCode = size.skuCode,
                turbolyId = size.turbolyId,
                price = size.retailPrice ?: retailPrice
            )
        }
        return item
    }

    // The output starts with "DataRecent(" rather than the class name.
    override fun toString(): String {
        return "DataRecent(skuCode=$skuCode, frameName=$frameName, frameCode=$frameCode, variantCode=$variantCode, variantName=$variantName, sizeLabel=$sizeLabel, material=$material, topPick=$topPick, newArrival=$newArrival, id=$id, userId=$userId, lenseCategory=$lenseCategory, imageKey=$imageKey, openCount=$openCount, createdAt=$createdAt, status=$status, countryCode=$countryCode, retailPrice=$retailPrice, currencyCode=$currencyCode, turbolyId=$turbolyId, isWishlisted=$isWishlisted, baseUrl=$baseUrl, sizeVariants=$sizeVariants, variantCount=$variantCount, sizeCount=$sizeCount, productCategory=$productCategory, gridImageKey=$gridImageKey, quantity=$quantity)"
    }

    // Compares every constructor field; sizeVariants is equal only when its elements are equal in
    // the same order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentProductData) return false
        if (skuCode != other.skuCode) return false
        if (frameName != other.frameName) return false
        if (frameCode != other.frameCode) return false
        if (variantCode != other.variantCode) return false
        if (variantName != other.variantName) return false
        if (sizeLabel != other.sizeLabel) return false
        if (material != other.material) return false
        if (topPick != other.topPick) return false
        if (newArrival != other.newArrival) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (lenseCategory != other.lenseCategory) return false
        if (imageKey != other.imageKey) return false
        if (openCount != other.openCount) return false
        if (createdAt != other.createdAt) return false
        if (status != other.status) return false
        if (countryCode != other.countryCode) return false
        if (retailPrice != other.retailPrice) return false
        if (currencyCode != other.currencyCode) return false
        if (turbolyId != other.turbolyId) return false
        if (isWishlisted != other.isWishlisted) return false
        if (baseUrl != other.baseUrl) return false
        if (sizeVariants != other.sizeVariants) return false
        if (variantCount != other.variantCount) return false
        if (sizeCount != other.sizeCount) return false
        if (productCategory != other.productCategory) return false
        if (gridImageKey != other.gridImageKey) return false
        if (quantity != other.quantity) return false
        return true
    }

    // Hashes the same fields in the same order as equals, starting from skuCode. Each null field
    // contributes 0 before the next multiply by 31.
    override fun hashCode(): Int {
        var result = skuCode?.hashCode() ?: 0
        result = 31 * result + (frameName?.hashCode() ?: 0)
        result = 31 * result + (frameCode?.hashCode() ?: 0)
        result = 31 * result + (variantCode?.hashCode() ?: 0)
        result = 31 * result + (variantName?.hashCode() ?: 0)
        result = 31 * result + (sizeLabel?.hashCode() ?: 0)
        result = 31 * result + (material?.hashCode() ?: 0)
        result = 31 * result + (topPick?.hashCode() ?: 0)
        result = 31 * result + (newArrival?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (lenseCategory?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        result = 31 * result + (openCount?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (turbolyId?.hashCode() ?: 0)
        result = 31 * result + (isWishlisted?.hashCode() ?: 0)
        result = 31 * result + (baseUrl?.hashCode() ?: 0)
        result = 31 * result + sizeVariants.hashCode()
        result = 31 * result + (variantCount?.hashCode() ?: 0)
        result = 31 * result + (sizeCount?.hashCode() ?: 0)
        result = 31 * result + (productCategory?.hashCode() ?: 0)
        result = 31 * result + (gridImageKey?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }
}
