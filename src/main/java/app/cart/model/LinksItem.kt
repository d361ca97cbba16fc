/*
 * Gson-mapped link entry; method, rel and href stay null when absent from JSON.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class LinksItem(

    @field:SerializedName("method")
	val method: String? = null,

    @field:SerializedName("rel")
	val rel: String? = null,

    @field:SerializedName("href")
	val href: String? = null
)
