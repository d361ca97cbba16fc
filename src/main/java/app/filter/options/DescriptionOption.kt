package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class DescriptionOption(
    id: Int? = -1,
    title: String? = "",
    description: String? = "",
    key: String? = "",
    value: String? = null,
) : BaseObservable() {
    @get:Bindable
    var id: Int? by bind(BR.id, id)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var description: String? by bind(BR.description, description)

    @get:Bindable
    var key: String? by bind(BR.key, key)

    /**
     * Typed Any? although the constructor takes String?, so later writes inside the class may
     * store non-string values.
     */
    @get:Bindable
    var value: Any? by bind(BR.value, value)

    // Filter headers and chips: description is the header's summary (subtitle or value shown),
    // key its filter type.
    var subtitle: String? get() = description; set(value) { description = value }
    var type: String? get() = key; set(value) { key = value }
}
