/*
 * Holds one image entry from JSON, whose imageKey ProductData.toModel appends to baseUrl;
 * equality, hashing and text all cover both fields.
 */
package product.model

import com.google.gson.annotations.SerializedName

data class ProductImage(
    @SerializedName("image_key") var imageKey: String? = null,
    @SerializedName("image_type") private var imageType: String? = null
) {
    override fun toString(): String {
        return "Images(imageKey=$imageKey, imageType=$imageType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImage) return false
        if (imageKey != other.imageKey) return false
        if (imageType != other.imageType) return false
        return true
    }

    /**
     * With both fields null the hash is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = imageKey?.hashCode() ?: 0
        result = 31 * result + (imageType?.hashCode() ?: 0)
        return result
    }
}
