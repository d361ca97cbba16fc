/*
 * Holds the bound state of the wishlist and recently viewed screen. This covers two pairs of row
 * lists built from CartItemViewState and ProductItemViewState, per-category counts kept as
 * strings, a grid/list toggle, a cart total and two filter visibility flags. Every field delegates
 * to bind with its BR id and a starting value.
 */
package app.product

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class WishlistViewState(value: Any? = null) : BaseObservable() {
    /**
     * The wishlist list starts as a fresh empty ArrayList, so it is non-null until something
     * assigns null.
     */
    @get:Bindable
    var wishlistItemViewState: ArrayList<CartItemViewState>? by bind(BR.wishlistItemViewState, ArrayList<CartItemViewState>())
    @get:Bindable
    var recentlyViewItemViewState: ArrayList<ProductItemViewState>? by bind(BR.recentlyViewItemViewState, ArrayList<ProductItemViewState>())
    /**
     * Starts as true, and it is the only non-nullable property here.
     */
    @get:Bindable
    var gridView: Boolean by bind(BR.gridView, true)
    /**
     * The count fields are strings and start as null, unlike itemCount, which starts as an empty
     * string.
     */
    var allCountWishlist : String? by bind(BR.allCountWishlist,null)
    var eyeglassCountWishlist : String? by bind(BR.eyeglassCountWishlist,null)
    var sunglassCountWishlist : String? by bind(BR.sunglassCountWishlist,null)
    var allCountRecentView : String? by bind(BR.allCountRecentView,null)
    var eyeglassCountRecentView : String? by bind(BR.eyeglassCountRecentView,null)
    var sunglassCountRecentView : String? by bind(BR.sunglassCountRecentView,null)
    /**
     * Like the first pair, both of these lists start empty rather than null.
     */
    @get:Bindable
    var wishlistItemsAll: ArrayList<CartItemViewState>? by bind(BR.wishlistItemsAll, ArrayList<CartItemViewState>())
    @get:Bindable
    var recentlyViewItemsAll: ArrayList<ProductItemViewState>? by bind(BR.recentlyViewItemsAll, ArrayList<ProductItemViewState>())
    var itemCount: String? by bind(BR.itemCount, "")
    var inCart: Boolean? by bind<Boolean?>(BR.inCart,false)
    /**
     * Starts at 0, and is an Int like the price of each row.
     */
    var totalPrice: Int? by bind<Int?>(BR.totalPrice,0)
    /**
     * Both filter visibility flags start as false.
     */
    var visibilityEyeGlassesFilter: Boolean? by bind<Boolean?>(BR.visibilityEyeGlassesFilter,false)
    var visibilitySunGlassesFilter: Boolean? by bind<Boolean?>(BR.visibilitySunGlassesFilter,false)
}
