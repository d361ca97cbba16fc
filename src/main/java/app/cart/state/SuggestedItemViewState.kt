/*
 * Holds one suggested add-on as bindable state; variant is a plain field with no BR id.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.cart.model.SuggestedAddOnDataItem
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SuggestedItemViewState : BaseObservable() {
    @get:Bindable
    var id: String? by bind(BR.id, null)

    @get:Bindable
    var title: String? by bind(BR.title, null)

    @get:Bindable
    var price: Int? by bind(BR.price, null)

    @get:Bindable
    var imageUrl: String? by bind(BR.imageUrl, null)

    var variant: SuggestedAddOnDataItem? = null
}
