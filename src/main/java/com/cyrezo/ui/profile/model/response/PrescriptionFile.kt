/*
 * Describes a prescription file by name and mime type, filled by Gson from the keys fileName and
 * mimetype, and round-trips through a Parcel as two strings.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

    data class PrescriptionFile(
    @SerializedName("fileName")
    val fileName : String?,
    @SerializedName("mimetype")
    private val mimetype : String?
): Parcelable {
    constructor(): this(null, null)

    override fun toString(): String {
        return "PrescriptionFile(fileName=$fileName, mimetype=$mimetype)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fileName, then mimetype. PrescriptionFileCreator reads them in the same order, and a
     * null in either field comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.fileName)
        parcel.writeString(this.mimetype)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionFile> = PrescriptionFileCreator()
    }

    class PrescriptionFileCreator : Parcelable.Creator<PrescriptionFile> {
        override fun newArray(size: Int): Array<PrescriptionFile?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PrescriptionFile {
            return PrescriptionFile(parcel.readString(), parcel.readString())
        }
    }
}
