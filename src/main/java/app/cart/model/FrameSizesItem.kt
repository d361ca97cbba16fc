/*
 * One frame size entry that maps four snake_case JSON keys to nullable strings, so any missing key
 * leaves its property null.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class FrameSizesItem (
    @SerializedName("frame_name"  ) val frameName  : String? = null,
    @SerializedName("turboly_id"  ) val turbolyId  : String? = null,
    @SerializedName("size_label"  ) val sizeLabel  : String? = null,
    @SerializedName("sku_code"    ) val skuCode    : String? = null
)
