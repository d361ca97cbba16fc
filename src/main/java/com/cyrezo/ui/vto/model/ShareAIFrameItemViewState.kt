/*
 * Gives data binding an observable view of one frame's details, normally created by
 * ShareAIFrameItem.toViewState. Each property is delegated to bind with its binding id and a
 * starting value, and the two list properties start from the lists given to the constructor.
 * Parcelling round-trips through the constructor that takes a Parcel and writeToParcel, which must
 * keep the same field order.
 */
package com.cyrezo.ui.vto.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Only the frame shapes and frame colour RGBs are written to the parcel; title, description and the other
 * strings are not.
 */
class ShareAIFrameItemViewState(
    val frameShapes : MutableList<String> = mutableListOf(),
    val frameColorRgbs : MutableList<Int> = mutableListOf()
) :
    BaseObservable(), Parcelable {
    // The numbers are the data binding ids of the properties
    @get:Bindable
    var title : String? by bind(BR.title, null)
    var description : String? by bind(BR.description, null)
    var frameSize : String? by bind(BR.frameSize, null)
    var frameShape : MutableList<String>? by bind(BR.frameShape, frameShapes)
    @get:Bindable
    var frameColorName : String? by bind(BR.frameColorName, null)
    @get:Bindable
    var imageUrl : String? by bind(BR.imageUrl, null)
    var skuCode : String? by bind(BR.skuCode, null)
    var frameColorRgb : MutableList<Int>? by bind(BR.frameColorRgb, frameColorRgbs)

    /**
     * Reads the shape list first, then a count and that many ints, mirroring writeToParcel. The !!
     * holds because writeToParcel always writes a non-null list.
     */
    constructor(parcel: Parcel) : this(
        frameShapes = parcel.createStringArrayList()!!,
        frameColorRgbs = MutableList(parcel.readInt()) { parcel.readInt() },
        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If a list property was set to null, the constructor list is written instead, so the
        // parcel always contains a list and a count.
        val shapes = frameShape ?: frameShapes
        val rgbs = frameColorRgb ?: frameColorRgbs
        parcel.writeStringList(shapes)
        parcel.writeInt(rgbs.size)
        rgbs.forEach {
            parcel.writeInt(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareAIFrameItemViewState> {
        override fun createFromParcel(parcel: Parcel): ShareAIFrameItemViewState {
            return ShareAIFrameItemViewState(parcel)
        }

        override fun newArray(size: Int): Array<ShareAIFrameItemViewState?> {
            return arrayOfNulls(size)
        }
    }

}
