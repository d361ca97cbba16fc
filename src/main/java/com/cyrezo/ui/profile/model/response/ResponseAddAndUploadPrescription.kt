/*
 * Maps an add-and-upload reply with data, message and status keys through Gson, and flattens it
 * into a Parcel. Each field is guarded by a presence int. A present DataResponse or Message
 * appends its own writes inline, and the creator hands the Parcel to their CREATORs at the same
 * points. The field order here and in createFromParcel must agree.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseAddAndUploadPrescription(
    @SerializedName(value = "data")
    var data: DataResponse?,
    @SerializedName(value = "message")
    val message: Message?,
    @SerializedName("status")
    val status: Boolean?                //...Status extracted from JSON response.
) : Parcelable {
    constructor() : this(null, null, null) {
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested write has no length prefix, so the reader relies on DataResponse.CREATOR
        // consuming exactly what DataResponse.writeToParcel produced.
        if(this.data  == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); this.data!!.writeToParcel(parcel, flags) }
        if(this.message  == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); this.message!!.writeToParcel(parcel, flags) }
        if (this.status == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); parcel.writeInt(if (this.status) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseAddAndUploadPrescription> =
            ResponseAddAndUploadPrescriptionCreator()
    }

    class ResponseAddAndUploadPrescriptionCreator : Parcelable.Creator<ResponseAddAndUploadPrescription> {
        override fun newArray(size: Int): Array<ResponseAddAndUploadPrescription?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ResponseAddAndUploadPrescription {
            // When all three fields are null, the Parcel holds three zeros, and this returns an
            // object equal to the one from the no-argument constructor.
            return ResponseAddAndUploadPrescription(if (parcel.readInt() == 0) null else DataResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }
    }
}
