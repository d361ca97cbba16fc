package app.viewmodel

import app.filter.options.ProductVariant
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

// The first argument of bind is the data-binding id of the property.
class ProductViewModel : BaseObservable() {
    var id: String by bind(248, "")

    @get:Bindable
    var title: String by bind(626, "")

    @get:Bindable
    var urlItemViewStates: String? by bind(649, null)

    @get:Bindable
    var colorName: String by bind(112, "")

    @get:Bindable
    var colorUrl: String by bind(113, "")

    @get:Bindable
    var price: Int? by bind(403, null)

    @get:Bindable
    var description: String by bind(143, "")

    @get:Bindable
    var material: String by bind(314, "")

    /**
     * Each instance gets its own empty list, because the delegate's default is built per instance.
     */
    @get:Bindable
    var variantItemViewState: List<ProductVariant> by bind(659, arrayListOf())

    var selectedColor: String? = null

    var selectedSize: String? = null

    @get:Bindable
    var specialCollaboration: Boolean? by bind(589, false)

    var quantity: Int? = null
}
