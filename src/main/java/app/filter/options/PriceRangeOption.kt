/*
 * Holds one price-range choice for a filter list as a bindable model. It keeps a title, a key, a
 * lower and an upper bound and a selection flag, each delegated to bind under its BR id.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PriceRangeOption(
    id: Int? = -1,
    title: String? = "",
    key: String? = "",
    minPrice: Int? = 0,
    maxPrice: Int? = 0,
    optionSelected: Int? = 0,
) : BaseObservable() {
    @get:Bindable
    var id: Int? by bind(BR.id, id)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var key: String? by bind(BR.key, key)

    @get:Bindable
    var minPrice: Int? by bind(BR.minPrice, minPrice)

    @get:Bindable
    var maxPrice: Int? by bind(BR.maxPrice, maxPrice)

    @get:Bindable
    var optionSelected: Int? by bind(BR.optionSelected, optionSelected)

    // The catalogue filter code reads title as name or label, key as value, the bounds as min
    // and max, and optionSelected as selected.
    var name: String? get() = title; set(value) { title = value }
    var label: String? get() = title; set(value) { title = value }
    var value: String? get() = key; set(value) { key = value }
    /**
     * min and max write straight through to minPrice and maxPrice. The bounds are stored exactly
     * as given, and both start at 0 when they are not passed to the constructor.
     */
    var min: Int? get() = minPrice; set(value) { minPrice = value }
    var max: Int? get() = maxPrice; set(value) { maxPrice = value }
    var selected: Int? get() = optionSelected; set(value) { optionSelected = value }
}
