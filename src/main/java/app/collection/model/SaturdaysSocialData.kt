/*
 * Holds the list found under the "data" key of the response.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class SaturdaysSocialData(

    @field:SerializedName("data")
	val data: List<DataItem2>? = null
)
