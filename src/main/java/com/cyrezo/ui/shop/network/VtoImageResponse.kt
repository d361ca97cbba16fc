/*
 * Holds a reply whose data is a plain string, likely an image reference, together with a message
 * and a nullable status. The parcel layout is message, data, then a presence int followed by the
 * status value, and the private constructor reads them back in that order.
 */
package com.cyrezo.ui.shop.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VtoImageResponse ( 
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        message = parcel.readString(),
        data = parcel.readString(),
        status = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            writeString(data)
            // A null status takes one int; a present status takes two, for example true is written
            // as 1, 1.
            if (status == null) { 
                writeInt(0) 
            } else { 
                writeInt(1) 
                writeInt(if (status) 1 else 0) 
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VtoImageResponse> {
        override fun createFromParcel(parcel: Parcel): VtoImageResponse {
            return VtoImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<VtoImageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
