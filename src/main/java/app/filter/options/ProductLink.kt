package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.catalogue.BannerContent
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Observable link state. Only id and url pass through bind.
 */
class ProductLink : BaseObservable() {

    @get:Bindable
    var id: String? by bind(BR.id, null)

    @get:Bindable
    var url: String? by bind(BR.url, null)
    /**
     * This is a plain field, so assigning it makes no bind call.
     */
    var viewModel: BannerContent? = null

    // The catalogue code names the linked banner frame or content, and gives the link a title.
    var frame: BannerContent? get() = viewModel; set(value) { viewModel = value }
    var content: BannerContent? get() = viewModel; set(value) { viewModel = value }
    var title: String? = null
}
