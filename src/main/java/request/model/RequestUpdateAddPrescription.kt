/*
 * Holds an edited prescription: the same per-eye string fields as a new one, plus the record's id
 * and its is_primary flag.
 */
package request.model

import com.google.gson.annotations.SerializedName

/**
 * The fields match RequestAddPrimary's, but id precedes is_primary here, so positional constructor
 * calls and component numbering differ between the two.
 */
data class RequestUpdateAddPrescription(
    @SerializedName("label") var label: String? = "",
    @SerializedName("pupilary_distance") var pupilary_distance: String? = "",
    @SerializedName("spheris_l") var spheris_l: String? = "",
    @SerializedName("spheris_r") var spheris_r: String? = "",
    @SerializedName("cylinder_l") var cylinder_l: String? = "",
    @SerializedName("cylinder_r") var cylinder_r: String? = "",
    @SerializedName("axis_l") var axis_l: String? = "",
    @SerializedName("axis_r") var axis_r: String? = "",
    @SerializedName("addition_l") var addition_l: String? = "",
    @SerializedName("addition_r") var addition_r: String? = "",
    @SerializedName("user_id") var user_id: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("is_primary") var is_primary: Boolean? = false
)
