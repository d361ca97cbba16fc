/*
 * Holds one eyeglass prescription as read from JSON by Gson. toDataModel copies it into a
 * PrescriptionDetailViewModel for display: it passes the per-eye values through unchanged, parses
 * the update time, and takes an image link and a display name from the first attached file.
 */
package app.profile.data

import app.model.prescription.PrescriptionDetailViewModel
import com.google.gson.annotations.SerializedName
import model.DateValue

data class PrescriptionData (
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("prescription_files")
    val prescription_files: ArrayList<PrescriptionFiles>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("spheris_l")
    val spheris_l: String? = null,
    @SerializedName("spheris_r")
    val spheris_r: String? = null,
    @SerializedName("cylinder_r")
    val cylinder_r: String? = null,
    @SerializedName("cylinder_l")
    val cylinder_l: String? = null,
    @SerializedName("axis_l")
    val axis_l: String? = null,
    @SerializedName("axis_r")
    val axis_r: String? = null,
    @SerializedName("addition_l")
    val addition_l: String? = null,
    @SerializedName("addition_r")
    val addition_r: String? = null,
    @SerializedName("pupilary_distance")
    val pupilary_distance: String? = null,
    @SerializedName("created_at")
    val created_at: String? = null,
    @SerializedName("updated_at")
    val updated_at: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("is_primary")
    val is_primary: Boolean? = null
) {
    fun toDataModel(): PrescriptionDetailViewModel {

        return PrescriptionDetailViewModel().apply {

            // This is false only for an empty file list: for null, isEmpty() yields null, which
            // becomes false and is then negated to true, and for a non-empty list it is also true.
            initImageViewOrSimpleView = !(this@PrescriptionData.prescription_files?.isEmpty() ?: false)
            id= this@PrescriptionData.id
            label= this@PrescriptionData.label
            created_at= this@PrescriptionData.created_at
            // A missing value is passed on as an empty string, and the pattern expects an
            // ISO-style timestamp with milliseconds and a literal Z.
            updated_at= DateValue(this@PrescriptionData.updated_at ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            initIsStatus= this@PrescriptionData.status

            spheris_l= this@PrescriptionData.spheris_l
            cylinder_l= this@PrescriptionData.cylinder_l
            axis_l= this@PrescriptionData.axis_l
            addition_l= this@PrescriptionData.addition_l

            spheris_r= this@PrescriptionData.spheris_r
            cylinder_r= this@PrescriptionData.cylinder_r
            axis_r= this@PrescriptionData.axis_r
            addition_r= this@PrescriptionData.addition_r

            pupilary_distance= this@PrescriptionData.pupilary_distance
            initIsPrimary= this@PrescriptionData.is_primary
            this@PrescriptionData.prescription_files?.run {
                if(this.isNotEmpty()) {
                    // Only the first file is used, and its name is appended to the upload base
                    // address.
                    imageUrl = "https://uploads.example/" + this[0].fileName
                    try {
                        // the name is the part of the file name after the label
                        val index = this@PrescriptionData.label?.let { this[0].fileName?.indexOf(it) }
                        // A null index, from a missing label or file name, also passes this check,
                        // and then end and initName come out null.
                        if (index != -1) {
                            val end = index?.let { start -> this@PrescriptionData.label?.length?.let { it + start } }
                            // The +1 skips one separator after the label: for label "home" and
                            // file name "a_home_x.jpg", index is 2, end is 6, and the name is
                            // "x.jpg". If the label ends the file name, substring throws, the
                            // catch below swallows the exception, and initName is left unchanged.
                            initName = end?.let { this[0].fileName?.substring(it + 1) }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

        }

    }
}
