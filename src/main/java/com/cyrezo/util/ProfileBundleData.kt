package com.cyrezo.util

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable class that holds profile bundle data.
 *
 * This class is used to transfer profile-related information such as the user's first name,
 * last name, email, and phone number between components. It implements the Parcelable interface
 * to allow for serialization and deserialization.
 *
 * @property firstName The user's first name.
 * @property lastName The user's last name.
 * @property email The user's email address.
 * @property phone The user's phone number.
 */
class ProfileBundleData(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var phone: String?
) : Parcelable {

    /**
     * Default constructor that initializes all properties to null.
     */
    constructor() : this(null, null, null, null)

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return Always returns 0 as no file descriptors are included.
     */
    override fun describeContents(): Int {
        // 0 because only strings are written and no file descriptors.
        return 0
    }

    /**
     * Flatten this object into a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order firstName, lastName, email, phone must match the read order in
        // createFromParcel. Null values are written and read back as null.
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phone)
    }

    /**
     * Static class that implements the Parcelable.Creator interface.
     * This class is responsible for creating instances of [ProfileBundleData]
     * from a Parcel.
     */
    class ParcelCreator : Parcelable.Creator<ProfileBundleData> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param in The Parcel to read the object's data from.
         * @return A new instance of the Parcelable class.
         */
        override fun createFromParcel(`in`: Parcel): ProfileBundleData {
            // Reads back in write order, so each argument position must match the order in
            // writeToParcel.
            return ProfileBundleData(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size The size of the array.
         * @return A new array of the Parcelable class.
         */
        override fun newArray(size: Int): Array<ProfileBundleData?> {
            // Returns an array of nulls for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Field that generates an instance of the Parcelable class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileBundleData> = ParcelCreator()
    }
}
