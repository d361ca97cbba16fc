/*
 * Observable view state for a collaboration header with logo, banner and description fields that
 * notify data binding through the bind delegate. Parcelling keeps none of these values, so a
 * recreated instance starts with every field null.
 */
package com.cyrezo.ui.shop.viewState

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.home.models.response.Summary

class CollaborationViewState : BaseObservable(), Parcelable{
    // The first argument of bind is the data-binding field id.
    @get:Bindable
    var collaborationLogo by bind(BR.collaborationLogo, null as String?)
    var banner by bind(BR.banner, null as String?)
    var description by bind(BR.description, null as String?)

    private var summary by bind(BR.summary, null as Summary?)

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Only a placeholder int is written, and createFromParcel must read exactly that one int
        // back to keep the parcel aligned.
        parcel.writeInt(1)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CollaborationViewState> = object : Parcelable.Creator<CollaborationViewState>{
            override fun createFromParcel(parcel: Parcel): CollaborationViewState {
                parcel.readInt()
                return CollaborationViewState()
            }

            override fun newArray(i: Int): Array<CollaborationViewState?> {
                return arrayOfNulls(i)
            }

        }
    }

}
