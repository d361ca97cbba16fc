/*
 * Holds one saved card item decoded by Gson, turns it into a SavedCardViewModel for display, and
 * makes it Parcelable. toCardViewModel copies the number, expiry, id and primary flag into a new
 * view model, keeps a reference to this item, and picks a brand logo. Unlike Data, this class also
 * carries cardExpiry and exposes several fields publicly. Its parcel field order differs from
 * Data's, so a parcel written by one cannot be read by the other.
 */
package com.cyrezo.ui.card.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import app.cards.state.SavedCardViewModel
import model.ImageSource

data class DataItem(

    @field:SerializedName("token_id")
    val tokenId: String? = null,

    @field:SerializedName("card_holder_name")
    val cardHolderName: String? = null,

    @field:SerializedName("card_number")
    val cardNumber: String? = null,

    @field:SerializedName("is_primary")
    private val isPrimary: Boolean? = null,

    @field:SerializedName("updated_at")
    private val updatedAt: String? = null,

    @field:SerializedName("user_id")
    private val userId: String? = null,

    @field:SerializedName("card_brand")
    val cardBrand: String? = null,

    @field:SerializedName("created_at")
    private val createdAt: String? = null,

    @field:SerializedName("id")
    private val id: String? = null,

    @field:SerializedName("card_type")
    private val cardType: String? = null,

    @field:SerializedName("card_expiry")
    private val cardExpiry: String? = null,

    @field:SerializedName("status")
    private val status: Boolean? = null,

    @field:SerializedName("cvv")
    var cvv: String? = null
) : Parcelable {

    /**
     * Builds a new view model on each call. The view model's dataItem points back to this
     * instance, so a cvv set here later is visible through it.
     */
    fun toCardViewModel(): SavedCardViewModel {
        val savedCardViewModel = SavedCardViewModel()
        savedCardViewModel.cardNumber = cardNumber
        savedCardViewModel.cardExpiry = cardExpiry
        // This is a reference to this item, not a copy.
        savedCardViewModel.dataItem = this
        savedCardViewModel.cardID = id
        savedCardViewModel.primary = isPrimary

        // Matching is exact and case-sensitive. "Visa", a null brand or any unlisted brand leaves
        // cardImage unassigned here.
        when (cardBrand) {
            "MASTERCARD" -> savedCardViewModel.cardImage =
                ImageSource(R.drawable.ic_mastercard)
            "AMERICAN EXPRESS" -> savedCardViewModel.cardImage =
                ImageSource(R.drawable.ic_american_express)
            "VISA" -> savedCardViewModel.cardImage =
                ImageSource(R.drawable.ic_visa)
            "JCB" -> savedCardViewModel.cardImage = ImageSource(R.drawable.ic_jcb)

        }

        return savedCardViewModel
    }

    // Nullable booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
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
     * reads by position. cardExpiry sits between cardType and status, so adding a field means
     * updating both places in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenId)
        parcel.writeString(cardHolderName)
        parcel.writeString(cardNumber)
        // A null value writes a single 0. True writes 1 then 1, and false writes 1 then 0.
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(userId)
        parcel.writeString(cardBrand)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(cardType)
        // cardExpiry has no counterpart in Data, which is one reason the two parcel layouts
        // differ.
        parcel.writeString(cardExpiry)
        // Uses the same presence-flag scheme. It is read back just before the final cvv string.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(cvv)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this CREATOR to rebuild DataItem instances, both singly and in typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            return DataItem(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Lists every field in parcel order, including cardNumber, tokenId and cvv as stored.
     */
    override fun toString(): String {
        return "DataItem(tokenId=$tokenId, cardHolderName=$cardHolderName, cardNumber=$cardNumber, isPrimary=$isPrimary, updatedAt=$updatedAt, userId=$userId, cardBrand=$cardBrand, createdAt=$createdAt, id=$id, cardType=$cardType, cardExpiry=$cardExpiry, status=$status, cvv=$cvv)"
    }
}
