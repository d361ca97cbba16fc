/*
 * Drives the recently viewed tab. It toggles a product's wishlist membership, logs analytics for
 * buy and frame clicks, and emits navigation, loader and toast events that the screen collects
 * from eventFlow. A wishlist toggle flips the item's selected flag before the request and flips it
 * back when the request does not succeed. Loading the list is handed to a continuation that
 * receives this view model.
 */
package com.cyrezo.ui.wishlist.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEvent
import app.events.AppUtils
import app.events.EventsManager
import app.map.search.BaseViewModel
import app.network.NetworkResult
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.catalogue.RemoveWishlistRequest
import app.product.ProductItemViewState
import app.product.WishlistViewState
import address3.ResponseAddWishlist
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import favorites.FavoritesRepository
import com.cyrezo.util.BundleData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource

class RecentlyViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repository: FavoritesRepository,
    private val analytics: EventsManager
) : BaseViewModel() {


    sealed class Event {
        data class NavigateTo(val navigateTo: String, val any: Any? = null) : Event()
        object Empty : Event()
        data class OnFilter(val type: Int) : Event()
        data class OnToggleViewType(val isGrid: Boolean) : Event()
        object Dismiss : Event()
        data class ShowToast(val msg: String ) : Event()
        data class ToggleLoader(val isToShow: Boolean) : Event()
    }

    /**
     * Buffered, so sends complete without waiting for a collector until the buffer fills;
     * receiveAsFlow then gives each event to one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val viewMode = WishlistViewState(null)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        ProductItemViewState()
    }


    /**
     * Adds the item to the wishlist when it is not selected and removes it when it is, then
     * updates its heart drawable from the result; users who are not logged in are sent to login
     * instead.
     */
    fun addRemoveWishList(item: ProductItemViewState) {
        if (AppUtils.getBooleanPref(context, "is_login")) {
            onEvent(Event.ToggleLoader(true))

            viewModelScope.launch {

                var response: NetworkResult<ResponseAddWishlist>? = null
                // A null selected counts as unselected and takes the add path. Example: selected
                // false becomes true here, and it stays true only if the add succeeds.
                if (item?.selected != true) {
                    val addWishlistRequest = AddWishlistRequest(
                        productCategory = 0
                    )
                    addWishlistRequest.productId = item?.turbolyId
                    // The item's quantity is sent as the product category, defaulting to 1 when it
                    // is null.
                    addWishlistRequest.productCategory = item?.quantity ?: 1
                    addWishlistRequest.skuCode = item?.skuCode
                    // Flipped before the request so the success and failure branches below can
                    // read the intended state.
                    item?.selected = true

                    // The add-to-wishlist analytics event is sent before the request, so it is
                    // logged even when the add fails.
                    val event =
                        analytics.newEventFromClass(AnalyticsEvent.ADD_TO_WISHLIST)
                    event.configure("Add To Wishlist", "Product")
                    event.putMetadata(item?.skuCode, "sku")
                    event.putMetadata(
                        AppUtils.genderLabel(item?.quantity),
                        "category"
                    )
                    event.sendBranchStandardEvent()

                    response = repository.addWishlist(addWishlist = addWishlistRequest)
                } else {
                    val removeWishlistRequest = RemoveWishlistRequest()
                    // The removal body carries a list holding only this one product's sku and
                    // category.
                    val listCatalog: ArrayList<CatalogueFilteredProduct> = ArrayList()
                    listCatalog.add(
                        CatalogueFilteredProduct(
                            item?.skuCode,
                            item?.quantity ?: 1
                        )
                    )
                    removeWishlistRequest.products = listCatalog
                    item?.selected = false
                    response = repository.removeWishlist(removeWishlist = removeWishlistRequest)
                }

                // selected already holds the new state, so true picks the filled drawable and
                // false picks the unselected one.
                if (response is NetworkResult.Success) {
                    if (item?.selected == true) {
                        item?.wishDrawableViewState =
                            ImageSource(R.drawable.ic_shape_blue)
                        onEvent(Event.Dismiss)
                    } else {
                        item?.wishDrawableViewState = ImageSource(R.drawable.ic_shape_blue_unselected)
                        onEvent(Event.Dismiss)
                    }
                    onEvent(Event.ToggleLoader(false))

                } else if (response is NetworkResult.Failure) {
                    onEvent(Event.ToggleLoader(false))
                    item?.selected = item?.selected != true
                    // The error body is parsed as the same response type so its English message
                    // can be shown. A missing body, a parse error or a missing message falls back
                    // to the generic toast.
                    response.errorBody?.charStream()
                        ?.readText()?.let { text ->

                            var errorResponse: ResponseAddWishlist? = null
                            try {
                                errorResponse =
                                    Gson().fromJson(text, object : TypeToken<ResponseAddWishlist>() {}.type)
                            } catch (e: JsonParseException) {
                                e.printStackTrace()

                            }
                            onEvent(Event.ShowToast(errorResponse?.message?.en ?: "Something went wrong"))
                        } ?: run {
                        onEvent(Event.ShowToast("Something went wrong"))
                    }
                } else {
                    onEvent(Event.ToggleLoader(false))
                    item?.selected = item?.selected != true
                    onEvent(Event.ShowToast("Something went wrong"))
                }

            }
        } else {
            onEvent(Event.NavigateTo("login_or_create_account", null))
        }
    }

    /**
     * Does nothing without a frame code. Otherwise it logs the buy click with view mode, type, sku
     * and name, then navigates with a bundle describing the frame.
     */
    fun onBuyClick(item: ProductItemViewState) {
        item.frameCode?.let {
            val analyticsEvent = analytics.newNamedEvent("Favorite - Recently Viewed Tab  - Buy - Click")
            analyticsEvent.addUserDetails()
            // The view mode label comes from viewMode's grid flag at the moment of the click.
            analyticsEvent.put(if(viewMode.gridView) "Grid" else "List","View Mode")
            analyticsEvent.put(formatNumber(item.quantity),"Glasses type")
            analyticsEvent.put(item.skuCode,"SKU")
            analyticsEvent.put(item.title,"Name")
            analyticsEvent.send()

            val bundleData = BundleData()
            bundleData.frameCode = item.frameCode
            bundleData.frameName = item.title
            bundleData.frameColor = item.title
            bundleData.skuCode = item.skuCode
            bundleData.productCategoryType = item.quantity
            onEvent(Event.NavigateTo("onrecentaddclick",bundleData))
        }

    }

    /**
     * Loads the recently viewed list into viewMode; the caller shows the loader first.
     */
    suspend fun invokeRecentlyViewed() {
        // Builds the continuation around this view model and runs it at once, suspending until it
        // finishes.
        RecentlyViewLoadContinuation(this)()
    }

    fun onEvent(_event: Event) {
        viewModelScope.launch {
            eventChannel.send(_event)
        }
    }

    /**
     * Unlike onBuyClick, the analytics event is sent even when the frame code is null; only the
     * navigation to product detail needs it.
     */
    fun onFrameClick(item: ProductItemViewState) {
        val analyticsEvent = analytics.newNamedEvent("Favorite - Recently Viewed Tab - Frame - Click")
        analyticsEvent.addUserDetails()
        analyticsEvent.put(if(viewMode.gridView) "Grid" else "List","View Mode")
        analyticsEvent.put(formatNumber(item.quantity),"Glasses type")
        analyticsEvent.put(item.skuCode,"SKU")
        analyticsEvent.put(item.title,"Name")
        analyticsEvent.send()
        item.frameCode?.let {
            onEvent(Event.NavigateTo("product_detail_fragment", BundleData(
                frameCode = item.frameCode,
                productCategoryType = item.quantity, skuCode = item.skuCode,
                frameName = item.title, frameColor = item.title
            )))
        }
    }


}
