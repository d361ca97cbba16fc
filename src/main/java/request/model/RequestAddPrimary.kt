/*
 * Holds a prescription together with its id and is_primary flag, serialized under the snake_case
 * keys in the constructor. Screens can set values through the camelCase properties in the class
 * body instead. Those properties read and write the same constructor fields, so both names always
 * see one value.
 */
package request.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike RequestUpdateAddPrescription, is_primary comes before id here; in a data class this order
 * fixes positional constructor calls and componentN numbering, not the JSON keys.
 */
data class RequestAddPrimary(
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
    @SerializedName("is_primary") var is_primary: Boolean? = false,
    @SerializedName("id") var id: String? = ""
) {
    // The prescription screens fill the request under these names; each reads and writes the
    // field above (no backing field, so Gson sends only the keys above).
    var pupilaryDistance: String? get() = pupilary_distance; set(value) { pupilary_distance = value }
    var spherisL: String? get() = spheris_l; set(value) { spheris_l = value }
    var spherisR: String? get() = spheris_r; set(value) { spheris_r = value }
    var cylinderL: String? get() = cylinder_l; set(value) { cylinder_l = value }
    var cylinderR: String? get() = cylinder_r; set(value) { cylinder_r = value }
    var axisL: String? get() = axis_l; set(value) { axis_l = value }
    var axisR: String? get() = axis_r; set(value) { axis_r = value }
    var additionL: String? get() = addition_l; set(value) { addition_l = value }
    var additionR: String? get() = addition_r; set(value) { addition_r = value }
    /**
     * label and id have no camelCase alias and are set by their constructor names.
     */
    var userId: String? get() = user_id; set(value) { user_id = value }
    /**
     * A null assigned through isPrimary replaces the false default of is_primary.
     */
    var isPrimary: Boolean? get() = is_primary; set(value) { is_primary = value }
}
