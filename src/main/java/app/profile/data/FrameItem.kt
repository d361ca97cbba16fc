/*
 * Frame and lens details of an ordered item, nested in both DataReview and ReviewAndRating; their
 * toViewModel methods read the name, image parts and lense_details list, and ReviewAndRating also
 * reads frameCode.
 */
package app.profile.data

import app.order.LenseDetailsItem
import com.google.gson.annotations.SerializedName

/**
 * Private fields are filled by Gson but not readable from other classes; every field is nullable
 * with a null default.
 */
data class FrameItem(
        @SerializedName("frame_name") val frameName: String? = null,
        @SerializedName("frame_code") val frameCode: String? = null,
        @SerializedName("frame_size") private val frameSize: String? = null,
        @SerializedName("size_code") private val sizeCode: String? = null,
        @SerializedName("variant_name") private val variantName: String? = null,
        @SerializedName("variant_code") private val variantCode: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("sku_code") private val skuCode: String? = null,
        @SerializedName("retail_price") private val retailPrice: Int? = null,
        @SerializedName("quantity") private val quantity: Int? = null,
        @SerializedName("base_url") val baseUrl: String? = null,
        @SerializedName("frame_total_price") private val frameTotalPrice: Int? = null,
        @SerializedName("lense_details") val lenseDetails: List<LenseDetailsItem>? = null,
        @SerializedName("changed_lense_details") private val changedLenseDetails: List<Any?>? = null
)
