/*
 * Holds the favorites screen's wishlist and cart view states and passes UI events to the screen
 * through a buffered channel exposed as a flow. Lens selection is delegated to a separate
 * continuation object that receives this view model.
 */
package com.cyrezo.ui.wishlist.viewModel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.network.product.ProductRepository
import app.product.CartItemViewState
import app.product.WishlistViewState
import com.cyrezo.util.BundleData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(
    val repository: ProductRepository
) : BaseViewModel(){

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val filterState = WishlistViewState(null)
    val cartStateItem = CartItemViewState(null)
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once rather
     * than replayed.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Sends from a new coroutine in viewModelScope, so callers need not be suspending.
     */
    fun onEvent(event:Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }

    }

    /**
     * Looks the frame up so the lens sheet gets its collection, then opens the sheet. The caller
     * shows the loader first.
     */
    suspend fun loadLensSelection(productId: String, lensIndex: Int, bundleData: BundleData) {
        FavoritesLensNavigationContinuation(this, productId, lensIndex, bundleData)()
    }

    sealed class Event {
        data class ToggleViewType(val isGrid: Boolean) : Event()

        data class ToggleLoader(val isToShow: Boolean) : Event()

        data class ShowToast(val msg: String = "Something went wrong") : Event()

        data class NavigateTo(val navigateTo: String = "lens_selection", val any: Any?) : Event()

        object Empty : Event()

        object RefreshEvent : Event()
    }

}
