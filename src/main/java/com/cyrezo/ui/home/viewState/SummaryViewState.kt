/*
 * Holds the display values for one home summary item as observable properties; each one delegates
 * to bind with its BR id and starting value, so layouts bound to that id can follow changes. text
 * is a plain field that only setText and getText touch. Unparceling ignores the written marker and
 * returns a new instance with every property back at its starting value.
 */
package com.cyrezo.ui.home.viewState

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SummaryViewState : BaseObservable(), Parcelable {

    var title: String? by bind(BR.title, null)


    var brand: String? by bind(BR.brand, null)

    var gif: String? by bind(BR.gif, null)
    var gradient: String? by bind(BR.gradient, null)
    var background: String? by bind(BR.background, null)
    var description: String? by bind(BR.description, null)

    /**
     * Not bound, so setText raises no data-binding change for it.
     */
    private var text: String? = null
    var modelEyewear: String? by bind(BR.modelEyewear, null)
    var modelSunwear: String? by bind(BR.modelSunwear, null)
    var statingAt: Int? by bind(BR.statingAt, null)
    var introduction: String? by bind(BR.introduction, null)
    var banner: String? by bind(BR.banner, null)
    /**
     * Starts at false, not null, so bindings see a definite value before anything is set.
     */
    var tagNew: Boolean? by bind(BR.tagNew, false)
    var messagePromo: String? by bind(BR.messagePromo, null)
    var visibilityMessagePromo: Boolean? by bind(BR.visibilityMessagePromo, false)


    /**
     * Exposes description to layouts under a second bindable name by reading the same backing
     * value.
     */
    @Bindable
    fun getDescription2(): String? {
        return this.description
    }

    fun setText(text: String) {
        this.text = text
    }

    /** The collection code setText stored; a tap on the summary opens that collection's catalogue. */
    fun getText(): String? = text

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the state itself is not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SummaryViewState> {
        override fun createFromParcel(parcel: Parcel): SummaryViewState {
            // Reads the single int written by writeToParcel so the parcel position stays in step;
            // no field is restored.
            parcel.readInt()
            return SummaryViewState()
        }

        override fun newArray(size: Int): Array<SummaryViewState?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryViewState> = ParcelCreator()
    }
}
