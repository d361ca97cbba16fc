/*
 * Holds three nullable strings, mapped by Gson from the JSON keys id, label and item_id, and
 * passes them through an Android Parcel, where writeToParcel and CREATOR must use the same field
 * order.
 */
package com.cyrezo.ui.profile.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrescriptionSelected(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("item_id")
    var itemId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrescriptionSelected> {
            // Reads in the order writeToParcel wrote, id, label, itemId; changing either side
            // alone swaps values without any error.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                PrescriptionSelected(readString(), readString(), readString())
            }

            override fun newArray(size: Int): Array<PrescriptionSelected?> =
                arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(label)
        writeString(itemId)
    }

    override fun describeContents() = 0
}
