/*
 * Holds an English text and an id as a Parcelable value: writeToParcel flattens the two strings
 * into a Parcel, and CREATOR rebuilds an equal object by reading them back in the same order.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

data class LocalMessage(
    val english: String?,
    val messageId: String?
) : Parcelable {
    /**
     * Gives an instance with both fields null.
     */
    constructor() : this(null, null)

    override fun toString(): String {
        return "LocalMessage(en=$english, id=$messageId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * English is written before messageId, and createFromParcel reads in that same order, so the
     * two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.english)
        parcel.writeString(this.messageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalMessage> = LocalMessageCreator()
    }

    class LocalMessageCreator : Parcelable.Creator<LocalMessage> {
        override fun newArray(size: Int): Array<LocalMessage?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LocalMessage {
            return LocalMessage(parcel.readString(), parcel.readString())
        }
    }

}
