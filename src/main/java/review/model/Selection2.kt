/*
 * Gson model for one chosen option with a nullable label and value. Its toString prints it under
 * the name Selection.
 */
package review.model

import com.google.gson.annotations.SerializedName

data class Selection2(

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null
) {
    override fun toString(): String {
        return "Selection(label=$label, value=$value)"
    }
}
