/*
 * Holds a fromMyPrescriptionFlow flag and a navigation number and passes both through a Parcel.
 * Both fields are nullable, so each is written as a presence marker followed by its value.
 * RedirectionFlowCreator reads each marker and value back in the same pairs.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

data class RedirectionFlow(
    var fromMyPrescriptionFlow: Boolean?,
    var navigation: Int?
) : Parcelable {
    /**
     * Unlike the other no-argument constructors here, this one starts with false and 0 rather than
     * null.
     */
    constructor(): this(false, 0)

    override fun toString(): String {
        return "RedirectionFlow(isFromMyPrescriptionFlow=$fromMyPrescriptionFlow, navigation=$navigation)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.fromMyPrescriptionFlow == null) {
            parcel.writeInt(0)
        }else {parcel.writeInt(1); parcel.writeInt(if (fromMyPrescriptionFlow!!) 1 else 0)
        }
        if (this.navigation == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // For example, navigation 3 writes 1 then 3, while a null navigation writes only 0.
            parcel.writeInt(this.navigation!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectionFlow> = RedirectionFlowCreator()
    }

    class RedirectionFlowCreator : Parcelable.Creator<RedirectionFlow> {
        override fun newArray(size: Int): Array<RedirectionFlow?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): RedirectionFlow {
            // Arguments are evaluated left to right, so the flag's marker and value are read
            // before navigation's, which matches the write order.
            return RedirectionFlow(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt())
          }
    }
}
