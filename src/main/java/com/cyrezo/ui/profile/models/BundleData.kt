/*
 * Carries up to three optional strings as a Parcelable; writeToParcel flattens them into a parcel,
 * and CREATOR rebuilds an instance from one.
 */
package com.cyrezo.ui.profile.models

import android.os.Parcel
import android.os.Parcelable

class BundleData constructor(val firstValue : String? = null,
                       val secondValue : String? = null,
                        val thirdValue : String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The write order must match the read order in createFromParcel, and null values are
        // written and read back as null.
        writeString(firstValue)
        writeString(secondValue)
        writeString(thirdValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleData> = BundleDataCreator()
    }
    class BundleDataCreator : Parcelable.Creator<BundleData> {
        override fun createFromParcel(parcel: Parcel) = BundleData(
            firstValue = parcel.readString(),
            secondValue = parcel.readString(),
            thirdValue = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<BundleData>(size)
    }
}
