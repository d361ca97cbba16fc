/*
 * Groups an optional id with a list of InfluencerState items as bindable properties seeded from
 * the constructor.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class WhatTheySayState(
    id: Int? = null,
    whatTheySayViewState: MutableList<InfluencerState> = arrayListOf()
): BaseObservable(){
    @get:Bindable
    var id by bind<Int?>(BR.id,id)

    /**
     * The constructor argument whatTheySayViewState seeds this property, whose name and BR id
     * differ from that argument.
     */
    @get:Bindable
    var whatTheySayItemViewStateList by bind<MutableList<InfluencerState>>(BR.whatTheySayItemViewStateList,whatTheySayViewState)
}
