/*
 * A label filled by Gson; outside code can read label but cannot reach id.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class CartLabel {
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("label")
    var label: String? = null
        private set
}
