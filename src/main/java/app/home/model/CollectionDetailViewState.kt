/*
 * Bindable state for a collection detail screen: name, logo, icon, description, summary and
 * product list, all set through bind.
 */
package app.home.model

import com.cyrezo.ui.home.viewState.SummaryViewState
import androidx.databinding.BaseObservable
import app.filter.options.ProductViewState
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CollectionDetailViewState : BaseObservable(){
    var name: String? by bind(BR.name, null)
    var collectionLogo: String? by bind(BR.collectionLogo, null)
    var collectionIcon: String? by bind(BR.collectionIcon, null)
    var description: String? by bind(BR.description, null)
    var summary: SummaryViewState? by bind(BR.summary, null)
    var collectionViewStateList: List<ProductViewState> by bind(BR.collectionViewStateList, mutableListOf<ProductViewState>())
    /**
     * The only non-null text field here; it starts as an empty string rather than null.
     */
    var collectionCode: String by bind(BR.collectionCode, "")
}
