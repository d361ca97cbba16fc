/*
 * Holds an item's id and URL for binding. url starts from sourceUrl, which is kept as a separate
 * plain property.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class UrlItemState(
    id: String?,
    var sourceUrl: String?
    ): BaseObservable() {

    @get:Bindable
    var id by bind<String?>(BR.id,id)

    var url by bind<String?>(BR.url, sourceUrl)
}
