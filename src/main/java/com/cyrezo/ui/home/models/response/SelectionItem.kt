/*
 * Holds a label and value pair for a selectable answer. It moves the pair through a Parcel as two
 * strings and converts it into a SelectableOptionViewState.
 */
package com.cyrezo.ui.home.models.response

import android.os.Parcel
import android.os.Parcelable
import app.home.model.SelectableOptionViewState
import com.google.gson.annotations.SerializedName

data class SelectionItem(@SerializedName("label")val label: String? = null,
                         @SerializedName("value")val value: String? = null):Parcelable{
    class SelectionItemCreator: Parcelable.Creator<SelectionItem>{
        override fun createFromParcel(parcel: Parcel): SelectionItem {
            return SelectionItem(parcel)
        }

        override fun newArray(size: Int): Array<SelectionItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionItem> = SelectionItemCreator()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    /**
     * Reads label, then value, matching writeToParcel. FeedbackItem relies on this fixed
     * two-string layout when it reads items by count.
     */
    constructor(parcel: Parcel?) : this(parcel?.readString(), parcel?.readString())

    /**
     * Builds a new view state with its no-argument constructor and copies label and value onto it,
     * passing nulls through unchanged.
     */
    fun toSelectionModel(): SelectableOptionViewState {
      val selectableOptionViewState = SelectableOptionViewState()
       with(selectableOptionViewState){
           label = this@SelectionItem.label
           value = this@SelectionItem.value
       }
       return selectableOptionViewState
    }
}
