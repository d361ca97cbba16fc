/*
 * Wraps the reply to a prescription deletion: a data string, a nested DeleteMessage and a nullable
 * status flag, all of them parcelable. The nested message is written inline after a presence int,
 * so its fields sit between data and status in the stream.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeletePrescriptionResponse(
    @SerializedName("data")
    private val data: String?,
    @SerializedName("message")
    val message: DeleteMessage?,
    @SerializedName("status")
    val status: Boolean?
): Parcelable {
    constructor(): this(null,null,null){

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<DeletePrescriptionResponse> {
        override fun createFromParcel(parcel: Parcel): DeletePrescriptionResponse {
            return DeletePrescriptionResponse(
                data = parcel.readString(),
                message = parcel.run { if (readInt() == 0) null else DeleteMessage.CREATOR.createFromParcel(parcel) },
                status = parcel.run { if (readInt() == 0) null else readInt() != 0 }

            )
        }

        override fun newArray(size: Int): Array<DeletePrescriptionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        if(message == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            message.writeToParcel(parcel,flags)
        }
        if(status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // status is a val, so the null check smart-casts it; true writes 1,1 and false writes
            // 1,0.
            parcel.writeInt(if (status) 1 else 0)
        }
    }


}
