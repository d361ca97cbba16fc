/*
 * Product section of a search reply, with nullable lists of sunglasses and eyeglasses items and
 * their counts. The frame lists are left untyped as Any, and Gson fills each field by its JSON
 * key.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class Product(

	@field:SerializedName("sunglasses_count")
	val sunglassesCount: Int?,

	@field:SerializedName("sunglasses")
	val sunglasses: List<SunglassesItem?>?,

	@field:SerializedName("sunglassFrames")
	val sunglassFrames: List<Any?>?,

	@field:SerializedName("eyeglasses")
	val eyeglasses: List<EyeglassesItem?>?,

	@field:SerializedName("eyeglassFrames")
	val eyeglassFrames: List<Any?>?,

	@field:SerializedName("eyeglasses_count")
	val eyeglassesCount: Int?
)
