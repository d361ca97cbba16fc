/*
 * Bindable state for one banner: each delegated property is created through bind with its BR
 * constant and a starting value.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.collection.model.MetaData
import app.filter.options.FileAttachment
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class BannerViewState : BaseObservable() {
    @get:Bindable
    var id: String? by bind(BR.id, null)
    var urlItemViewStates: FileAttachment? by bind(BR.urlItemViewStates, null)
    @get:Bindable
    var title: String? by bind(BR.title, "empty")
    var bannerDevName: String? by bind(BR.bannerDevName, null)
    /**
     * A plain field outside bind, so assigning it goes through no delegate.
     */
    var viewStateRef: MetaData? = null
}
