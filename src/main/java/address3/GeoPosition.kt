/*
 * Gson model of a position: a coordinate list plus a type, printed under the label Position.
 */
package address3

import com.google.gson.annotations.SerializedName

data class GeoPosition(

	@SerializedName("coordinates")
	val coordinates: List<Double>? = null,

	@SerializedName("type")
	val type: String? = null
){
	override fun toString(): String {
		return "Position(coordinates=$coordinates, type=$type)"
	}
}
