/*
 * Holds the lens-selection state of a product detail screen and turns it into an add-to-cart
 * request. Screen code fills the public fields as the user picks items, then calls addToCart,
 * which picks one of three cart coroutines from which ids are set and passes them this view model.
 * One-shot UI events such as the loader, toasts and navigation go through a buffered channel that
 * the screen reads as eventFlow.
 */
package com.cyrezo.ui.pdp.viewModel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.model.pdp.LensCategory
import app.network.product.LenseDataItem
import app.network.product.ProductRepository
import com.cyrezo.ui.pdp.network.ChildsItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LensViewModel
@Inject
constructor(
    val lensUseCase: ProductRepository,

    ) : BaseViewModel(lensUseCase) {


    // With a buffer, send seldom suspends, and receiveAsFlow hands each event to only one
    // collector, with no replay for later collectors.
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    var selectedLensId: String? = null

    var lensData: LenseDataItem? = null

    var isLensSelected: Boolean = false


    // Read by both the product-and-variant path and the lens-id path of addToCart.
    var selectedChild: ChildsItem? = null


    // Only used by the last path of addToCart, when neither a product and variant pair nor a lens
    // id is set.
    var turbolyId: String? = null
    var skuCode: String? = null








    var productId: String? = null
    var variantId: String? = null
    var brandId: String? = null


    var colorCode: String? = null
    var sizeCode: String? = null

    // The lens picked so far, carried from step to step for the add-to-cart analytics.
    var lensType: String? = null
    var lensName: String? = null
    var additionalLens: String? = null

    var uiState = LensCategory()
    var currentStep: Int = 1


    sealed class Event {
        data class ToggleLoader(val isToShow: Boolean) : Event()
        data class ShowToast(val msg: String) : Event()
        object Reset : Event()
        class LensSelected(
            val child: ChildsItem,
            val turbolyId: String,
            val skuCode: String,
            val productId: String,
            val variantId: String,
            val lensId: String,
            val lensName: String
        ) : Event()


        /**
         * With no arguments this targets "cart" and carries no payload.
         */
        data class NavigateTo(val navigateTo: String = "cart", val any: Any? = null) : Event()

    }

    // For example, productId "p1" and variantId "v1" with a selected child give
    // AddToCartCoroutine. An empty variantId with lens id "L2" gives AddToCartChildCoroutine. No
    // ids at all leave only turbolyId and skuCode.
    fun addToCart() {
        // Product and variant ids take precedence over a selected lens id
        if (!productId.isNullOrEmpty() && !variantId.isNullOrEmpty()) {
            // A null child, turbolyId or sku ends this path quietly, with no toast.
            selectedChild?.let { childItem ->
                val turbolyId = childItem.turbolyId
                if(turbolyId == null)
                    return

                val skuCode = childItem.sku
                if(skuCode == null)
                    return

                sendEvent(Event.ToggleLoader(true))
                viewModelScope.launch {
                    AddToCartCoroutine(this@LensViewModel,
                        turbolyId,
                        skuCode
                    ).load()
                }
            }
        } else {
            // The local copy lets the compiler smart-cast the mutable property after the null
            // check.
            val lensId = selectedLensId
            if (!lensId.isNullOrEmpty()) {
                val turboly = selectedChild
                if (turboly == null) {
                    sendEvent(Event.ShowToast("Something went wrong"))
                    return
                }

                val parentTurbolyId = turboly.turbolyId
                if (parentTurbolyId == null) {
                    sendEvent(Event.ShowToast("Turboly Id is missing of lens"))
                    return
                }

                val  skuCode= turboly.sku
                if (skuCode == null) {
                    sendEvent(Event.ShowToast("Sku code is missing of lens"))
                    return
                }
                viewModelScope.launch {
                    AddToCartChildCoroutine(
                        this@LensViewModel,
                        parentTurbolyId,
                        lensId,
                        skuCode
                    ).load()
                }

            } else {


                // If either field is null, nothing is sent or launched.
                turbolyId?.let { turboly ->
                    skuCode?.let { sku ->
                    sendEvent(Event.ToggleLoader(true))
                    viewModelScope.launch {
                        AddToCartLensCoroutine(this@LensViewModel, turboly, sku).load()
                    }
                }
                }
            }
        }
    }


    /**
     * Loads the lens details for the first step: type 1 shows the optical lenses, any other type
     * the sunwear lenses.
     */
    fun loadLensDetails(collectionCode: String?, type: Int) {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            getLensDataContinuation(this@LensViewModel, collectionCode, type)
        }
    }

    // The send runs in a coroutine, so callers need not be suspending.
    fun sendEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
