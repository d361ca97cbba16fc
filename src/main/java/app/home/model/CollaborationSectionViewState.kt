/*
 * Bindable state for a collaboration section, pairing an optional summary with its products.
 */
package app.home.model

import com.cyrezo.ui.home.viewState.SummaryViewState
import androidx.databinding.BaseObservable
import app.filter.options.ProductViewState
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CollaborationSectionViewState : BaseObservable() {
    var summary: SummaryViewState? by bind(BR.summary, null)
    /**
     * The type is a read-only List, but it starts as an empty mutable list.
     */
    var collaborationViewStateList: List<ProductViewState> by bind(BR.collaborationViewStateList, mutableListOf<ProductViewState>())
}
