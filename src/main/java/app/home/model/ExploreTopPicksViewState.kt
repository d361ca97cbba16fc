package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Takes ArrayLists but exposes them as read-only List; sunglasses picks are kept in their own
 * list.
 */
class ExploreTopPicksViewState constructor(
        id: Int? = null,
        exploreTopPicksItemViewStateList: ArrayList<Any> = arrayListOf<Any>(),
        exploreTopPicksItemViewStateListSunGlasses: ArrayList<Any> = arrayListOf<Any>()
) : BaseObservable() {
    var id: Int? by bind(BR.id, id)
    var exploreTopPicksItemViewStateList: List<Any> by bind(BR.exploreTopPicksItemViewStateList, exploreTopPicksItemViewStateList)
    var exploreTopPicksItemViewStateListSunGlasses: List<Any> by bind(BR.exploreTopPicksItemViewStateListSunGlasses, exploreTopPicksItemViewStateListSunGlasses)
}
