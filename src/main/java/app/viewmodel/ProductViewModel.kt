/*
 * Holds one product's display state for data binding, with most properties delegated to bind so a
 * change can reach bound views.
 */
package app.viewmodel

import app.filter.options.ProductVariant
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

// The first argument of bind is the data-binding id of the property.
class ProductViewModel : BaseObservable() {
    var id: String by bind(BR.id, "")

    @get:Bindable
    var title: String by bind(BR.title, "")

    @get:Bindable
    var urlItemViewStates: String? by bind(BR.urlItemViewStates, null)

    @get:Bindable
    var colorName: String by bind(BR.colorName, "")

    @get:Bindable
    var colorUrl: String by bind(BR.colorUrl, "")

    @get:Bindable
    var price: Int? by bind(BR.price, null)

    @get:Bindable
    var description: String by bind(BR.description, "")

    @get:Bindable
    var material: String by bind(BR.material, "")

    @get:Bindable
    var variantItemViewState: List<ProductVariant> by bind(BR.variantItemViewState, arrayListOf())

    /**
     * selectedColor, selectedSize and quantity are plain fields, so setting them raises no binding
     * notification.
     */
    var selectedColor: String? = null

    var selectedSize: String? = null

    /**
     * Typed nullable, though its starting value is false.
     */
    @get:Bindable
    var specialCollaboration: Boolean? by bind(BR.specialCollaboration, false)

    var quantity: Int? = null
}
