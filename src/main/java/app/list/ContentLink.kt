/*
 * Holds a link's id, text, button text, web link and deeplink as observable strings that default
 * to empty, each tied to a data-binding id through bind.
 */
package app.list

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class ContentLink(
        id: String = "",
        text: String = "",
        buttonText: String = "",
        webLink: String = "",
        deeplink: String = ""
) : BaseObservable() {
    var id: String by bind(BR.id, id)
    /**
     * The ids are BR.title, BR.key, BR.optionSelected and BR.imageUrl, not ids named after these
     * properties.
     */
    val text: String by bind(BR.title, text)
    val buttonText: String by bind(BR.key, buttonText)
    var webLink: String by bind(BR.optionSelected, webLink)
    val deeplink: String by bind(BR.imageUrl, deeplink)
}
