/*
 * Carries many optional values between screens as one Android Parcelable, flattening each property
 * into a Parcel and rebuilding it field by field. writeToParcel emits the values in a fixed
 * sequence, and BundleDataCreator.createFromParcel reads them back in that same sequence, so the
 * two methods form one wire layout that must change together. Nullable numbers and flags travel as
 * a 0/1 presence int followed by the value, while strings and string lists rely on Parcel's own
 * null handling. Nested parcelables and lists are written inline and read back through their own
 * CREATOR objects. The companion CREATOR is what the framework uses to restore an instance.
 */
package com.cyrezo.util

import android.os.Parcel
import android.os.Parcelable
import com.cyrezo.ui.cart.network.VoucherDataItem
import com.cyrezo.ui.home.models.response.Summary
import com.cyrezo.ui.pdp.network.ChildsItem
import com.cyrezo.ui.vto.model.ShareAIFrameItem

/**
 * Every property is mutable and defaults to null, except isFromLandingPage, which defaults to
 * false, so callers can set only what a destination screen needs. Adding a property means adding a
 * write step and a matching read step at the same position in both writeToParcel and
 * createFromParcel. A property missing from either side shifts every later read and yields wrong
 * values or an exception.
 */
class BundleData(
    var frameCode: String? = null,
    var productCategoryType: Int? = null,
    var skuCode: String? = null,
    var childsItem: ChildsItem? = null,
    var inStoreViewType: String? = null,
    var frameName: String? = null,
    var frameDescription: String? = null,
    var frameImageUrl: String? = null,
    var framePurchasedDate: String? = null,
    var rating: Int? = null,
    var from: String? = null,
    var variantTurbolyId: String? = null,
    var frameSize: String? = null,
    var frameColor: String? = null,
    var frameShape: String? = null,
    var variantSkuCode: String? = null,
    var variantName: String? = null,
    var variantSize: String? = null,
    var selectedLensSkuId: String? = null,
    var selectedLensCartId: String? = null,
    var selectedClipOnCartId: String? = null,
    var framePrice: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var url: String? = null,
    var bankKey: String? = null,
    var orderId: String? = null,
    var count: Int? = null,
    var interval: String? = null,
    var voucherCode: String? = null,
    var toolbarTitle: String? = null,
    var phoneNo: String? = null,
    var message: String? = null,
    var sortKey: String? = null,
    var sortOrder: String? = null,
    var sortByTitle: String? = null,
    var review: String? = null,
    var type: String? = null,
    var arrayStrings: ArrayList<String?>? = null,
    var isToSubmitReview: Boolean? = null,
    var reviewId: String? = null,
    var lensType: String? = null,
    var lensName: String? = null,
    var additionalLens: String? = null,
    var collectionCode: String? = null,
    var htoBookingId: String? = null,
    var startVTO: Boolean? = null,
    var isFromVTO: Boolean? = null,

    var collectionSummarys: ArrayList<Summary?>? = null,
    var cartId: String? = null,
    var saturdayscash: Int? = null,

    var closingBalance: Int? = null,
    var tierCode: Int? = null,
    var maxAmount: Int? = null,
    var minAmount: Int? = null,
    var showHeader: Boolean? = null,
    var watchExperienceURL: String? = null,
    var shareAIListItem: ArrayList<ShareAIFrameItem?>? = null,
    var isShareMode: Boolean? = null,
    var citiName: String? = null,
    var placeName: String? = null,
    var hideToolbarWebview: Boolean? = null,
    var listVariantDisplay: ArrayList<String?>? = null,
    var isAnonymousReview: Boolean? = null,
    var orderItemId: String? = null,
    var name: String? = null,
    var date: String? = null,
    var voucherDataItem: VoucherDataItem? = null,
    var isFromLandingPage: Boolean = false,
    var landingPageName: String? = null,
    var bridgeWidth: String? = null,
    var lensHight: String? = null,
    var lensWidth: String? = null,
    var frontWidth: String? = null,
    // Whether the web page opened with this bundle offers its share button.
    var showShareButton: Boolean? = null
) : Parcelable {
    // Writes the properties in the same order as the constructor declares them, choosing per type
    // between a bare write, a presence flag plus value, or an inline nested object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so plain string properties need no presence flag; the matching
        // readString on the other side gives the null back.
        parcel.writeString(this.frameCode)
        // Presence-flag pattern: 0 alone means null, and 1 means an int follows. For example,
        // productCategoryType = 3 writes 1 then 3, and the reader sees 1 and reads 3; null writes
        // only 0, and the reader skips the second read.
        if (this.productCategoryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The let unwraps the mutable property, which Kotlin cannot smart-cast, and writes the
            // value that pairs with the flag 1 just written.
            this.productCategoryType?.let { parcel.writeInt(it) }
        }
        parcel.writeString(this.skuCode)
        // childsItem is written inline with its own writeToParcel rather than as a tagged
        // parcelable, so no class name is recorded. The reader therefore calls ChildsItem.CREATOR
        // directly and depends on it consuming exactly what this call wrote.
        if (this.childsItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Whatever number of values ChildsItem writes here sits between inStoreViewType and
            // skuCode's neighbours, so any change to its layout shifts every later field of
            // BundleData too.
            this.childsItem?.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.inStoreViewType)
        parcel.writeString(this.frameName)
        parcel.writeString(this.frameDescription)
        parcel.writeString(this.frameImageUrl)
        parcel.writeString(this.framePurchasedDate)
        if (this.rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.rating?.let { parcel.writeInt(it) }
        }
        parcel.writeString(this.from)
        parcel.writeString(this.variantTurbolyId)
        parcel.writeString(this.frameSize)
        parcel.writeString(this.frameColor)
        parcel.writeString(this.frameShape)
        parcel.writeString(this.variantSkuCode)
        parcel.writeString(this.variantName)
        parcel.writeString(this.variantSize)
        parcel.writeString(this.selectedLensSkuId)
        parcel.writeString(this.selectedLensCartId)
        parcel.writeString(this.selectedClipOnCartId)
        if (this.framePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.framePrice?.let { parcel.writeInt(it) }
        }
        // Coordinates use the same flag but a double payload, so the reader must call readDouble
        // here; reading an int instead would misalign everything after it.
        if (this.lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.lat?.let { parcel.writeDouble(it) }
        }
        if (this.lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.lng?.let { parcel.writeDouble(it) }
        }
        parcel.writeString(this.url)
        parcel.writeString(this.bankKey)
        parcel.writeString(this.orderId)
        if (this.count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.count?.let { parcel.writeInt(it) }
        }
        parcel.writeString(this.interval)
        parcel.writeString(this.voucherCode)
        parcel.writeString(this.toolbarTitle)
        parcel.writeString(this.phoneNo)
        parcel.writeString(this.message)
        parcel.writeString(this.sortKey)
        parcel.writeString(this.sortOrder)
        parcel.writeString(this.sortByTitle)
        parcel.writeString(this.review)
        parcel.writeString(this.type)
        // writeStringList records a null list with a length marker, so arrayStrings needs no
        // separate flag; createStringArrayList on the reading side restores either null or the
        // list.
        parcel.writeStringList(this.arrayStrings)
        // Nullable Booleans take two ints: the presence flag, then 1 for true or 0 for false. For
        // false the layout is 1 then 0: the reader's first readInt is nonzero, and the second
        // gives 0 != 0, which is false, so false and null stay distinct.
        if (this.isToSubmitReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.isToSubmitReview?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(this.reviewId)
        parcel.writeString(this.lensType)
        parcel.writeString(this.lensName)
        parcel.writeString(this.additionalLens)
        parcel.writeString(this.collectionCode)
        parcel.writeString(this.htoBookingId)
        if (this.startVTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.startVTO?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (this.isFromVTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.isFromVTO?.let { parcel.writeInt(if (it) 1 else 0) }
        }

        // Lists of parcelables use a presence flag, then the size, then each element written
        // inline. For two summaries the layout is 1, 2, summary one, summary two; a null list is a
        // single 0. Elements carry no per-item flag, which matches the reader creating exactly
        // size items through Summary.CREATOR.
        if (this.collectionSummarys != null) {
            parcel.writeInt(1)
            this.collectionSummarys?.size?.let { parcel.writeInt(it) }
            this.collectionSummarys?.forEach { item ->
                item!!.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)

        parcel.writeString(this.cartId)
        if (this.saturdayscash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.saturdayscash?.let { parcel.writeInt(it) }
        }
        if (this.closingBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.closingBalance?.let { parcel.writeInt(it) }
        }
        if (this.tierCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.tierCode?.let { parcel.writeInt(it) }
        }
        if (this.maxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.maxAmount?.let { parcel.writeInt(it) }
        }
        if (this.minAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.minAmount?.let { parcel.writeInt(it) }
        }
        if (this.showHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.showHeader?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(this.watchExperienceURL)

        // Same layout as collectionSummarys, with the elements rebuilt on the reading side through
        // ShareAIFrameItem.CREATOR.
        if (this.shareAIListItem != null) {
            parcel.writeInt(1)
            this.shareAIListItem?.size?.let { parcel.writeInt(it) }
            this.shareAIListItem?.forEach { item ->
                item!!.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)

        if (this.isShareMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.isShareMode?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(this.citiName)
        parcel.writeString(this.placeName)
        if (this.hideToolbarWebview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.hideToolbarWebview?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        // Uses the same null-aware string list encoding as arrayStrings, read back with
        // createStringArrayList.
        parcel.writeStringList(this.listVariantDisplay)
        if (this.isAnonymousReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.isAnonymousReview?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(this.orderItemId)
        parcel.writeString(this.name)
        parcel.writeString(this.date)
        // Same inline pattern as childsItem; the reader rebuilds it with VoucherDataItem.CREATOR
        // after seeing the flag 1.
        if (this.voucherDataItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.voucherDataItem?.writeToParcel(parcel, flags)
        }

        // isFromLandingPage is non-nullable, so it is a single 1 or 0 with no presence flag, and
        // the reader consumes exactly one int for it.
        parcel.writeInt(if (this.isFromLandingPage) 1 else 0)
        parcel.writeString(this.landingPageName)
        parcel.writeString(this.bridgeWidth)
        parcel.writeString(this.lensHight)
        parcel.writeString(this.lensWidth)
        parcel.writeString(this.frontWidth)
        // showShareButton is the last value in the layout; a property appended after it needs its
        // read appended after the showShareButton read as well.
        if (this.showShareButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.showShareButton?.let { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    // Returns 0, declaring that the flattened data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds BundleData from a Parcel filled by writeToParcel; the framework reaches it through
    // the companion CREATOR.
    class BundleDataCreator : Parcelable.Creator<BundleData> {
        override fun createFromParcel(source: Parcel): BundleData {
            // Kotlin evaluates named arguments in the order they appear at the call site, not in
            // the constructor's parameter order. The textual order of these arguments is therefore
            // the read order and must mirror the write sequence in writeToParcel step for step.
            return BundleData(
                frameCode = source.readString(),
                productCategoryType = if (source.readInt() == 0) null else source.readInt(),
                skuCode = source.readString(),
                childsItem = if (source.readInt() == 0) null else ChildsItem.CREATOR.createFromParcel(
                    source
                ),
                inStoreViewType = source.readString(),
                frameName = source.readString(),
                frameDescription = source.readString(),
                frameImageUrl = source.readString(),
                framePurchasedDate = source.readString(),
                rating = if (source.readInt() == 0) null else source.readInt(),
                from = source.readString(),
                variantTurbolyId = source.readString(),
                frameSize = source.readString(),
                frameColor = source.readString(),
                frameShape = source.readString(),
                variantSkuCode = source.readString(),
                variantName = source.readString(),
                variantSize = source.readString(),
                selectedLensSkuId = source.readString(),
                selectedLensCartId = source.readString(),
                selectedClipOnCartId = source.readString(),
                framePrice = if (source.readInt() == 0) null else source.readInt(),
                lat = if (source.readInt() == 0) null else source.readDouble(),
                lng = if (source.readInt() == 0) null else source.readDouble(),
                url = source.readString(),
                bankKey = source.readString(),
                orderId = source.readString(),
                count = if (source.readInt() == 0) null else source.readInt(),
                interval = source.readString(),
                voucherCode = source.readString(),
                toolbarTitle = source.readString(),
                phoneNo = source.readString(),
                message = source.readString(),
                sortKey = source.readString(),
                sortOrder = source.readString(),
                sortByTitle = source.readString(),
                review = source.readString(),
                type = source.readString(),
                arrayStrings = source.createStringArrayList(),
                isToSubmitReview = if (source.readInt() != 0) source.readInt() != 0 else null,
                reviewId = source.readString(),
                lensType = source.readString(),
                lensName = source.readString(),
                additionalLens = source.readString(),
                collectionCode = source.readString(),
                htoBookingId = source.readString(),
                startVTO = if (source.readInt() != 0) source.readInt() != 0 else null,
                isFromVTO = if (source.readInt() != 0) source.readInt() != 0 else null,

                collectionSummarys = if (source.readInt() == 0) {
                    // A 0 presence flag means the list was null, and no size follows it in the
                    // parcel.
                    null
                } else {
                    val list = arrayListOf<Summary?>()
                    // The size read here is the count writeToParcel wrote right after the flag,
                    // and each repeat consumes one inline Summary. A size of 0 yields an empty
                    // list, which stays distinct from null.
                    repeat(source.readInt()) {
                        list.add(Summary.CREATOR.createFromParcel(source))
                    }
                    list
                },
                cartId = source.readString(),
                saturdayscash = if (source.readInt() == 0) null else source.readInt(),
                closingBalance = if (source.readInt() == 0) null else source.readInt(),
                tierCode = if (source.readInt() == 0) null else source.readInt(),
                maxAmount = if (source.readInt() == 0) null else source.readInt(),
                minAmount = if (source.readInt() == 0) null else source.readInt(),
                showHeader = if (source.readInt() != 0) source.readInt() != 0 else null,
                watchExperienceURL = source.readString(),
                shareAIListItem = if (source.readInt() == 0) {
                    null
                } else {
                    // Rebuilt like collectionSummarys: the next int is the element count, followed
                    // by that many inline ShareAIFrameItem values.
                    val list = arrayListOf<ShareAIFrameItem?>()
                    repeat(source.readInt()) {
                        list.add(ShareAIFrameItem.CREATOR.createFromParcel(source))
                    }
                    list
                },
                isShareMode = if (source.readInt() != 0) source.readInt() != 0 else null,
                citiName = source.readString(),
                placeName = source.readString(),
                hideToolbarWebview = if (source.readInt() != 0) source.readInt() != 0 else null,
                listVariantDisplay = source.createStringArrayList(),
                isAnonymousReview = if (source.readInt() != 0) source.readInt() != 0 else null,
                orderItemId = source.readString(),
                name = source.readString(),
                date = source.readString(),
                voucherDataItem = if (source.readInt() == 0) null else VoucherDataItem.CREATOR.createFromParcel(
                    source
                ),
                isFromLandingPage = source.readInt() != 0,
                landingPageName = source.readString(),
                bridgeWidth = source.readString(),
                lensHight = source.readString(),
                lensWidth = source.readString(),
                frontWidth = source.readString(),
                showShareButton = if (source.readInt() != 0) source.readInt() != 0 else null
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<BundleData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleData> = BundleDataCreator()
    }
}
