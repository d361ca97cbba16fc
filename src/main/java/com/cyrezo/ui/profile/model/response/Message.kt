/*
 * Represents a message with English text under the JSON key en and an id under the key id, both
 * mapped by Gson. It is Parcelable so that the response classes can nest it inside their own
 * Parcel data.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("en")
        val english: String?,
        @SerializedName("id")
        private val messageId: String?
) : Parcelable {
    constructor() : this(null, null)

    override fun toString(): String {
        return "Message(en=$english, id=$messageId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Other classes call this in the middle of their own stream and later read it with
     * Message.CREATOR. It must therefore write exactly the two strings that createFromParcel
     * reads, with english first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.english)
        parcel.writeString(this.messageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }

    class MessageCreator : Parcelable.Creator<Message> {
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel.readString(), parcel.readString())
        }
    }

}
