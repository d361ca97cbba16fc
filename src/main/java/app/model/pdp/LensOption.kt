/*
 * Models one selectable lens option for data binding; an option can carry its own LensCategory in
 * lensViewState, so categories and options nest into a tree. Bindable properties go through bind
 * with a BR id, while labelText, keyText, information and parentKeyText are plain fields outside
 * bind.
 */
package app.model.pdp

import com.cyrezo.BR
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.pdp.network.Information
import model.ImageSource

class LensOption : BaseObservable() {
    @get:Bindable
    var label: String? by bind(BR.label, null)

    @get:Bindable
    var key: String? by bind(BR.key, null)

    @get:Bindable
    var selected: Boolean? by bind(BR.selected, null)

    @get:Bindable
    var parentKey: String? by bind(BR.parentKey, null)

    @get:Bindable
    var description: String? by bind(BR.description, null)

    @get:Bindable
    var price: Int? by bind(BR.price, null)

    @get:Bindable
    var lensViewState: LensCategory? by bind(BR.lensViewState, null)

    @get:Bindable
    var colorUrl: String? by bind(BR.colorUrl, null)

    @get:Bindable
    var hasInformation: Boolean? by bind(BR.hasInformation, false)

    @get:Bindable
    var imageViewState: ImageSource? by bind(BR.imageViewState, null)

    @get:Bindable
    var normalPrice: Int? by bind(BR.normalPrice, null)

    /**
     * A flag, not an amount, starting false; it sits beside the Int prices normalPrice and price.
     */
    @get:Bindable
    var discountPrice: Boolean? by bind(BR.discountPrice, false)

    /**
     * This field and the next two, like parentKeyText, have no Bindable mark and are never passed
     * to bind.
     */
    var labelText: String? = null
    var keyText: String? = null
    var information: Information? = null
    @get:Bindable
    var showStartingFrom: Boolean? by bind(BR.showStartingFrom, null)
    var parentKeyText: String? = null
}
