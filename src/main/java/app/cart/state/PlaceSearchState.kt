package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

/**
 * Both values default to null, and the constructor arguments only seed the initial bound values.
 */
class PlaceSearchState(placeName: String? = null, query: String? = null) : BaseObservable() {
    @get:Bindable
    val placeName: String? by bind(BR.placeName, placeName)

    val query: String? by bind(BR.query, query)
}
