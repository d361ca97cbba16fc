package search.model

import app.viewmodel.ProductViewModel
import com.google.gson.annotations.SerializedName

data class EyeglassesItem(

	@field:SerializedName("frame_name")
	val frameName: String?,

	@field:SerializedName("baseUrl")
	val baseUrl: String?,

	@field:SerializedName("image_key_eyeglass")
	val imageKeyEyeglass: String?,

	@field:SerializedName("turboly_id")
	val turbolyId: String?,

	@field:SerializedName("image_key")
	val imageKey: String?,

	@field:SerializedName("frame_code")
	val frameCode: String?,

	@field:SerializedName("variant_name")
	val variantName: String?,

	@field:SerializedName("variant_code")
	val variantCode: String?,

	@field:SerializedName("sku_code")
	val skuCode: String?,

	@field:SerializedName("retail_price")
	val retailPrice: Int?,

	@field:SerializedName("product_category")
	val productCategory: Int?
) {
    /**
     * Builds a new ProductViewModel on each call. Strings passed through orEmpty become empty when
     * null, while price, selectedSize, selectedColor and quantity keep their null values.
     */
    fun toDomain() = ProductViewModel().apply {
        id = frameCode.orEmpty()
        title = frameName.orEmpty()
        colorName = variantName.orEmpty()
        price = retailPrice
        // The string template writes a null part as the text null, so a null baseUrl with image
        // key a.jpg gives nulla.jpg.
        urlItemViewStates = "$baseUrl$imageKeyEyeglass"
        selectedSize = skuCode
        selectedColor = frameCode
        quantity = productCategory
    }
}
