/*
 * Request body that sends the add-on ids to remove under the key id.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CartAddOnRemoveRequest(
    @SerializedName("id") val ids: ArrayList<String>,

    )
