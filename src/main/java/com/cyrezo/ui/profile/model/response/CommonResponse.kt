/*
 * Wraps a CommonMessage and a Boolean status, mapped by Gson from the JSON keys message and
 * status, and moves them through an Android Parcel. Each nullable field is preceded by an int
 * flag, 0 for null and 1 for present, and the creator reads flags and bodies in the order they are
 * written.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonResponse(
        @SerializedName("message")
        val message: CommonMessage?,
        @SerializedName("status")
        val status: Boolean?
) : Parcelable {

    constructor() : this(null, null)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present message writes 1 and then its own two strings inline, so createFromParcel must
        // read the nested message before the status flag.
        when (message) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                message.writeToParcel(parcel, flags)
            }
        }
        // True writes 1, 1, false writes 1, 0, and null writes only 0.
        when (status) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (status) 1 else 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = CommonResponseCreator()

    }

    class CommonResponseCreator : Parcelable.Creator<CommonResponse> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            CommonResponse(
                    when (readInt()) {
                        0 -> null
                        else -> CommonMessage.CREATOR.createFromParcel(parcel)
                    },
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
            )
        }

        override fun newArray(size: Int): Array<CommonResponse?> = arrayOfNulls(size)

    }
}
