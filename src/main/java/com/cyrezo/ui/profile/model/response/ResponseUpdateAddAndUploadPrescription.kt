/*
 * Maps an update reply whose data is a list of DataResponse items, together with an UpdateMessage
 * and a status, and moves it through a Parcel. Unlike the single-item responses, the list is
 * written as a presence marker, then a count, then each item's own writes. createFromParcel uses
 * that count to read the same number of items back before it moves on to the message and status
 * markers.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseUpdateAddAndUploadPrescription(
        @SerializedName(value = "data")
        val data: ArrayList<DataResponse>?,
        @SerializedName(value = "message")
        private val message: UpdateMessage?,
        @SerializedName(value = "status")
        private val status: Boolean?                //...Status extracted from JSON response.
) : Parcelable {
    constructor() : this(null, null, null) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //===== DataResponse =======//
        if(this.data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count tells the reader where the list ends. For example, two items write 1, 2,
            // then the first item's data, then the second's. An empty list writes 1, 0 and comes
            // back as an empty list rather than null.
            parcel.writeInt(this.data.size)
                for (dataResponse in this.data) dataResponse.writeToParcel(parcel, flags)
        }

        //===== UpdateMessage =======//
        if(this.message  == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); this.message!!.writeToParcel(parcel, flags)}

        // Uses the same two-int pattern as the other status fields: 0 for null, otherwise 1
        // followed by 1 or 0.
        if (this.status == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); parcel.writeInt(if (this.status) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseUpdateAddAndUploadPrescription> =
            ResponseUpdateAddAndUploadPrescriptionCreator()
    }

    class ResponseUpdateAddAndUploadPrescriptionCreator : Parcelable.Creator<ResponseUpdateAddAndUploadPrescription> {
        override fun newArray(size: Int): Array<ResponseUpdateAddAndUploadPrescription?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in write order: the list marker and count, then the items, then the UpdateMessage
         * marker and body, then the status marker and value.
         */
        override fun createFromParcel(parcel: Parcel): ResponseUpdateAddAndUploadPrescription {
            return ResponseUpdateAddAndUploadPrescription(
            //===== DataResponse =====//
            if(parcel.readInt() == 0) null else {
               val size = parcel.readInt()
               // Items are added in the order they were written, so the list order survives the
               // round trip. A count of 0 leaves the new list empty.
               arrayListOf<DataResponse>().apply { repeat(size){this.add(DataResponse.CREATOR.createFromParcel(parcel))} }
            },

            //===== UpdateMessage =====//
            if (parcel.readInt() == 0) null else UpdateMessage.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }
    }
}
