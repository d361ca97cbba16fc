/*
 * Carries label, pupilary_distance, per-side spheris, cylinder, axis and addition strings, and
 * several flags in mutable properties, so the object can be passed between Android components
 * through a Parcel. writeToParcel and UpdateManualDataCreator.createFromParcel share one
 * positional layout. The properties default to empty strings, false and 0. A null assigned before
 * parcelling still comes back as null, not as the default.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

data class UpdateManualData(
    var label: String? = "",
    var pupilary_distance: String? = "",
    var spheris_l: String? = "",
    var spheris_r: String? = "",
    var cylinder_l: String? = "",
    var cylinder_r: String? = "",
    var axis_l: String? = "",
    var axis_r: String? = "",
    var addition_l: String? = "",
    var addition_r: String? = "",
    var user_id: String? = "",
    var is_primary: Boolean? = false,
    var id: String? = "",
    var initImageOrSimple: Boolean? = false,
    var navigation: Int? = 0,
    var prescription_info: Boolean = false,
    var prescription_id: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(label)
        parcel.writeString(pupilary_distance)
        parcel.writeString(spheris_l)
        parcel.writeString(spheris_r)
        parcel.writeString(cylinder_l)
        parcel.writeString(cylinder_r)
        parcel.writeString(axis_l)
        parcel.writeString(axis_r)
        parcel.writeString(addition_l)
        parcel.writeString(addition_r)
        parcel.writeString(user_id)
        // The !! is needed because is_primary is a mutable property, so Kotlin cannot smart-cast
        // it after the null check. The same applies to the two checks below.
        if (is_primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_primary!!) 1 else 0)
        }
        parcel.writeString(id)

        if (initImageOrSimple == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (initImageOrSimple!!) 1 else 0)
        }
        // A nullable Int gets a flag too: navigation = 3 writes 1 then 3, while null writes a
        // single 0. The reader therefore consumes one or two ints depending on the flag.
        if (navigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(navigation!!)
        }
        // prescription_info is non-nullable, so it is written as a bare 0 or 1 with no presence
        // flag. The reader matches this with a single readInt() != 0.
        parcel.writeInt(if (prescription_info) 1 else 0)
        parcel.writeString(prescription_id)
    }

    class UpdateManualDataCreator : Parcelable.Creator<UpdateManualData> {
        override fun createFromParcel(parcel: Parcel): UpdateManualData {
            // The read order is eleven strings, is_primary, id, initImageOrSimple, navigation,
            // prescription_info, prescription_id. It
            // mirrors writeToParcel, where id sits between the two booleans.
            return UpdateManualData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateManualData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The platform needs this static CREATOR field to rebuild the object from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateManualData> = UpdateManualDataCreator()
    }

}
