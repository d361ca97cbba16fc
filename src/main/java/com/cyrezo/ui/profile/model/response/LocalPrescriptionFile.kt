/*
 * Pairs a file name with a mime type and makes the pair Parcelable: writeToParcel writes the two
 * strings in order, and LocalPrescriptionFileCreator reads them back in that order to rebuild an
 * equal object.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

data class LocalPrescriptionFile(
    val fileName : String?,
    val mimeType : String?
): Parcelable {
    constructor(): this(null, null)

    override fun toString(): String {
        return "LocalPrescriptionFile(fileName=$fileName, mimetype=$mimeType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is fileName, then mimeType. Swapping it here without also swapping
     * createFromParcel would put each value into the other field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.fileName)
        parcel.writeString(this.mimeType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalPrescriptionFile> = LocalPrescriptionFileCreator()
    }

    class LocalPrescriptionFileCreator : Parcelable.Creator<LocalPrescriptionFile> {
        override fun newArray(size: Int): Array<LocalPrescriptionFile?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LocalPrescriptionFile {
            return LocalPrescriptionFile(parcel.readString(), parcel.readString())
        }
    }

}
