package com.cyrezo.ui.wishlist.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import address3.ResponseAddWishlist
import app.catalogue.RemoveWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.events.EventsManager
import app.map.search.BaseViewModel
import app.network.NetworkResult
import app.product.CartItemViewState
import app.product.WishlistViewState
import com.cyrezo.util.BundleData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.qualifiers.ApplicationContext
import favorites.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The wishlist tab of the favourites screen: the saved frames, their category filter and view
 * type, removal, and the way into the cart (size sheet, then lens selection).
 */
class WishlistViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repository: FavoritesRepository,
    private val analytics: EventsManager
) : BaseViewModel(repository) {

    sealed class Event {
        object OnRefresh : Event()
        object OnLoad : Event()
        data class ToggleLoader(val show: Boolean) : Event()
        data class OnRemoved(val item: CartItemViewState) : Event()
        data class ShowToast(val message: String) : Event()
        data class OnAddWishlist(
            val items: ArrayList<CartItemViewState>,
            val filteredItems: ArrayList<CartItemViewState>
        ) : Event()
        data class NavigateTo(val destination: String, val data: Any?) : Event()
        data class OnToggleViewType(val isGrid: Boolean) : Event()
        data class OnFilter(val type: Int) : Event()
    }

    /**
     * Buffered, so events sent before the screen collects are kept; each event reaches one
     * collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * wishlistItemsAll holds every saved frame, wishlistItemViewState the ones the current filter
     * shows.
     */
    val viewState = WishlistViewState(null)

    fun onEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Fetches the wishlist, then the cart to mark the frames already in it. The loader is shown
     * only when asked for; the cart step hides it either way.
     */
    fun load(showLoader: Boolean) {
        if (showLoader) {
            onEvent(Event.ToggleLoader(true))
        }
        viewModelScope.launch {
            when (val response = repository.getWishlist()) {
                is NetworkResult.Success -> {
                    val items = response.value.data.orEmpty().mapTo(ArrayList()) { it.toWishlistModel() }
                    setItems(items)
                    WishlistCartLoadContinuation(this@WishlistViewModel)()
                }
                is NetworkResult.Failure -> {
                    onEvent(Event.ToggleLoader(false))
                    onEvent(Event.ShowToast(errorMessage(response)))
                }
                else -> {
                    onEvent(Event.ToggleLoader(false))
                    onEvent(Event.ShowToast("Something went wrong"))
                }
            }
        }
    }

    /**
     * Add to cart: frames already in the cart go straight to the cart, the others open the size
     * sheet.
     */
    fun onAddClick(item: CartItemViewState?) {
        item ?: return
        val event = analytics.newNamedEvent("Favorite - Wishlist Tab - Add To Cart - Click")
        event.addUserDetails()
        event.put(if (viewState.gridView) "Grid" else "List", "View Mode")
        event.put(formatNumber(item.quantity), "Glasses type")
        event.put(item.skuCode, "SKU")
        event.put(item.title, "Name")
        event.send()
        if (item.inCart == true) {
            onEvent(Event.OnLoad)
        } else {
            onEvent(Event.NavigateTo("onwishlistaddclick", item))
        }
    }

    /**
     * The checkout button of a frame that is in the cart opens the cart.
     */
    fun onCheckoutClick(item: CartItemViewState?) {
        item ?: return
        val event = analytics.newNamedEvent("Favorite - Wishlist Tab - Checkout - Click")
        event.addUserDetails()
        event.put(item.skuCode, "SKU")
        event.send()
        onEvent(Event.OnLoad)
    }

    /**
     * A tap on the frame opens its product page.
     */
    fun onItemClick(item: CartItemViewState?) {
        val frameCode = item?.frameCode
        if (frameCode.isNullOrEmpty()) return
        val event = analytics.newNamedEvent("Favorite - Wishlist Tab - Frame - Click")
        event.addUserDetails()
        event.put(if (viewState.gridView) "Grid" else "List", "View Mode")
        event.put(formatNumber(item.quantity), "Glasses type")
        event.put(item.skuCode, "SKU")
        event.put(item.title, "Name")
        event.send()
        onEvent(
            Event.NavigateTo(
                "product_detail_fragment",
                BundleData(
                    frameCode = frameCode,
                    productCategoryType = item.quantity,
                    skuCode = item.skuCode,
                    frameName = item.title,
                    frameColor = item.description
                )
            )
        )
    }

    /**
     * Removes the frame from the server's wishlist; on success it leaves both lists and the
     * counts.
     */
    fun onRemoveClick(item: CartItemViewState?) {
        item ?: return
        val event = analytics.newNamedEvent("Favorite - Wishlist Tab - Remove - Click")
        event.addUserDetails()
        event.put(item.skuCode, "SKU")
        event.put(item.title, "Name")
        event.send()
        onEvent(Event.ToggleLoader(true))
        viewModelScope.launch {
            val request = RemoveWishlistRequest()
            request.products = arrayListOf(CatalogueFilteredProduct(item.skuCode, item.quantity ?: 1))
            when (val response = repository.removeWishlist(removeWishlist = request)) {
                is NetworkResult.Success -> {
                    onEvent(Event.ToggleLoader(false))
                    val remaining = viewState.wishlistItemsAll.orEmpty().filterTo(ArrayList()) { it !== item }
                    viewState.wishlistItemsAll = remaining
                    viewState.wishlistItemViewState =
                        viewState.wishlistItemViewState.orEmpty().filterTo(ArrayList()) { it !== item }
                    updateCounts(remaining)
                    onEvent(Event.OnRemoved(item))
                }
                is NetworkResult.Failure -> {
                    onEvent(Event.ToggleLoader(false))
                    onEvent(Event.ShowToast(errorMessage(response)))
                }
                else -> {
                    onEvent(Event.ToggleLoader(false))
                    onEvent(Event.ShowToast("Something went wrong"))
                }
            }
        }
    }

    private fun setItems(items: ArrayList<CartItemViewState>) {
        viewState.wishlistItemsAll = items
        viewState.wishlistItemViewState = ArrayList(items)
        updateCounts(items)
    }

    /**
     * quantity carries the product category: 1 eyeglasses, 2 sunglasses.
     */
    private fun updateCounts(items: List<CartItemViewState>) {
        val eyeglasses = items.count { it.quantity == 1 }
        val sunglasses = items.count { it.quantity == 2 }
        viewState.allCountWishlist = items.size.toString()
        viewState.eyeglassCountWishlist = eyeglasses.toString()
        viewState.sunglassCountWishlist = sunglasses.toString()
        viewState.visibilityEyeGlassesFilter = eyeglasses > 0
        viewState.visibilitySunGlassesFilter = sunglasses > 0
    }

    /**
     * The server's English message from the error body, or the generic text when there is none.
     */
    private fun errorMessage(failure: NetworkResult.Failure): String {
        val body = failure.errorBody?.charStream()?.readText() ?: return "Something went wrong"
        val response: ResponseAddWishlist? = try {
            Gson().fromJson(body, WishlistErrorTypeToken().type)
        } catch (exception: JsonParseException) {
            exception.printStackTrace()
            null
        }
        return response?.message?.en ?: "Something went wrong"
    }
}
