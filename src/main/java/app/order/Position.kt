/*
 * Gson model of a geometry value: a list of coordinate numbers and a type string.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class Position(

        @field:SerializedName("coordinates")
        val coordinates: List<Double?>?,

        @field:SerializedName("type")
        val type: String?)
