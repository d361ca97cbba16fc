/*
 * Bindable state for one explore collection card; its text fields start as empty strings rather
 * than null, and the badge starts null.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import model.PromoBadge

class ExploreCollectionViewState : BaseObservable() {
    @get:Bindable
    var id: String? by bind(BR.id, "")

    var name: String? by bind(BR.name, "")
    var description: String? by bind(BR.description, "")
    var imageUrl: String? by bind(BR.imageUrl, "")
    var viewMoreViewState: PromoBadge? by bind(BR.viewMoreViewState, null)
}
