/*
 * Runs a product detail screen: it loads a product and its side data, keeps bindable state objects
 * that the layouts read, and reports one-off actions to the UI as ViewEvent values sent through a
 * buffered channel. loadProduct is the entry point; it records the product and category, shows the
 * loader and starts the detail, influencer, location, cart-count and recently-viewed work, then
 * rebuilds the review filters. Later user actions, such as colour and size picks, wishlist
 * changes, adding to cart with a lens, reviews and navigation, change productViewState or
 * reviewState in place and report through sendEvent, which also copies loader toggles into
 * loadingState. Reviews pass through three lists held on reviewState: allReviews from the server,
 * filteredReviews after the star, photo and sort filters, and visibleReviews as one page of those.
 * The login flag and saved location are read from app preferences each time an action runs, while
 * the vto flags are read once when the view model is built.
 */
package com.cyrezo.ui.pdp.viewModel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.collection.model.FilteredProductsItem
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.ColorStrip
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.pdp.network.ChildsItem
import com.cyrezo.util.BundleData
import app.events.AppUtils
import app.filter.options.ProductLink
import app.events.EventsManager
import app.events.RemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.network.product.AddToCartResponse
import app.network.product.ProductRepository
import app.network.product.getReviewAndRating
import app.network.error.ErrorResponse
import app.network.safeApiCall
import app.pdp.tasks.CartCountTask
import app.catalogue.AddRecentViewRequest
import app.pdp.tasks.StoresJob
import app.pdp.tasks.WhatTheySayJob
import app.home.model.InfluencerState
import app.home.model.WhatTheySayState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network.NetworkResult
import app.pdp.tasks.PdpLocationListener
import app.filter.options.CatalogueFilterState
import app.filter.options.ProductVariant
import app.filter.options.ProductViewState
import model.ColorResource
import model.ImageSource
import model.StringResource
import app.model.pdp.FilterOption
import app.model.pdp.InstallmentViewStates
import app.model.pdp.OptionItemState
import app.model.pdp.PlacesState
import app.model.pdp.RatingReviewState
import app.model.pdp.RatingSummaryState
import app.model.pdp.ReviewViewState
import app.model.pdp.VoucherViewState
import app.ui.isPercentAtLeast80
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import android.net.Uri
import app.model.pdp.UploadStatus
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Hilt supplies the application context, the product repository, remote config, the location
 * manager and analytics; the repository is also handed to BaseViewModel and used for every cart
 * and review request here.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val cartRepository: ProductRepository,
    val remoteConfig: RemoteConfig,
    val locationManager: LocationManager,
    val analytics: EventsManager
) : BaseViewModel(cartRepository) {

    /**
     * One-off messages to the screen. Every one goes through sendEvent and the channel, so each
     * value is received once, by whichever collector is reading eventFlow at the time, and is not
     * replayed to a later collector.
     */
    sealed class ViewEvent {
        object Idle : ViewEvent()
        object Open : ViewEvent()
        object Show : ViewEvent()
        object Hide : ViewEvent()
        object Dismiss : ViewEvent()
        object Reset : ViewEvent()
        object Close : ViewEvent()
        object Done : ViewEvent()
        object Back : ViewEvent()
        object Retry : ViewEvent()
        object ReviewsUpdated : ViewEvent()
        /**
         * Carries a text for the screen to act on when a deeplink is involved; its msg is passed
         * through unchanged.
         */
        data class OnDeeplink(val msg: String) : ViewEvent()
        data class ProductLoaded(val response: FilteredProductsItem) : ViewEvent()
        data class OnUserClick(val whatTheySayItemViewState: InfluencerState) : ViewEvent()
        data class OnSwipePager(val isSwipeLeft: Boolean) : ViewEvent()
        /**
         * navigateTo is a route key such as "login_or_create_account", "cart", "lens_selection" or
         * "rating_and_review"; any carries that screen's arguments, a BundleData here or null.
         */
        data class NavigateTo(val navigateTo: String, val any: Any?) : ViewEvent()
        /**
         * Besides being delivered as an event, isToShow is copied into loadingState by sendEvent
         * as soon as the event is sent.
         */
        data class ToggleLoader(val isToShow: Boolean) : ViewEvent()
        data class ShowToast(val msg: String) : ViewEvent()
        data class OnShareClick(
            val identifier: String,
            val deeplink: String,
            val fallbackUrl: String
        ) : ViewEvent()

        /**
         * The position defaults to 0; the colour listener sends it with that default after
         * switching variant.
         */
        data class MoveIndicatorsToPosition(val position: Int = 0) : ViewEvent()
        object NoMatch : ViewEvent()
        object ShowVtoMessage : ViewEvent()
        object ShowVtoRetake : ViewEvent()
        object ShowBlueLightInfo : ViewEvent()
        object RefreshWishlist : ViewEvent()
        object ScrollToRatingReview : ViewEvent()
        object RefreshReviews : ViewEvent()
        object RefreshImages : ViewEvent()
        object ShowErrorDialog : ViewEvent()
        /**
         * error may be null, so the screen has to handle a missing ErrorResponse.
         */
        data class ShowError(val error: ErrorResponse?) : ViewEvent()
        data class OpenLink(val banner: ProductLink) : ViewEvent()
    }

    /**
     * BUFFERED lets events queue while no collector is active, up to the channel's default
     * capacity, instead of making send wait; receiveAsFlow removes each event as it is delivered.
     */
    private val _viewEvents = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = _viewEvents.receiveAsFlow()

    /**
     * Set when a logged-out user is sent to login from addToWishlist; handleWishlist sets it to
     * false on its own logged-out path.
     */
    var loginPending = false

    /**
     * The chosen lens. addToCartWithLens returns at once while it is null, and reads its
     * turbolyId, sku and prescriptionId for the add-on request.
     */
    var selectedChildItem: ChildsItem? = null

    /**
     * Given to the product's own colour strip; a tap switches the selected variant of
     * productViewState.
     */
    val variantColorClickListener = VariantColorClickListener()

    /**
     * Given to the colour strips on the catalogue cards in variantGroups; a tap only changes the
     * colour shown on that card.
     */
    val colorStripClickListener = ColorStripClickListener()

    /**
     * Main bindable state of the product; the variant, size, wishlist and navigation methods all
     * read or change this one object in place.
     */
    val productViewState: ProductViewState = ProductViewState()

    val bannerState = WhatTheySayState()

    /**
     * The catalogue cards that ColorStripClickListener searches by productId and title.
     */
    val variantGroups = CatalogueFilterState()
    /**
     * In this class it is only exposed to layouts as secondaryVariant.
     */
    val secondaryGroups = CatalogueFilterState()
    /**
     * Every review method writes here, so the totals, filters, labels and pages all share this one
     * object.
     */
    val reviewState = RatingReviewState()

    // The rating bar's listeners (Java) read the review state under this name; ratingHandled is
    // set once a login result has been dealt with for a pending rating.
    val ratingReviewState: RatingReviewState get() = reviewState

    /**
     * The names the second detail screen binds its layout with: the images of the selected
     * variant, the voucher state (filled from the product's vouchers), the reviews, the primary
     * and secondary variant groups and the delivery (nearest store) state.
     */
    val productImages: List<String> get() = productViewState.selectedVariant.images ?: emptyList()
    val productOffers: VoucherViewState get() = pageState
    val productReviews: RatingReviewState get() = reviewState
    val primaryVariant: CatalogueFilterState get() = variantGroups
    val secondaryVariant: CatalogueFilterState get() = secondaryGroups
    val deliveryInfo: PlacesState get() = filterState

    /** Follows the ToggleLoader events: true while a request shows the loader. */
    val loadingState = MutableLiveData<Boolean>()

    /** Set to true when plain (not bindable) fields of productViewState changed and need a redraw. */
    val refreshProduct = MutableLiveData<Boolean>()
    /**
     * JvmField makes this a plain public field, so Java code reads and writes it directly without
     * a getter or setter.
     */
    @JvmField
    var ratingHandled = false

    /**
     * Set by updateVariantViewState from the fit percentage, not from a stock count: it is true
     * only when isPercentAtLeast80 holds for that percentage.
     */
    val hasVariantStock = MutableLiveData<Boolean>()
    /**
     * True only when the selected variant has a non-blank fit percentage and vtoChecked is on.
     */
    val isVariantSelected = MutableLiveData<Boolean>()

    /**
     * Store state for the selected sku; exposed to the second layout as deliveryInfo.
     */
    val filterState = PlacesState()
    /**
     * Voucher state; exposed to the second layout as productOffers.
     */
    val pageState = VoucherViewState()

    /**
     * Stays 1 until loadProduct stores the caller's value; it goes into the cart requests, the
     * add-to-cart analytics category and every navigation bundle built here.
     */
    var productCategoryType = 1

    val installmentState = InstallmentViewStates()

    /**
     * Holds the most recent vto image request so onCleared can cancel it.
     */
    var vtoJob: Job? = null

    /**
     * Decides which analytics event openTryAtHome sends; loadProduct changes it only when given a
     * non-null value.
     */
    var isVtoSession = false

    /**
     * Start index of the review page cut by subListPage; applyReviewFilters resets it to 0.
     */
    var reviewPageOffset = 0

    var selectedReview: ReviewViewState? = null

    /**
     * Both are read once from preferences when the view model is built, so a later change in the
     * session is not seen through them; loadVtoImage reads the session id again rather than using
     * vtoSessionId.
     */
    val isVtoEnabled = AppUtils.getBooleanPref(context, "is_vto_session_enabled")
    val vtoSessionId = AppUtils.getStringPref(context, "vto_session_id")

    /**
     * Length of a review page for applyReviewFilters, which resets it to 5; getReviewAndRatings
     * uses a page of 2 instead.
     */
    var reviewPageSize = 5

    /**
     * Used by submitReview as the product code when the bundle carries no frameCode.
     */
    var selectedProductId = ""

    /**
     * Starts loading one product and everything around it; most of the work runs in separate
     * coroutines that finish in no fixed order.
     */
    fun loadProduct(
        productId: String,
        productCategoryType: Int,
        skuCode: String?,
        isVtoSession: Boolean?,
        imageUris: ArrayList<String>?,
    ) {
        // The category is stored both here and on productViewState, because the view state is what
        // the layouts and analytics read.
        this.productCategoryType = productCategoryType
        this.selectedProductId = productId
        productViewState.productCategoryType = productCategoryType
        // The offer banner text comes from remote config under "pdp_offer_banner" each time a
        // product loads.
        productViewState.bannerOfferString = remoteConfig.getString("pdp_offer_banner")

        // A null argument keeps the previous flag instead of clearing it.
        isVtoSession?.let {
            this.isVtoSession = it
        }

        // The loader is shown before any request starts; the detail load hides it, as noted below.
        sendEvent(ViewEvent.ToggleLoader(true))

        viewModelScope.launch {
            // The detail load sends ProductLoaded and hides the loader; it also starts the
            // recommendations (variantGroups), recently viewed, lens, instalment and review loads.
            getProductDetailsContinuation(this@ProductDetailViewModel, productId, productCategoryType, isVtoSession, skuCode)
        }

        // Runs alongside the detail load rather than after it, so the influencer section does not
        // wait for the product.
        viewModelScope.launch {
            WhatTheySayJob(this@ProductDetailViewModel, productId)
        }

        // The location is requested on every load; the listener gets this view model, the sku and
        // the last saved location.
        val currentLocation = AppUtils.getSavedLocation(context)
        locationManager.getLocation(
            PdpLocationListener(
                this,
                skuCode,
                currentLocation
            )
        )
        // Image uris are kept only in a vto session and only when given; otherwise the previous
        // imageUris stay on the view state.
        if (isVtoSession == true && imageUris != null) {
            productViewState.imageUris = imageUris
        }
        // Cart count and recently viewed are only for logged-in users, each in its own coroutine
        // so one failing does not stop the other.
        if (AppUtils.getBooleanPref(context, "is_login")) {
            viewModelScope.launch {
                CartCountTask(this@ProductDetailViewModel).execute()
            }
            // The product goes on the user's recently viewed list.
            viewModelScope.launch {
                RecentViewSaver(this@ProductDetailViewModel, AddRecentViewRequest(skuCode, productCategoryType)).save()
            }
        }
        // Replaces the star, photo and sort filters with fresh defaults each time a product loads.
        initReviewFilters()
    }

    /**
     * Fetches a vto image for a variant only when vto is enabled, a non-empty session id is stored
     * and the variant has no vto image yet. It works on the view model passed in rather than on
     * this, so callers pass this view model, as the colour listener does.
     */
    fun loadVtoImage(
        reviewsViewModel: ProductDetailViewModel,
        variantState: ProductVariant,
    ) {
        Log.d("Marlow", "loadVTOImage: ")
        if (reviewsViewModel.isVtoEnabled) {
            val sessionId = AppUtils.getStringPref(reviewsViewModel.context, "vto_session_id")
            if (sessionId != null && sessionId.isNotEmpty()) {
                // The != true test also lets through a null vtoImage; a null variant has no
                // skuCode, so nothing is launched for it.
                if (variantState.variant?.vtoImage?.isNotEmpty() != true) {
                    variantState.variant?.skuCode?.let { skuCode ->
                        reviewsViewModel.vtoJob =
                            reviewsViewModel.viewModelScope.launch {
                                // Only a Success writes the image onto the variant; any other
                                // result leaves the variant as it was and shows nothing to the
                                // user.
                                val result = safeApiCall { reviewsViewModel.cartRepository.api.getVTOImage(sessionId, skuCode) }
                                if (result is NetworkResult.Success) {
                                    variantState.variant?.vtoImage = result.data.data
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Logged-out users are sent to login with loginPending set to true. For logged-in users the
     * variant is added to or removed from the wishlist (addRemoveWishList, which also sends the
     * analytics and hides the loader whatever the result).
     */
    fun addToWishlist(variantState: ProductVariant) {
        if (AppUtils.getBooleanPref(context, "is_login")) {
            sendEvent(ViewEvent.ToggleLoader(true))
            viewModelScope.launch {
                addRemoveWishList(this@ProductDetailViewModel, variantState)
            }
        } else {
            loginPending = true
            sendEvent(ViewEvent.NavigateTo("login_or_create_account", null))
        }
    }

    /**
     * Unlike addToWishlist, the logged-out branch sets loginPending to false. The variant at the
     * position goes through the same add-or-remove flow.
     */
    fun handleWishlist(position: Int) {
        if (AppUtils.getBooleanPref(context, "is_login")) {
            val variant = productViewState.variants.getOrNull(position) ?: return
            sendEvent(ViewEvent.ToggleLoader(true))
            viewModelScope.launch {
                addRemoveWishList(this@ProductDetailViewModel, variant)
            }
        } else {
            loginPending = false
            sendEvent(ViewEvent.NavigateTo("login_or_create_account", null))
        }
    }

    /**
     * Copies the selected variant's fit percentage to the view state and derives the flags from
     * it. For example, fitPercentage "85" with vtoChecked on gives isVariantSelected true, and
     * isGreenText and hasVariantStock follow whatever isPercentAtLeast80 says for "85".
     */
    fun updateVariantViewState(reviewsViewModel: ProductDetailViewModel) {
        reviewsViewModel.productViewState.fitPercentage =
            reviewsViewModel.productViewState.selectedVariant.variant?.fitPercentage
        reviewsViewModel.isVariantSelected.value =
            !reviewsViewModel.productViewState.fitPercentage.isNullOrBlank() && reviewsViewModel.productViewState.vtoChecked

        // isGreenText and hasVariantStock are computed from the same percentage, so they always
        // agree after this call.
        reviewsViewModel.productViewState.isGreenText =
            isPercentAtLeast80(
                reviewsViewModel.productViewState.selectedVariant.variant?.fitPercentage
            )

        Log.d(
            "Marlow",
            "toVariantViewState:  ${reviewsViewModel.productViewState.fitPercentage} | ${reviewsViewModel.productViewState.isGreenText} | ${reviewsViewModel.productViewState.vtoChecked}"
        )
        reviewsViewModel.hasVariantStock.value =
            isPercentAtLeast80(reviewsViewModel.productViewState.fitPercentage)
        // Set last, after every field is written, so the redraw that it triggers sees the new
        // values.
        reviewsViewModel.refreshProduct.value = true
    }

    /**
     * Sends the user's star rating for this product (the request runs in viewModelScope).
     */
    fun submitRating(userRating: Int) = com.cyrezo.ui.pdp.viewModel.submitRating(this, userRating)

    /**
     * postValue works from any thread, so loadingState can change before a collector receives the
     * ToggleLoader event itself; the send runs in a coroutine so this method never waits on the
     * channel.
     */
    fun sendEvent(event: ViewEvent) {
        if (event is ViewEvent.ToggleLoader) loadingState.postValue(event.isToShow)
        viewModelScope.launch {
            _viewEvents.send(event)
        }
    }

    /**
     * Handles a tap on the product's own colour strip: it logs analytics, finds the variant with
     * the same variantCode among productViewState.variants, makes it the selected one, picks a
     * size, restyles the sizes, loads its vto image and resets the pager indicators.
     */
    inner class VariantColorClickListener : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            val event = analytics.newNamedEvent("PDP - Color - Click")
            event.addProductDetails(productViewState)
            event.addUserDetails()
            event.send()
            val variant = color?.any
            if (variant is ProductVariant) {
                for (variantState in productViewState.variants) {
                    if (variantState.variant?.variantCode != variant.variant?.variantCode) {
                        continue
                    }
                    productViewState.selectedVariantItemViewState = variantState
                    updateVariantViewState(this@ProductDetailViewModel)

                    // Prefer the first size that is in stock, falling back to narrow
                    val selectedSize = if (variantState.narrowSize.sizeState == "available") {
                        variantState.narrowSize
                    } else if (variantState.mediumSize.sizeState == "available") {
                        variantState.mediumSize
                    } else if (variantState.wideSize.sizeState == "available") {
                        variantState.wideSize
                    } else if (variantState.extraWideSize.sizeState == "available") {
                        variantState.extraWideSize
                    } else variantState.narrowSize

                    productViewState.selectedVariant.selectedSize = selectedSize
                    // Must follow the size change, because updateSizeOptionStyles compares each
                    // option's key with selectedSize.
                    updateSizeOptionStyles()

                    loadVtoImage(
                        this@ProductDetailViewModel,
                        productViewState.selectedVariant
                    )
                    // Stops at the first match, so a repeated variantCode later in the list is
                    // never selected.
                    sendEvent(ViewEvent.MoveIndicatorsToPosition())
                    break
                }
                sendEvent(ViewEvent.NoMatch)
                // The sku is read after the loop, so it belongs to the newly selected variant when
                // one matched and to the previous selection otherwise.
                val skuCode = productViewState.selectedVariant.variant?.skuCode
                val currentLocation = AppUtils.getSavedLocation(context)

                locationManager.getLocation(
                    PdpLocationListener(
                        this@ProductDetailViewModel,
                        skuCode,
                        currentLocation
                    )
                )
            }
        }
    }

    /**
     * Adds the selected frame size to the cart, then the chosen lens as an add-on tied to the
     * returned cart id; on full success it hides the loader, shows the server message and opens
     * the cart. A stock quantity of exactly 0 shows the out-of-stock toast, while a null quantity
     * passes.
     */
    fun addToCartWithLens() {
        val value = productViewState.selectedVariant.stockQuantity
        if (value != null && value == 0) {
            sendEvent(ViewEvent.ShowToast(context.getString(R.string.frame_is_out_of_stock)))
            return
        }
        // A missing lens, a blank sku, a missing frameCode or a missing size turbolyId each end
        // the call with no message and no loader.
        if (selectedChildItem == null) return
        val skuCode = productViewState.selectedVariant.selectedSize.skuCode
        val price = productViewState.price
        val currency = AppUtils.getCurrencyCode(context)
        if (TextUtils.isEmpty(skuCode)) {
            return
        }
        // Logged-out users are sent to login and nothing is added.
        if (AppUtils.getBooleanPref(context, "is_login")) {
            if (productViewState.frameCode != null) {
                val sizeId = productViewState.selectedVariant.selectedSize.turbolyId
                if (sizeId != null) {
                    sendEvent(ViewEvent.ToggleLoader(true))
                    viewModelScope.launch {
                        // The frame request has to succeed first, because the lens add-on needs
                        // the cart id from its response.
                        val result = cartRepository.addToCart(sizeId, productCategoryType, skuCode)
                        when (result) {
                            is NetworkResult.Success -> {
                                // The add-to-cart analytics is sent once the frame is in the cart,
                                // before the lens request and whatever its result.
                                val event = analytics.newEventFromClass(BRANCH_STANDARD_EVENT.ADD_TO_CART)
                                event.configure(title = "Add To Cart", description = "Product")
                                event.putMetadata(1, "item_count")
                                event.putMetadata("Add To Cart", "description")
                                event.putMetadata(skuCode, "sku")
                                event.putMetadata(BaseViewModel.formatNumber(productCategoryType), "category")
                                event.putMetadata(currency, "currency")
                                event.putMetadata(price, "value")
                                event.sendBranchStandardEvent()
                                // Each missing value in this chain (cart id, lens item, lens
                                // turbolyId, lens sku) has its own run block below that hides the
                                // loader and shows the frame response's message or a fixed
                                // fallback text.
                                result.data.data?.let { cartId ->
                                    selectedChildItem?.let { item ->
                                        item.turbolyId?.let { turbolyId ->
                                            item.sku?.let { lensSkuCode ->
                                                val lensResult =
                                                    if (selectedChildItem?.prescriptionId?.isNotEmpty() == true) {
                                                        cartRepository.addToCartAddonWithExtras(
                                                            turbolyId,
                                                            1,
                                                            cartId,
                                                            lensSkuCode,
                                                            selectedChildItem?.prescriptionId ?: ""
                                                        )
                                                    } else {
                                                        cartRepository.addToCartAddon(turbolyId, 1, cartId, lensSkuCode)
                                                    }
                                                when (lensResult) {
                                                    is NetworkResult.Success -> {
                                                        sendEvent(ViewEvent.ToggleLoader(false))
                                                        sendEvent(ViewEvent.ShowToast(lensResult.data.message?.text ?: ""))
                                                        sendEvent(ViewEvent.NavigateTo("cart", null))
                                                    }
                                                    is NetworkResult.Error -> {
                                                        sendEvent(ViewEvent.ToggleLoader(false))
                                                        // The body text is read once into errorText and then
                                                        // parsed as AddToCartResponse; JSON that fails to
                                                        // parse, or an empty body, leads to the generic
                                                        // text.
                                                        lensResult.errorBody?.charStream()?.let { reader ->
                                                            val errorText = reader.readText()
                                                            val error = try {
                                                                Gson().fromJson<AddToCartResponse>(
                                                                    errorText,
                                                                    object : TypeToken<AddToCartResponse>() {}.type
                                                                )
                                                            } catch (e: JsonParseException) {
                                                                e.printStackTrace()
                                                                null
                                                            }
                                                            sendEvent(
                                                                ViewEvent.ShowToast(
                                                                    error?.message?.text ?: "Something went wrong"
                                                                )
                                                            )
                                                        } ?: sendEvent(ViewEvent.ShowToast("Something went wrong"))
                                                    }
                                                    else -> sendEvent(ViewEvent.ToggleLoader(false))
                                                }
                                            } ?: run {
                                                sendEvent(ViewEvent.ToggleLoader(false))
                                                sendEvent(
                                                    ViewEvent.ShowToast(
                                                        result.data.message?.text ?: "Sku code is missing of lens"
                                                    )
                                                )
                                            }
                                        } ?: run {
                                            sendEvent(ViewEvent.ToggleLoader(false))
                                            sendEvent(
                                                ViewEvent.ShowToast(
                                                    result.data.message?.text ?: "Turboly Id is missing of lens"
                                                )
                                            )
                                        }
                                    } ?: run {
                                        sendEvent(ViewEvent.ToggleLoader(false))
                                        sendEvent(
                                            ViewEvent.ShowToast(
                                                result.data.message?.text ?: "Something went wrong on lens selection"
                                            )
                                        )
                                    }
                                } ?: run {
                                    sendEvent(ViewEvent.ToggleLoader(false))
                                    sendEvent(
                                        ViewEvent.ShowToast(result.data.message?.text ?: "Something went wrong")
                                    )
                                }
                            }
                            is NetworkResult.Error -> {
                                sendEvent(ViewEvent.ToggleLoader(false))
                                // Here the frame error body is parsed as ErrorResponse, not
                                // AddToCartResponse, so its message sits under error.message.
                                result.errorBody?.charStream()?.let { reader ->
                                    val errorText = reader.readText()
                                    val error = try {
                                        Gson().fromJson<ErrorResponse>(
                                            errorText,
                                            object : TypeToken<ErrorResponse>() {}.type
                                        )
                                    } catch (e: JsonParseException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    sendEvent(ViewEvent.ShowToast(error?.error?.message ?: "Something went wrong"))
                                } ?: sendEvent(ViewEvent.ShowToast("Something went wrong"))
                            }
                            else -> {
                                // Any result that is neither Success nor Error hides the loader
                                // and shows the generic text.
                                sendEvent(ViewEvent.ToggleLoader(false))
                                sendEvent(ViewEvent.ShowToast("Something went wrong"))
                            }
                        }
                    }
                }
            }
            return
        } else {
            sendEvent(ViewEvent.NavigateTo("login_or_create_account", null))
        }
    }

    /**
     * Loads rating totals and reviews into reviewState; only a Success with non-null data changes
     * anything, so a failed request keeps the reviews already shown.
     */
    fun getReviewAndRatings(productKey: String) {
        viewModelScope.launch {
            val response = safeApiCall { cartRepository.getReviewAndRating(productKey) }
            if (response is NetworkResult.Success) {
                val data = response.data.data
                if (data != null) {
                    reviewState.totalReviews = data.totalReview ?: 0
                    val fiveStar = data.totalRating?.rating5?.count
                    reviewState.fiveStarCount = fiveStar
                    val fourStar = data.totalRating?.rating4?.count
                    reviewState.fourStarCount = fourStar
                    val threeStar = data.totalRating?.rating3?.count
                    reviewState.threeStarCount = threeStar
                    val twoStar = data.totalRating?.rating2?.count
                    reviewState.twoStarCount = twoStar
                    val oneStar = data.totalRating?.rating1?.count
                    reviewState.oneStarCount = oneStar
                    // The total is the sum of the five star counts, with missing ones as 0: counts
                    // 3, null, 2, 0 and 5 give 10. It can differ from totalReviews, which comes
                    // from the server as is.
                    reviewState.totalRatings = (oneStar ?: 0) + (twoStar ?: 0) + (threeStar ?: 0) +
                        (fourStar ?: 0) + (fiveStar ?: 0)
                    reviewState.averageRating = data.overallRating?.toString() ?: "0"
                    // The summary shows only with an overall rating above 0 and at least 5
                    // reviews: 4.2 with 5 reviews shows it, 4.2 with 4 does not. Nothing here sets
                    // it back to false.
                    if (data.overallRating != null && data.overallRating > 0.0) {
                        if ((data.totalReview ?: 0) >= 5) {
                            reviewState.showRatingSummary = true
                        }
                    }
                    reviewState.ratingText = ""
                    reviewState.reviewCountText = data.totalReview?.toString() ?: ""
                    reviewState.ratingHint = StringResource(R.string.tap_to_rate)
                    val reviews = data.rows
                    if (reviews != null) {
                        val items = ArrayList<ReviewViewState>()
                        // The section shows once the server holds reviews of the frame.
                        if (reviews.isNotEmpty()) {
                            // Like the summary flag, this is only ever set to true here, never
                            // cleared.
                            reviewState.hasUserReview = true
                        }
                        for (review in reviews) {
                            run {
                                // The user's own review is found by comparing review.userId with
                                // the stored "id" preference, and its id kept for editing.
                                val userId = AppUtils.getStringPref(context, "id")
                                if (userId != null && review.userId == userId) {
                                    productViewState.reviewId = review.itemId
                                    reviewState.myReviewTitle = review.comment
                                    reviewState.myRating = review.rating
                                    reviewState.ratingHint = StringResource(R.string.your_rating)
                                    // Rating is allowed again only when the user's own review has
                                    // no positive rating.
                                    reviewState.canRate = (review.rating ?: 0) <= 0
                                    // For a rating above 3 the user is asked for a comment when
                                    // theirs is empty or missing; at 3 or below askForComment
                                    // keeps its value.
                                    if ((review.rating ?: 0) > 3) {
                                        reviewState.askForComment = review.comment?.isNotEmpty() != true
                                    }
                                }
                            }
                            // Every review goes into the list, the user's own included, with image
                            // urls built from the response's baseUrl, or an empty string when it
                            // is missing.
                            items.add(review.toReviewModel(data.baseUrl ?: ""))
                        }
                        // See all appears with 5 or more reviews and is never hidden again here.
                        if (items.size >= 5) {
                            reviewState.showSeeAll = true
                        }
                        if (items.size > 1) {
                            // Newest first by date value; reviews with a null date sort after the
                            // dated ones.
                            items.sortByDescending { it.date?.value }
                        }
                        // filteredReviews and allReviews are the same list object, so sorting
                        // either one in place reorders the other.
                        reviewState.filteredReviews = items
                        reviewState.allReviews = items
                        // Store how many reviews exist for each star rating on its filter
                        for (item in items) {
                            // Counts are kept per rating found among the reviews: ratings 5, 5 and
                            // 4 set the 5-star filter to 2 and the 4-star filter to 1. A filter
                            // whose rating has no review keeps the count it had.
                            val rating = item.uploader?.rating
                            val sameRatingCount = items.count { it.uploader?.rating == rating }
                            val starFilter = reviewState.starFilters.firstOrNull { it.rating == rating }
                            if (starFilter != null) {
                                starFilter.count = sameRatingCount
                            }
                        }
                        updateReviewCountLabel()
                        // More than two reviews show two from reviewPageOffset plus Read more; two
                        // or fewer show them all without it.
                        if (items.size > 2) {
                            reviewState.visibleReviews = subListPage(items, reviewPageOffset, 2)
                            reviewState.showReadMore = true
                        } else {
                            reviewState.visibleReviews = items
                            reviewState.showReadMore = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the review written in the add-review sheet: a new review carries its order item, an
     * edit its review id. Photos that are files on the device go as "images" parts.
     */
    fun submitReview(data: BundleData) {
        // A missing review text, rating or type stops here, before the upload status changes.
        val review = data.review ?: return
        val rating = data.rating ?: return
        val type = data.type ?: return
        // Null entries in the bundle's image list are dropped.
        val images = ArrayList((data.arrayStrings ?: ArrayList()).filterNotNull())
        val contentType = "text/plain".toMediaType()
        val imageParts = ArrayList<MultipartBody.Part>()
        images.forEach {
            // Each string is parsed as a URI; one with no path is skipped, and only paths that
            // exist as files on the device become parts. Every string is still passed to
            // ReviewSubmitter in images.
            val file = File(Uri.parse(it).path ?: return@forEach)
            if (file.exists()) {
                imageParts += MultipartBody.Part.createFormData("images", file.name, file.asRequestBody("image/*".toMediaType()))
            }
        }
        // UPLOADING is set before the coroutine starts, so the sheet shows progress at once.
        reviewState.uploadStatus = UploadStatus.UPLOADING
        viewModelScope.launch {
            // Each text field is sent as a text/plain body; the frame code falls back to
            // selectedProductId, anonymity to false and the order item to an empty string.
            ReviewSubmitter(
                data.reviewId,
                this@ProductDetailViewModel,
                rating.toString().toRequestBody(contentType),
                review.toRequestBody(contentType),
                (data.frameCode ?: selectedProductId).toRequestBody(contentType),
                type.toRequestBody(contentType),
                imageParts,
                (data.isAnonymousReview ?: false).toString().toRequestBody(contentType),
                (data.orderItemId ?: "").toRequestBody(contentType),
                images
            ).submit()
        }
    }

    /**
     * Deletes the user's review of this product; the reviews load again once it is gone.
     */
    fun deleteReview(reviewId: String) {
        // The loader is shown before the request; the delete flow runs in the coroutine below.
        sendEvent(ViewEvent.ToggleLoader(true))
        viewModelScope.launch {
            doDeleteReviewContinuation(this@ProductDetailViewModel, reviewId)
        }
    }

    /**
     * Only the vto job is cancelled by name; other coroutines started in viewModelScope end with
     * the scope.
     */
    override fun onCleared() {
        super.onCleared()
        vtoJob?.cancel()
    }

    /**
     * Lists the two nearest stores that have the sku in stock (see StoresJob).
     */
    fun checkStock(sku: String?, latitude: Float, longitude: Float) {
        // The remote config value is read as a long and narrowed to Int before being passed on as
        // the stock limit.
        val stockLimit = remoteConfig.config.getLong("stock_limit_availability").toInt()
        viewModelScope.launch {
            StoresJob(sku, this@ProductDetailViewModel, latitude, longitude, stockLimit)
        }
    }

    /**
     * Restyles the four size options of the selected variant. An available option is teal with the
     * radio on when it is the selected size, and hint-coloured with the radio off otherwise; a
     * selected unavailable option keeps the selected background but uses hint text and the radio
     * off. Options with any other sizeState keep their old style.
     */
    fun updateSizeOptionStyles() {
        val variantState =
            productViewState.selectedVariant

        for (sizeOption in arrayOf(
            variantState.narrowSize,
            variantState.mediumSize,
            variantState.wideSize,
            variantState.extraWideSize
        )) {
            if (sizeOption.sizeState == "available") {
                if (variantState.selectedSize.key == sizeOption.key) {
                    sizeOption.textColor = ColorResource(R.color.teal_200)
                    sizeOption.bgDrawable = ImageSource(R.drawable.bg_size_selected)
                    sizeOption.textColor2 = ColorResource(R.color.teal_200)
                    sizeOption.radioButton = ImageSource(R.drawable.ic_radio_button_on)
                } else {
                    sizeOption.textColor = ColorResource(R.color.text_color_hint)
                    sizeOption.bgDrawable = ImageSource(R.drawable.bg_size_available)
                    sizeOption.textColor2 = ColorResource(R.color.text_color_hint)
                    sizeOption.radioButton = ImageSource(R.drawable.ic_radio_button_off)
                }
            } else if (sizeOption.sizeState == "un_available") {
                if (variantState.selectedSize.key == sizeOption.key) {
                    sizeOption.textColor = ColorResource(R.color.text_color_hint)
                    sizeOption.bgDrawable = ImageSource(R.drawable.bg_size_selected)
                    sizeOption.textColor2 = ColorResource(R.color.text_color_hint_50)
                    sizeOption.radioButton = ImageSource(R.drawable.ic_radio_button_off)
                } else {
                    sizeOption.textColor = ColorResource(R.color.text_color_hint)
                    sizeOption.bgDrawable = ImageSource(R.drawable.bg_size_unavailable)
                    sizeOption.textColor2 = ColorResource(R.color.text_color_hint_50)
                    sizeOption.radioButton = ImageSource(R.drawable.ic_radio_button_off)
                }
            }
        }
        // The plus button shows only with more than one size variant: two sizes show it, one or a
        // null list do not.
        productViewState.showPlusButtonSize =
            (productViewState.selectedVariant.variant?.sizeVariants?.size ?: 0) > 1
    }

    /**
     * Changes the colour shown on one catalogue card: the card is matched by productId and title
     * and the variant by variantCode, and the card keeps the tapped variant, its index and its
     * image url. It stops at the first match and does nothing when no card matches.
     */
    inner class ColorStripClickListener : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            val variant = color?.any
            if (variant is ProductVariant) {
                for (state in variantGroups.catalogueItemList) {
                    if (state.productId == variant.productId && state.title == variant.title) {
                        for ((colorPosition, variantState) in state.variants.withIndex()) {
                            if (variantState.variant?.variantCode == variant.variant?.variantCode) {
                                state.selectedVariantItemViewState = variant
                                state.defaultSelectedColorPosition =
                                    colorPosition
                                // The url is imageBaseUrl followed by imagePath, with an empty
                                // path when the path is missing; it is null when there is no base
                                // url.
                                state.imageViewState = variantState.variant?.imageBaseUrl?.let {
                                    it + (variantState.variant?.imagePath ?: "")
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logged-in users reach lens selection only when frameCode and the selected size's turbolyId
     * exist; otherwise the call returns with no event.
     */
    fun openLensSelection(state: ProductViewState) {
        val isLogin = AppUtils.getBooleanPref(context, "is_login")
        if (isLogin) {
            val frameCode = state.frameCode ?: return
            val sizeId = state.selectedVariant.selectedSize.turbolyId ?: return
            // Uses lensImagePath rather than imagePath, so the lens screen shows the variant's
            // lens image.
            val imageUrl = state.selectedVariant.variant?.imageBaseUrl?.let {
                it + (state.selectedVariant.variant?.lensImagePath ?: "")
            }
            sendEvent(
                ViewEvent.NavigateTo(
                    "lens_selection",
                    BundleData(
                        frameCode,
                        productCategoryType,
                        frameName = state.title,
                        frameImageUrl = imageUrl,
                        variantTurbolyId = sizeId,
                        frameSize = state.selectedVariant.selectedSize.title,
                        frameColor = state.selectedVariant.colorName,
                        variantSkuCode = state.selectedVariant.selectedSize.skuCode,
                        framePrice = state.price,
                    ),
                )
            )
        } else {
            sendEvent(ViewEvent.NavigateTo("login_or_create_account", null))
        }
    }

    /**
     * The analytics event is sent before the frameCode check, so a tap is logged even when no
     * screen opens.
     */
    fun openProductSizeDetail(state: ProductViewState) {
        val event = analytics.newNamedEvent("PDP - What's my size - Click")
        event.addUserDetails()
        event.addProductDetails(state)
        event.send()
        val frameCode = state.frameCode ?: return
        val data = BundleData()
        data.frameCode = frameCode
        data.productCategoryType = productCategoryType
        val frameShape = state.frameShape
        // Only the first frame shape is passed on; an empty or null list leaves it unset.
        if (frameShape != null && frameShape.size > 0) {
            data.frameShape = frameShape.first()
        }
        data.frameName = state.selectedVariant.title
        data.frameSize = state.selectedVariant.selectedSize.title
        val bridgeWidth = state.selectedVariant.selectedSize.bridgeWidth
        // A missing or "NA" measurement becomes "-": bridgeWidth "NA" gives "-", while "18" stays
        // "18". Lens height is always "-".
        data.bridgeWidth = if (bridgeWidth == null || bridgeWidth == "NA") "-" else bridgeWidth
        data.lensHight = "-"
        val lensWidth = state.selectedVariant.selectedSize.lenseWidth
        data.lensWidth = if (lensWidth == null || lensWidth == "NA") "-" else lensWidth
        val frontWidth = state.selectedVariant.selectedSize.frontWidth
        data.frontWidth = if (frontWidth != null && frontWidth != "NA") frontWidth else "-"
        sendEvent(ViewEvent.NavigateTo("product_size_detail_fragment", data))
    }

    /**
     * Same screen as openRatingAndReview, but it passes the variant's sku code and no from or
     * review text.
     */
    fun openRatingAndReviewWithSku(state: ProductViewState) {
        val frameCode = state.frameCode ?: return
        val imageUrl = state.selectedVariant.variant?.imageBaseUrl?.let {
            it + (state.selectedVariant.variant?.imagePath ?: "")
        }
        sendEvent(
            ViewEvent.NavigateTo(
                "rating_and_review",
                BundleData(
                    frameCode,
                    productCategoryType,
                    state.selectedVariant.skuCode,
                    frameName = state.title,
                    frameColor = state.selectedVariant.colorName,
                    frameImageUrl = imageUrl,
                    reviewId = state.reviewId,
                    rating = reviewState.myRating,
                ),
            )
        )
    }

    /**
     * Opens the review screen from this page: from is "pdp", and the existing review text prefers
     * the user's comment over their title.
     */
    fun openRatingAndReview(state: ProductViewState) {
        val frameCode = state.frameCode ?: return
        val imageUrl = state.selectedVariant.variant?.imageBaseUrl?.let {
            it + (state.selectedVariant.variant?.imagePath ?: "")
        }
        sendEvent(
            ViewEvent.NavigateTo(
                "rating_and_review",
                BundleData(
                    frameCode,
                    productCategoryType,
                    frameName = state.title,
                    frameColor = state.selectedVariant.colorName,
                    frameImageUrl = imageUrl,
                    reviewId = state.reviewId,
                    rating = reviewState.myRating,
                    from = "pdp",
                    review = reviewState.myReviewComment ?: reviewState.myReviewTitle,
                ),
            )
        )
    }

    /**
     * Only the analytics event name depends on isVtoSession; the navigation is the same in both
     * cases.
     */
    fun openTryAtHome() {
        if (isVtoSession) {
            val event = analytics.newNamedEvent("VTO - PDP - Try at home - click")
            event.addUserDetails()
            event.addProductDetails(productViewState)
            event.send()
        } else {
            val event = analytics.newNamedEvent("PDP - Try at home - Click")
            event.addUserDetails()
            event.addProductDetails(productViewState)
            event.send()
        }

        sendEvent(ViewEvent.NavigateTo("hto", null))
    }

    /**
     * Returns before sending analytics when there is no frameCode; the card image uses the
     * variant's thumbnailPath.
     */
    fun openInStoreAvailability(state: ProductViewState, city: String) {
        val frameCode = state.frameCode ?: return
        val event = analytics.newNamedEvent("PDP - Store Avail - Click")
        event.addUserDetails()
        event.addProductDetails(state)
        event.send()
        val variant = state.selectedVariant.variant
        sendEvent(
            ViewEvent.NavigateTo(
                "in_store_availability",
                BundleData(
                    frameCode,
                    productCategoryType,
                    state.selectedVariant.variant?.skuCode,
                    citiName = city,
                    frameName = state.title,
                    frameImageUrl = variant?.imageBaseUrl?.let { it + (variant?.thumbnailPath ?: "") },
                    variantName = variant?.variantName,
                    variantSize = state.selectedVariant.selectedSize.title,
                ),
            )
        )
    }

    /**
     * Only the current price goes to the instalment screen.
     */
    fun openInstallmentPlan() {
        val price = productViewState.price
        sendEvent(
            ViewEvent.NavigateTo(
                "installment_plan",
                BundleData(framePrice = price),
            )
        )
    }

    fun openWhatsapp() {
        val event = analytics.newNamedEvent("PDP - Whatsapp - click")
        event.addUserDetails()
        event.send()
        // The message template comes from resources and goes with a fixed phone number string to
        // the whatsapp route.
        val message = context.resources.getString(R.string.whatsapp_product_page_template)
        sendEvent(
            ViewEvent.NavigateTo(
                "whatsapp",
                BundleData(phoneNo = "620000000000", message = message),
            )
        )
    }

    /**
     * Analytics is sent first, whatever follows. A size whose availability flag is false stops
     * here, while a null flag lets it through.
     */
    fun selectFrameSize(size: String) {
        val event = analytics.newNamedEvent("PDP - Measurement - Click")
        event.addUserDetails()
        event.addProductDetails(productViewState)
        event.send()
        when (size) {
            "medium" -> if (productViewState.mediumAvailable == false) return
            "narrow" -> if (productViewState.narrowAvailable == false) return
            "wide" -> if (productViewState.wideAvailable == false) return
            "extra_wide" -> if (productViewState.extraWideAvailable == false) return
        }
        val variantState = productViewState.selectedVariant

        // Keys other than "wide", "narrow" and "medium" select extraWideSize, so "foo" lands there
        // because the first check had no branch for it.
        variantState.selectedSize = when (size) {
            "wide" -> productViewState.selectedVariant.wideSize
            "narrow" -> productViewState.selectedVariant.narrowSize
            "medium" -> productViewState.selectedVariant.mediumSize
            else -> productViewState.selectedVariant.extraWideSize
        }

        updateSizeOptionStyles()
    }

    /**
     * Builds the default filters: star filters for ratings 1 to 5, the photo options "all" and
     * "with_photos", and the sort options latest, high to low and low to high. The first photo
     * option and the first sort option get selected (1) where the others get 0.
     */
    fun initReviewFilters() {
        val ratingList = ArrayList<RatingSummaryState>()
        val selected = 1

        // 1 until 6 gives ratings 1 to 5, each labelled with its own number.
        for (i in 1 until 6) {
            val label = "$i"
            ratingList.add(RatingSummaryState(label, i, 0, 0, 3))
        }

        reviewState.starFilters = ratingList

        val reviewList = ArrayList<OptionItemState>()

        reviewList.add(
            OptionItemState(
                context.getString(R.string.all_reviews),
                "all", selected, 1
            )
        )
        reviewList.add(
            OptionItemState(
                context.getString(R.string.with_photos),
                "with_photos", 0, 1
            )
        )

        reviewState.photoFilters = reviewList

        val filterList = ArrayList<FilterOption>()

        filterList.add(
            FilterOption(
                context.getString(R.string.latest_review),
                "latest_review", selected, 1
            )
        )
        filterList.add(
            FilterOption(
                context.getString(R.string.high_to_low_rating),
                "high_to_low", 0, 1
            )
        )
        filterList.add(
            FilterOption(
                context.getString(R.string.low_to_high_rating),
                "low_to_high", 0, 1
            )
        )

        reviewState.sortOptions = filterList

        // Labels are refreshed so they match the new defaults.
        updateReviewLabels()
    }

    /**
     * Starts from allReviews, keeps reviews whose rating matches any selected star filter, then
     * only those with photos if that option is chosen, then sorts by the selected option and shows
     * the first page. With 4 and 5 selected, ratings 4, 5, 3, 5 become 4, 5, 5, grouped in
     * starFilters order before sorting.
     */
    fun applyReviewFilters() {
        var selectReviews: ArrayList<ReviewViewState>? = reviewState.allReviews
        val selectedStarReviews = reviewState.starFilters
            .filter { it.status == 1 }
        val selectedPhotos = reviewState.photoFilters
            .filter { it.status == 1 }
        val selectedSortOptions = reviewState.sortOptions
            .filter { it.status == 1 }

        val filteredReviews = ArrayList<ReviewViewState>()

        if (selectedStarReviews.size > 0) {
            for (option in selectedStarReviews) {
                val result = selectReviews?.filter { it.uploader?.rating == option.rating }

                result?.let { filteredReviews.addAll(it) }
            }
            // With no star filter selected, selectReviews stays allReviews itself, the same list
            // object, or becomes an empty list when allReviews is null.
            selectReviews = filteredReviews
        } else if (selectReviews == null) {
            selectReviews = filteredReviews
        }

        if (selectedPhotos.size > 0) {
            // Only the first selected photo option counts; "all" leaves the list as it is.
            val selectedPhoto = selectedPhotos[0]
            if (selectedPhoto.key == "with_photos") {
                selectReviews = selectReviews.filterTo(ArrayList()) { it.userImages.size > 0 }
            }
        }

        if (selectedSortOptions.size > 0) {
            val selectedFilter = selectedSortOptions[0]
            // equals with false compares keys case-sensitively, so only the exact keys from
            // initReviewFilters match.
            if (selectedFilter.key.equals("latest_review", false)) {
                if (selectReviews.size > 1) {
                    selectReviews.sortByDescending { it.date?.value }
                }
            } else if (selectedFilter.key.equals("high_to_low", false)) {
                if (selectReviews.size > 1) {
                    selectReviews.sortByDescending { it.uploader?.rating }
                }
            } else if (selectedFilter.key.equals("low_to_high", false) && selectReviews.size > 1) {
                selectReviews.sortBy { it.uploader?.rating }
            }
        }

        reviewState.filteredReviews = selectReviews
        // Paging restarts at the first page of 5 whenever the filters change.
        reviewPageOffset = 0
        reviewPageSize = 5

        val filteredItems = reviewState.filteredReviews

        // More than two results show one page of up to reviewPageSize, with Read more only if some
        // remain: 8 results show 5 with Read more, 4 results show all 4 without it.
        if ((filteredItems?.size ?: 0) > 2) {
            reviewState.visibleReviews = subListPage(
                filteredItems,
                reviewPageOffset,
                reviewPageSize,
            )

            val visibleCount = (reviewState.visibleReviews?.size ?: 0)
            val filteredCount = (reviewState.filteredReviews?.size ?: 0)
            if (visibleCount < filteredCount) {
                reviewState.showReadMore = true
            } else {
                reviewState.showReadMore = false
            }
        } else {
            reviewState.visibleReviews = filteredItems
            reviewState.showReadMore = false
        }
        updateReviewLabels()
        // Sent after the labels are updated, so the screen redraws with the new list and labels
        // together.
        sendEvent(ViewEvent.ReviewsUpdated)
    }

    /**
     * Copies the items from offset to offset plus size, clipped to the list end, into a new list;
     * a null list gives an empty one. With 7 items, offset 5 and size 5, the end is clipped to 7
     * and items 5 and 6 are returned.
     */
    fun subListPage(
        list: ArrayList<ReviewViewState>?,
        offset: Int,
        size: Int,
    ): ArrayList<ReviewViewState> {
        val subList = ArrayList<ReviewViewState>()
        var endindex = offset + size
        val total = if (list == null) 0 else list.size

        if (endindex > total) {
            endindex = if (list == null) 0 else list.size
        }

        list?.let { ArrayList(it).subList(offset, endindex) }?.let { subList.addAll(it) }
        return subList
    }

    /**
     * Rebuilds the three filter labels from whatever options currently have status 1.
     */
    fun updateReviewLabels() {
        val selectedStarReviews = reviewState.starFilters.filter { it.status == 1 }
        val selectedPhotos = reviewState.photoFilters.filter { it.status == 1 }
        val selectedPopular = reviewState.sortOptions.filter { it.status == 1 }

        // Selecting all five ratings, or none, shows the all-ratings text.
        if (selectedStarReviews.isNotEmpty() && selectedStarReviews.size < 5) {
            // Summarises the selected star ratings, e.g. "4 and 5" or "1, 2, and 3+"
            val builder = StringBuilder()
            selectedStarReviews.forEachIndexed { index, option ->
                if (selectedStarReviews.size <= 2) {
                    if (index == 0) {
                        builder.append(option.rating.toString())
                    } else {
                        builder.append(" and ")
                        builder.append(option.rating.toString())
                    }
                } else if (index == 2) {
                    builder.append("and ")
                    builder.append(option.rating.toString())
                    if (option.rating!! <= 4) {
                        builder.append("+")
                    }
                } else if (index < 2) {
                    builder.append(option.rating.toString())
                    builder.append(", ")
                }
            }
            reviewState.ratingFilterText = builder.toString()
        } else {
            reviewState.ratingFilterText = context.resources.getString(R.string.all_ratings)
        }

        // The photo label is the title of the first selected photo option.
        if (selectedPhotos.isNotEmpty()) {
            reviewState.photoFilterText = selectedPhotos[0].title
        } else {
            reviewState.photoFilterText = context.resources.getString(R.string.all_reviews)
        }

        // The sort label is the sort-by text, a colon and the chosen option's title, or the
        // latest-review title when none is selected.
        if (selectedPopular.isNotEmpty()) {
            reviewState.sortText =
                "${context.resources.getString(R.string.sort_by)}: ${selectedPopular[0].title}"
        } else {
            reviewState.sortText =
                "${context.resources.getString(R.string.sort_by)}: ${context.resources.getString(R.string.latest_review)}"
        }
    }

    /**
     * Sums the counts of the selected star filters. Selected 5 with count 3 and 4 with count 1
     * give 4 and the plural text; a sum of 1 gives the singular text; selected filters that sum to
     * 0 give no_reviews; with nothing selected, the size of allReviews is shown.
     */
    fun updateReviewCountLabel() {
        var reviewCount = 0
        var hasSelection = false
        for (option in reviewState.starFilters) {
            if (option.status != 1) {
                continue
            }
            option.count?.let { reviewCount += it }
            hasSelection = true
        }
        val text = if (reviewCount > 0) {
            if (reviewCount == 1) context.resources.getString(R.string.show_1_reviews)
            else context.resources.getString(R.string.show_n_reviews, reviewCount)
        } else if (hasSelection) {
            context.resources.getString(R.string.no_reviews)
        } else {
            context.resources.getString(R.string.show_n_reviews, reviewState.allReviews?.size)
        }
        reviewState.showReviewsText = text
    }
}
