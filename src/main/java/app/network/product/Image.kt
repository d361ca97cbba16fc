package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "fileName" fills url, and Gson stores it as received.
 */
/**
 * The review rows name this class ImageData.
 */
typealias ImageData = Image

data class Image(
    @SerializedName("fileName")
    val url: String?
)
