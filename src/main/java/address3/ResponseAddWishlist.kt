/*
 * Gson envelope for the add-wishlist reply, carrying only a Message2 message and a status flag.
 */
package address3

import com.google.gson.annotations.SerializedName

data class ResponseAddWishlist(
	@SerializedName("message")
	val message: Message2? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
{
	override fun toString(): String {
		return "ResponseAddWishlist(message=$message, status=$status)"
	}
}
