/*
 * Describes one image entry whose snake_case JSON keys map through SerializedName onto camelCase
 * properties. Only imageKey is public, while the other six codes are private and appear only in
 * toString, equals and hashCode. As a result, two items with the same key but a different sku or
 * variant code still compare unequal.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class ImagesItem {
    @SerializedName("image_category")
    private val imageCategory: String? = null

    /**
     * The only field readable outside the class; it is null when the JSON omits image_key.
     */
    @SerializedName("image_key")
    val imageKey: String? = null

    @SerializedName("frame_code")
    private val frameCode: String? = null

    @SerializedName("image_code")
    private val imageCode: String? = null

    @SerializedName("sku_code")
    private val skuCode: String? = null

    @SerializedName("variant_code")
    private val variantCode: String? = null

    @SerializedName("image_type")
    private val imageType: String? = null

    override fun toString(): String {
        return "ImagesItem(imageCategory=$imageCategory, imageKey=$imageKey, frameCode=$frameCode, " +
            "imageCode=$imageCode, skuCode=$skuCode, variantCode=$variantCode, imageType=$imageType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagesItem) return false
        if (this.imageCategory != other.imageCategory) return false
        if (this.imageKey != other.imageKey) return false
        if (this.frameCode != other.frameCode) return false
        if (this.imageCode != other.imageCode) return false
        if (this.skuCode != other.skuCode) return false
        if (this.variantCode != other.variantCode) return false
        if (this.imageType != other.imageType) return false
        return true
    }

    /**
     * Folds all seven fields in declaration order, multiplying by 31 each step. If only imageKey
     * is set, with hash h, the result is h times 31 to the fifth power. Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = imageCategory?.hashCode() ?: 0
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        result = 31 * result + (frameCode?.hashCode() ?: 0)
        result = 31 * result + (imageCode?.hashCode() ?: 0)
        result = 31 * result + (skuCode?.hashCode() ?: 0)
        result = 31 * result + (variantCode?.hashCode() ?: 0)
        result = 31 * result + (imageType?.hashCode() ?: 0)
        return result
    }
}
