/*
 * An open, observable collaboration option with an Int selection and a String id, title, key and
 * image URL. Each is a bind delegate seeded from the constructor, and the no-argument constructor
 * gives selection 0 and empty strings.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

open class FilterOption(
    optionSelected: Int,
    id: String?,
    title: String?,
    key: String?,
    imageUrl: String?
) : BaseObservable() {
    /**
     * The argument order puts optionSelected first and makes id a String, unlike FilterItem.
     */
    constructor() : this(0, "", "", "", "")

    @get:Bindable
    var id by bind(BR.id, id)

    @get:Bindable
    var title by bind(BR.title, title)

    @get:Bindable
    var key by bind(BR.key, key)

    @get:Bindable
    var optionSelected by bind(BR.optionSelected, optionSelected)

    var imageUrl by bind(BR.imageUrl, imageUrl)

    // Collaboration options: title read as name, key as value or code, optionSelected as selected.
    var name: String? get() = title; set(value) { title = value }
    var value: String? get() = key; set(value) { key = value }
    var code: String? get() = key; set(value) { key = value }
    var selected: Int get() = optionSelected; set(value) { optionSelected = value }
}
