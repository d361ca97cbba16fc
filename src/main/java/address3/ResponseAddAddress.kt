/*
 * Gson envelope for the add-address reply: AddAddressData as data, a Message2 message and a status
 * flag, each null if missing.
 */
package address3

import com.google.gson.annotations.SerializedName

data class ResponseAddAddress(

	@SerializedName("data")
	val data: AddAddressData? = null,

	@SerializedName("message")
	val message: Message2? = null,

	@SerializedName("status")
	val status: Boolean? = null
) {
	override fun toString(): String {
		return "ResponseAddAddress(data=$data, message=$message, status=$status)"
	}
}
