/*
 * Describes one entry of the prescription_files list in UpdateDataResponse by its fileName and
 * mimetype. Gson maps both fields, and they are parcelled as two strings in field order.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdatePrescriptionFile(
    @SerializedName("fileName")
    private val fileName: String? = null,

    @SerializedName("mimetype")
    private val mimetype: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no presence flag of its own, because UpdateDataResponse writes that flag before
     * calling this and reads it before using CREATOR. Adding fields here changes the layout that
     * the parent reads after each entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(mimetype)
    }

    class UpdatePrescriptionFileCreator : Parcelable.Creator<UpdatePrescriptionFile> {
        override fun createFromParcel(parcel: Parcel): UpdatePrescriptionFile {
            return UpdatePrescriptionFile(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdatePrescriptionFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePrescriptionFile> = UpdatePrescriptionFileCreator()
    }
}
