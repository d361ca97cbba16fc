/*
 * Holds a Gson-mapped page of frames: eyeglass and sunglass bestsellers, new arrivals and
 * products, plus paging counters. Every field is nullable, so keys absent from the JSON stay null.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class Frames(

	@SerializedName("bestSellerFramesEyeglass")
	val bestSellerFramesEyeglass: List<FilteredProductsItem>? = null,

	@SerializedName("newArrivalFrames")
	val newArrivalFrames: List<FilteredProductsItem>? = null,

	@SerializedName("bestSellerFramesSunglass")
	val bestSellerFramesSunglass: List<FilteredProductsItem>? = null,

	@SerializedName("pages")
	val pages: Int? = null,

	@SerializedName("currentPage")
	val currentPage: Int? = null,

	@SerializedName("products")
	val products: List<FilteredProductsItem>? = null
)
