/*
 * Gson body with a key, a value and a subscribe flag that defaults to false rather than null.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class RequestSubscribeNewsletterWhatsapp(
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("subscribe")
    var subscribe: Boolean? = false
) {

}
