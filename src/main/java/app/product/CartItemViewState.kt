/*
 * Holds the bindable state of one row that WishlistViewState keeps in its wishlist lists. Most
 * properties delegate to bind with their generated BR id and a starting value; quantity, label and
 * items are plain fields.
 */
package app.product

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import product.model.CartItem

class CartItemViewState(image: Any? = null) : BaseObservable() {
    /**
     * Plain field that starts at 1, so assigning it does not pass through a bind delegate.
     */
    var quantity: Int? = 1

    var id: String? by bind<String?>(BR.id, "")
    var label: String? = null
    var frameCode: String? by bind<String?>(BR.frameCode, "")
    @get:Bindable
    var skuCode: String? by bind<String?>(BR.skuCode, null)
    var turbolyId: String? by bind<String?>(BR.turbolyId, null)
    var viewType: String? by bind<String?>(BR.viewType, "item")
    var imageViewState: String? by bind<String?>(BR.imageViewState, null)
    var gridImageViewState: String? by bind<String?>(BR.gridImageViewState, null)
    @get:Bindable
    var title: String? by bind<String?>(BR.title, null)
    var price: Int? by bind<Int?>(BR.price, null)
    var description: String? by bind<String?>(BR.description, null)
    var frameSize: String? by bind<String?>(BR.frameSize, null)
    var colorUrl: String? by bind<String?>(BR.colorUrl, null)

    /**
     * Keeps the CartItem models next to the bound display strings and starts as null.
     */
    var items: ArrayList<CartItem>? = null
    /**
     * Starts as false until the row is marked as in the cart.
     */
    var inCart: Boolean? by bind<Boolean?>(BR.inCart, false)
}
