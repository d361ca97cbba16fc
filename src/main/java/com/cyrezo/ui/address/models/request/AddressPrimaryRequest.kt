/*
 * Holds one address's fields, including the primary flag, receiver contact and coordinates, for
 * the address PUT request, and lets them be passed between Android components as a Parcelable. The
 * constructor parameters give the JSON keys through SerializedName, while writeToParcel and
 * createFromParcel must use one shared field order. Nullable numbers and the boolean are written
 * after an int presence flag, where 0 means null, so they can come back as null. Gson skips
 * transient fields by default, so navigation stays out of the JSON but is still parceled.
 */
package com.cyrezo.ui.address.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressPrimaryRequest(
    @SerializedName("id")
    var addressId: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("is_primary")
    var isPrimary: Boolean? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("label_address")
    var labelAddress: String? = null,
    @SerializedName("zip_code")
    var zipCode: String? = null,
    @SerializedName("long")
    var longitude: Double? = 0.0,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("address_details")
    var addressDetails: String? = null,
    @SerializedName("receiver_name")
    var receiverName: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("lat")
    var latitude: Double? = 0.0,
    @Transient
    var navigation: Int? = 0,
) : Parcelable {
    /**
     * @description: Parcelable classes must have a Parcelable.Creator field
     */
    companion object {
        /**
         * JvmField exposes CREATOR as a public static field instead of a getter, which Android's
         * reflective lookup of CREATOR requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressPrimaryRequest> = object : Parcelable.Creator<AddressPrimaryRequest> {
            /**
             * @description: This is responsible for create the instance of [AddressPrimaryRequest]
             */
            override fun createFromParcel(
                parcel: Parcel
            ): AddressPrimaryRequest {
                // Kotlin evaluates arguments left to right, so each read takes the next slot in
                // exactly the order writeToParcel wrote it; reordering either side shifts every
                // later value. For example, isPrimary = false was written as 1 then 0, so the
                // first readInt is not 0 and the second gives false. A 0 flag passes an explicit
                // null, which overrides the 0.0 defaults of longitude and latitude.
                return AddressPrimaryRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * @description: Creates an empty array of [AddressPrimaryRequest]
             */
            override fun newArray(size: Int): Array<AddressPrimaryRequest?> {
                // Every slot starts null and is filled by the Parcel framework.
                return arrayOfNulls(size)
            }
        }
    }

    // Labels follow the JSON key names rather than the property names.
    override fun toString(): String {
        return "AddressPrimaryRequest(id=$addressId, note=$note, country=$country, address=$address, " +
            "is_primary=$isPrimary, city=$city, label_address=$labelAddress, zip_code=$zipCode, " +
            "long=$longitude, province=$province, address_details=$addressDetails, " +
            "receiver_name=$receiverName, phone_number=$phoneNumber, email=$email, lat=$latitude, " +
            "navigation=$navigation)"
    }

    /**
     * @description: This will write the value for respective properties.
     * Nullable values are preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(addressId)
        parcel.writeString(note)
        parcel.writeString(country)
        parcel.writeString(address)
        // The property is a var, so Kotlin cannot smart-cast it after a null check; copying it
        // into a val lets the branch use it as non-null.
        val primary = isPrimary
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no nullable boolean writer here, so the value goes out as an int, 1 for
            // true and 0 for false, after the presence flag.
            parcel.writeInt(if (primary) 1 else 0)
        }
        parcel.writeString(city)
        parcel.writeString(labelAddress)
        parcel.writeString(zipCode)
        val lng = longitude
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(province)
        parcel.writeString(addressDetails)
        parcel.writeString(receiverName)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        val lat = latitude
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        // navigation is left out of the JSON but still travels through the Parcel, in last
        // position.
        val nav = navigation
        if (nav == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nav)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parceled content has no file descriptors.
        return 0
    }
}
