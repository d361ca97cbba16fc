/*
 * Gson envelope for the booking reply: BookHtoData as data, a Message2 message and a status flag,
 * all null when absent.
 */
package address3

import com.google.gson.annotations.SerializedName

data class ResponseBookHto(

    @SerializedName("data")
    val data: BookHtoData? = null,

    @SerializedName("message")
    val message: Message2? = null,

    @SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "ResponseBookHto(data=$data, message=$message, status=$status)"
    }
}
