/*
 * Observable view state for one material entry with six nullable strings, each tied to its
 * data-binding id through bind. It is parcelled field by field, so its values survive recreation.
 */
package com.cyrezo.ui.shop.viewState

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * The constructor values seed the bound fields once. Parcelling writes the bound fields' current
 * values, so later changes are carried across.
 */
class MaterialViewState(
    var initialLabel: String? = null,
    var initialKey: String? = null,
    var initialDescription: String? = null,
    var initialImageUrl: String? = null,
    var initialIcon: String? = null,
    var initialShortDescription: String? = null,
) : BaseObservable(), Parcelable {

    // The first argument of bind is the data-binding field id.
    var label by bind(BR.label, initialLabel)
    /**
     * Each bound field takes its initial value only when its delegate is created, so setting
     * initialKey later leaves key unchanged.
     */
    var key by bind(BR.key, initialKey)
    var description by bind(BR.description, initialDescription)
    var imageUrl by bind(BR.imageUrl, initialImageUrl)
    var icon by bind(BR.icon, initialIcon)
    var shortDescription by bind(BR.shortDescription, initialShortDescription)

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the constructor's parameter order in createFromParcel: label,
        // key, description, imageUrl, icon, shortDescription. Reordering either side would swap
        // the values.
        dest.writeString(label)
        dest.writeString(key)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(icon)
        dest.writeString(shortDescription)
    }

    companion object {




        @JvmField
        val CREATOR = object : Parcelable.Creator<MaterialViewState> {
            override fun createFromParcel(parcel: Parcel): MaterialViewState {
                // The six strings are read in the order they were written and passed by position.
                // A null written by writeString comes back as null.
                return MaterialViewState(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MaterialViewState?> {

                return arrayOfNulls(size)
            }
        }
    }

}
