/*
 * Holds a message in two string variants, keyed "en" and "id" in the JSON, and parcels both
 * strings in that order.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteMessage(
    @SerializedName("en")
    val en: String?,
    @SerializedName("id")
    val id: String?
): Parcelable {
    constructor(): this(null,null){

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<DeleteMessage> {
        override fun createFromParcel(parcel: Parcel): DeleteMessage {
            return DeleteMessage(
                en = parcel.readString(),
                id = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeleteMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(id)
    }


}
