/*
 * Maps an included section: title, icon, subtitle taken from "sub_title", and a list of `Offers`,
 * all nullable.
 */
package app.included.model

import com.google.gson.annotations.SerializedName

data class IncludedModel(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("sub_title")
    val subTitle: String? = null,

    @field:SerializedName("offers")
    val offers: List<Offers>? = null
)
