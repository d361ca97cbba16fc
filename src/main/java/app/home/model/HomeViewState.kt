/*
 * Bindable state for the home screen: a list of sections and whether the bottom navigation shows.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class HomeViewState constructor(homeItemList: List<SectionViewState> = arrayListOf()) : BaseObservable() {
    @get:Bindable
    var homeItemList: List<SectionViewState> by bind(BR.homeItemList, homeItemList)
    var bottomNavVisibility: Boolean by bind(BR.bottomNavVisibility, true)
}
