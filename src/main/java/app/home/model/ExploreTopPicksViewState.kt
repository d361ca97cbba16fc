/*
 * Bindable state holding an id and two product lists, each seeded from a constructor argument.
 */
package app.home.model

import androidx.databinding.BaseObservable
import app.filter.options.ProductViewState
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class ExploreTopPicksViewState constructor(
        id: Int? = null,
        exploreTopPicksItemViewStateList: ArrayList<ProductViewState> = arrayListOf<ProductViewState>(),
        exploreTopPicksItemViewStateListSunGlasses: ArrayList<ProductViewState> = arrayListOf<ProductViewState>()
) : BaseObservable() {
    var id: Int? by bind(BR.id, id)
    /**
     * The constructor takes an ArrayList, but the property is typed List, so later assignments may
     * use any List.
     */
    var exploreTopPicksItemViewStateList: List<ProductViewState> by bind(BR.exploreTopPicksItemViewStateList, exploreTopPicksItemViewStateList)
    var exploreTopPicksItemViewStateListSunGlasses: List<ProductViewState> by bind(BR.exploreTopPicksItemViewStateListSunGlasses, exploreTopPicksItemViewStateListSunGlasses)
}
