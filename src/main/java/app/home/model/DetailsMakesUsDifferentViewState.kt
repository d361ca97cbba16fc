/*
 * Bindable state seeded from constructor arguments, which default to a null id and an empty list.
 */
package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class DetailsMakesUsDifferentViewState constructor(
    id: Int? = null,
    detailsMakesUsDifferentItemViewStateList: List<FeatureItemViewState> = arrayListOf()
) : BaseObservable() {
    var id: Int? by bind(BR.id, id)
    /**
     * Each instance gets its own fresh default list, since Kotlin evaluates a default argument on
     * every call.
     */
    var detailsMakesUsDifferentItemViewStateList: List<FeatureItemViewState> by bind(BR.detailsMakesUsDifferentItemViewStateList, detailsMakesUsDifferentItemViewStateList)
}
