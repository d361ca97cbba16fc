/*
 * Holds the display data for a promotional message: an icon, main and underlined text, three
 * colour strings and a Deeplink target. Its properties are public var, so code can change a Promo
 * after Gson fills it. Because equals and hashCode read all seven fields, changing one alters the
 * hash of an instance already stored in a hash-based collection.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class Promo {
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("underlinedMessage")
    var underlinedMessage: String? = null

    /**
     * Colours are kept as raw strings; nothing here parses or checks them before use.
     */
    @SerializedName("textColor")
    var textColor: String? = null

    @SerializedName("bgColor")
    var bgColor: String? = null

    @SerializedName("borderColor")
    var borderColor: String? = null

    /**
     * Compared and hashed through Deeplink's own equals and hashCode, contributing 0 to the hash
     * when null.
     */
    @SerializedName("deeplink")
    var deeplink: Deeplink? = null

    override fun toString(): String {
        return "Promo(icon=$icon, message=$message, underlinedMessage=$underlinedMessage, textColor=$textColor, " +
            "bgColor=$bgColor, borderColor=$borderColor, deeplink=$deeplink)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Promo) return false
        if (this.icon != other.icon) return false
        if (this.message != other.message) return false
        if (this.underlinedMessage != other.underlinedMessage) return false
        if (this.textColor != other.textColor) return false
        if (this.bgColor != other.bgColor) return false
        if (this.borderColor != other.borderColor) return false
        if (this.deeplink != other.deeplink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.icon?.hashCode() ?: 0
        result = 31 * result + (this.message?.hashCode() ?: 0)
        result = 31 * result + (this.underlinedMessage?.hashCode() ?: 0)
        result = 31 * result + (this.textColor?.hashCode() ?: 0)
        result = 31 * result + (this.bgColor?.hashCode() ?: 0)
        result = 31 * result + (this.borderColor?.hashCode() ?: 0)
        result = 31 * result + (this.deeplink?.hashCode() ?: 0)
        return result
    }
}
