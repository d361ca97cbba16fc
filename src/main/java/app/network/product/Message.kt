package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * Holds one text per JSON key; an absent key stays null.
 */
/**
 * The add-to-cart and order responses name this class ResponseMessage.
 */
typealias ResponseMessage = Message

data class Message(

    @SerializedName("en")
    val en: String? = null,

    @SerializedName("id")
    val id: String? = null
) {
    /**
     * The English text under the names part of the code reads it by.
     */
    val english: String? get() = en
    val text: String? get() = en
}
