/*
 * Holds one optional message string that Gson fills from the "message" JSON key, and lets Android
 * pass it between components as a Parcelable whose parcel carries just that nullable string.
 */
package com.cyrezo.ui.shop.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataMessage ( 
    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        message = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android can find it; createFromParcel reads back the single string that
     * writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<DataMessage> {
        override fun createFromParcel(parcel: Parcel): DataMessage {
            return DataMessage(parcel)
        }

        override fun newArray(size: Int): Array<DataMessage?> {
            return arrayOfNulls(size)
        }
    }

}
