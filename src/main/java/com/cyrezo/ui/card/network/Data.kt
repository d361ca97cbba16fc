/*
 * Holds one saved card decoded by Gson from the JSON keys in SerializedName, and lets it move
 * between Android components as a Parcelable. The Parcel constructor reads values by position in
 * the same order writeToParcel writes them, so the two must change together. Nullable booleans are
 * stored as a 0/1 presence int followed by the value. Only cvv can change after construction,
 * through setCvv.
 */
package com.cyrezo.ui.card.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("updated_at")
    private val updatedAt: String? = null,

    @field:SerializedName("card_holder_name")
    private val cardHolderName: String? = null,

    @field:SerializedName("token_id")
    private val tokenId: String? = null,

    @field:SerializedName("card_number")
    private val cardNumber: String? = null,

    @field:SerializedName("is_primary")
    private val isPrimary: Boolean? = null,

    @field:SerializedName("user_id")
    private val userId: String? = null,

    @field:SerializedName("card_brand")
    private val cardBrand: String? = null,

    @field:SerializedName("created_at")
    private val createdAt: String? = null,

    @field:SerializedName("id")
    private val id: String? = null,

    @field:SerializedName("card_type")
    private val cardType: String? = null,

    @field:SerializedName("status")
    private val status: Boolean? = null,

    @field:SerializedName("cvv")
    private var cvv: String? = null
) : Parcelable {


    /**
     * The new value is also what writeToParcel and toString will emit afterwards.
     */
    fun setCvv(cvv: String?) {
        this.cvv = cvv
    }

    // Nullable booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    /**
     * The write order follows the primary constructor's parameters, which the Parcel constructor
     * reads positionally. Reordering or inserting a field on one side shifts every later value on
     * the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeString(cardHolderName)
        parcel.writeString(tokenId)
        parcel.writeString(cardNumber)
        // Example: false writes 1 then 0, while null writes only 0, so the reader consumes a
        // second int only when the first is nonzero.
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
        parcel.writeString(userId)
        parcel.writeString(cardBrand)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(cardType)
        // Same presence-flag scheme as isPrimary. It must stay between cardType and cvv to match
        // the read order.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(cvv)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this object by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Lists every field in declaration order, including cardNumber, tokenId and cvv exactly as
     * stored.
     */
    override fun toString(): String {
        return "Data(updatedAt=$updatedAt, cardHolderName=$cardHolderName, tokenId=$tokenId, cardNumber=$cardNumber, isPrimary=$isPrimary, userId=$userId, cardBrand=$cardBrand, createdAt=$createdAt, id=$id, cardType=$cardType, status=$status, cvv=$cvv)"
    }
}
