package app.network.error

import com.google.gson.annotations.SerializedName

/**
 * Error body of the add-to-cart routes: `{"error": {"message": "..."}}`. Callers show
 * error.message.
 */
data class ErrorResponse(
    @SerializedName("error")
    val error: Error? = null
) {
    data class Error(
        @SerializedName("message")
        val message: String? = null
    )
}
