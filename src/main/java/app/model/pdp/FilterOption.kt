package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Constructor arguments seed title, key, optionSelected and id; id starts at -1 when left out.
 */
class FilterOption(
    title: String = "",
    key: String = "",
    optionSelected: Int? = 0,
    id: Int? = -1
) :
    BaseObservable() {
    @get:Bindable
    var id by bind(BR.id, id)

    @get:Bindable
    var title by bind(BR.title, title)

    @get:Bindable
    var key by bind(BR.key, key)

    @get:Bindable
    var optionSelected by bind(BR.optionSelected, optionSelected)

    /**
     * The product page's name for the selection flag.
     */
    var status: Int? get() = optionSelected; set(value) { optionSelected = value }
}
