/*
 * Holds one sort choice for a filter list as a bindable model. It pairs a key with an order string
 * and a selection flag. Alias properties expose the same stored values under other names, each
 * writing through to the stored property's delegate.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class OrderedOption(
    id: Int? = -1,
    title: String? = null,
    key: String? = null,
    order: String? = null,
    optionSelected: Int? = 0,
) : BaseObservable() {
    @get:Bindable
    var id: Int? by bind(BR.id, id)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var key: String? by bind(BR.key, key)

    @get:Bindable
    var order: String? by bind(BR.order, order)

    @get:Bindable
    var optionSelected: Int? by bind(BR.optionSelected, optionSelected)

    // The catalogue filter code reads title as name or label, key as value or code, and
    // optionSelected as selected.
    var name: String? get() = title; set(value) { title = value }
    var label: String? get() = title; set(value) { title = value }
    var value: String? get() = key; set(value) { key = value }
    var code: String? get() = key; set(value) { key = value }
    var selected: Int? get() = optionSelected; set(value) { optionSelected = value }
    /**
     * sortBy, value and code are all aliases of key, so setting sortBy to "price" makes value,
     * code and key return "price" as well.
     */
    var sortBy: String? get() = key; set(value) { key = value }
    /**
     * orderBy is the only other name for order and has no state of its own.
     */
    var orderBy: String? get() = order; set(value) { order = value }
}
