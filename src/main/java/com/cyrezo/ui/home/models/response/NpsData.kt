/*
 * Carries an order number, its list of FeedbackItem questions and a submitted flag, and moves them
 * through a Parcel. orderNo is written as a plain string. The list and the Boolean each start with
 * an int flag, 0 for null and 1 for present, and the list then gives its size before each item's
 * own layout.
 */
package com.cyrezo.ui.home.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NpsData(@SerializedName("order_no") val orderNo: String? = null,
                   @SerializedName("feedback") val feedback: List<FeedbackItem>? = null,
                   @SerializedName("feedback_submitted") val feedbackSubmitted: Boolean? = null):Parcelable{
    class NpsDataCreator: Parcelable.Creator<NpsData>{
        override fun createFromParcel(parcel: Parcel): NpsData {
            return NpsData(parcel)
        }

        override fun newArray(size: Int): Array<NpsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<NpsData> = NpsDataCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        if (feedback == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // Example: two items write 1, 2, then each FeedbackItem's fields back to back. The
            // reader can split them only by using that count.
            parcel.writeInt(feedback.size)
            feedback.iterator().forEach{item->
                item.writeToParcel(parcel, flags)
            }
        }
        if (feedbackSubmitted == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (feedbackSubmitted) {
                1
            }
            else {
                0
            })
        }
    }

    /**
     * Reads orderNo, feedback, then feedbackSubmitted in write order. An empty list round-trips as
     * an empty list rather than null, since its flag is 1 and its count is 0.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0) {
        null
    }
    else {
        val count = parcel.readInt()
        ArrayList<FeedbackItem>(count).apply{
            repeat(count) 
            {
                add(FeedbackItem.CREATOR.createFromParcel(parcel))
            }}
    }, if (parcel.readInt() == 0)
        null
    else{
        parcel.readInt() != 0
    })
}
