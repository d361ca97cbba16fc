package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Same fields and defaults as SimpleOption, except title and key default to empty strings rather
 * than null.
 */
class KeyedOption(
    id: Int? = -1,
    title: String? = "",
    key: String? = "",
    optionSelected: Int? = 0
) : BaseObservable() {
    @get:Bindable
    var id: Int? by bind(BR.id, id)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var key: String? by bind(BR.key, key)

    @get:Bindable
    var optionSelected: Int? by bind(BR.optionSelected, optionSelected)
}
