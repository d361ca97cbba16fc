/*
 * Holds one outlet's display data as an observable data-binding model: each bindable property is
 * delegated to bind with its matching BR id and a starting value, mostly null.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.cart.model.StoreData
import app.network.product.StoreDetails
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class Outlet() : BaseObservable() {
    @get:Bindable
    var name by bind(BR.name, null as String?)

    @get:Bindable
    var imageUrl by bind(BR.imageUrl, null as String?)

    @get:Bindable
    var id by bind(BR.id, null as String?)

    @get:Bindable
    var address1 by bind(BR.address1, null as String?)

    @get:Bindable
    var timing by bind(BR.timing, null as String?)

    @get:Bindable
    var address2 by bind(BR.address2, null as String?)

    @get:Bindable
    var distance by bind(BR.distance, null as Float?)

    @get:Bindable
    var quantity by bind(BR.quantity, 0 as Int?)

    @get:Bindable
    var limitStock by bind(BR.limitStock, false as Boolean?)

    @get:Bindable
    var cafe by bind(BR.cafe, true as Boolean?)

    @get:Bindable
    var rating by bind(BR.rating, 0.0 as Double?)

    @get:Bindable
    var placeId by bind(BR.placeId, null as String?)

    /**
     * Seeded with a plain true and no cast, so unlike the other flags its type is non-null
     * Boolean.
     */
    @get:Bindable
    var availableStocks by bind(BR.availableStocks, true)

    /**
     * Plain fields outside bind, holding the raw store and stock records.
     */
    var store: StoreDetails? = null

    var stockInfo: StoreData? = null
}
