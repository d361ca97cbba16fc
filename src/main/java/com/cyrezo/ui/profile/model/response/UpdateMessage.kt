/*
 * Holds the two strings en and id, which Gson maps from keys of the same names. It parcels them as
 * two writeString calls that UpdateMessageCreator reads back in the same order.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateMessage(
    @SerializedName("en")
    private val en: String? = null,

    @SerializedName("id")
    private val id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(id)
    }

    /**
     * The read order must match writeToParcel, en then id. A null string survives the round trip
     * as null.
     */
    class UpdateMessageCreator : Parcelable.Creator<UpdateMessage> {
        override fun createFromParcel(parcel: Parcel): UpdateMessage {
            return UpdateMessage(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMessage> = UpdateMessageCreator()
    }
}
