/*
 * Holds one text in two variants keyed en and id, both nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class Message(

	@field:SerializedName("en")
	val en: String? = null,

	@field:SerializedName("id")
	val id: String? = null
)
