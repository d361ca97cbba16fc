/*
 * Bindable state for a collaboration list: a nullable Int id and a list of
 * ExploreCollectionViewState items.
 */
package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CollaborationListViewState : BaseObservable() {
    var id: Int? by bind(BR.id, null)
    var collabItemViewStateList: ArrayList<ExploreCollectionViewState> by bind(BR.collabItemViewStateList, arrayListOf<ExploreCollectionViewState>())
}
