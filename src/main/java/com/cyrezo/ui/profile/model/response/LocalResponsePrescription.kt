/*
 * Holds a data part, a message and a status flag, and moves them through a Parcel. writeToParcel
 * places the DataResponse and Message writes inline in its own stream. The creator reads marker by
 * marker in the same order and hands the Parcel to DataResponse.CREATOR and Message.CREATOR for
 * the nested parts, so the write and read sides must stay in step.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

data class LocalResponsePrescription (
    var data: DataResponse?,
    val message: Message?,
    val status: Boolean?
): Parcelable {
    constructor() : this(null, null, null) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(this.data  == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); this.data!!.writeToParcel(parcel, flags) }
        if(this.message  == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); this.message!!.writeToParcel(parcel, flags) }
        // A present status takes two ints: the marker 1, then 1 for true or 0 for false. A null
        // status takes a single 0.
        if (this.status == null){ parcel.writeInt(0) } else{ parcel.writeInt(1); parcel.writeInt(if (this.status) 1 else 0) }
        }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalResponsePrescription> =
            LocalResponsePrescriptionCreator()
    }

    class LocalResponsePrescriptionCreator : Parcelable.Creator<LocalResponsePrescription> {
        override fun newArray(size: Int): Array<LocalResponsePrescription?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LocalResponsePrescription {
            // Each readInt consumes the presence marker before its value. For example, data null,
            // message present and status false reads as 0, then 1 and the Message strings, then 1,
            // 0.
            return LocalResponsePrescription(if (parcel.readInt() == 0) null else DataResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }
    }
}
