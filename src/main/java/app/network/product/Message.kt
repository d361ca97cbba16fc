package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * Holds one text per JSON key; an absent key stays null.
 */
data class Message(

    @SerializedName("en")
    val en: String? = null,

    @SerializedName("id")
    val id: String? = null
)
