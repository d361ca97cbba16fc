/*
 * Holds a prescription whose files arrive as a single string rather than a list, with mutable
 * properties, and parcels it field by field. writeToParcel and CREATOR must agree on the order:
 * the non-null files string first, then a flagged isPrimary, thirteen strings, and a flagged
 * status. Each nullable Boolean is written as a 0/1 presence int followed by the value int.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataResponsePrescription (
    @SerializedName("prescription_files")
    var prescriptionFiles: String,

    @SerializedName("is_primary")
    var isPrimary: Boolean?,

    @SerializedName("axis_r")
    var axisR: String?,

    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("addition_l")
    var additionL: String?,

    @SerializedName("label")
    var label: String?,

    @SerializedName("addition_r")
    var additionR: String?,

    @SerializedName("spheris_r")
    var spherisR: String?,

    @SerializedName("cylinder_l")
    var cylinderL: String?,

    @SerializedName("updated_at")
    var updatedAt: String?,

    @SerializedName("spheris_l")
    var spherisL: String?,

    @SerializedName("pupilary_distance")
    var pupilaryDistance: String?,

    @SerializedName("id")
    var id: String?,
    @SerializedName("cylinder_r")
    var cylinderR: String?,
    @SerializedName("axis_l")
    var axisL: String?,

    @SerializedName("status")
    var status: Boolean?
): Parcelable
{
    // Delegates to the Int constructor, which gives Gson a no-argument way to build an instance.
    constructor():
            this(0){

    }

    // Sets prescriptionFiles to an empty string, because that property is non-nullable, and sets
    // the other fifteen properties to null.
    constructor(i:Int) : this("",null,null,null,
        null,null,null,
        null,null,null,
        null,null,null,null,
        null,null
        ){

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always writes a non-null string, because the property type forbids null; this is what
        // lets the reader use !! on the first readString.
        parcel.writeString(prescriptionFiles);
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Encodes the value as flag then value: null becomes 0, true becomes 1,1 and false
            // becomes 1,0.
            parcel.writeInt(if (isPrimary!!) 1 else 0)
        }
        parcel.writeString(axisR)
        parcel.writeString(createdAt)
        parcel.writeString(additionL)
        parcel.writeString(label)
        parcel.writeString(additionR)
        parcel.writeString(spherisR)
        parcel.writeString(cylinderL)
        parcel.writeString(updatedAt)
        parcel.writeString(spherisL)
        parcel.writeString(pupilaryDistance)
        parcel.writeString(id)
        parcel.writeString(cylinderR)
        parcel.writeString(axisL)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataResponsePrescription> =
            object : Parcelable.Creator<DataResponsePrescription> {
                override fun createFromParcel(source: Parcel): DataResponsePrescription {
                    return DataResponsePrescription(
                        source.readString()!!,
                        source.run { if (readInt() == 0) null else readInt() != 0 },
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.run { if (readInt() == 0) null else readInt() != 0 }
                    )
                }

                // Returns an array of empty slots for the framework's typed-array unparceling.
                override fun newArray(size: Int): Array<DataResponsePrescription?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
