/*
 * Gson model of a message: an en text and the JSON id, stored as messageId.
 */
package address3

import com.google.gson.annotations.SerializedName

data class Message2(

	@SerializedName("en")
	val en: String? = null,

	@SerializedName("id")
	val messageId: String? = null
)
{
	override fun toString(): String {
		return "Message(en=$en, id=$messageId)"
	}
}
