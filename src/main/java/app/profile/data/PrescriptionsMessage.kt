/*
 * Holds one message in two nullable fields, en and id.
 */
package app.profile.data

import com.google.gson.annotations.SerializedName

data class PrescriptionsMessage(

	@field:SerializedName("en")
	val en: String? = null,

	@field:SerializedName("id")
	val id: String? = null
)
