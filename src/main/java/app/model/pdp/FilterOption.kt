package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Constructor arguments only seed title, key and optionSelected. id is not taken and starts at -1.
 */
class FilterOption(
    title: String = "",
    key: String = "",
    optionSelected: Int? = 0
) :
    BaseObservable() {
    @get:Bindable
    var id by bind(BR.id, -1 as Int?)

    @get:Bindable
    var title by bind(BR.title, title)

    @get:Bindable
    var key by bind(BR.key, key)

    @get:Bindable
    var optionSelected by bind(BR.optionSelected, optionSelected)
}
