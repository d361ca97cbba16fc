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
     * Private, and nothing in this class writes it after construction.
     */
    @get:Bindable
    private var icon: ImageSource? by bind(BR.icon, icon)

    @get:Bindable
    var optionSelected: Int? by bind(BR.optionSelected, optionSelected)
}
