/*
 * Models one lens-choice screen state for data binding: a description, options at two levels,
 * bottom texts, a frame image and a loader flag, each kept through bind with its BR id.
 */
package app.model.pdp

import com.cyrezo.BR
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

class LensCategory : BaseObservable() {
    @get:Bindable
    var description: String? by bind(BR.description, null)

    /**
     * LenseDataItem.bindToState replaces these lists whole when it maps a category's children.
     */
    @get:Bindable
    var lensTypes: ArrayList<LensOption> by bind(BR.lensTypes, arrayListOf())

    @get:Bindable
    var subLensTypes: ArrayList<LensOption> by bind(BR.subLensTypes, arrayListOf())

    /**
     * Nullable, but it starts as false rather than null; showLoader below is the only non-null
     * flag in this class.
     */
    @get:Bindable
    var showParent: Boolean? by bind(BR.showParent, false)

    @get:Bindable
    var bottomTitle: String? by bind(BR.bottomTitle, null)

    @get:Bindable
    var bottomDesc: String? by bind(BR.bottomDesc, null)

    @get:Bindable
    var frameImageUrl: String? by bind(BR.frameImageUrl, null)

    @get:Bindable
    var showLoader: Boolean by bind(BR.showLoader, false)
}
