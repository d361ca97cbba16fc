package app.collection.model

import com.google.gson.annotations.SerializedName

/**
 * Measurements of a variant's default size, with the illustration of the frame at that size.
 */
data class SizeDetail(
    @SerializedName("image_illustration") val imageIllustration: String? = null,
    @SerializedName("lense_width") val lenseWidth: String? = null,
    @SerializedName("bridge") val bridge: String? = null,
    @SerializedName("temple_length") val templeLength: String? = null
)
