/*
 * Store section of a search reply, with an untyped list of entries and their count.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class Store(

	@field:SerializedName("data")
	val data: List<Any?>?,

	@field:SerializedName("count")
	val count: Int?
)
