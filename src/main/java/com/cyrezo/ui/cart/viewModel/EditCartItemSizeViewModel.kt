/*
 * Handles a tap on one of four width options (narrow, medium, wide, extra wide) for an item
 * already in the cart, and sends the matching variant to the server through the repository's
 * updateCartItem. The screen passes in its ProductViewState. onSizeClick checks it and launches
 * the request in viewModelScope. Only on success does it repaint all four size states in place and
 * move the selection. Outcomes reach the screen as SizeViewEvent values sent through a buffered
 * channel and read as uiEventFlow: a loader toggle, a toast and, after a successful change, a
 * dismiss.
 */
package com.cyrezo.ui.cart.viewModel

import androidx.lifecycle.viewModelScope
import app.cart.model.CartRepository
import app.cart.state.ProductViewState
import app.map.search.BaseViewModel
import app.network.NetworkResult
import app.network.product.AddToCartResponse
import app.util.StreamUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ColorResource
import model.ImageSource
import app.cart.model.updateCartItem
import com.cyrezo.ui.shop.viewState.ProductSizeViewState
import javax.inject.Inject

class EditCartItemSizeViewModel @Inject constructor(val productSearchRepository: CartRepository, val cart: Cart) : BaseViewModel(productSearchRepository) {


    /**
     * Buffered, so a send suspends only once the buffer is full. receiveAsFlow hands each event to
     * a single collector, so an event is consumed once rather than replayed to every observer.
     */
    internal val uiEventChannel = Channel<SizeViewEvent>(Channel.BUFFERED)
    val uiEventFlow = uiEventChannel.receiveAsFlow()

    /**
     * These are the events the screen reacts to. The toString overrides shorten the log text to
     * the event's short name and its field.
     */
    sealed class SizeViewEvent {
        data class SizeShowToastEvent(val msg: String) : SizeViewEvent() {
            override fun toString(): String {
                return "ShowToast(msg=$msg)"
            }
        }

        object SizeDismissEvent : SizeViewEvent()

        data class SizeToggleLoaderEvent(val isToShow: Boolean) : SizeViewEvent() {
            override fun toString(): String {
                return "ToggleLoader(isToShow=$isToShow)"
            }
        }
    }

    /**
     * Each event is sent from its own coroutine in viewModelScope, so callers never suspend. Once
     * the scope is cancelled, a launched send no longer runs.
     */
    private fun startEvent(event: SizeViewEvent) = viewModelScope.launch { uiEventChannel.send(event) }

    /**
     * Tapping the size that is already selected, or one whose sizeState is "un_available", returns
     * before any request, so no loader, toast or event appears.
     */
    fun onSizeClick(viewState: ProductViewState, size: String) {
        if (size == viewState.selectedProductSizeViewState.key)
            return
        if (size == "narrow" && viewState.narrowProductSize.sizeState == "un_available")
            return
        if (size == "medium" && viewState.mediumProductSize.sizeState == "un_available")
            return
        if (size == "wide" && viewState.wideProductSize.sizeState == "un_available")
            return
        if (size == "extra_wide" && viewState.extraWideProductSize.sizeState == "un_available")
            return
        // On success this counts every "available" size among all four, not just the tapped one.
        // The count decides whether the edit control stays visible.
        var sizeAvailable = 0
        // Any string other than "narrow", "medium" or "wide" falls to the extra-wide state here.
        val productSize: ProductSizeViewState = when (size) {
            "narrow" -> viewState.narrowProductSize
            "medium" -> viewState.mediumProductSize
            "wide" -> viewState.wideProductSize
            else -> viewState.extraWideProductSize
        }
        viewModelScope.launch {
            // Each required value is checked before the loader is shown. A missing value therefore
            // ends with only a toast, and no loader is left on screen.
            val cartId = viewState.id ?: run {
                startEvent(SizeViewEvent.SizeShowToastEvent("Cart id is missing"))
                return@launch
            }
            val turbolyId = productSize.turbolyId ?: run {
                startEvent(SizeViewEvent.SizeShowToastEvent("Turboly id is missing"))
                return@launch
            }

            val skuCode = productSize.skuCode ?: run {
                startEvent(SizeViewEvent.SizeShowToastEvent("Sku code is missing"))
                return@launch
            }

            // A missing sizeOptions and a missing productCategory both end here with the same
            // toast.
            val productCategory = viewState.sizeOptions?.productCategory?.toInt() ?: run {
                startEvent(SizeViewEvent.SizeShowToastEvent("Product category is missing"))
                return@launch
            }
            startEvent(SizeViewEvent.SizeToggleLoaderEvent(true))
            // safeApiCall turns the request into a NetworkResult. Success2 and Failure are handled
            // separately, and every other variant gets the generic toast.
            when (val updateCartResponse = productSearchRepository.safeApiCall {
                productSearchRepository.updateCartItem(cartId, turbolyId, productCategory, productCategory, skuCode)
            }) {
                is NetworkResult.Success2 -> {
                    // This resets every size to its plain look. "available" sizes turn teal and
                    // are counted, "un_available" sizes take the hint colour, and any other state
                    // keeps its current colours. The previous selection, if available, therefore
                    // goes back to teal.
                    if (viewState.narrowProductSize.sizeState == "available") {
                        viewState.narrowProductSize.bgDrawable = ImageSource(R.drawable.bg_size_available_1)
                        viewState.narrowProductSize.textColor = ColorResource(R.color.teal_200)
                        sizeAvailable++

                    } else if (viewState.narrowProductSize.sizeState == "un_available") {
                        viewState.narrowProductSize.textColor = ColorResource(R.color.text_color_hint)
                        viewState.narrowProductSize.bgDrawable = ImageSource(R.drawable.bg_size_unavailable)
                    }

                    if (viewState.mediumProductSize.sizeState == "available") {
                        viewState.mediumProductSize.textColor = ColorResource(R.color.teal_200)
                        viewState.mediumProductSize.bgDrawable = ImageSource(R.drawable.bg_size_available_1)
                        sizeAvailable++
                    } else if (viewState.mediumProductSize.sizeState == "un_available") {
                        viewState.mediumProductSize.textColor = ColorResource(R.color.text_color_hint)
                        viewState.mediumProductSize.bgDrawable = ImageSource(R.drawable.bg_size_unavailable)
                    }

                    if (viewState.wideProductSize.sizeState == "available") {
                        viewState.wideProductSize.textColor = ColorResource(R.color.teal_200)
                        viewState.wideProductSize.bgDrawable = ImageSource(R.drawable.bg_size_available_1)
                        sizeAvailable++
                    } else if (viewState.wideProductSize.sizeState == "un_available") {
                        viewState.wideProductSize.textColor = ColorResource(R.color.text_color_hint)
                        viewState.wideProductSize.bgDrawable = ImageSource(R.drawable.bg_size_unavailable)
                    }

                    // After this last check, sizeAvailable holds the final count. For example,
                    // narrow and wide available with medium and extra wide unavailable gives 2,
                    // which keeps size editing on; a single available size gives 1, which hides
                    // it.
                    if (viewState.extraWideProductSize.sizeState == "available") {
                        viewState.extraWideProductSize.textColor = ColorResource(R.color.teal_200)
                        viewState.extraWideProductSize.bgDrawable = ImageSource(R.drawable.bg_size_available_1)
                        sizeAvailable++
                    } else if (viewState.extraWideProductSize.sizeState == "un_available") {
                        viewState.extraWideProductSize.textColor = ColorResource(R.color.text_color_hint)
                        viewState.extraWideProductSize.bgDrawable = ImageSource(R.drawable.bg_size_unavailable)
                    }


                    // Size editing is offered only when more than one size is available
                    viewState.showSizeEdit = sizeAvailable > 1

                    // Runs after the reset above so the chosen size keeps the selected look. For
                    // example, picking "wide" with all four available leaves three teal and one
                    // indigo.
                    when (size) {
                        "medium" -> {
                            viewState.selectedProductSizeViewState = viewState.mediumProductSize
                            viewState.mediumProductSize.textColor = ColorResource(R.color.indigo)
                            viewState.mediumProductSize.bgDrawable = ImageSource(R.drawable.bg_size_selected_1)
                        }
                        "narrow" -> {
                            viewState.selectedProductSizeViewState = viewState.narrowProductSize
                            viewState.narrowProductSize.textColor = ColorResource(R.color.indigo)
                            viewState.narrowProductSize.bgDrawable = ImageSource(R.drawable.bg_size_selected_1)
                        }
                        "wide" -> {
                            viewState.selectedProductSizeViewState = viewState.wideProductSize
                            viewState.wideProductSize.textColor = ColorResource(R.color.indigo)
                            viewState.wideProductSize.bgDrawable = ImageSource(R.drawable.bg_size_selected_1)
                        }
                        "extra_wide" -> {
                            viewState.selectedProductSizeViewState = viewState.extraWideProductSize
                            viewState.extraWideProductSize.textColor = ColorResource(R.color.indigo)
                            viewState.extraWideProductSize.bgDrawable = ImageSource(R.drawable.bg_size_selected_1)
                        }
                    }
                    // size copies the label of the selection set just above. If size matched no
                    // branch, the previous selection and its label are kept.
                    viewState.size = viewState.selectedProductSizeViewState.sizeLabel
                    startEvent(SizeViewEvent.SizeToggleLoaderEvent(false))
                    // Even on success the server's message is shown as a toast, read from its en
                    // field, with a generic fallback. Afterwards the sheet is asked to close.
                    val errorMessage = updateCartResponse.value.message
                    startEvent(SizeViewEvent.SizeShowToastEvent(errorMessage?.en ?: "Something went wrong"))
                    startEvent(SizeViewEvent.SizeDismissEvent)
                }
                is NetworkResult.Failure -> {
                    // On failure none of the size states are changed and no dismiss is sent, so
                    // the sheet stays open with the old selection. Without an error body, only the
                    // generic toast is shown.
                    val errorBody = updateCartResponse.errorBody?.charStream() ?: run {
                        startEvent(SizeViewEvent.SizeToggleLoaderEvent(false))
                        startEvent(SizeViewEvent.SizeShowToastEvent("Something went wrong"))
                        return@launch
                    }
                    // The body is read into a string and parsed as AddToCartResponse. Malformed
                    // JSON is logged and treated as no message, so the toast falls back to the
                    // generic text. This path reads message.english, while the success path reads
                    // a field named en.
                    val errorResponse = StreamUtils.readStream(errorBody)
                    val errorMessage = try {
                        val sType = object : TypeToken<AddToCartResponse>() {}.type
                        Gson().fromJson<AddToCartResponse?>(errorResponse, sType)
                    } catch (je: JsonParseException) {
                        je.printStackTrace()
                        null
                    }
                    startEvent(SizeViewEvent.SizeToggleLoaderEvent(false))
                    startEvent(SizeViewEvent.SizeShowToastEvent(errorMessage?.message?.english ?: "Something went wrong"))
                }
                else -> {
                    startEvent(SizeViewEvent.SizeToggleLoaderEvent(false))
                    startEvent(SizeViewEvent.SizeShowToastEvent("Something went wrong"))
                }
            }
        }
    }
}
