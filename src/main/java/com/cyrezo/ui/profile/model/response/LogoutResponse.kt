/*
 * Carries a logout reply whose message, data and status are filled by Gson through the
 * SerializedName keys, and makes it Parcelable. The two strings are written directly, because
 * writeString and readString carry null themselves. The Boolean status needs a presence marker.
 * createFromParcel reads the fields in the same order.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogoutResponse(@SerializedName(value = "message") private val message: String?,
                          @SerializedName(value = "data") private val data: String?,
                          @SerializedName(value = "status") private val status: Boolean?) : Parcelable {
    /**
     * Leaves every field null.
     */
    constructor() : this(null, null, null){

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.message)
        parcel.writeString(this.data)
        // A null status writes one int, 0. True writes 1, 1, and false writes 1, 0.
        if (this.status == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.status) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoutResponse> = LogoutResponseCreator()
    }

    class LogoutResponseCreator : Parcelable.Creator<LogoutResponse> {
        override fun newArray(size: Int): Array<LogoutResponse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LogoutResponse {
            // The third argument reads the marker first and reads the value int only when the
            // marker is not 0.
            return LogoutResponse(parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }
    }
}
