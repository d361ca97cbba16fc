/*
 * Holds the bindable state of one product row, which WishlistViewState keeps in its recently
 * viewed lists. Most fields mirror CartItemViewState and delegate to bind with their BR id and a
 * starting value. It adds a plain selected flag and a wish icon state.
 */
package app.product

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import model.ImageSource

class ProductItemViewState :
    BaseObservable() {

    /**
     * Plain field that starts at 1 and is not routed through bind.
     */
    var quantity: Int? = 1

    var id: String? by bind<String?>(BR.id, "")
    var frameCode: String? by bind<String?>(BR.frameCode, "")
    @get:Bindable
    var skuCode: String? by bind<String?>(BR.skuCode, null)

    var turbolyId: String? by bind<String?>(BR.turbolyId, null)

    var viewType: String? by bind<String?>(BR.viewType, "item")
    /**
     * Plain flag that starts as false, so it is not delegated to bind like the fields around it.
     */
    var selected: Boolean? = false
    var imageViewState: String? by bind<String?>(BR.imageViewState, null)
    var gridImageViewState: String? by bind<String?>(BR.gridImageViewState, null)
    @get:Bindable
    var title: String? by bind<String?>(BR.title, null)
    var price: Int? by bind<Int?>(BR.price, null)
    var description: String? by bind<String?>(BR.description, null)
    var frameSize: String? by bind<String?>(BR.frameSize, null)
    var colorUrl: String? by bind<String?>(BR.colorUrl, null)

    /**
     * The starting icon is an ImageSource that wraps the ic_shape drawable, so the wish icon has
     * an image before anything assigns one.
     */
    var wishDrawableViewState: DrawableViewState? by bind(BR.wishDrawableViewState, ImageSource(R.drawable.ic_shape))
}
