/*
 * Gson model for a message with nullable en and id strings.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class Message(

    @field:SerializedName("en")
    val en: String? = null,

    @field:SerializedName("id")
    val id: String? = null
)
