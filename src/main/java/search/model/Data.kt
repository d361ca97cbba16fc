/*
 * Gson-decoded payload holding an optional product section and an optional store section.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("product")
	val product: Product?,

	@field:SerializedName("store")
	val store: Store?
)
