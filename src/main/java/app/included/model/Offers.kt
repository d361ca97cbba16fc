/*
 * Maps one offer entry; its `subTitle` property is read from the JSON key "text".
 */
package app.included.model

import com.google.gson.annotations.SerializedName

data class Offers(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("text")
    val subTitle: String? = null
)
