/*
 * Holds one selectable option's id, title, key and selection flag as bindable properties. status
 * has no storage of its own and reads and writes optionSelected, so both names change the same
 * value.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * When omitted, title and key default to empty strings, the flag to 0 and the id to -1.
 */
class OptionItemState(title: String? = "", key: String? = "", optionSelected: Int? = 0, id: Int? = -1) :
    BaseObservable() {
    @get:Bindable
    var id by bind<Int?>(BR.id, id)

    @get:Bindable
    var title by bind<String?>(BR.title, title)

    @get:Bindable
    var key by bind<String?>(BR.key, key)

    @get:Bindable
    var optionSelected by bind<Int?>(BR.optionSelected, optionSelected)

    /**
     * The product page's name for the selection flag.
     */
    var status: Int? get() = optionSelected; set(value) { optionSelected = value }
}
