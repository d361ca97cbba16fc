/*
 * Carries profile edits as a Gson-mapped body; the Kotlin property phone is sent under the JSON
 * key mobile.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class EditProfileModel(
        @SerializedName("name") var name: String="",
    @SerializedName("email") var email: String? = null,
    @SerializedName("dob") var dob: String? =null,
    @SerializedName("mobile") var phone: String="",
    @SerializedName("gender") var gender: Int=1
)
