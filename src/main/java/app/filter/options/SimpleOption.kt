package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Unlike ColorOption, title and key default to null, not empty strings; id defaults to -1 and
 * optionSelected to 0.
 */
class SimpleOption(
    id: Int? = -1,
    title: String? = null,
    key: String? = null,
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
