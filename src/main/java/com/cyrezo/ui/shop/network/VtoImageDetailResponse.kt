/*
 * Carries a reply holding a message, an optional VtoImageData and a nullable status. For
 * parcelling it writes the message, then a presence int and the nested VtoImageData inline, then a
 * presence int and the status. The private constructor reads them back in that order, so changing
 * either side alone shifts every later read.
 */
package com.cyrezo.ui.shop.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VtoImageDetailResponse ( 
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: VtoImageData? = null,

    @SerializedName("status")
    val status: Boolean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        message = parcel.readString(),
        data = parcel.readInt().takeIf { it != 0 }?.let { VtoImageData.createFromParcel(parcel) },
        status = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            if (data == null) { 
                writeInt(0) 
            } else { 
                writeInt(1) 
                data.writeToParcel(this, flags) 
            }
            // Status follows the nested payload, so it is only readable once VtoImageData has read
            // all of its own fields.
            if (status == null) { 
                writeInt(0) 
            } else { 
                writeInt(1) 
                writeInt(if (status) 1 else 0) 
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VtoImageDetailResponse> {
        override fun createFromParcel(parcel: Parcel): VtoImageDetailResponse {
            return VtoImageDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<VtoImageDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
