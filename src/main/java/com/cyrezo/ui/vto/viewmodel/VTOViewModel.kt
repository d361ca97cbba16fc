/*
 * Backs a virtual try-on screen: it builds the try-on page address, loads ranked frame
 * recommendations for a stored session, tracks which frames the user picks for sharing, and
 * toggles wishlist state. Construction runs initFrames, which seeds loader placeholders and copies
 * the stored session id into vtoSession; fetchVtoData then uses that request, replaces the
 * placeholders with at most ten frames ranked by best fit, and preselects the first maxSelections
 * of them. One-off UI actions (loader, toasts, navigation, pager moves) go through a buffered
 * channel exposed as eventFlow. Most methods mutate the shared uiState directly, and the guards
 * needsRefresh and isLoading gate repeated fetches.
 */
package com.cyrezo.ui.vto.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.viewModelScope

import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.catalogue.GetCatalogueFilteredProductRequestV2
import app.catalogue.RemoveWishlistRequest
import app.collection.model.FilteredProductsItem
import app.events.AppUtils
import app.events.EventsManager
import app.filter.options.ProductVariant
import app.filter.options.ProductViewState
import app.network.NetworkResult
import app.map.search.BaseViewModel
import app.ui.parsePercent
import address3.ResponseAddWishlist
import model.ImageSource
import repository.VtoRepository
import vto.state.CatalogueState
import com.cyrezo.R
import com.cyrezo.ui.base.others.ColorStrip1
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Comparator
import javax.inject.Inject

/**
 * Keeps all screen state in uiState and the session request in vtoSession, so callers read those
 * after calling the methods below rather than receiving return values.
 */
class VTOViewModel @Inject constructor(
    override val context: Context,
    private val  repository: VtoRepository,
    val analytics: EventsManager
) : BaseViewModel() {

    /**
     * Built once in init from the stored user id, the current time in milliseconds and the device
     * id.
     */
    val vtoUrl: String
    /**
     * Set back to true only by initFrames; each completed Success, Failure or other fetch clears
     * it, so later fetchVtoData calls only trim loader placeholders.
     */
    var needsRefresh: Boolean = true
    /**
     * Upper bound on selected frames; updateSelectionText lowers it when fewer frames come back.
     */
    var maxSelections: Int = 4
    /**
     * Cap on how many ranked frames from one response are shown.
     */
    private val maxDisplayed: Int = 10

    /**
     * Handle of the running fetch, cancelled before a new one starts.
     */
    private var fetchJob: Job? = null
    /**
     * Blocks a second fetch while one is in progress.
     */
    private var isLoading = false

    /**
     * Request object reused by every fetch; its session id comes from initFrames.
     */
    val vtoSession = GetCatalogueFilteredProductRequestV2()

    val uiState = CatalogueState()

    val colorClickListener = ColorClickListener()

    /**
     * Buffered, so sendEvent's launched senders rarely suspend; receiveAsFlow hands each event to
     * one collector only.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // Falls back to the Android id when no stored id exists, and to an empty string if that is
        // null too.
        var uniqueID = AppUtils.getStringPref(context, "id") ?: ""
        val androidId = AppUtils.getAndroidId(context)
        if (uniqueID.isEmpty()) {
            uniqueID = androidId ?: ""
        }
        vtoUrl = String.format(
            "https://vto.example/vto.html?platform=android&user_id=%s&timestamp=%s&device_id=%s",
            uniqueID, System.currentTimeMillis(), androidId
        )
        // Runs last because it reads context and writes uiState, both ready by now.
        initFrames()
    }

    /**
     * Logged-out users are sent to login with the state attached; otherwise this shows the loader,
     * sends analytics, and calls add or remove depending on the current flag, leaving
     * handleWishlistResult to hide the loader.
     */
    fun onWishListClick(videoScreenState: ProductViewState) {
        val item = videoScreenState.selectedVariant
        if (AppUtils.getBooleanPref(
                context,
                "is_login"
            )
        ) {
            sendEvent(ViewEvent.ToggleLoader(true))
            viewModelScope.launch {
                // A null isWishlisted counts as not wishlisted, so the add path runs.
                if (item.variantItem?.isWishlisted != true) {
                    val eventB = analytics.newNamedEvent("VTO - Catalog result - add Wishlist - Click")
                    // Analytics values are passed first and the key second.
                    eventB.put(item.variantItem?.frameCode, "Frame Code")
                    eventB.put(item.name, "Frame Name")
                    eventB.put(item.variantItem?.colorName, "Color Name")
                    eventB.put(item.variantItem?.frameCode, "SKU")
                    eventB.put(
                        if (item.name != null) {
                            item.name + " " + item.variantItem?.colorName
                        } else null, "Item Name"
                    )
                    eventB.send()

                    val request = AddWishlistRequest()
                    request.productId = item.variantItem?.turbolyId
                    // Category defaults to 1 when the variant has none.
                    request.productCategory = item.variantItem?.categoryId ?: 1
                    request.skuCode = item.sku

                    val addEventB = analytics.newEventFromClass(EventType.ADD_TO_WISHLIST)
                    addEventB.configure(title = "Add To Wishlist", description = "Product")
                    addEventB.putMetadata(item.sku, "sku")
                    addEventB.putMetadata(AppUtils.genderLabel(item.variantItem?.categoryId), "category")
                    addEventB.sendBranchStandardEvent()

                    val result = repository.addWishlist(request)
                    handleWishlistResult(item, result)
                } else {
                    val removeEventB = analytics.newNamedEvent("VTO - Catalog result - remove Wishlist - Click")
                    removeEventB.put(item.variantItem?.frameCode, "Frame Code")
                    removeEventB.put(item.name, "Frame Name")
                    removeEventB.put(item.variantItem?.colorName, "Color Name")
                    removeEventB.put(item.variantItem?.frameCode, "SKU")
                    removeEventB.put(
                        if (item.name != null) {
                            item.name + " " + item.variantItem?.colorName
                        } else null, "Item Name"
                    )
                    removeEventB.send()
                    val removeRequest = RemoveWishlistRequest()
                    val wishlist = ArrayList<CatalogueFilteredProduct>()
                    val id = item.sku
                    val qty = item.variantItem?.categoryId ?: 1

                    // The remove request carries one entry built from the SKU and the category id,
                    // defaulting to 1.
                    wishlist.add(CatalogueFilteredProduct(id, qty))
                    removeRequest.products = wishlist
                    val result = repository.removeWishlist(removeRequest)
                    handleWishlistResult(item, result)
                }
            }
        } else {
            sendEvent(ViewEvent.NavigateTo("login_or_create_account", videoScreenState))
        }
    }

    // Updates the wishlist state of the variant or reports the error
    private suspend fun handleWishlistResult(item: ProductVariant, result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Success -> {
                // Success flips the flag relative to its current value, so the same handler serves
                // both add and remove.
                val isLiked = item.variantItem?.isWishlisted != true
                item.variantItem?.isWishlisted = isLiked
                item.wishlistIcon = if (isLiked) ImageSource(R.drawable.ic_shape_liked) else ImageSource(R.drawable.ic_shape)
                sendEvent(ViewEvent.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                sendEvent(ViewEvent.ToggleLoader(false))
                // The error body is read as text and parsed as ResponseAddWishlist; a parse
                // failure or a missing English message falls back to the generic toast.
                result.errorBody?.let { body ->
                    val responseString = body.charStream().readText()
                    var res: ResponseAddWishlist? = null
                    try {
                        res = Gson().fromJson(responseString, WishListResponseType().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }
                    val errorMsg = res?.message?.en ?: "Something went wrong"
                    sendEvent(ViewEvent.ShowToast(errorMsg))
                } ?: sendEvent(ViewEvent.ShowToast("Something went wrong"))
            }
            else -> {
                sendEvent(ViewEvent.ToggleLoader(false))
                sendEvent(ViewEvent.ShowToast("Something went wrong"))
            }
        }
    }

        /**
         * Subclassing TypeToken captures the generic type so Gson can deserialize into
         * ResponseAddWishlist.
         */
        class WishListResponseType() : TypeToken<ResponseAddWishlist>()

    /**
     * Toggles the frame in the selection list; when the list is already full, a new pick is
     * refused, initShareMode goes false and the note is left unchanged.
     */
    fun onVariantSelected(item: ProductViewState) {

        item.run {
            if (uiState.items.contains(this)) {
                // Unselect
                uiState.initShareMode = true
                vtoSelected = false
                uiState.items.remove(this)
            } else {
                // Select
                if (uiState.items.size != maxSelections) {
                    vtoSelected = true
                    uiState.items.add(this)
                } else {
                    // Reached max selections
                    uiState.initShareMode = false
                    return;
                }
            }
        }

        /**
         * With maxSelections 4 and one frame chosen, balance is 3 and the note asks for three
         * more; at four the ready-to-share note and active button appear.
         */
        if (uiState.items.size < maxSelections) {
            val balance: Int = maxSelections - uiState.items.size
            uiState.shareNote =  context.getString(R.string.select_more_variants, balance.toString())
            uiState.btnContinueImageDrawableViewState = ImageSource(R.drawable.bg_button_899db1_round50)
        } else {
            uiState.shareNote = context.getString(R.string.frame_ready_to_share,
                maxSelections.toString()
            )
            uiState.btnContinueImageDrawableViewState =  ImageSource(R.drawable.bg_button2)
        }
    }


    /**
     * Starts a fetch only when a refresh is pending and none is running; otherwise it only clears
     * trailing loader placeholders from the list.
     */
    fun fetchVtoData() {
        if (needsRefresh && !isLoading) {
            isLoading = true
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch {
                // Placeholders are trimmed after the response arrives, so they stay visible during
                // the request.
                val result = repository.fetchVto(vtoSession)

                // Drop up to two trailing loader placeholders
                if (uiState.catalogueItemList.isNotEmpty()) {
                    // initFrames adds at most two placeholders at the end of the list, hence two
                    // checks.
                    val loaderProduct: ProductViewState? = uiState.catalogueItemList[uiState.catalogueItemList.lastIndex]
                    if (loaderProduct!!.loader) {
                        uiState.catalogueItemList.remove(loaderProduct)
                    }

                    val loaderProduct2: ProductViewState? =
                        uiState.catalogueItemList[uiState.catalogueItemList.lastIndex]
                    if (loaderProduct2!!.loader) {
                        uiState.catalogueItemList.remove(loaderProduct2)
                    }
                }

                when (result) {
                    is NetworkResult.Success -> {

                        val itemList = ArrayList<ProductViewState>()
                        val response = result.value

                        Log.d("Jamie", "getVTOData: ")
                        if (response.data != null) {

                            try {
                                val comparator = DescendingWeightComparator<FilteredProductsItem?>()
                                var frameItemList = response.data?.products
                                if (frameItemList != null) {
                                    try {
                                        // Each product's largestMatchPercent becomes the highest
                                        // parsed fitPercentage among its variants, for example 72
                                        // when variants report 55 and 72.
                                        for (item in frameItemList) {
                                            if (item.variants != null) {
                                                for (variant in item.variants!!) {
                                                    if (item.largestMatchPercent < parsePercent(
                                                            variant.fitPercentage
                                                        )
                                                    ) item.largestMatchPercent =
                                                        parsePercent(variant.fitPercentage)
                                                }
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        Log.e(
                                            "error sorting",
                                            e.localizedMessage
                                        )
                                    }
                                    // Sorted after the scores are filled in, so the comparator
                                    // sees the maxima.
                                    frameItemList = frameItemList.sortedWith(comparator)
                                }


                                // Only the ten best-ranked products survive, for example the top
                                // ten of fifteen.
                                if (frameItemList != null && frameItemList.size > maxDisplayed) frameItemList =
                                    frameItemList.subList(0, maxDisplayed)

                                if (frameItemList != null) {
                                    val frames: MutableList<ProductViewState> = mutableListOf()
                                    for (item in frameItemList) {
                                        frames.add(item.toSortedProduct())
                                    }

                                    itemList.addAll(frames)
                                }
                                isLoading = false
                                needsRefresh = false

                                // The list is replaced as a whole rather than merged with what was
                                // there before.
                                uiState.catalogueItemList = itemList
                                // Must run before preselection, because it may shrink
                                // maxSelections to the list size.
                                updateSelectionText()

                                uiState.items.clear()
                                // With three frames returned and maxSelections 4,
                                // updateSelectionText sets it to 3 and all three are preselected;
                                // with none returned nothing is selected.
                                if (uiState.catalogueItemList.size > 0 && uiState.catalogueItemList.size >= maxSelections) {
                                    for (p in uiState.catalogueItemList.subList(0, maxSelections)) {
                                        p.vtoSelected = true
                                        uiState.items.add(p)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e("VTOViewModel", "fetchVtoData failed", e)
                                isLoading = false
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                        analytics.newNamedEvent("VTO - Error page - opened").send()
                        // Swaps in a fresh copy with the same contents, already trimmed of
                        // placeholders above.
                        uiState.catalogueItemList = ArrayList(uiState.catalogueItemList)
                        isLoading = false
                        needsRefresh = false
                    }

                    else -> {
                        uiState.catalogueItemList = ArrayList(uiState.catalogueItemList)
                        isLoading = false
                        needsRefresh = false
                    }
                }
            }
        } else if (uiState.catalogueItemList.isNotEmpty()) {
            var found = false
            val loaderProduct: ProductViewState? = uiState.catalogueItemList[uiState.catalogueItemList.lastIndex]
            if (loaderProduct!!.loader) {
                uiState.catalogueItemList.remove(loaderProduct)
                found = true
            }
            val loaderProduct2: ProductViewState? = uiState.catalogueItemList[uiState.catalogueItemList.lastIndex]
            if (loaderProduct2!!.loader) {
                uiState.catalogueItemList.remove(loaderProduct2)
                found = true
            }
            if (found) {
                uiState.catalogueItemList = ArrayList (uiState.catalogueItemList)
            }
        }
    }

    /**
     * Arguments are compared in reversed order, so a product at 80 sorts before one at 65; a null
     * element throws.
     */
    class DescendingWeightComparator<T : FilteredProductsItem?> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            return compareValues(second!!.largestMatchPercent, first!!.largestMatchPercent)
        }
    }


    /**
     * Resets the screen for a new session: placeholders appear only when a usable session id is
     * stored, and the fetch guards are reopened.
     */
    fun initFrames() {

        val placeholders = mutableListOf<ProductViewState>()
        val firstPlaceholder = ProductViewState()
        var sessionId = AppUtils.getStringPref(context, "vto_session_id") ?: ""

        // An empty id or the literal "undefined" means no session, so the list starts empty.
        if (!(sessionId.isEmpty() || sessionId == "undefined")) {
            // The hash code serves as a distinct id for each placeholder.
            firstPlaceholder.id = firstPlaceholder.hashCode().toString()
            firstPlaceholder.loader = true
            placeholders.add(firstPlaceholder)

            val secondPlaceholder = ProductViewState()
            secondPlaceholder.id = secondPlaceholder.hashCode().toString()
            secondPlaceholder.loader = true
            placeholders.add(secondPlaceholder)
        }

        needsRefresh = true
        isLoading = false

        if (placeholders.isNotEmpty()) {
            uiState.catalogueItemList = ArrayList(placeholders)

        } else {
            uiState.catalogueItemList = ArrayList()
        }

        // Copied even when empty or "undefined", since fetches read it from vtoSession.
        vtoSession.vtoSessionId = sessionId

        uiState.shareNote = context.getString(R.string.select_more_variants , maxSelections.toString())


    }


    /**
     * Looks up the try-on picture of one variant (by SKU) for the current session and puts it on
     * the variants of item with that SKU, which the image pager shows. Any other result marks them
     * as having no try-on picture.
     */
    suspend fun sendStockRequest(sku: String, item: ProductViewState) {
        val result = repository.fetchVtoImageDetail(vtoSession.vtoSessionId, sku)
        val data = (result as? NetworkResult.Success)?.value?.data
        item.variants.forEach { variant ->
            if (variant.variantItem?.skuCode != sku) return@forEach
            val imageUrl = data?.imgUrl
            // A missing isFallBackImg counts as a fallback, so vtoAvailable is true only when the
            // flag is explicitly false.
            variant.vtoAvailable = data != null && !(data.isFallBackImg ?: true)
            // isVto follows only whether a URL was returned, independent of the fallback flag.
            variant.variantItem?.isVto = !imageUrl.isNullOrEmpty()
            if (!imageUrl.isNullOrEmpty()) {
                variant.variantItem?.vtoImage = imageUrl
                variant.vtoImage = imageUrl
            }
        }
    }

    fun setInitShareMode(shareMode: Boolean) {
        uiState.initShareMode = shareMode
    }

    fun setDrawableBackState(drawable: ImageSource) {
        uiState.drawableBackState = drawable
    }

    /**
     * Launching keeps the caller from suspending when the channel buffer is full.
     */
    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * One-time UI commands consumed from eventFlow; UpdateViewPagerPosition carries an index into
     * catalogueItemList.
     */
    sealed class ViewEvent {
        data class ToggleLoader(val isToShow: Boolean) : ViewEvent()
        data class ShowToast(val msg: String) : ViewEvent()
        data class UpdateViewPagerPosition(val index: Int) : ViewEvent()
        data class NavigateTo(val navigateTo: String, val any: Any?) : ViewEvent()
        object IdleEvent: ViewEvent()
    }




    /**
     * Only lowers maxSelections, so a short result keeps the smaller limit for later selection
     * math.
     */
    fun updateSelectionText() {
        if (uiState.catalogueItemList.size < maxSelections) maxSelections = uiState.catalogueItemList.size

        uiState.shareNote = context.getString(R.string.select_more_variants, maxSelections.toString())
    }


    // Switches every matching frame to the variant of the clicked color
    inner class ColorClickListener : ColorStrip1.OnColorClickListener1 {
        /**
         * Ignores clicks whose payload is not a ProductVariant; for each frame whose id and frame
         * code match, selects the first variant with the clicked color code, copies its price and
         * position, and asks the pager to move to that frame's index.
         */
        override fun onClick(color: ColorStrip1.Color1) {
            val selectedVariant = (color.any as? ProductVariant) ?: return
            val newColorVariant = selectedVariant.variantItem ?: return
            for ((index, originalFrame) in uiState.catalogueItemList.withIndex()) {
                if (originalFrame.id == selectedVariant.productId
                    && originalFrame.frameCode == newColorVariant.parentFrameCode
                ) {
                    for ((i, v) in originalFrame.variants.withIndex()) {
                        if (v.variantItem?.colorCode == newColorVariant.colorCode) {
                            originalFrame.selectedVariant = v
                            originalFrame.price = v.variantItem?.price
                            originalFrame.defaultSelectedColorPosition = i
                            sendEvent(ViewEvent.UpdateViewPagerPosition(index = index))
                            break
                        }
                    }
                }
            }
        }


    }

}
