package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

/**
 * An omitted icon falls back to a drawable resource; passing null leaves it null.
 */
class IconOption(
    id: Int? = -1,
    title: String? = "",
    key: String? = "",
    optionSelected: Int? = 0,
    icon: ImageSource? = ImageSource(R.drawable.ic_share_round_glasses)
) : BaseObservable() {
    @get:Bindable
    var id: Int? by bind(BR.id, id)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var key: String? by bind(BR.key, key)

    /**
     * Nothing in this class writes it after construction; the frame-shape filter item's binding
     * reads it.
     */
    @get:Bindable
    var icon: ImageSource? by bind(BR.icon, icon)

    @get:Bindable
    var optionSelected: Int? by bind(BR.optionSelected, optionSelected)

    // The catalogue filter code reads title as name or label, key as value or code, and
    // optionSelected as selected.
    var name: String? get() = title; set(value) { title = value }
    var label: String? get() = title; set(value) { title = value }
    var value: String? get() = key; set(value) { key = value }
    var code: String? get() = key; set(value) { key = value }
    var selected: Int? get() = optionSelected; set(value) { optionSelected = value }
}
