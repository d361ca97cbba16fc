/*
 * An observable collection-tab entry with id, title, key and an Int selection marker, each a bind
 * delegate seeded from the constructor. The no-argument constructor gives id -1, an empty title
 * and key, and optionSelected 0.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class FilterItem(
    id: Int?,
    title: String?,
    key: String?,
    optionSelected: Int
) : BaseObservable() {
    constructor() : this(-1, "", "", 0)

    var id by bind(BR.id, id)

    @get:Bindable
    var title by bind(BR.title, title)

    @get:Bindable
    var key by bind(BR.key, key)

    var optionSelected by bind(BR.optionSelected, optionSelected)

    // Collection tabs: title read as name, key as value or code, optionSelected as selected.
    var name: String? get() = title; set(value) { title = value }
    var value: String? get() = key; set(value) { key = value }
    /**
     * value and code are both the key, so writing either one changes both.
     */
    var code: String? get() = key; set(value) { key = value }
    var selected: Int get() = optionSelected; set(value) { optionSelected = value }
}
