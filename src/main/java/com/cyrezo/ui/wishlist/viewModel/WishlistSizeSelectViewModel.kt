/*
 * Turns a confirmed size choice into a one-shot navigation event for the lens selection screen.
 * Callers fill sizeSelectState first and then call onSizeSelected. The event goes into a buffered
 * channel that the screen reads as a flow.
 */
package com.cyrezo.ui.wishlist.viewModel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.util.BundleData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import product.model.CartItem
import app.product.CartItemViewState
import app.product.SizeFilterViewState

class WishlistSizeSelectViewModel @Inject constructor() : BaseViewModel() {

    var selection = SizeFilterViewState()
    var sizeSelectState = CartItemViewState(null)


    /**
     * Does nothing while frameCode is null. Otherwise it prefers the cart item's size over the
     * state's frameSize, and leaves price, SKU and id null when the item is null.
     */
    fun onSizeSelected(addToCartResponseCloud:CartItem?) {
        when(val sizeCode = sizeSelectState.frameCode) {
            null -> {}
            else -> {
                // Opens the lens selection screen with the chosen item's details
                val event = SizeSelectEvent.NavigateTo(
                    "lens_selection",
                    BundleData(
                        frameCode = sizeCode,
                        productCategoryType = sizeSelectState.quantity,
                        frameImageUrl = "",
                        framePrice = addToCartResponseCloud?.price,
                        variantSkuCode = addToCartResponseCloud?.skuCode,
                        frameName = sizeSelectState.title,
                        frameDescription = sizeSelectState.title,
                        frameSize = addToCartResponseCloud?.size ?: sizeSelectState.frameSize,
                        variantTurbolyId = addToCartResponseCloud?.turbolyId
                    )
                )
                // The send runs in a coroutine because it is a suspending call.
                viewModelScope.launch {
                    eventChannel.send(event)
                }
            }
        }
    }


    val eventChannel = Channel<SizeSelectEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only, so an event is consumed once.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class SizeSelectEvent {
        data class NavigateTo(val navigateTo: String, val data: Any?) :
            SizeSelectEvent()

        data class ToggleLoader(val isToShow: Boolean) : SizeSelectEvent()
    }
}
