/*
 * Carries one frame's sharing details between Android components as a Parcelable and converts them
 * into an observable view state. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. The RGB
 * list is preceded by a 0/1 presence flag so that a null list stays null after the round trip.
 * toViewState assigns each field to a fresh ShareAIFrameItemViewState.
 */
package com.cyrezo.ui.vto.model

import android.os.Parcel
import android.os.Parcelable

data class ShareAIFrameItem(
    var title : String? = null,
    var description : String? = null,
    var frameSize : String? = null,
    var frameColorName : String? = null,
    var imageUrl : String? = null,
    var frameShape : MutableList<String>? = mutableListOf(),
    var frameColorRgb : MutableList<Int>? = mutableListOf(),
    var skuCode : String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A leading 0 restores a null RGB list;
     * otherwise the next int is the count, e.g. 1, 2, c1, c2 gives a two-colour list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            MutableList(parcel.readInt()) { parcel.readInt() }
        },
        parcel.readString()
    )

    fun toViewState() : ShareAIFrameItemViewState {
        return ShareAIFrameItemViewState().also {
            it.title = title
            it.description = description
            it.frameSize = frameSize
            it.frameShape = frameShape
            it.frameColorName = frameColorName
            it.imageUrl = imageUrl
            it.skuCode = skuCode
            it.frameColorRgb = frameColorRgb
        }
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(frameSize)
        parcel.writeString(frameColorName)
        parcel.writeString(imageUrl)
        parcel.writeStringList(frameShape)
        // The flag is what lets the reader tell null from empty: an empty list is written as 1
        // then 0, and null as 0 alone.
        if (frameColorRgb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frameColorRgb!!.size)
            frameColorRgb!!.forEach {
                parcel.writeInt(it)
            }
        }
        // skuCode is written after the RGB block, so the reader can only reach it by consuming
        // exactly the ints written here.
        parcel.writeString(skuCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareAIFrameItem> {
        override fun createFromParcel(parcel: Parcel): ShareAIFrameItem {
            return ShareAIFrameItem(parcel)
        }

        override fun newArray(size: Int): Array<ShareAIFrameItem?> {
            return arrayOfNulls(size)
        }
    }
}
