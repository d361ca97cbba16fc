/*
 * Holds one voucher record as Gson maps it from JSON keys, with every field nullable and
 * defaulting to null, so a missing key leaves that field empty. bindState turns the record into a
 * VoucherItemState for the voucher list, taking into account which voucher code is already
 * applied. The class also implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, and each nullable
 * number, boolean or list is preceded by an Int presence flag. Adding, removing or reordering a
 * field means changing both sides together, or every field after it will be read from the wrong
 * position.
 */
package com.cyrezo.ui.cart.network

import android.os.Parcel
import android.os.Parcelable
import app.cart.state.VoucherItemState
import app.events.AppUtilsHolder
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import model.ColorResource
import model.ImageSource

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * avilabiltyType list.
 */
data class VoucherDataItem(

    @SerializedName("voucher_image_key")
    val voucherImageKey: String? = null,

    @SerializedName("discount_category")
    val discountCategory: String? = null,

    @SerializedName("voucher_category")
    val voucherCategory: String? = null,

    @SerializedName("minimum_cart_amount")
    val minimumCartAmount: Int? = null,

    @SerializedName("is_single_user")
    val isSingleUser: Boolean? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("voucher_code")
    val voucherCode: String? = null,

    @SerializedName("start_at")
    val startAt: String? = null,

    @SerializedName("max_count")
    val maxCount: Int? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("single_user_count_constraint")
    val singleUserCountConstraint: Boolean? = null,

    @SerializedName("voucher_sku_mapping_type")
    val voucherSkuMappingType: Int? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("voucher_max_amount")
    val voucherMaxAmount: Long? = null,

    @SerializedName("first_order")
    val firstOrder: Boolean? = null,

    @SerializedName("term_conditions")
    val termConditions: String? = null,

    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("max_cart_size")
    val maxCartSize: Int? = null,

    @SerializedName("base_url")
    val baseUrl: String? = null,

    @SerializedName("min_cart_count")
    val minCartCount: Int? = null,

    @SerializedName("created_by")
    val createdBy: String? = null,

    @SerializedName("hide")
    val hide: Boolean? = null,

    @SerializedName("is_expired")
    val isExpired: Boolean? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("voucher_title")
    val voucherTitle: String? = null,

    @SerializedName("voucher_percentage")
    val voucherPercentage: Int? = null,

    @SerializedName("voucher_type")
    val voucherType: Int? = null,

    @SerializedName("date_constraint")
    val dateConstraint: Boolean? = null,

    @SerializedName("count_constraint")
    val countConstraint: Boolean? = null,

    @SerializedName("updated_by")
    val updatedBy: String? = null,

    @SerializedName("single_user_max_count")
    val singleUserMaxCount: Int? = null,

    @SerializedName("avilabilty_type")
    val avilabiltyType: List<Int>? = null,

    @SerializedName("expire_at")
    val expireAt: String? = null,

    @SerializedName("voucher_amount")
    val voucherAmount: Int? = null,

    @SerializedName("voucher_tag")
    val voucherTag: String? = null,

    @SerializedName("discount_sub_category")
    val discountSubCategory: String? = null,

    @SerializedName("is_not_compatible")
    val isNotCompatible: Boolean? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    // Builds the list item state; appliedOrderVID is the voucher code already applied to the order, if any.
    fun bindState(appliedOrderVID: String?) = VoucherItemState().apply {
        // Reformats expireAt from a timestamp of the form
        // year-month-dayThour:minute:second.millisZ into a day, short month name and year string.
        // When expireAt is null, validity keeps whatever default VoucherItemState gives it.
        expireAt?.let {
            validity = AppUtilsHolder.convertDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd MMM yyyy"
            )
        }
        id = this@VoucherDataItem.id
        title = voucherTitle
        desc = subTitle
        // Builds the URL by appending the key directly to baseUrl, with no separator added. When
        // baseUrl is null, imageUrl is null.
        imageUrl = baseUrl?.let { "$it$voucherImageKey" }
        expired = isExpired
        // Keeps a reference to this record so code holding the state can get back to the full
        // voucher data.
        voucherItem = this@VoucherDataItem
        // compatible is the inverse of isNotCompatible, and a missing flag counts as compatible.
        // The elvis branch runs only when isNotCompatible is null, because also returns the
        // non-null Boolean otherwise.
        isNotCompatible?.also {
            compatible = !it
        } ?: also {
            compatible = true
        }
        errorMsg = errorMessage

        // Sets the default button background from compatibility alone; the applied-voucher check
        // below may replace it.
        buttonDrawable =
            if (compatible == true) ImageSource(R.drawable.bg_button2) else ImageSource(R.drawable.bg_button3)
        // Runs after the default drawable is chosen, so an applied voucher always gets the
        // outlined drawable, even if it is incompatible. The match is against voucherCode, not id.
        // When appliedOrderVID is null, appliedInOrder is not assigned here.
        appliedOrderVID?.also {
            if (it == voucherCode) {
                appliedInOrder = true
                buttonDrawable = ImageSource(R.drawable.bg_button8_line_b5564c)
            } else {
                appliedInOrder = false
            }
        }

        // Precedence is: expired or incompatible first, then applied, then the default. null
        // values of expired or compatible match neither == true nor == false, so they fall through
        // to the later checks. Example: isExpired null, isNotCompatible true and the voucher
        // applied gives the hint color, even though the drawable above is the outlined one.
        textButtonColor = if (expired == true || compatible == false) {
            ColorResource(R.color.text_color_hint)
        } else {
            if (appliedInOrder == true) {
                ColorResource(R.color.colorb5564c)
            } else {
                ColorResource(R.color.white)
            }
        }
    }

    // Android looks up Parcelable types through a static field named CREATOR. @JvmField exposes it
    // as that static field instead of a getter on the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherDataItem> =
            object : Parcelable.Creator<VoucherDataItem> {
                // Reads values in the exact order writeToParcel writes them. For a nullable Int,
                // the presence flag is read first, and the value is read only when the flag is
                // nonzero. Example: minimumCartAmount 50 was written as 1 then 50 and reads back
                // as 50. A null was written as a single 0, so the next read goes straight to
                // createdAt. Booleans use a flag followed by 1 for true or 0 for false.
                override fun createFromParcel(source: Parcel): VoucherDataItem = VoucherDataItem(
                    voucherImageKey = source.readString(),
                    discountCategory = source.readString(),
                    voucherCategory = source.readString(),
                    minimumCartAmount = if (source.readInt() != 0) source.readInt() else null,
                    isSingleUser = if (source.readInt() != 0) source.readInt() != 0 else null,
                    createdAt = source.readString(),
                    voucherCode = source.readString(),
                    startAt = source.readString(),
                    maxCount = if (source.readInt() != 0) source.readInt() else null,
                    updatedAt = source.readString(),
                    singleUserCountConstraint = if (source.readInt() != 0) source.readInt() != 0 else null,
                    voucherSkuMappingType = if (source.readInt() != 0) source.readInt() else null,
                    id = source.readString(),
                    voucherMaxAmount = if (source.readInt() != 0) source.readLong() else null,
                    firstOrder = if (source.readInt() != 0) source.readInt() != 0 else null,
                    termConditions = source.readString(),
                    subTitle = source.readString(),
                    maxCartSize = if (source.readInt() != 0) source.readInt() else null,
                    baseUrl = source.readString(),
                    minCartCount = if (source.readInt() != 0) source.readInt() else null,
                    createdBy = source.readString(),
                    hide = if (source.readInt() != 0) source.readInt() != 0 else null,
                    isExpired = if (source.readInt() != 0) source.readInt() != 0 else null,
                    userId = source.readString(),
                    voucherTitle = source.readString(),
                    voucherPercentage = if (source.readInt() != 0) source.readInt() else null,
                    voucherType = if (source.readInt() != 0) source.readInt() else null,
                    dateConstraint = if (source.readInt() != 0) source.readInt() != 0 else null,
                    countConstraint = if (source.readInt() != 0) source.readInt() != 0 else null,
                    updatedBy = source.readString(),
                    singleUserMaxCount = if (source.readInt() != 0) source.readInt() else null,
                    avilabiltyType = if (source.readInt() != 0) {
                        // After the presence flag, the list is stored as a count followed by that
                        // many Ints. Example: 1, 2, 3, 7 reads back as [3, 7]. A flag of 1 with a
                        // count of 0 gives an empty list, which stays distinct from null.
                        ArrayList<Int>().apply {
                            repeat(source.readInt()) {
                                add(source.readInt())
                            }
                        }
                    } else null,
                    expireAt = source.readString(),
                    voucherAmount = if (source.readInt() != 0) source.readInt() else null,
                    voucherTag = source.readString(),
                    discountSubCategory = source.readString(),
                    isNotCompatible = if (source.readInt() != 0) source.readInt() != 0 else null,
                    errorMessage = source.readString(),
                    status = if (source.readInt() != 0) source.readInt() else null
                )

                // Required by Parcelable.Creator; returns an array of the given size filled with
                // nulls.
                override fun newArray(size: Int): Array<VoucherDataItem?> = arrayOfNulls(size)
            }
    }

    // flags is not used. Strings are written directly with writeString, which records null itself,
    // so they need no presence flag. Every other nullable field writes 1 and then its value, or a
    // single 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherImageKey)
        dest.writeString(discountCategory)
        dest.writeString(voucherCategory)
        minimumCartAmount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        isSingleUser?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(createdAt)
        dest.writeString(voucherCode)
        dest.writeString(startAt)
        maxCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(updatedAt)
        singleUserCountConstraint?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        voucherSkuMappingType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(id)
        // voucherMaxAmount is the only Long field. Its presence flag is still an Int, but its
        // value is written with writeLong, matching readLong in createFromParcel.
        voucherMaxAmount?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        firstOrder?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(termConditions)
        dest.writeString(subTitle)
        maxCartSize?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(baseUrl)
        minCartCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(createdBy)
        hide?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        isExpired?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(userId)
        dest.writeString(voucherTitle)
        voucherPercentage?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        voucherType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dateConstraint?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        countConstraint?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(updatedBy)
        singleUserMaxCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // Writes the flag, then the size, then each element in list order, which is the layout the
        // ArrayList reader in createFromParcel expects.
        avilabiltyType?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeInt(item)
            }
        } ?: dest.writeInt(0)
        dest.writeString(expireAt)
        voucherAmount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(voucherTag)
        dest.writeString(discountSubCategory)
        isNotCompatible?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(errorMessage)
        status?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    // Returns 0 because no field is a file descriptor or other special object that needs a
    // describeContents bit.
    override fun describeContents(): Int = 0
}
