/*
 * Drives the cart screen. It fetches the cart from the repository, turns the frame lines and the
 * stand-alone add-on lines into ProductViewState rows on the Cart's view state, prices them less
 * any voucher, and reports loading, navigation and session changes as one-shot events. getCart is
 * the main path: it checks the login preference, calls applyCart for frames and then applyResponse
 * for the others, derives the prescription label and then starts the suggested add-on loader. The
 * add-on, clip-on, removal and address actions each launch their work in viewModelScope, and
 * updateCount recomputes the buy-now state after each list rebuild.
 */
package com.cyrezo.ui.cart.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.util.BundleData
import app.cart.background.CartAddOnsCoroutine
import app.cart.model.CartRepository
import app.cart.model.CartSummary
import app.cart.model.GrandTotal
import app.cart.model.OthersData
import app.cart.model.SuggestedAddOnDataItem
import app.cart.model.SuggestedClipOn
import app.cart.state.AddressFormState
import app.cart.state.CartItemViewState
import app.cart.state.CartViewModel2
import app.cart.state.SuggestedItemViewState
import app.cart.state.ProductViewState
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.events.RemoteConfig
import app.map.search.BaseViewModel
import app.network.NetworkResult
import model.ColorResource
import model.ImageSource
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The context is the application context, and it is used here to read the login preference and to
 * clear the session on a 401.
 */
class CartViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repository: CartRepository,
    val analytics: EventsManager,
    val remoteConfig: RemoteConfig,
    internal val cart: Cart
) : BaseViewModel(repository) {
    /**
     * One-shot instructions for the screen. NavigateTo pairs a route name with its payload, as in
     * onLensEdit's "lens_selection" with a BundleData, and RemoveCartItem carries the line to
     * drop.
     */
    sealed class CartEvent {
        data class ShowToast(val msg: String) : CartEvent()
        data class NavigateTo(val navigateTo: String, val any: Any?) : CartEvent()
        data class ToggleLoader(val isToShow: Boolean) : CartEvent()
        data class RemoveCartItem(val cartItem: ProductViewState) : CartEvent()
        object LoadComplete : CartEvent()
        object SessionExpired : CartEvent()
        object Dismiss : CartEvent()
    }

    /**
     * Buffered, so send only suspends once the buffer is full; receiveAsFlow below hands each
     * event to a single collector and does not replay it to a later one.
     */
    private val eventChannel = Channel<CartEvent>(Channel.BUFFERED)
    /**
     * Suggested add-ons waiting to be matched against the cart lines by updateCartItems.
     */
    var pendingItems: List<SuggestedAddOnDataItem>? = null
    val eventFlow = eventChannel.receiveAsFlow()

    val cartViewState: CartViewModel2

    val shippingViewState: AddressFormState

    /**
     * Both view states are the injected Cart's own objects, so every write made here lands on them
     * and is seen by any other holder of that Cart.
     */
    init {
        cartViewState = cart.cartViewState
        shippingViewState = cart.shippingViewState
    }

    /**
     * Only lines whose underThreshold is exactly false count, so a null flag is left out. With
     * three lines flagged true, false and null, the count is 1 and Buy Now is enabled; with none
     * counted, the count is 0 and Buy Now is disabled.
     */
    fun updateCount() {
        // Count only the items which are not under threshold
        val cartItemListsToDelete = cartViewState.cartItemViewStates?.filter {
            it.underThreshold == false
        }
        cartViewState.grandTotalWithoutItemTreshold = (cartItemListsToDelete?.size ?: 0)

        val activeItem = (cartItemListsToDelete?.size ?: 0) > 0
        if (activeItem) {
            cartViewState.enableBuyNow = true
        } else {
            cartViewState.enableBuyNow = false
        }
    }

    /**
     * First resets each of the four size chips to the available or unavailable look from its
     * state, which also clears a highlight left by an earlier selection; a chip in any other state
     * keeps its current look.
     */
    private fun applySizeSelection(item: ProductViewState, size: String) {
        item.apply {
            if (narrowProductSize.getState() == "available") {
                narrowProductSize.setImage(ImageSource(R.drawable.bg_size_available_1))
                narrowProductSize.setColor(ColorResource(R.color.teal_200))
            } else if (narrowProductSize.getState() == "un_available") {
                narrowProductSize.setColor(ColorResource(R.color.text_color_hint))
                narrowProductSize.setImage(ImageSource(R.drawable.bg_size_unavailable))
            }
            if (mediumProductSize.getState() == "available") {
                mediumProductSize.setColor(ColorResource(R.color.teal_200))
                mediumProductSize.setImage(ImageSource(R.drawable.bg_size_available_1))
            } else if (mediumProductSize.getState() == "un_available") {
                mediumProductSize.setColor(ColorResource(R.color.text_color_hint))
                mediumProductSize.setImage(ImageSource(R.drawable.bg_size_unavailable))
            }
            if (wideProductSize.getState() == "available") {
                wideProductSize.setColor(ColorResource(R.color.teal_200))
                wideProductSize.setImage(ImageSource(R.drawable.bg_size_available_1))
            } else if (wideProductSize.getState() == "un_available") {
                wideProductSize.setColor(ColorResource(R.color.text_color_hint))
                wideProductSize.setImage(ImageSource(R.drawable.bg_size_unavailable))
            }
            if (extraWideProductSize.getState() == "available") {
                extraWideProductSize.setColor(ColorResource(R.color.teal_200))
                extraWideProductSize.setImage(ImageSource(R.drawable.bg_size_available_1))
            } else if (extraWideProductSize.getState() == "un_available") {
                extraWideProductSize.setColor(ColorResource(R.color.text_color_hint))
                extraWideProductSize.setImage(ImageSource(R.drawable.bg_size_unavailable))
            }
            // A size string outside these four matches no branch, so selectedProductSizeViewState
            // keeps whatever it held.
            when (size) {
                "narrow" -> {
                    selectedProductSizeViewState = narrowProductSize
                    narrowProductSize.setColor(ColorResource(R.color.indigo))
                    narrowProductSize.setImage(ImageSource(R.drawable.bg_size_selected_1))
                }
                "medium" -> {
                    selectedProductSizeViewState = mediumProductSize
                    mediumProductSize.setColor(ColorResource(R.color.indigo))
                    mediumProductSize.setImage(ImageSource(R.drawable.bg_size_selected_1))
                }
                "wide" -> {
                    selectedProductSizeViewState = wideProductSize
                    wideProductSize.setColor(ColorResource(R.color.indigo))
                    wideProductSize.setImage(ImageSource(R.drawable.bg_size_selected_1))
                }
                "extra_wide" -> {
                    selectedProductSizeViewState = extraWideProductSize
                    extraWideProductSize.setColor(ColorResource(R.color.indigo))
                    extraWideProductSize.setImage(ImageSource(R.drawable.bg_size_selected_1))
                }
            }
        }
    }

    fun applyCart(cart: CartSummary) {
        // A missing grand total counts as 0, and the voucher amount is subtracted only while a
        // voucher is set. For example, purchase 1200 with a voucher discounted amount of 200 gives
        // 1000; with no voucher, the final price equals the total.
        cartViewState.finalPrice = (cart.grandTotal?.purchase ?: 0) - (this.cart.reviewOrderViewState.voucher?.let { this.cart.reviewOrderViewState.voucherDiscountedAmount } ?: 0)
        cartViewState.totalPrice = (cart.grandTotal?.purchase ?: 0)
        cartViewState.discountApplied = false
        cartViewState.showOffer = (false)
        // When items is null, the prices above still change, but the old list, the empty-cart flag
        // and the count stay as they were.
        cart.items?.let { items ->
            val listOfItems = mutableListOf<ProductViewState>()
            items.forEach { item ->
                val itemModel = item?.toItemModel() ?: return@forEach
                listOfItems.add(itemModel)
                val skuCode = itemModel.sizeOptions?.skuCode
                // The line's chosen sku is tried against narrow, medium, wide and extra wide in
                // that order, and the first match is selected. With no match, applySizeSelection
                // is not called, and the chips keep the look toItemModel gave them.
                if (skuCode == itemModel.narrowProductSize.skuCode) {
                    applySizeSelection(itemModel, "narrow")
                } else if (skuCode == itemModel.mediumProductSize.skuCode) {
                    applySizeSelection(itemModel, "medium")
                } else if (skuCode == itemModel.wideProductSize.skuCode) {
                    applySizeSelection(itemModel, "wide")
                } else if (skuCode == itemModel.extraWideProductSize.skuCode) {
                    applySizeSelection(itemModel, "extra_wide")
                }
            }
            // Copied into a new ArrayList, so the view state receives a fresh list object.
            cartViewState.cartItemViewStates = (ArrayList(listOfItems))
            cartViewState.showEmptyCart = (cartViewState.cartItemViewStates.isNullOrEmpty())
            updateCount()
        }
    }

    /**
     * Packs the line's frame and lens details for the lens selection screen, with a missing
     * product category falling back to 1 and the line id passed as both selectedLensCartId and
     * cartId. It then logs a click event with user and frame details and asks the screen to
     * navigate.
     */
    fun onLensEdit(item: ProductViewState) {
        item.apply {
            val cartItemDetails = BundleData(
                frameName = sizeOptions?.frameName,
                variantName = sizeOptions?.variantName,
                frameSize = sizeOptions?.frameSize,
                skuCode = sizeOptions?.skuCode,
                frameImageUrl = imageUrl,
                productCategoryType = sizeOptions?.productCategory ?: 1,
                selectedLensCartId = item.id,
                selectedLensSkuId = productDetails?.sku,
                framePrice = item.price,
                collectionCode = sizeOptions?.collectionCode,
                cartId = item.id
            )
            val eventBuilder = analytics.newNamedEvent("Cart - lens edit - click")
            eventBuilder.addUserDetails()
            eventBuilder.addFrameDetails(item)
            eventBuilder.send()
            onEvent(CartEvent.NavigateTo("lens_selection", cartItemDetails))

        }
    }

    /**
     * Loads the cart; the screen calls it when it opens and after a login or a change made in one
     * of its sheets.
     */
    fun cart() {
        getCart()
    }

    /**
     * Reloads the cart when what the screen shows no longer matches the session: the login prompt
     * is up but the user has signed in since, or the cart is shown but the session has ended.
     */
    fun tryAgain() {
        if (cartViewState.showLogin == AppUtilsHolder.getBooleanPref(context, "is_login")) {
            getCart()
        }
    }

    /**
     * Without the login preference, only showLogin is raised and no request is made. Otherwise the
     * whole load runs in one coroutine, so the list is complete before the label and add-on steps
     * read it.
     */
    fun getCart() {
        if (AppUtilsHolder.getBooleanPref(context, "is_login")) {
            cartViewState.showLogin = (false)
            // Show loading spinner
            onEvent(CartEvent.ToggleLoader(true))
            viewModelScope.launch {
                // Get cart
                val cartResponse = repository.getCart()

                when (cartResponse) {
                    is NetworkResult.Success -> {
                        // applyCart must run before applyResponse because it replaces the list,
                        // and applyResponse then appends the others items to it. The price then
                        // becomes frames plus others, for example 1200 + 300 = 1500. When frames
                        // is absent, the list is emptied first so the others start a fresh list.
                        cartResponse.value.data?.frames?.let {
                            applyCart(it) } ?: run {
                            cartViewState.cartItemViewStates = ArrayList()
                            cartViewState.showEmptyCart = true
                            updateCount()
                        }
                        cartResponse.value.data?.others?.let {
                            applyResponse(this@CartViewModel, it, cartResponse.value.data?.frames?.grandTotal)
                        }
                        onEvent(CartEvent.ToggleLoader(false))
                        onEvent(CartEvent.LoadComplete)
                    }
                    is NetworkResult.Failure -> {
                        // Only 401 has handling: the session is cleared, initBranchSession is
                        // called and the screen is told the session expired. Any other failure
                        // code just hides the loader.
                        when (cartResponse.errorCode) {
                            401 -> {
                                clearSession(context)
                                EventsManager.initBranchSession()
                                onEvent(CartEvent.SessionExpired)
                            }
                            else -> {
                            }
                        }
                        onEvent(CartEvent.ToggleLoader(false))
                    }
                    else -> onEvent(CartEvent.ToggleLoader(false))
                }

                // Runs after every outcome, failures included, over whatever list is current. It
                // is true when any line has an add-on whose frame code, frame name or type starts
                // with one of the listed prefixes.
                cartViewState.labelPrescription = (cartViewState.cartItemViewStates?.any {
                    it.sizeOptions?.addonItems?.any {
                        (it.frameCode.startsWith("optical_frame_only_classic")) || (it.frameName.startsWith("Frame Only")) || (it.type.startsWith("PRESCRIPTION"))
                    } == true
                } == true)
                // Load suggested add-ons
                viewModelScope.launch { CartAddOnsCoroutine(this@CartViewModel)() }
            }
        }
        else {
            // No request is made, so the list and the prices keep their last values while the
            // login prompt shows.
            cartViewState.showLogin = (true)
        }
    }



    /**
     * Adds a suggested add-on (its turboly id and sku) to the cart as its own line.
     */
    fun addSuggestedAddOn(cartId: String, sizeId: String, addonItem: SuggestedAddOnDataItem) {
        // Each call launches its own coroutine, so two quick taps run two requests side by side.
        viewModelScope.launch { suggestedAddonAddCoroutine(this@CartViewModel, cartId, sizeId, addonItem) }
    }

    /**
     * Attaches a suggested clip-on (product and variant) to the cart line cartId.
     */
    fun addClipOn(cartId: String, productId: String, variantId: String, clipOnState: CartItemViewState,
                  cartLine: ProductViewState, clipOn: SuggestedClipOn) {
        viewModelScope.launch {
            clipOnItemAddCoroutine(this@CartViewModel, cartId, productId, variantId, clipOnState, cartLine, clipOn)
        }
    }

    /**
     * Removes the cart line (its add-ons through the add-on route) and reloads the cart.
     */
    fun removeCartItem(item: ProductViewState) {
        viewModelScope.launch { removeCartItemCoroutine(item, this@CartViewModel) }
    }

    /**
     * Loads the saved addresses for checkout: with a primary address the order goes straight to
     * review, otherwise to the shipping method screen (the Buy button's path). A new checkout
     * creates its own order, so an earlier checkout's answer is dropped.
     */
    fun loadSavedAddresses(userName: String) {
        cart.checkOutResponse = null
        viewModelScope.launch { CartSavedAddressSuspendLambda(this@CartViewModel, userName)() }
    }

    /**
     * Each event is sent from its own coroutine in viewModelScope, so callers that do not suspend
     * can still emit.
     */
    fun onEvent(event: CartEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Rebuilds the suggested add-ons from pendingItems against the current cart lines.
     */
    fun updateCartItems() = updateCartItems(this)

    /**
     * Appends the stand-alone add-ons to the cart lines and prices the whole cart.
     */
    fun applyResponse(cartItemsResponse: OthersData, grandTotal: GrandTotal?) =
        applyResponse(this, cartItemsResponse, grandTotal)

    companion object {
        // A pending item counts as already in the cart when some line's
        // variantOptions.addonProductId equals its turbolyId. Such an item is not suggested, and a
        // matching line without an image takes the item's imageKey. With pending A and B and a
        // line carrying A's id, only B is suggested.
        fun updateCartItems(viewModel: CartViewModel) {
            if (viewModel.pendingItems != null) {
                val suggestedItems = arrayListOf<SuggestedItemViewState>()
                viewModel.pendingItems?.forEach { item ->
                    var isMatched = false
                    // Every line is checked, not just the first match, so all lines sharing that
                    // id can receive the image.
                    viewModel.cartViewState.cartItemViewStates?.forEach { cartItem ->
                        if (cartItem.variantOptions?.addonProductId == item.turbolyId) {
                            isMatched = true
                            if (cartItem.imageUrl.isNullOrEmpty())
                                cartItem.imageUrl = item.imageKey
                        }
                    }
                    if (!isMatched)
                        suggestedItems.add(item.toSuggestedAddOnBinding())
                }
                viewModel.cartViewState.suggestedItemViewStates = (suggestedItems)
            } else {
                // A null pendingItems clears any earlier suggestions.
                viewModel.cartViewState.suggestedItemViewStates = (arrayListOf())
            }
        }

        // Prices frames and others together, less the voucher. For example, frames 1200, others
        // 300 and a voucher discounted amount of 200 give a total of 1500 and a final price of
        // 1300.
        fun applyResponse(viewModel: CartViewModel, cartItemsResponse: OthersData, grandTotal: GrandTotal?){
            // Set Price
            viewModel.cartViewState.finalPrice = ((grandTotal?.purchase ?: 0) + (cartItemsResponse.grandTotal?.purchase ?: 0)) - (viewModel.cart.reviewOrderViewState.voucher?.let { viewModel.cart.reviewOrderViewState.voucherDiscountedAmount } ?: 0)
            viewModel.cartViewState.totalPrice = ((grandTotal?.purchase ?: 0) + (cartItemsResponse.grandTotal?.purchase ?: 0))
            viewModel.cartViewState.discountApplied = false
            viewModel.cartViewState.showOffer = (false)
            // A null others list leaves the lines and the count unchanged, even though the prices
            // above were rewritten.
            cartItemsResponse.list?.let { items ->
                val listOfItems = mutableListOf<ProductViewState>()
                // When the current list is null, the new list starts with the others lines alone.
                viewModel.cartViewState.cartItemViewStates?.apply {
                    listOfItems.addAll(this)
                }
                items.forEach { data ->
                    data?.toItemModel()?.let { model -> listOfItems.add(model) }
                }

                viewModel.cartViewState.cartItemViewStates = (ArrayList(listOfItems))
                // Show the empty cart state when there are no items
                viewModel.cartViewState.showEmptyCart = (viewModel.cartViewState.cartItemViewStates.isNullOrEmpty())
                viewModel.updateCount()
            }
        }
    }
}
