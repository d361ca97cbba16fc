/*
 * Holds the bindable state for one product row in the cart, covering price, size, lens and clip-on
 * details and the suggested clip-on rows, which are kept as CartItemViewState objects. Properties
 * marked @get:Bindable are delegated to bind with their BR id and a starting value. The option
 * lists, product details and suggested items are plain fields with no BR id.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.cart.model.AddonItem
import app.cart.model.ListItem
import app.cart.model.OtherListItem
import app.cart.model.SuggestedClipOn
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.shop.viewState.ProductSizeViewState

class ProductViewState : BaseObservable() {
    @get:Bindable
    var id: String? by bind(BR.id, null)

    @get:Bindable
    var title: String? by bind(BR.title, null)

    @get:Bindable
    var name: String? by bind(BR.name, null)

    @get:Bindable
    var colorName: String? by bind(BR.colorName, null)

    @get:Bindable
    var price: Int? by bind(BR.price, null)

    @get:Bindable
    var total: Int? by bind(BR.total, null)

    var sizeOptions: ListItem? = null
    var variantOptions: OtherListItem? = null

    @get:Bindable
    var imageUrl: String? by bind(BR.imageUrl, null)

    @get:Bindable
    var size: String? by bind(BR.size, null)

    /**
     * Each size slot is built with its own size key and status "un_available"; the keys are
     * narrow, medium, wide and extra_wide.
     */
    @get:Bindable
    var narrowProductSize: ProductSizeViewState by
        bind(BR.narrowProductSize, ProductSizeViewState(size = "narrow", status = "un_available"))

    @get:Bindable
    var mediumProductSize: ProductSizeViewState by
        bind(BR.mediumProductSize, ProductSizeViewState(size = "medium", status = "un_available"))

    @get:Bindable
    var wideProductSize: ProductSizeViewState by
        bind(BR.wideProductSize, ProductSizeViewState(size = "wide", status = "un_available"))

    @get:Bindable
    var extraWideProductSize: ProductSizeViewState by
        bind(BR.extraWideProductSize, ProductSizeViewState(size = "extra_wide", status = "un_available"))

    /**
     * A separate ProductSizeViewState is constructed here for the selection, with the same narrow
     * and "un_available" values, instead of reusing narrowProductSize.
     */
    @get:Bindable
    var selectedProductSizeViewState: ProductSizeViewState by
        bind(BR.selectedProductSizeViewState, ProductSizeViewState(size = "narrow", status = "un_available"))

    @get:Bindable
    var lensDesc: String? by bind(BR.lensDesc, null)

    @get:Bindable
    var lensPrice: Int? by bind(BR.lensPrice, null)

    @get:Bindable
    var clipOnTitle: String? by bind(BR.clipOnTitle, null)

    @get:Bindable
    var clipOnPrice: Int? by bind(BR.clipOnPrice, null)

    @get:Bindable
    var expanded: Boolean? by bind(BR.expanded, false)

    /**
     * The suggested clip-on rows are given an empty list rather than null.
     */
    @get:Bindable
    var cartItemSuggestedClipOnItemViewStates: ArrayList<CartItemViewState>? by
        bind(BR.cartItemSuggestedClipOnItemViewStates, ArrayList<CartItemViewState>())

    /**
     * showSizeEdit and visibilityPrice are given true, while expanded, suggestedAddOn and
     * underThreshold are given false.
     */
    @get:Bindable
    var showSizeEdit: Boolean? by bind(BR.showSizeEdit, true)

    @get:Bindable
    var suggestedAddOn: Boolean? by bind(BR.suggestedAddOn, false)

    /**
     * variantSizeLens is given an empty string, unlike the other text fields, which are given
     * null.
     */
    @get:Bindable
    var variantSizeLens: String? by bind(BR.variantSizeLens, "")

    @get:Bindable
    var prescriptionLabel: String? by bind(BR.prescriptionLabel, null)

        @get:Bindable
        var visibilityPrice: Boolean? by bind(BR.visibilityPrice, true)

        @get:Bindable
        var underThreshold: Boolean? by bind(BR.underThreshold, false)

        var productDetails: AddonItem? = null
        var suggestedItems: List<SuggestedClipOn>? = null

    }
