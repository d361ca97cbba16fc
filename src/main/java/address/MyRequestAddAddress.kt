/*
 * Holds the body of an add-address request for Gson serialization. Each private field is written
 * under its @SerializedName key, and callers fill the fields through the setters because the
 * fields cannot be reached from outside. The lat and long fields start at 0.0 rather than null, so
 * an unset coordinate is sent as 0.0.
 */
package address

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and toString cover every constructor property, including
 * the private ones and any values set later through the setters.
 */
data class MyRequestAddAddress(
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("note")
    private var note: String? = null,
    @SerializedName("country")
    private var country: String? = null,
    @SerializedName("address")
    private var address: String? = null,
    @SerializedName("is_primary")
    private var is_primary: Boolean? = null,
    @SerializedName("city")
    private var city : String? = null,
    @SerializedName("label_address")
    private var label_address: String? = null,
    @SerializedName("zip_code")
    private var zip_code: String? = null,
    @SerializedName("long")
    private var long: Double? = 0.0,
    @SerializedName("province")
    private var province: String? = null,
    @SerializedName("address_details")
    private var address_details : String? = null,
    @SerializedName("receiver_name")
    private var receiver_name : String? = null,
    @SerializedName("phone_number")
    private var phone_number : String? = null,
    @SerializedName("email")
    private var email : String? = null,
    @SerializedName("lat")
    private var lat: Double? = 0.0,

) {

    fun setAddress(address: String?) {
        this.address = address
    }

    fun setAddressDetails(addressDetails: String?) {
        address_details = addressDetails
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setLabelAddress(labelAddress: String?) {
        label_address = labelAddress
    }

    /**
     * Passing null here replaces the 0.0 default, and Gson's default settings then leave the lat
     * key out of the JSON.
     */
    fun setLatitude(latitude: Double?) {
        lat = latitude
    }

    fun setLongitude(longitude: Double?) {
        long = longitude
    }

    fun setNote(note: String?) {
        this.note = note
    }

    fun setPhoneNumber(phoneNumber: String?) {
        phone_number = phoneNumber
    }

    // Sets the province to an empty string.
    fun setProvince() {
        province = ""
    }

    fun setReceiverName(receiverName: String?) {
        receiver_name = receiverName
    }

    fun setZipCode(zipCode: String?) {
        zip_code = zipCode
    }

    /**
     * Maps to the is_primary key; passing null leaves that key out with Gson's default settings.
     */
    fun setPrimary(primary: Boolean?) {
        is_primary = primary
    }




}
