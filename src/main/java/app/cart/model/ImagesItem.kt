/*
 * Gson model describing one image through four optional strings: category, key, code and type.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class ImagesItem(

    @SerializedName("image_category")
	val imageCategory: String? = null,

    @SerializedName("image_key")
	val imageKey: String? = null,

    @SerializedName("image_code")
	val imageCode: String? = null,

    @SerializedName("image_type")
	val imageType: String? = null
)
