/*
 * Holds one feedback question parsed by Gson and writes it to and from a Parcel by hand.
 * writeToParcel emits fields in a fixed order, and the Parcel constructor reads them back in that
 * same order. Each nullable field after the question starts with an int flag, 0 for null and 1 for
 * present, and lists add their size before the elements. Nested SelectionItem entries use their
 * own layout and are rebuilt through SelectionItem.CREATOR.
 */
package com.cyrezo.ui.home.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackItem(@SerializedName("question") val question: String? = null,
                        @SerializedName("askAnswer") val askAnswer: Boolean? = null,
                        @SerializedName("range") val range: List<Int>? = null,
                        @SerializedName("selection") val selection: List<SelectionItem>? = null):Parcelable{
    class FeedbackItemCreator: Parcelable.Creator<FeedbackItem>{
        override fun createFromParcel(parcel: Parcel): FeedbackItem {
            return FeedbackItem(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackItem> = FeedbackItemCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        if (askAnswer == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: true is written as 1, 1 and false as 1, 0.
            parcel.writeInt(if (askAnswer) {
                1
            }
            else {
                0
            })
        }
        if (range == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // Example: range [1, 5] is written as 1, 2, 1, 5, meaning flag, size, then each value.
            parcel.writeInt(range.size)
            range.iterator().forEach{value->
                parcel.writeInt(value)
            }
        }
        if (selection == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(selection.size)
            // Items carry no per-item flag, so the reader depends on the count to know how many
            // two-string SelectionItem layouts follow.
            selection.iterator().forEach{item->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, which keeps the reads in the order
     * writeToParcel wrote them. Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0)
        null
    else{
        parcel.readInt() != 0
    }, if (parcel.readInt() == 0) {
        null
    }
    else {
        val count = parcel.readInt()
        ArrayList<Int>(count).apply{
            repeat(count) 
            {
                add(parcel.readInt())
            }}
    }, if (parcel.readInt() == 0) {
        null
    }
    else {
        val count = parcel.readInt()
        ArrayList<SelectionItem>(count).apply{
            repeat(count) 
            {
                add(SelectionItem.CREATOR.createFromParcel(parcel))
            }}
    })
}
