/*
 * Drives a paged product catalogue screen: it holds the active filter request, fetches product
 * pages and a matching frame count from the repository, and writes results into a shared
 * CatalogueFilterState. Each fetch appends one page, adding banner rows and a trailing loader row.
 * It then re-syncs each option's selected flag and section title with the filter and, after a
 * short delay, refreshes the frame count. Switching the filter source or refreshing cancels both
 * jobs, empties the list and restarts from page 1. Toasts, loader toggles and navigation go to the
 * view as CatalogInnerEvent values.
 */
package com.cyrezo.ui.shop.viewModel

import android.content.Context
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.ColorStrip
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.util.BundleData
import app.map.search.BaseViewModel
import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType
import app.events.EventsManager
import app.events.RemoteConfig
import app.events.AppUtils
import model.ImageSource
import app.collection.model.CatalogueFramesCount
import app.collection.model.GetCatalogueFilteredProductResponse
import app.collection.model.VariantsItem
import app.network.NetworkResult
import app.network.main.MainRepository
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.RemoveWishlistRequest
import app.filter.options.CatalogueFilterState
import app.filter.options.ProductViewState
import app.filter.options.ProductLink
import app.filter.options.ProductVariant
import address3.ResponseAddWishlist
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

/**
 * Context is passed on to BaseViewModel and is used here for string resources and the login
 * preference.
 */
class CatalogInnerViewModel @Inject constructor(
    override val context: Context,
    val repository: MainRepository,
    private val analytics: EventsManager,
    private val preferences: RemoteConfig
) : BaseViewModel(repository, context = context) {
    /**
     * Shared UI state for the screen; the methods here read and write its option lists, item list,
     * loader and indicator flags rather than keeping their own copies.
     */
    val catalogState = CatalogueFilterState()
    /**
     * Handle of the running page fetch, kept so refreshProducts and switchFilterSource can cancel
     * it before starting over.
     */
    private var productsJob: Job? = null
    /**
     * Slides shown as a single "banners" row at the top of page 1; emptied on every reset.
     */
    var bannerSlides = ArrayList<ProductLink>()
    /**
     * Single banners inserted one per page from page 2 on: page n uses bannerItems[n - 2].
     */
    var bannerItems = ArrayList<ProductLink>()
    /**
     * The request sent for both products and frame count. Its setter is private, so outside code
     * can change its fields, but only switchFilterSource replaces the object.
     */
    var filter = GetCatalogueFilteredProductRequest()
        private set
    /**
     * Taken from the last successful response; 0 until one arrives.
     */
    var totalPages: Int = 0
    /**
     * Last page loaded; getCatalogueFilteredProducts pre-increments it to choose the next page,
     * then overwrites it with the page number the server reports.
     */
    var currentPage: Int = 0
    /**
     * True when the count fetch found at least one frame, false when it found none; left unchanged
     * when the count call fails.
     */
    val frameCountVisible = MutableLiveData<Boolean>()
    /**
     * Handle of the latest count fetch, kept so resets can cancel it.
     */
    private var framesJob: Job? = null

    /**
     * Re-derives every option's optionSelected flag (1 or 0) from the filter of the passed view
     * model, then rewrites each section row's summary title and the filter indicator. Section rows
     * in pageItemList are addressed by position: 0 fit, 1 frame shape, 2 material, 3 color, 4
     * price. Each row is written only when the list is long enough, so a shorter list skips the
     * missing sections instead of failing.
     */
    fun refreshFilterState(viewModel: CatalogInnerViewModel) {
        viewModel.catalogState.dataFilters().forEach {
            // Sort options match the filter's sortBy key ignoring case; an option with a null key
            // never matches.
            it.optionSelected = if (it.key?.equals(viewModel.filter.sortBy.key, true) == true) 1 else 0
        }
        viewModel.catalogState.colorList().forEach {
            // colorList options are matched against the filter's collaborations, not its color
            // list.
            it.optionSelected = if (it.key in viewModel.filter.collaborations) 1 else 0
        }
        viewModel.catalogState.orderedList().forEach {
            // orderedList options are selected when their key equals the single collection value.
            it.optionSelected = if (it.key == viewModel.filter.collection) 1 else 0
        }
        val priceList = viewModel.catalogState.priceList()
        priceList.forEach {
            // A price option counts as selected only when both of its bounds equal the filter's
            // range exactly; a range that sits between options selects none.
            val isSelected = it.maxPrice == viewModel.filter.price.max &&
                it.minPrice == viewModel.filter.price.min
            it.optionSelected = if (isSelected) 1 else 0
        }
        val selectedPriceList = priceList.filter { it.optionSelected == 1 }
        // The price row shows the first matching option's title, or "ALL" when nothing matches or
        // that title is null.
        if (viewModel.catalogState.pageItemList().size > 4) {
            if (selectedPriceList.isNotEmpty()) {
                viewModel.catalogState.pageItemList()[4].title = selectedPriceList[0].title ?: "ALL"
            } else viewModel.catalogState.pageItemList()[4].title = "ALL"
        }
        ///////// Material Filter
        val keyedList = viewModel.catalogState.keyedList()
        keyedList.forEach {
            // Material options are selected by membership in filter.material and summarised in
            // section row 2.
            it.optionSelected = if (it.key in viewModel.filter.material) 1 else 0
        }
        val selectedKeyedList = keyedList.filter { it.optionSelected == 1 }
        if (viewModel.catalogState.pageItemList().size > 2) {
            if (selectedKeyedList.isNotEmpty()) {
                // up to two titles are listed, more are shortened to "and +n"
                viewModel.catalogState.pageItemList()[2].title = buildString {
                    // Worked example with three selections A, B, C: index 0 appends "A, ", index 1
                    // appends "B, ", index 2 appends "and +1", giving "A, B, and +1"; later
                    // indices add nothing. Two selections give "A and B", one gives just "A".
                    selectedKeyedList.forEachIndexed { index, item ->
                        if (selectedKeyedList.size <= 2) {
                            if (index == 0) {
                                append(item.title)
                            } else {
                                append(" and ")
                                append(item.title)
                            }
                        } else if (index == 2) {
                            append("and ")
                            append("+")
                            append(selectedKeyedList.size - 2)
                        } else if (index < 2) {
                            append(item.title)
                            append(", ")
                        }
                    }
                }
            } else viewModel.catalogState.pageItemList()[2].title = "ALL"
        }
        ///////// Frame Shape Filter
        val iconList = viewModel.catalogState.iconList()
        iconList.forEach {
            // Frame shape options follow the same pattern against filter.frameShape and fill
            // section row 1.
            it.optionSelected = if (it.key in viewModel.filter.frameShape) 1 else 0
        }
        val selectedIconList = iconList.filter { it.optionSelected == 1 }
        if (viewModel.catalogState.pageItemList().size > 1) {
            if (selectedIconList.isNotEmpty()) {
                viewModel.catalogState.pageItemList()[1].title = buildString {
                    // Same builder as the material row: four shapes W, X, Y, Z give "W, X, and
                    // +2".
                    selectedIconList.forEachIndexed { index, item ->
                        if (selectedIconList.size <= 2) {
                            if (index == 0) {
                                append(item.title)
                            } else {
                                append(" and ")
                                append(item.title)
                            }
                        } else if (index == 2) {
                            append("and ")
                            append("+")
                            append(selectedIconList.size - 2)
                        } else if (index < 2) {
                            append(item.title)
                            append(", ")
                        }
                    }
                }
            } else viewModel.catalogState.pageItemList()[1].title = "ALL"
        }
        ///////// Color Filter
        val colorOptionList = viewModel.catalogState.colorOptionList()
        colorOptionList.forEach {
            // Color options are matched against filter.color and fill section row 3.
            it.optionSelected = if (it.key in viewModel.filter.color) 1 else 0
        }
        val selectedColorList = colorOptionList.filter { it.optionSelected == 1 }
        if (viewModel.catalogState.pageItemList().size > 3) {
            if (selectedColorList.isNotEmpty()) {
                viewModel.catalogState.pageItemList()[3].title = buildString {
                    selectedColorList.forEachIndexed { index, item ->
                        if (selectedColorList.size <= 2) {
                            if (index == 0) {
                                append(item.title)
                            } else {
                                append(" and ")
                                append(item.title)
                            }
                        } else if (index == 2) {
                            append("and ")
                            append("+")
                            append(selectedColorList.size - 2)
                        } else if (index < 2) {
                            append(item.title)
                            append(", ")
                        }
                    }
                }
            } else viewModel.catalogState.pageItemList()[3].title = "ALL"
        }
        ///////// fit filter
        val simpleList = viewModel.catalogState.simpleList()
        simpleList.forEach {
            // Fit options are matched against filter.fit and fill section row 0; this guard only
            // needs the row list to be non-empty.
            it.optionSelected = if (it.key in viewModel.filter.fit) 1 else 0
        }
        val selectedFitList = simpleList
            .filter { it.optionSelected == 1 }
        if (viewModel.catalogState.pageItemList().isNotEmpty()) {
            if (selectedFitList.isNotEmpty()) {
                viewModel.catalogState.pageItemList()[0].title = buildString {
                    selectedFitList.forEachIndexed { index, item ->
                        if (selectedFitList.size <= 2) {
                            if (index == 0) {
                                append(item.title)
                            } else {
                                append(" and ")
                                append(item.title)
                            }
                        } else if (index == 2) {
                            append("and ")
                            append("+")
                            append(selectedFitList.size - 2)
                        } else if (index < 2) {
                            append(item.title)
                            append(", ")
                        }
                    }
                }
            } else viewModel.catalogState.pageItemList()[0].title = "ALL"
        }
        ///////// any filter selected
        viewModel.catalogState.showFilterIndicator = viewModel.filter.isSpecialCollaboration == true ||
            viewModel.filter.fit.isNotEmpty() || viewModel.filter.frameShape.isNotEmpty() ||
            viewModel.filter.material.isNotEmpty() || viewModel.filter.color.isNotEmpty() ||
            viewModel.filter.price.min != 0 || viewModel.filter.price.max != Int.MAX_VALUE ||
            viewModel.filter.sortBy.key.isNotEmpty() ||
            viewModel.filter.collaborations.isNotEmpty()
    }

    /**
     * Handles a tap on a color swatch. The swatch payload must be a ProductVariant with a non-null
     * variant, otherwise nothing changes. Every catalogue row whose productId and frameName match
     * the payload's frameId and name switches its images, size text, price, selected variant and
     * selectedColor to its own variant with the same colorCode.
     */
    val colorClickListener = object : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            val any = color?.any
            if (any is ProductVariant) {
                val variant = any.variant ?: return
                for (mainCollection in catalogState.collectionList()) {
                    if (mainCollection.productId == any.frameId && mainCollection.frameName == any.name) {
                        for (itemViewState in mainCollection.variants) {
                            val itemVariant = itemViewState.variant
                            if (itemVariant?.colorCode == variant.colorCode) {
                                // Image paths are the variant's baseUrl joined directly to the
                                // file name; the grid image uses the hover image.
                                mainCollection.imageViewState = variant.baseUrl + variant.image
                                mainCollection.gridImageViewState = variant.baseUrl + variant.hoverImage
                                // One size variant shows that size's label; any other count,
                                // including 0 when sizeVariants is null, uses the count string.
                                mainCollection.description = (
                                    if (variant.sizeVariants?.size == 1) context.resources.getString(
                                        R.string.available_in_size_name,
                                        variant.sizeVariants?.get(0)?.sizeLabel
                                    )
                                    else {
                                        if ((variant.sizeVariants?.size ?: 0) == 1) context.resources.getString(
                                            R.string.available_in_1_size
                                        )
                                        else context.resources.getString(
                                            R.string.available_in_count_sizes,
                                            (variant.sizeVariants?.size ?: 0)
                                        )
                                    }
                                )
                                mainCollection.buyNowPayLaterPrice = variant.retailPrice
                                mainCollection.selectedVariantItemViewState = itemViewState
                                // selectedColor holds the variant's sizeKey, the same field the
                                // list build sets from the first variant.
                                mainCollection.selectedColor =
                                    variant.sizeKey
                                // Leaves only the inner variant loop; the outer loop keeps
                                // checking later rows with the same id and name.
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Special-collaboration switch: writes the state into both the UI state and the filter, then
     * refreshes only the frame count; the product list is not refetched here.
     */
    val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        catalogState.specialCollaboration = isChecked
        filter.isSpecialCollaboration = isChecked
        getFrameCount()
    }

    /**
     * Sends from a coroutine in viewModelScope, so callers do not need to be suspending functions.
     */
    fun onCatalogInnerEvent(event: CatalogInnerEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Buffered, so events sent while nothing collects are held until the view collects eventFlow;
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<CatalogInnerEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Define a sealed class for events
    sealed class CatalogInnerEvent {
        // addRemoveWishList sends true before its request and false on every outcome.
        data class ToggleLoader(val isToShow: Boolean) : CatalogInnerEvent()
        data class ToggleViewType(val t: String? = null) : CatalogInnerEvent()
        data class ShowToast(val msg: String) : CatalogInnerEvent()
        // navigateTo is a destination key such as "login_or_create_account",
        // "product_detail_fragment" or "vto"; any carries optional arguments, a BundleData for
        // product detail.
        data class NavigateTo(val navigateTo: String, val any: Any?) : CatalogInnerEvent()
        data class OnColorVariantClick(val variantsItem: VariantsItem) : CatalogInnerEvent()
        // Sent by refreshProducts before the list is emptied.
        object ResetState : CatalogInnerEvent()
        // Sent after a 401 on the product fetch, once the session has been cleared.
        object ClearList : CatalogInnerEvent()
    }

    /**
     * Toggles the wishlist state of one variant. If the "is_login" preference is false, the user
     * is sent to login and no request is made. Otherwise the current isWishlisted flag chooses add
     * or remove, and only a successful call flips the flag and swaps the heart icon, so a failed
     * call leaves both as they were.
     */
    fun addRemoveWishList(productVariant: ProductVariant) {
        if (AppUtils.getBooleanPref(context, "is_login")) {
            onCatalogInnerEvent(CatalogInnerEvent.ToggleLoader(true))
            viewModelScope.launch {
                // A null variant or flag counts as not wishlisted, so it takes the add path.
                val result = if (productVariant.variant?.isWishlisted != true) {
                    val request = AddWishlistRequest()
                    request.productId = productVariant.variant?.turbolyId
                    // Category defaults to 1 when the variant has none; the remove path uses the
                    // same default.
                    request.productCategory = productVariant.variant?.productCategory ?: 1
                    request.skuCode = productVariant.sku
                    // The add-to-wishlist analytics event is sent before the request, so it is
                    // recorded even when the add then fails.
                    val wishList = analytics.newEventFromClass(EventType.ADD_TO_WISHLIST)
                    wishList.configure("Add To Wishlist", "Product")
                    wishList.putMetadata(productVariant.sku, "sku")
                    wishList.putMetadata(AppUtils.genderLabel(productVariant.variant?.productCategory), "category")
                    wishList.sendBranchStandardEvent()
                    repository.addWishlist(request)
                } else {
                    val request = RemoveWishlistRequest()
                    val productsList = ArrayList<CatalogueFilteredProduct>()
                    productsList.add(
                        CatalogueFilteredProduct(
                            productVariant.sku,
                            productVariant.variant?.productCategory ?: 1
                        )
                    )
                    request.products = productsList
                    repository.removeWishlist(request)
                }
                if (result is NetworkResult.Success) {
                    // Computed from the still unchanged flag, so it is the opposite of the state
                    // that chose the request.
                    val isLiked = productVariant.variant?.isWishlisted != true
                    productVariant.variant?.isWishlisted = isLiked
                    productVariant.wishlistIcon = if (isLiked)
                        ImageSource(R.drawable.ic_shape_liked) else ImageSource(R.drawable.ic_shape)
                    onCatalogInnerEvent(CatalogInnerEvent.ToggleLoader(false))
                } else if (result is NetworkResult.Failure) {
                    onCatalogInnerEvent(CatalogInnerEvent.ToggleLoader(false))
                    // The error body is parsed as a ResponseAddWishlist for its English message; a
                    // JSON parse error or a missing message falls back to the generic text.
                    val reader = result.errorBody?.charStream()
                    if (reader != null) {
                        val errorMessage = reader.readText()
                        var wishlistResponse: ResponseAddWishlist? = null
                        try {
                            wishlistResponse = Gson().fromJson(
                                errorMessage,
                                object : TypeToken<ResponseAddWishlist>() {}.type
                            )
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        }
                        val message = wishlistResponse?.message?.en
                            ?: "Something went wrong"
                        onCatalogInnerEvent(CatalogInnerEvent.ShowToast(message))
                    } else {
                        onCatalogInnerEvent(CatalogInnerEvent.ShowToast("Something went wrong"))
                    }
                } else {
                    // Any result other than Success or Failure still hides the loader and shows
                    // the generic message.
                    onCatalogInnerEvent(CatalogInnerEvent.ToggleLoader(false))
                    onCatalogInnerEvent(CatalogInnerEvent.ShowToast("Something went wrong"))
                }
            }
        } else onCatalogInnerEvent(CatalogInnerEvent.NavigateTo("login_or_create_account", null))
    }

    /**
     * Loads the next page for the current filter and appends it to the list. Inside the coroutine:
     * drop a trailing loader row, add a banner row if this page has one, add one item row per
     * product, add a new loader row when pages remain, then publish the combined list. Whatever
     * the outcome, selections are re-synced and the frame count is refreshed 250 ms later.
     */
    fun getCatalogueFilteredProducts() {
        // The full-screen loader is shown only when the list is empty; later pages rely on the
        // trailing loader row.
        if (catalogState.collectionList().isEmpty()) catalogState.loader = true
        // Pre-increment: with currentPage 0 the request asks for page 1, with 3 it asks for 4.
        filter.page = ++currentPage
        productsJob = viewModelScope.launch {
            // A session id of the literal text "undefined" is sent as an empty string instead.
            if (filter.vtoSessionId == "undefined")
                filter.vtoSessionId = ""
            val result = repository.getCatalogueFilteredProduct(filter)
            catalogState.loader = false
            if (result is NetworkResult.Success) {
                (result.value as GetCatalogueFilteredProductResponse).data?.let {
                    val list = ArrayList<ProductViewState>()
                    // A missing page count becomes 0, and with totalPages 0 the check currentPage
                    // < totalPages fails for any non-negative page, so no loader row is added.
                    totalPages = it.pages ?: 0
                    currentPage = it.currentPage ?: 0

                    if (catalogState.collectionList().isNotEmpty()) {
                        // Removes the loader row left by the previous page, checking only the last
                        // position.
                        val loaderIndex = catalogState.collectionList().size - 1
                        if (loaderIndex > -1 && catalogState.collectionList()[loaderIndex]
                                .viewType == "loader"
                        ) catalogState.collectionList().removeAt(loaderIndex)
                    }
                    // Page 1 gets one "banners" row holding all slides, under a fixed id.
                    if (currentPage == 1 && bannerSlides.isNotEmpty()) {
                        catalogState.collectionList().add(
                            ProductViewState(
                                id = "-cb12345",
                                frameCode = null,
                                viewType = "banners",
                                imageViewState = "",
                                gridImageViewState = "",
                                title = "",
                                buyNowPayLaterPrice = null,
                                description = "",
                                variantItemViewState = arrayListOf(),
                                bannerItems = bannerSlides
                            )
                        )
                    } else if (bannerItems.isNotEmpty()) {
                        // From page 2 on, page n shows bannerItems[n - 2] when it exists: with
                        // three items, pages 2, 3 and 4 get a banner and later pages get none.
                        // Page 1 without slides gives index -1 and is skipped.
                        if (bannerItems.size > (currentPage - 2) &&
                            (currentPage - 2) > -1
                        ) {
                            val bannerViewState = ProductViewState(
                                id = bannerItems[currentPage - 2].id ?: this.hashCode().toString(),
                                frameCode = null,
                                viewType = "banner",
                                imageViewState = bannerItems[currentPage - 2].url,
                                gridImageViewState = "",
                                title = "",
                                buyNowPayLaterPrice = null,
                                description = "",
                                variantItemViewState = arrayListOf()
                            )
                            catalogState.collectionList().add(bannerViewState)
                        }
                    }
                    // A null products list skips building and publishing, so only the in-place
                    // loader-row removal above takes effect.
                    val frames = it.products
                    if (frames != null) {
                        for (frame in frames) {
                            // All variants are converted for the swatch row, while the row's
                            // image, price, size text, sku and initial selection come from the
                            // first variant.
                            val variantViewStateList = ArrayList<ProductVariant>()
                            frame.variants?.forEach { variant ->
                                variantViewStateList.add(
                                    variant.toDetailModel(frame)
                                )
                            }
                            // Same size-text rule as the swatch handler: one size shows its label,
                            // any other count shows the number.
                            val description =
                                if (frame.variants?.get(0)?.sizeVariants?.size == 1) context.resources.getString(
                                    R.string.available_in_size_name,
                                    frame.variants?.get(0)?.sizeVariants?.get(0)?.sizeLabel
                                )
                                else {
                                    if ((frame.variants?.get(0)?.sizeVariants?.size
                                            ?: 0) == 1
                                    ) context.resources.getString(R.string.available_in_1_size)
                                    else context.resources.getString(
                                        R.string.available_in_count_sizes,
                                        (frame.variants?.get(0)?.sizeVariants?.size ?: 0)
                                    )
                                }
                            // isTitanium is set only when the material is exactly the string
                            // "titanium".
                            val collectionViewState = ProductViewState(
                                id = frame.id ?: "",
                                frameCode = frame.code,
                                viewType = "item",
                                imageViewState = frame.baseUrl + frame.variants?.get(0)?.image,
                                gridImageViewState = frame.baseUrl + frame.variants?.get(0)?.hoverImage,
                                title = frame.name,
                                buyNowPayLaterPrice = frame.variants?.get(0)?.retailPrice,
                                description = description,
                                variantItemViewState = ArrayList<ProductVariant?>(variantViewStateList),
                                skuCode = frame.variants?.get(0)?.skuCode.toString(),
                                turbolyId = frame.variants?.get(0)?.turbolyId.toString(),
                                isTitanium = frame.material == "titanium"
                            )
                            // The first variant starts selected; the color click handler later
                            // overwrites these fields.
                            collectionViewState.selectedColor = frame.variants?.get(0)?.sizeKey
                            if (variantViewStateList.isNotEmpty()) collectionViewState.selectedVariantItemViewState =
                                variantViewStateList[0]
                            // "cl0" marks frames without a collaboration
                            if (frame.collaboration?.logo?.isNotEmpty() == true) {
                                // The collaboration badge needs a non-empty logo and a code other
                                // than "cl0", compared ignoring case.
                                if (frame.collaboration!!.code?.equals("cl0", true) != true) {
                                    collectionViewState.collaborationViewState =
                                        frame.collaboration!!.toViewState(frame.baseUrl)
                                }
                            }
                            // The collection badge needs only a non-empty logo.
                            if (frame.collection?.logo?.isNotEmpty() == true) {
                                collectionViewState.collectionViewState =
                                    frame.collection!!.toViewState(frame.baseUrl)
                            }
                            list.add(collectionViewState)
                        }
                        // a trailing loader item while more pages remain
                        if (currentPage < totalPages) {
                            // With totalPages = 5 a loader is added up to currentPage = 4. At 5
                            // the check 5 < 5 fails, so none is added.
                            val loaderViewState = ProductViewState()
                            loaderViewState.viewType = "loader"
                            list.add(loaderViewState)
                        }
                        // Publishes a new list: the existing rows (banners and earlier pages)
                        // followed by this page's rows.
                        val putList = ArrayList<ProductViewState>()
                        putList.addAll(catalogState.collectionList())
                        putList.addAll(list)
                        catalogState.setCatalogueItemList(putList)
                    }
                }
            } else if (result is NetworkResult.Failure) {
                // On failure the trailing loader row is removed and the remaining rows are
                // republished.
                if (catalogState.collectionList().isNotEmpty()) {
                    val lastRemovedPosition =
                        catalogState.collectionList().size - 1
                    if (lastRemovedPosition > -1 && catalogState.collectionList()[lastRemovedPosition]
                            .viewType == "loader"
                    ) {
                        catalogState.collectionList().removeAt(lastRemovedPosition)
                    }
                    val putList = ArrayList<ProductViewState>()
                    putList.addAll(catalogState.collectionList())
                    catalogState.setCatalogueItemList(putList)
                }
                // A 401 clears the stored session and tells the view to clear its list; no toast
                // is shown.
                if (result.errorCode == 401) {
                    clearSession(context)
                    onCatalogInnerEvent(CatalogInnerEvent.ClearList)
                } else {
                    // Other failures parse the error body as a product response for its message,
                    // with the generic text as fallback.
                    val reader = result.errorBody?.charStream()
                    if (reader != null) {
                        val errorMessage = reader.readText()
                        var getProductResponse: GetCatalogueFilteredProductResponse? = null
                        try {
                            getProductResponse =
                                Gson().fromJson(
                                    errorMessage,
                                    object : TypeToken<GetCatalogueFilteredProductResponse>() {}.type
                                )
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        }
                        val message = getProductResponse?.message
                            ?: "Something went wrong"
                        onCatalogInnerEvent(CatalogInnerEvent.ShowToast(message))
                    } else {
                        onCatalogInnerEvent(CatalogInnerEvent.ShowToast("Something went wrong"))
                    }
                }
            } else {
                // Neither Success nor Failure: the same loader-row cleanup, then the generic
                // message.
                if (catalogState.collectionList().isNotEmpty()) {
                    val lastRemovedPosition =
                        catalogState.collectionList().size - 1
                    if (lastRemovedPosition > -1 && catalogState.collectionList()[lastRemovedPosition]
                            .viewType == "loader"
                    ) {
                        catalogState.collectionList().removeAt(lastRemovedPosition)
                    }
                    val putList = ArrayList<ProductViewState>()
                    putList.addAll(catalogState.collectionList())
                    catalogState.setCatalogueItemList(putList)
                }
                onCatalogInnerEvent(CatalogInnerEvent.ShowToast("Something went wrong"))
            }
            // Runs after every outcome, so option flags and section titles match the filter that
            // was just sent.
            refreshFilterState(this@CatalogInnerViewModel)
            // frame init
            delay(250)
            getFrameCount()
        }
    }

    /**
     * Fetches how many products match the current filter and writes the button label into
     * catalogState.frameCountString. Each call stores its job in framesJob, so only the latest one
     * is reachable for cancellation.
     */
    fun getFrameCount() {
        framesJob = viewModelScope.launch {
            val result = repository.getCatalogueFilteredProductsCount(filter)
            if (result is NetworkResult.Success) {
                var frameCount: Int
                try {
                    // Any exception from the cast or the Int conversion gives 0, which shows the
                    // no-frames text.
                    frameCount = (result.value as CatalogueFramesCount).data?.productCount?.toInt() ?: 0
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    frameCount = 0
                }
                // Example: 1 gives the single-frame text, 12 gives the plural text with 12, and 0
                // sets frameCountVisible to false with the no-frames text.
                val frameString = if (frameCount > 0) {
                    frameCountVisible.value = true
                    if (frameCount == 1) context.resources.getString(R.string.show_1_frame)
                    else context.resources.getString(R.string.show_n_frames, frameCount)
                } else {
                    frameCountVisible.value = false
                    context.resources.getString(R.string.no_frames)
                }
                // A failed count call leaves the previous label and visibility as they were.
                catalogState.frameCountString = frameString
            }
        }
    }

    /**
     * Source 1 reads vtoSession and any other value reads fallbackSession. A reload happens when
     * the current filter is still marked initialized or a compared field differs.
     */
    fun switchFilterSource(source: Int, vm: MainViewModel) {
        // When the filter is not initialized, it counts as changed unless isSpecialCollaboration,
        // vtoSessionId, sortBy and collection are equal and it contains every collaboration of the
        // source; fit, material, color, price and frame shape are not compared. Example: source
        // collaborations [a] against filter [a, b] count as unchanged.
        val changed = if (!filter.initialized) {
            val sourceFilter = when (source) {
                1 -> vm.vtoSession
                else -> vm.fallbackSession
            }
            !(filter.isSpecialCollaboration == sourceFilter.isSpecialCollaboration &&
                    filter.vtoSessionId == sourceFilter.vtoSessionId &&
                    filter.sortBy == sourceFilter.sortBy &&
                    filter.collection == sourceFilter.collection &&
                    filter.collaborations.containsAll(sourceFilter.collaborations))
        } else true
        if (changed) {
            val request: GetCatalogueFilteredProductRequest
            // The new request takes every filter field from the chosen session. Both the session
            // and the request are marked not initialized, so the next call compares fields instead
            // of reloading unconditionally.
            if (source == 1) {
                request = GetCatalogueFilteredProductRequest()
                vm.vtoSession.initialized = false
                request.initialized = false
                request.fit = vm.vtoSession.fit
                request.material = vm.vtoSession.material
                request.color = vm.vtoSession.color
                request.price = vm.vtoSession.price
                request.isSpecialCollaboration = vm.vtoSession.isSpecialCollaboration
                request.frameShape = vm.vtoSession.frameShape
                request.collection = vm.vtoSession.collection
                request.page = vm.vtoSession.page
                request.pageSize = vm.vtoSession.pageSize
                request.sortBy = vm.vtoSession.sortBy
                request.collaborations = vm.vtoSession.collaborations
            } else {
                request = GetCatalogueFilteredProductRequest()
                vm.fallbackSession.initialized = false
                request.initialized = false
                request.fit = vm.fallbackSession.fit
                request.material = vm.fallbackSession.material
                request.color = vm.fallbackSession.color
                request.price = vm.fallbackSession.price
                request.isSpecialCollaboration = vm.fallbackSession.isSpecialCollaboration
                request.frameShape = vm.fallbackSession.frameShape
                request.collection = vm.fallbackSession.collection
                request.page = vm.fallbackSession.page
                request.pageSize = vm.fallbackSession.pageSize
                request.sortBy = vm.fallbackSession.sortBy
                request.collaborations = vm.fallbackSession.collaborations
            }
            filter = request
            // The try-on entry is shown only for source 1 while the remote flag "show_vto" is on;
            // this method does not hide it.
            if (source == 1 && preferences.getBoolean("show_vto")) {
                catalogState.vtoVisible = true
            }
            // Cancels pending work, then clears rows, banners and paging before refetching, so the
            // new filter starts at page 1.
            productsJob?.cancel()
            framesJob?.cancel()
            catalogState.setCatalogueItemList(ArrayList())
            bannerItems = arrayListOf()
            bannerSlides = arrayListOf()
            currentPage = 0
            catalogState.loader = true
            framesJob?.cancel()
            // Count and products are requested together; the product fetch requests another count
            // after it finishes.
            getFrameCount()
            getCatalogueFilteredProducts()
        }
    }

    /**
     * Undoes pending collaboration and fit edits by restoring the previous snapshots and emptying
     * them, re-syncs those two option lists, then reloads. Other filter sections stay as they are.
     */
    fun revertFilter() {
        filter.collaborations.clear()
        filter.collaborations.addAll(filter.previousCollaborations)
        filter.previousCollaborations.clear()
        catalogState.colorList().forEach {
            it.optionSelected = if (it.key in filter.collaborations) 1 else 0
        }
        filter.fit.clear()
        filter.fit.addAll(filter.previousFit)
        filter.previousFit.clear()
        catalogState.simpleList().forEach {
            it.optionSelected = if (it.key in filter.fit) 1 else 0
        }
        refreshProducts()
    }

    /**
     * Returns the filter sheet to its top-level list with every sub-list and the
     * special-collaboration view hidden.
     */
    fun resetFilterFlags() {
        catalogState.showDefaultFilterList = true
        catalogState.showFitFilterList = false
        catalogState.showFrameShapeFilterList = false
        catalogState.showMaterialFilterList = false
        catalogState.showPriceFilterList = false
        catalogState.showColorFilterList = false
        catalogState.showSortByList = false
        catalogState.showSpecialCollaboration = false
    }

    /**
     * Records a click analytics event, then opens product detail only when the row has a
     * frameCode; a row without one still logs the event.
     */
    fun onFrameClick(
        frame: ProductViewState
    ) {
        val frameEvent = analytics.newNamedEvent("Catalog - Frame - Click")
        frameEvent.put(frame.frameCode, "Frame Code")
        frameEvent.put(frame.frameName, "Frame Name")
        frameEvent.put(frame.selectedVariant.colorName, "Color Name")
        frameEvent.put(frame.selectedVariant.sku, "SKU")
        // The item name is the frame name and color name joined by a space; it is null when the
        // frame name is null.
        frameEvent.put(
            frame.frameName?.let { "$it " }?.let { it + frame.selectedVariant.colorName },
            "Item Name"
        )
        frameEvent.send()
        if (frame.frameCode != null) {
            val data = BundleData()
            data.frameCode = frame.frameCode
            data.frameName = frame.frameName
            data.frameColor = frame.selectedVariant.colorName
            data.skuCode = frame.selectedVariant.sku /// for sending sku
            data.productCategoryType = frame.selectedVariant.variant?.productCategory
            data.collectionCode = frame.collectionCode
            onCatalogInnerEvent(
                CatalogInnerEvent.NavigateTo(
                    "product_detail_fragment",
                    data
                )
            )
        }
    }

    /**
     * Does nothing unless the remote flag "show_vto" is on; otherwise it logs the event to both
     * analytics channels and navigates to the try-on screen.
     */
    fun onUseVto() {
        if (preferences.getBoolean("show_vto")) {
            val event = analytics.newNamedEvent("Use VTO")
            event.sendBranchStandardEvent()
            event.send()
            onCatalogInnerEvent(CatalogInnerEvent.NavigateTo("vto", null))
        }
    }

    /**
     * Reloads from page 1 with the current filter: cancels both jobs, asks the view to reset,
     * empties rows and banners, then fetches. Unlike switchFilterSource it keeps the filter object
     * and does not set the loader itself; the fetch does that because the list is now empty.
     */
    fun refreshProducts() {
        productsJob?.cancel()
        framesJob?.cancel()
        onCatalogInnerEvent(CatalogInnerEvent.ResetState)
        catalogState.setCatalogueItemList(ArrayList())
        bannerItems = arrayListOf()
        bannerSlides = arrayListOf()
        currentPage = 0
        getCatalogueFilteredProducts()
        // The indicator is on when any filter differs from its default; the default price range is
        // 0 to Int.MAX_VALUE, so any narrower bound turns it on. refreshFilterState recomputes
        // this flag once the fetch finishes.
        catalogState.showFilterIndicator =
            filter.isSpecialCollaboration == true ||
                    filter.fit.isNotEmpty() || filter.frameShape.isNotEmpty() ||
                    filter.material.isNotEmpty() || filter.color.isNotEmpty() ||
                    filter.price.min != 0 || filter.price.max != Int.MAX_VALUE ||
                    filter.sortBy.key.isNotEmpty() ||
                    filter.collaborations.isNotEmpty()
    }
}
