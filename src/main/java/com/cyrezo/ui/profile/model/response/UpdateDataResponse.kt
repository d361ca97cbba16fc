/*
 * Holds one prescription record that Gson fills from snake_case JSON keys, and lets that record
 * travel through an Android Parcel. A Parcel carries no field names. So writeToParcel and
 * UpdateDataResponseCreator.createFromParcel must visit the fields in exactly the same order,
 * which is the constructor's parameter order. Nested file entries are written by handing off to
 * UpdatePrescriptionFile and read back through its CREATOR. Any change to that class's layout
 * therefore shifts every value read after the list.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateDataResponse(

    @SerializedName("prescription_files")
    private val prescriptionFiles: List<UpdatePrescriptionFile?>? = null,

    @SerializedName("is_primary")
    private val isPrimary: Boolean? = null,

    @SerializedName("axis_r")
    private val axisR: String? = null,

    @SerializedName("created_at")
    private val createdAt: String? = null,

    @SerializedName("addition_l")
    private val additionL: String? = null,

    @SerializedName("label")
    private val label: String? = null,

    @SerializedName("addition_r")
    private val additionR: String? = null,

    @SerializedName("spheris_r")
    private val spherisR: String? = null,

    @SerializedName("cylinder_l")
    private val cylinderL: String? = null,

    @SerializedName("updated_at")
    private val updatedAt: String? = null,

    @SerializedName("spheris_l")
    private val spherisL: String? = null,

    @SerializedName("user_id")
    private val userId: String? = null,

    @SerializedName("pupilary_distance")
    private val pupilaryDistance: String? = null,

    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("cylinder_r")
    private val cylinderR: String? = null,

    @SerializedName("axis_l")
    private val axisL: String? = null,

    @SerializedName("status")
    private val status: Boolean? = null
) : Parcelable {
    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a presence flag, then a count, then, for each element, a flag
        // followed by that element's own fields. For example, [file, null] writes 1, 2, 1,
        // fileName, mimetype, 0.
        if (prescriptionFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prescriptionFiles.size)
            prescriptionFiles.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

        }
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The presence flag already covers null, so the value itself is a plain int: true
            // becomes 1 and false becomes 0.
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
        // Strings need no presence flag because writeString encodes null itself and readString
        // returns it as null. These fourteen writes must line up, in order, with the fourteen
        // readString calls in the creator.
        parcel.writeString(axisR)
        parcel.writeString(createdAt)
        parcel.writeString(additionL)
        parcel.writeString(label)
        parcel.writeString(additionR)
        parcel.writeString(spherisR)
        parcel.writeString(cylinderL)
        parcel.writeString(updatedAt)
        parcel.writeString(spherisL)
        parcel.writeString(userId)
        parcel.writeString(pupilaryDistance)
        parcel.writeString(id)
        parcel.writeString(cylinderR)
        parcel.writeString(axisL)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    /**
     * Reads values by position straight into the constructor, so the argument order here is the
     * wire order. Reordering only one side puts values into the wrong fields, or makes a string
     * read land where an int was written.
     */
    class UpdateDataResponseCreator : Parcelable.Creator<UpdateDataResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateDataResponse {
            return UpdateDataResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes from the parcel, and the ArrayList capacity is only a
                    // starting hint. An element flag of 0 appends null, so the rebuilt list keeps
                    // its original length and positions.
                    val size = parcel.readInt()
                    val array = ArrayList<UpdatePrescriptionFile?>(size)
                    repeat(size) {
                        array += if (parcel.readInt() == 0) {
                            null
                        } else {
                            UpdatePrescriptionFile.CREATOR.createFromParcel(parcel)
                        }
                    }
                    array
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Lets the platform allocate a typed array when several instances are read back together.
         */
        override fun newArray(size: Int): Array<UpdateDataResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateDataResponse> = UpdateDataResponseCreator()
    }
}
