package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CollaborationSectionViewState : BaseObservable() {
    var summary: SummaryViewState? by bind(BR.summary, null)
    /**
     * Typed as read-only List, so replace the whole list to change its contents.
     */
    var collaborationViewStateList: List<CollaborationListViewState> by bind(BR.collaborationViewStateList, mutableListOf<CollaborationListViewState>())
}
