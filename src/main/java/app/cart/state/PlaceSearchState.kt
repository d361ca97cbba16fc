/*
 * Holds a place name and a search query, both nullable, each starting from the matching
 * constructor argument, which is null by default.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PlaceSearchState(placeName: String? = null, query: String? = null) : BaseObservable() {
    @get:Bindable
    var placeName: String? by bind(BR.placeName, placeName)

    var query: String? by bind(BR.query, query)
}
