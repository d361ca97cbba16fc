/*
 * Lets a cart line swap its clip-on and reports progress to the screen as one-shot events.
 * cartViewState comes from the shared Cart, so the price changes made here update that shared
 * state in place. removeClipOnItem first removes the parent's current variant through the API and
 * takes its price off the product and cart totals. If every selection argument is present, it then
 * adds the new clip-on and adds that clip-on's retail price back. Loader, toast, missing-item and
 * done signals go out as UiEvent values on eventFlow.
 */
package com.cyrezo.ui.cart.viewModel

import androidx.lifecycle.viewModelScope
import app.cart.model.CartAddOnRemoveRequest
import app.cart.model.RemoveCartAddOnCoroutine
import app.cart.model.RemoveFromCartResponse
import app.cart.model.SuggestedClipOn
import app.cart.state.CartItemViewState
import app.cart.state.ProductViewState
import app.map.search.BaseViewModel
import app.network.BaseRepository
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.base.others.Cart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.cart.model.CartRepository

class EditCartItemClipOnViewModel
@Inject constructor(
    val repository: CartRepository,
    val cart: Cart,
) : BaseViewModel(repository) {
    val cartViewState = cart.cartViewState

    // The buffered channel lets events queue while no collector is active, and receiveAsFlow hands
    // each event to a single collector only, so the events are not replayed.
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Each event is sent from its own coroutine in viewModelScope, so callers never suspend and
    // sending stops once the view model is cleared.
    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Attaches the chosen clip-on (its sku and turboly id) to the cart line cartItemId.
     */
    fun addClipOnItem(
        cartItemId: String,
        colorCode: String,
        sizeCode: String,
        clipOnState: CartItemViewState,
        productItem: ProductViewState,
        clipOn: SuggestedClipOn,
    ) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            addClipOnItemCoroutine(this@EditCartItemClipOnViewModel, cartItemId, colorCode, sizeCode, clipOnState, productItem, clipOn)
        }
    }

    fun removeClipOnItem(
        productItem: ProductViewState,
        parentItem: CartItemViewState,
        cartItemId: String?,
        clipOnProductId: String?,
        variantId: String?,
        selectedClipOnItem: SuggestedClipOn?,
        selectedSuggestedItemState: CartItemViewState?,
    ) {
        // The loader is shown before any check, so every branch below must send
        // ToggleLoader(false) to hide it again.
        onEvent(UiEvent.ToggleLoader(true))
        viewModelScope.launch  {
                // The removal targets the parent line's variant id rather than cartItemId, and a
                // null id ends the call early with a toast.
                val variantIdState = parentItem.variant?.id
                if (variantIdState != null) {
                    when (val removeResult = BaseRepository.safeApiCall(RemoveCartAddOnCoroutine(repository, CartAddOnRemoveRequest(arrayListOf(variantIdState))))) {
                        is NetworkResult.Success2 -> {
                            // These lines reset the product to a no-clip-on state before the
                            // suggestion list is rebuilt from suggestedItems.
                            productItem.clipOnPrice = 0
                            productItem.clipOnTitle = ""
                            productItem.cartItemSuggestedClipOnItemViewStates = arrayListOf()
                            val itemList = arrayListOf<CartItemViewState>()
                            // rebuild the suggestion list from the product's available clip-ons
                            productItem.suggestedItems?.forEach {
                                itemList.add(it.toCartItem())
                            }
                            // A null total counts as 0, for example a total of 500 with a parent
                            // price of 120 becomes 380, and the cart total and final price drop by
                            // the same 120.
                            val oldTotal = productItem.total ?: 0
                            productItem.total = oldTotal - (parentItem.price ?: 0)
                            productItem.cartItemSuggestedClipOnItemViewStates = itemList
                            cartViewState.totalPrice = cartViewState.totalPrice - (parentItem.price ?: 0)
                            cartViewState.finalPrice = cartViewState.finalPrice - (parentItem.price ?: 0)
                            onEvent(UiEvent.ToggleLoader(false))
                            // The second call, which adds the replacement clip-on, runs only when
                            // all five selection arguments are non-null; otherwise the flow stops
                            // after the removal and toasts the server message, or an empty string.
                            if (cartItemId != null && clipOnProductId != null && variantId != null && selectedClipOnItem != null && selectedSuggestedItemState != null) {
                                viewModelScope.launch {
                                    onEvent(UiEvent.ToggleLoader(true))
                                    repository.addClipOnToCart(cartItemId, productId = clipOnProductId, variantId = variantId).also { clipOnAddResult ->

                                        when (clipOnAddResult) {
                                            is NetworkResult.Success2 -> {
                                                // A success without data is reported as ItemMissing,
                                                // but Done is still sent afterwards.
                                                val item = clipOnAddResult.value.data
                                                if (item != null) {
                                                    val clipOnId = clipOnAddResult.value.data?.getId()
                                                    selectedSuggestedItemState.added = true
                                                    productItem.clipOnTitle = selectedClipOnItem.name
                                                    productItem.clipOnPrice = selectedClipOnItem.retailPrice
                                                    // The retail price is added back with null counted
                                                    // as 0, for example 380 plus 150 gives 530, and the
                                                    // cart totals rise by the same amount.
                                                    productItem.total = (productItem.total ?: 0) + (selectedClipOnItem.retailPrice ?: 0)

                                                    selectedSuggestedItemState.variant = selectedClipOnItem
                                                    // The chosen variant takes the id returned by the
                                                    // add call, so a later removal can refer to it.
                                                    selectedSuggestedItemState.variant?.id = clipOnId
                                                    cartViewState.totalPrice = cartViewState.totalPrice + (selectedClipOnItem.retailPrice ?: 0)
                                                    cartViewState.finalPrice = cartViewState.finalPrice + (selectedClipOnItem.retailPrice ?: 0)
                                                    // The rebuilt suggestion list is searched for the
                                                    // entry whose variant id equals the new id; only the
                                                    // first match is marked as added, and the loop stops
                                                    // there.
                                                    for (suggestedItem in itemList) {
                                                        if (suggestedItem.variant?.id == selectedSuggestedItemState.variant?.id)  {
                                                            suggestedItem.added = true
                                                            suggestedItem.variant = selectedClipOnItem
                                                            break
                                                        }
                                                    }
                                                } else {
                                                    onEvent(UiEvent.ItemMissing)
                                                }
                                                onEvent(UiEvent.ToggleLoader(false))
                                                onEvent(UiEvent.Done)
                                            }
                                            is NetworkResult.Failure -> {
                                                onEvent(UiEvent.ToggleLoader(false))
                                            }
                                            else -> {
                                                onEvent(UiEvent.ToggleLoader(false))
                                            }
                                        }
                                    }
                                }
                            } else {
                                onEvent(UiEvent.ShowToast(removeResult.value.message?.en ?: ""))
                            }


                        }
                        is NetworkResult.Failure -> {
                            onEvent(UiEvent.ToggleLoader(false))
                            // let yields the result of onEvent, which is never null, so isError is
                            // null only when the response has no error body or no stream to read.
                            val isError = removeResult.errorBody?.charStream()?.let { reader ->
                                val response = reader.readText()
                                val jsonResponse = try {
                                    val re =
                                        object : TypeToken<RemoveFromCartResponse>() {}
                                    // If the body cannot be parsed, JsonParseException is caught
                                    // and a generic toast is shown instead of the server's English
                                    // message.
                                    Gson().fromJson(response, re.type) as RemoveFromCartResponse?
                                } catch (ex: JsonParseException) {
                                    ex.printStackTrace()
                                    null
                                }
                                onEvent(UiEvent.ShowToast(jsonResponse?.message?.en ?: "Something went wrong"))
                            }
                            if (isError == null) {
                                onEvent(UiEvent.ShowToast("Something went wrong"))
                            }
                        }
                        else -> {
                            // Any result other than Success2 or Failure only hides the loader and
                            // shows no message.
                            onEvent(UiEvent.ToggleLoader(false))
                        }
                    }

                } else {
                    onEvent(UiEvent.ToggleLoader(false))
                    onEvent(UiEvent.ShowToast("Id is not present"))
                }
            }
        }

    // ToggleLoader and ShowToast carry data, while ItemMissing and Done are singletons with no
    // fields, so the screen can tell them apart with a plain when.
    sealed class UiEvent {
        data class ToggleLoader(val isToShow: Boolean): UiEvent()
        data class ShowToast(val msg: String): UiEvent()
        object ItemMissing: UiEvent()
        object Done: UiEvent()
    }
}
