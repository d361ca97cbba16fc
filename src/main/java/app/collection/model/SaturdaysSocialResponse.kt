/*
 * Response envelope that Gson fills: a nested data object, a message and a status flag, each null
 * unless present in the JSON.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class SaturdaysSocialResponse(

    @field:SerializedName("data")
	val data: SaturdaysSocialData? = null,

    @field:SerializedName("message")
	val message: String? = null,

    @field:SerializedName("status")
	val status: Boolean? = null
)
