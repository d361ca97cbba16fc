/*
 * Holds message text under the keys en and id, and writes both strings to a Parcel in that order
 * with no null flags.
 */
package com.cyrezo.ui.home.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message(@SerializedName("en") val en: String? = null,
                   @SerializedName("id") val id: String? = null):Parcelable{
    class MessageCreator: Parcelable.Creator<Message>{
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(id)
    }

    /**
     * Reads en, then id, to match writeToParcel. A null parcel gives a Message with both fields
     * null.
     */
    constructor(parcel: Parcel?) : this(parcel?.readString(), parcel?.readString())
}
