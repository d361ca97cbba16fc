/*
 * Holds two nullable strings, mapped by Gson from the JSON keys en and id, and moves them through
 * an Android Parcel, written and read in the same order.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonMessage(
        @SerializedName("en")
        val english: String?,
        @SerializedName("id")
        val id: String?
) : Parcelable {

    constructor() : this(null, null)

    /**
     * Replaces the generated data-class text so the first value is labelled en, its JSON key,
     * instead of english.
     */
    override fun toString() = "CommonMessage(en=$english, id=$id)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The creator reads english first and id second, so these two writes must keep this order.
        parcel.writeString(english)
        parcel.writeString(id)
    }

    companion object {

        @JvmField
        val CREATOR = CommonMessageCreator()

    }

    class CommonMessageCreator : Parcelable.Creator<CommonMessage> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            CommonMessage(
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<CommonMessage?> = arrayOfNulls(size)

    }

}
