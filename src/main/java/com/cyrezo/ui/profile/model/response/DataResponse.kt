/*
 * Holds one prescription record that Gson fills from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so the two must change
 * together. Nullable Booleans and the nested file list are written with a leading int flag, 0 for
 * null and 1 for present, while strings rely on Parcel's own null handling. Each PrescriptionFile
 * element is written and read through that class's own Parcelable methods.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("prescription_files")
    val prescriptionFiles: List<PrescriptionFile?>?,

    @SerializedName("is_primary")
    val isPrimary: Boolean?,

    @SerializedName("axis_r")
    val axisR: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("addition_l")
    val additionL: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("addition_r")
    val additionR: String?,

    @SerializedName("spheris_r")
    val spherisR: String?,

    @SerializedName("cylinder_l")
    val cylinderL: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("spheris_l")
    val spherisL: String?,

    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("pupilary_distance")
    val pupilaryDistance: String?,

    @SerializedName("id")
    val id: String?,
    @SerializedName("cylinder_r")
    val cylinderR: String?,
    @SerializedName("axis_l")
    val axisL: String?,

    @SerializedName("status")
    val status: Boolean?
): Parcelable {
    /**
     * Sets all 17 properties to null so that a no-argument constructor exists, which Gson uses
     * when one is present before it fills fields by reflection.
     */
    constructor() : this(null,null,null,null,
    null,null,null,null,
    null,null,null,null,
    null,null,null,null,null)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for it when unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<DataResponse> = object : Parcelable.Creator<DataResponse> {
            override fun createFromParcel(source: Parcel): DataResponse {
                return DataResponse(
                    // presence flag, then the size and a presence flag before every element
                    prescriptionFiles = source.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            val size = readInt()
                            val files = ArrayList<PrescriptionFile?>(size)
                            repeat(size) {
                                // The element flag is consumed here before delegating, so
                                // PrescriptionFile's reader starts at its first field; for a list
                                // [a, null] the stream holds 1, 2, 1, a's fields, 0.
                                files.add(if (readInt() == 0) null else PrescriptionFile.CREATOR.createFromParcel(source))
                            }
                            files
                        }
                    },
                    isPrimary = source.run { if (readInt() == 0) null else readInt() != 0 },
                    axisR = source.readString(),
                    createdAt = source.readString(),
                    additionL = source.readString(),
                    label = source.readString(),
                    additionR = source.readString(),
                    spherisR = source.readString(),
                    cylinderL = source.readString(),
                    updatedAt = source.readString(),
                    spherisL = source.readString(),
                    userId = source.readString(),
                    pupilaryDistance = source.readString(),
                    id = source.readString(),
                    cylinderR = source.readString(),
                    axisL = source.readString(),
                    status = source.run { if (readInt() == 0) null else readInt() != 0 }
                )
            }

            override fun newArray(size: Int): Array<DataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if(prescriptionFiles == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The size comes before the elements so the reader can size its ArrayList and
                // knows how many flagged entries follow.
                writeInt(prescriptionFiles!!.size)
                for(file in prescriptionFiles!!){
                    if(file == null){
                        writeInt(0)
                    }else{
                        writeInt(1)
                        file.writeToParcel(parcel, flags)
                    }
                }
            }
            if(isPrimary == null){
                writeInt(0)
            }else{
                writeInt(1)
                // This is the same flag-then-value pair the reader expects; dropping the flag
                // would shift every later field by one int.
                writeInt(if (isPrimary!!) 1 else 0)
            }
            // The fourteen strings are written in declaration order, which matches the reader's
            // sequence of readString calls one for one.
            writeString(axisR)
            writeString(createdAt)
            writeString(additionL)
            writeString(label)
            writeString(additionR)
            writeString(spherisR)
            writeString(cylinderL)
            writeString(updatedAt)
            writeString(spherisL)
            writeString(userId)
            writeString(pupilaryDistance)
            writeString(id)
            writeString(cylinderR)
            writeString(axisL)
            if(status == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (status!!) 1 else 0)
            }
        }
    }


}
