/*
 * Gson envelope for saved addresses: a list of AddressDataItem, a plain string message and a
 * status flag.
 */
package address3

import com.google.gson.annotations.SerializedName

data class ResponseSavedAddress(

	@SerializedName("data")
	val data: List<AddressDataItem>? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
{
	override fun toString(): String {
		return "ResponseSavedAddress(data=$data, message=$message, status=$status)"
	}
}
