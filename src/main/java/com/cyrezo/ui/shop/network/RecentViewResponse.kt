/*
 * Wraps a server reply with a nested DataMessage, a nullable status flag and a message, mapped
 * from JSON by Gson. The reply can be parcelled: writeToParcel and the private parcel constructor
 * must handle the fields in the same order (data, status, message), with a presence int before
 * each nullable non-string field.
 */
package com.cyrezo.ui.shop.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentViewResponse ( 
    @SerializedName("data")
    val data: DataMessage? = null,

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes; for status, a leading 1 means a second int
     * follows, so status=false reads 1 then 0.
     */
    private constructor(parcel: Parcel) : this(
        data = parcel.readInt().takeIf { it != 0 }?.let { DataMessage.createFromParcel(parcel) },
        status = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        message = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A 0 marker alone stands for null, so a null data takes one int and no DataMessage
            // payload.
            if (data == null) { 
                writeInt(0) 
            } else { 
                writeInt(1) 
                data.writeToParcel(this, flags) 
            }
            if (status == null) { 
                writeInt(0) 
            } else { 
                writeInt(1) 
                writeInt(if (status) 1 else 0) 
            }
            writeString(message)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecentViewResponse> {
        override fun createFromParcel(parcel: Parcel): RecentViewResponse {
            return RecentViewResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecentViewResponse?> {
            return arrayOfNulls(size)
        }
    }

}
