/*
 * Holds a saved-address record read from JSON and converts it into the view state used to show or
 * edit that address. Unlike AddAddressData, its string properties default to an empty string
 * rather than null. Both nullable Booleans, isPrimary and status, still default to null.
 */
package address3

import app.hto.state.SavedAddressViewState
import com.google.gson.annotations.SerializedName

/**
 * Identical to AddAddressData in keys and types, except that it has no "position" entry.
 */
data class AddressDataItem(

    @field:SerializedName("note")
    val note: String? = "",

    @field:SerializedName("country")
    val country: String? = "",

    @field:SerializedName("address")
    val address: String? = "",

    @field:SerializedName("is_primary")
    val isPrimary: Boolean? = null,

    @field:SerializedName("city")
    val city: String? = "",

    @field:SerializedName("created_at")
    val createdAt: String? = "",

    @field:SerializedName("label_address")
    val labelAddress: String? = "",

    @field:SerializedName("created_by")
    val createdBy: String? = "",

    @field:SerializedName("zip_code")
    val zipCode: String? = "",

    @field:SerializedName("long")
    val lng: Double? = 0.0,

    @field:SerializedName("province")
    val province: String? = "",

    @field:SerializedName("updated_at")
    val updatedAt: String? = "",

    @field:SerializedName("user_id")
    val userId: String? = "",

    @field:SerializedName("address_details")
    val addressDetails: String? = "",

    @field:SerializedName("updated_by")
    val updatedBy: String? = "",

    @field:SerializedName("receiver_name")
    val receiverName: String? = "",

    @field:SerializedName("phone_number")
    val phoneNumber: String? = "",

    @field:SerializedName("id")
    val id: String? = "",

    @field:SerializedName("email")
    val email: String? = "",

    @field:SerializedName("lat")
    val lat: Double? = 0.0,

    @field:SerializedName("status")
    val status: Boolean? = null
) {
    /**
     * Builds a fresh SavedAddressViewState on each call; the item itself is never changed.
     * defaultName is used only when receiverName is unusable, and showEditButton is copied through
     * as given.
     */
    fun toEditState(
        defaultName: String?,
        showEditButton: Boolean?
    ): SavedAddressViewState {
        return SavedAddressViewState().apply {
            id = this@AddressDataItem.id
            // title and addressDetail both receive addressDetails; address only fills address.
            title = addressDetails
            address = this@AddressDataItem.address
            addressLabel = labelAddress
            this.addressDetail = addressDetails
            var labelName: String? = null
            // A receiver name that is null, empty, or the literal text "null" counts as missing.
            // For example, receiverName "null" with defaultName "X" gives name "X".
            if (receiverName == null || receiverName == "null" || receiverName.isNullOrEmpty()) {
                labelName = defaultName
            } else {
                labelName = receiverName
            }
            // When defaultName is null as well, name ends up as an empty string, never null.
            this.name = labelName ?: ""
            phone = phoneNumber
            note = this@AddressDataItem.note
            lat = this@AddressDataItem.lat
            lng = this@AddressDataItem.lng
            // Keeps a reference to this item so the state can reach every raw field, not just the
            // copied ones.
            sourceAddress = this@AddressDataItem
            this.showEditButton = showEditButton
            primary = this@AddressDataItem.isPrimary
            // This reads the raw receiverName, unlike name above. A non-null "null" or "" is
            // copied here as-is, and a null receiverName leaves pendingAddressText at whatever the
            // state starts with.
            if (receiverName != null) pendingAddressText = receiverName
        }
    }
}
