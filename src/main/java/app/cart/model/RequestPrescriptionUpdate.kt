/*
 * Prescription update body whose fields start as empty strings; setOrderType sets type to order
 * before the body is sent.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

//UPDATE Precription
data class RequestPrescriptionUpdate(

	@SerializedName("id")  var id: String = "",

	@SerializedName("cart_id") var cart_id: String = "",

	@SerializedName("type") var type: String = ""

) {
	fun setOrderType() {
		type = "order"
	}
}
