/*
 * Holds one address as bindable state for data binding: each field is marked @get:Bindable and
 * delegated to bind with its generated BR id.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class AddressViewState : BaseObservable() {
    /**
     * id is given an empty string where every other field here is given null.
     */
    @get:Bindable
    var id: String? by bind(BR.id, "")

    @get:Bindable
    var title: String? by bind(BR.title, null)

    @get:Bindable
    var district: String? by bind(BR.disctric, null)

    @get:Bindable
    var city: String? by bind(BR.city, null)

    @get:Bindable
    var province: String? by bind(BR.province, null)

    @get:Bindable
    var address: String? by bind(BR.address, null)

    @get:Bindable
    var postalCode: String? by bind(BR.postalCode, null)

    @get:Bindable
    var placesId: String? by bind(BR.placesId, null)

}
