package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

/**
 * Observable holder of one lens category's options and bottom texts.
 */
class LensCategory : BaseObservable() {
    @Bindable
    var description: String? by bind(BR.description, null)

    /**
     * Being val, these lists are never replaced, only changed in place.
     */
    @Bindable
    val lensTypes: ArrayList<LensOption> by bind(BR.lensTypes, arrayListOf())

    @Bindable
    val subLensTypes: ArrayList<LensOption> by bind(BR.subLensTypes, arrayListOf())

    @Bindable
    var showParent: Boolean? by bind(BR.showParent, false)

    @Bindable
    var bottomTitle: String? by bind(BR.bottomTitle, null)

    @Bindable
    var bottomDesc: String? by bind(BR.bottomDesc, null)

    @Bindable
    var frameImageUrl: String? by bind(BR.frameImageUrl, null)

    /**
     * Unlike the other flags here, this one is non-null.
     */
    @Bindable
    var showLoader: Boolean by bind(BR.showLoader, false)
}
