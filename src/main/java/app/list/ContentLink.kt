package app.list

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

class ContentLink(
        id: String = "",
        text: String = "",
        buttonText: String = "",
        webLink: String = "",
        deeplink: String = ""
) : BaseObservable() {
    /**
     * Only id and webLink can be reassigned; the rest are read-only once built.
     */
    var id: String by bind(248, id)
    val text: String by bind(626, text)
    val buttonText: String by bind(286, buttonText)
    var webLink: String by bind(349, webLink)
    val deeplink: String by bind(255, deeplink)
}
