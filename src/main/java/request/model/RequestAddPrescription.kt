/*
 * Holds a new prescription's values as strings, one left and right pair per eye measure, under
 * snake_case Gson keys.
 */
package request.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable yet defaults to an empty string, so a field never assigned holds an
 * empty string rather than null.
 */
data class RequestAddPrescription(
    @SerializedName("label") var label: String?="",
    @SerializedName("pupilary_distance") var pupilary_distance: String?="",
    @SerializedName("spheris_l") var spheris_l: String?="",
    @SerializedName("spheris_r") var spheris_r: String?="",
    @SerializedName("cylinder_l") var cylinder_l: String?="",
    @SerializedName("cylinder_r") var cylinder_r: String?="",
    @SerializedName("axis_l") var axis_l: String?="",
    @SerializedName("axis_r") var axis_r: String?="",
    @SerializedName("addition_l") var addition_l: String?="",
    @SerializedName("addition_r") var addition_r: String?="",
    @SerializedName("user_id") var user_id: String?=""
)
