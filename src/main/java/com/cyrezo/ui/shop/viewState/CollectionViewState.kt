/*
 * Observable view state for a collection page that holds a logo, icon, banner, name, description
 * and an included list. Parcelling writes only a marker int, so a recreated instance starts with
 * null strings and empty lists.
 */
package com.cyrezo.ui.shop.viewState

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CollectionViewState: BaseObservable(), Parcelable {

    // The first argument of bind is the data-binding field id.
    @get:Bindable
    var collectionLogo by bind(BR.collectionLogo, null as String?)
    @get:Bindable
    var collectionIcon by bind(BR.collectionIcon, null as String?)
    /**
     * included and includedV2 both use the BR.included id, so a change to either one notifies the
     * same binding field.
     */
    private var included: List<Any> by bind(BR.included, ArrayList())
    var includedV2: List<Any> by bind(BR.included, ArrayList())
    var description by bind(BR.description, null as String?)
    var banner by bind(BR.banner, null as String?)
    var collectionName by bind(BR.collectionName, null as String?)


    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads this int back and drops it, so the two sides must stay matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionViewState> {
            override fun createFromParcel(source: Parcel): CollectionViewState {
                source.readInt()
                return CollectionViewState()
            }
            override fun newArray(size: Int): Array<CollectionViewState?> = arrayOfNulls(size)
        }
    }


}
