/*
 * Holds seventeen nullable fields (fourteen strings, two Booleans and a list of PrescriptionFile)
 * and flattens them into an Android Parcel and back. A Parcel keeps no field names, so
 * writeToParcel and CommonDataResponseCreator.createFromParcel must visit fields in the same
 * sequence. Each nullable list or Boolean is preceded by an int flag, 0 for null and 1 for
 * present, while strings rely on the Parcel's own null handling.
 */
package com.cyrezo.ui.profile.model.response

import android.os.Parcel
import android.os.Parcelable

data class CommonDataResponse(
        val prescriptionFiles: List<PrescriptionFile?>?,
        val isPrimary: Boolean?,
        val axisR: String?,
        val createdAt: String?,
        val additionL: String?,
        val label: String?,
        val additionR: String?,
        val spherisR: String?,
        val cylinderL: String?,
        val updatedAt: String?,
        val spherisL: String?,
        val userId: String?,
        val pupilaryDistance: String?,
        val id: String?,
        val cylinderR: String?,
        val axisL: String?,
        val status: Boolean?
) : Parcelable {

    /**
     * Gives an instance with every field null; written out it yields 0 for the list flag, fourteen
     * null strings and 0 for each Boolean flag.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Layout is presence flag, size, then each element's own flag and body; for example [a,
        // null] writes 1, 2, 1, a's fields, 0, and an empty list writes 1, 0.
        if (prescriptionFiles == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(prescriptionFiles.size)
            prescriptionFiles.forEach {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // A present Boolean takes two ints: true writes 1, 1 and false writes 1, 0, while null
        // writes a single 0, so the reader must check the flag before reading the value.
        when (isPrimary) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isPrimary) 1 else 0)
            }
        }

        // The fourteen strings follow constructor order from axisR to axisL, which lets
        // createFromParcel pass each readString() result positionally.
        parcel.writeString(axisR)

        parcel.writeString(createdAt)

        parcel.writeString(additionL)

        parcel.writeString(label)

        parcel.writeString(additionR)

        parcel.writeString(spherisR)

        parcel.writeString(cylinderL)

        parcel.writeString(updatedAt)

        parcel.writeString(spherisL)

        parcel.writeString(userId)

        parcel.writeString(pupilaryDistance)

        parcel.writeString(id)

        parcel.writeString(cylinderR)

        parcel.writeString(axisL)

        // Written last, so it is also the last value createFromParcel reads.
        when (status) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (status) 1 else 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = CommonDataResponseCreator()

    }

    /**
     * Rebuilds the object by reading values in exactly the sequence writeToParcel produced and
     * passing each straight into the matching constructor argument.
     */
    class CommonDataResponseCreator : Parcelable.Creator<CommonDataResponse> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            CommonDataResponse(
                    when (readInt()) {
                        0 -> null
                        else -> arrayListOf<PrescriptionFile?>().run {
                            this.apply {
                                // The count from readInt() is read once to form the range, so the
                                // loop runs count times, and zero times for an empty list; each
                                // element then reads its own presence flag.
                                for (i in 0..(readInt() - 1)) {
                                    add(when (readInt()) {
                                        0 -> null
                                        else -> PrescriptionFile.CREATOR.createFromParcel(parcel)
                                    })
                                }
                            }
                        }
                    },

                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    },

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    readString(),

                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
            )
        }

        override fun newArray(size: Int): Array<CommonDataResponse?> = arrayOfNulls(size)

    }
}
