/*
 * Wraps the review NPS response, made of its NpsData, Message and status, and moves it through a
 * Parcel. Each field is written as an int flag, 0 for null and 1 for present, followed by the
 * value. Nested objects write their own layout and are rebuilt through their CREATOR, so the
 * reader consumes exactly what writeToParcel produced.
 */
package com.cyrezo.ui.home.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetReviewNpsResponse(@SerializedName("data") val data: NpsData? = null,
                                @SerializedName("message") val message: Message? = null,
                                @SerializedName("status") val status: Boolean? = null):Parcelable{
    class GetReviewNpsResponseCreator: Parcelable.Creator<GetReviewNpsResponse>{
        override fun createFromParcel(parcel: Parcel): GetReviewNpsResponse {
            return GetReviewNpsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetReviewNpsResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GetReviewNpsResponse> = GetReviewNpsResponseCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // No length is written for the nested object, so NpsData's reader must consume exactly
            // what its writer put down, or the following message flag is misread.
            data.writeToParcel(parcel, flags)
        }
        if (message == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) {
                1
            }
            else {
                0
            })
        }
    }

    /**
     * Reads flag-and-value pairs in write order: data, then message, then status, where a false
     * status arrives as 1, 0.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) {
        null
    }
    else{
        NpsData.CREATOR.createFromParcel(parcel)
    }, if (parcel.readInt() == 0) {
        null
    }
    else{
        Message.CREATOR.createFromParcel(parcel)
    }, if (parcel.readInt() == 0)
        null
    else{
        parcel.readInt() != 0
    })
}
