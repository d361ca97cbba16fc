/*
 * Gson maps a JSON appointment-booking record onto this immutable value class. Every property is
 * nullable with a null default, so missing keys simply stay null.
 */
package address3

import com.google.gson.annotations.SerializedName

/**
 * comment is Any?, so Gson builds whatever the JSON holds, such as a String, a Double for numbers,
 * or a map for objects. Readers must type-check it. status is an Int here, not the Boolean used in
 * the address classes.
 */
data class BookHtoData(

    @field:SerializedName("store_id")
    val storeId: String? = null,

    @field:SerializedName("notes")
    val notes: String? = null,

    @field:SerializedName("appointment_status")
    val appointmentStatus: String? = null,

    @field:SerializedName("address_id")
    val addressId: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("sales_channel")
    val salesChannel: String? = null,

    @field:SerializedName("created_by")
    val createdBy: String? = null,

    @field:SerializedName("appointment_no")
    val appointmentNo: String? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("updated_by")
    val updatedBy: String? = null,

    @field:SerializedName("comment")
    val comment: Any? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("status")
    val status: Int? = null
)
