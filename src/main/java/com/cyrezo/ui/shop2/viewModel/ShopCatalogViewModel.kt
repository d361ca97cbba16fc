/*
 * Drives a paged frame catalogue with a filter sheet, keeping one mutable request in filters and
 * everything the screen shows in state. Products are fetched page by page through
 * loadFilteredProducts and appended to state.products. Filter options are built from the server's
 * filter sections by loadCatalogueFilters and then marked from the request by syncFilters. Each
 * option tap edits the request and asks for a product count to label the sheet. The sheet's cancel
 * path relies on backupFilters being called before edits, so resetFilters can restore those values
 * and clearSelections can empty them. One-off commands to the fragment, such as navigation,
 * toasts, reloads and the end of the list, go out through a buffered channel of CatalogEvent.
 */
package com.cyrezo.ui.shop2.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.Price
import app.catalogue.CatalogItem
import app.collection.model.GetCatalogueFilteredProductResponse
import app.collection.model.CollectionItem
import app.collection.model.VariantsItem
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.events.RemoteConfig
import app.filter.options.CatalogueFilterState
import app.filter.options.CollabOption
import app.filter.options.ColorOption
import app.filter.options.FilterItem
import app.filter.options.FilterOption
import app.filter.options.DescriptionOption
import app.filter.options.SimpleOption
import app.filter.options.IconOption
import app.filter.options.KeyedOption
import app.filter.options.OrderedOption
import app.filter.options.PriceRangeOption
import app.filter.options.ProductVariant
import app.filter.options.ProductLink
import app.filter.options.ProductViewState
import model.ImageSource
import app.list.ContentLink
import app.network.NetworkResult
import app.network.main.MainRepository
import app.profile.adapter.FitFilterClickListener
import app.shop.adapter.FilterType
import app.shop.adapter.Intent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.ColorStrip2
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.util.BundleData
import galdarix.loadBannerCatalog
import galdarix.loadWishList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Every coroutine here is started in viewModelScope, which runs on the main thread by default and
 * is cancelled when the view model is cleared, so state and the LiveData fields are only written
 * from the main thread. It also implements FitFilterClickListener.Handler, so rows of the filter
 * lists report taps to onFilterClick.
 */
class ShopCatalogViewModel @Inject constructor(
    val appContext: Context,
    val repository: MainRepository,
    val analytics: EventsManager,
    val featureFlags: RemoteConfig
) : BaseViewModel(repository, null, appContext), FitFilterClickListener.Handler {

    /**
     * A single instance for the whole life of the view model. Some of its fields, such as products
     * and the option lists, are replaced with new lists, while others, such as header and each
     * option's selected mark, are changed in place.
     */
    val state = CatalogueFilterState()
    /**
     * Read only when page 1 arrives: if it is not empty, one "banners" row holding the whole list
     * is put before the first products. refreshCatalogue empties it before it starts
     * loadBannerCatalog.
     */
    var banners: ArrayList<ProductLink> = ArrayList()
    /**
     * One slide per later page: page n (n ≥ 2) shows slide n − 2, so page 3 shows bannerSlides[1].
     * Pages beyond the slide count get no banner row.
     */
    var bannerSlides: ArrayList<ProductLink> = ArrayList()

    /**
     * 1 selects the eyeglasses wording in setCollectionHeader's default header, and any other
     * value selects the sunglasses wording.
     */
    var categoryType: Int = 0

    /**
     * Holds the banner coroutine started by refreshCatalogue and then each page request.
     * Cancelling it also drops the delayed frame count that a page load runs at its end.
     */
    var productsJob: Job? = null
    /**
     * Cancelled before each new options load and on every refresh, so at most one options answer
     * from this field is applied at a time.
     */
    var filtersJob: Job? = null
    /**
     * A new voucher request cancels the one still running, so the voucher shown belongs to the
     * last catalogue asked for.
     */
    var voucherJob: Job? = null

    /**
     * Sent as is to the product, count and filter calls. It also carries the backup* copies used
     * by the filter sheet. updateCategory and restoreCategoryFilter replace the object entirely,
     * so code that holds on to an old reference stops seeing changes.
     */
    var filters = GetCatalogueFilteredProductRequest()
    /**
     * The server's pageCount from the latest page answer, or 0 before any answer and when the
     * server sends none.
     */
    var totalPages = 0
    /**
     * The page last requested or loaded. 0 means none, and refreshCatalogue resets it to 0.
     * loadFilteredProducts increments it before sending, then overwrites it with the page the
     * server reports.
     */
    var currentPage = 0

    var cachedItems: List<CollectionItem> = ArrayList()

    /**
     * One shared listener handed to the colour strips. It switches whichever product card matches
     * the tapped swatch.
     */
    val colorClickListener = ColorClickListener()

    /**
     * One-off commands for the fragment. They are delivered once through eventFlow rather than
     * kept as state, so a command is not replayed when the fragment comes back.
     */
    sealed class CatalogEvent {
        object Idle : CatalogEvent()
        data class SelectTab(val productCategoryType: Int) : CatalogEvent()
        data class ToggleLoader(val isToShow: Boolean) : CatalogEvent()
        data class ToggleViewType(val t: String? = null) : CatalogEvent()
        data class OnColorVariantClick(val variantsItem: VariantsItem?) : CatalogEvent()
        data class NavigateTo(val navigateTo: String, val any: Any?) : CatalogEvent()
        data class ShowToast(val msg: String) : CatalogEvent()
        data class Deeplink(val link: String? = null) : CatalogEvent()
        data class LoadedTab(val items: List<CollectionItem>?) : CatalogEvent()
        object Refresh : CatalogEvent()
        object ListEnd : CatalogEvent()
        object SessionExpired : CatalogEvent()
    }


    /**
     * BUFFERED gives the channel the coroutines default buffer, so sends do not suspend while it
     * has room. Events sent while nothing collects wait in the buffer. receiveAsFlow hands each
     * event to one collector only.
     */
    val eventChannel = Channel<CatalogEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Sends from a new coroutine so that non-suspending callers, such as click handlers and
     * listeners, can raise events.
     */
    fun emitEvent(event: CatalogEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    // ShopCatalogFragment reads the filter state as binding, the request as filterRequest and the
    // event stream as events.
    val binding: CatalogueFilterState get() = state
    /**
     * A getter rather than a stored copy, so it always returns the request currently in filters,
     * even after a category change replaces it.
     */
    val filterRequest: GetCatalogueFilteredProductRequest get() = filters
    val events get() = eventFlow

    /**
     * Whether any collaboration or fit is selected, as set when the filter sheet closes; the
     * sheet's own collaboration apply/clear and fit clear (ShopCatalogBindingImpl2) raise them too.
     */
    val _collabFilter = MutableLiveData<Boolean>()
    val _fitFilter = MutableLiveData<Boolean>()

    /**
     * The remaining one-line members are the names the fragment calls, and each passes straight to
     * the method on its right.
     */
    fun sendEvent(event: CatalogEvent) = emitEvent(event)
    /** On every return to the screen: the catalogue reloads and the wishlist badge is recounted. */
    fun refresh() {
        refreshCatalogue()
        viewModelScope.launch { loadWishList() }
    }
    fun fetchFilteredCatalogue() = refreshCatalogue()
    fun getCatalogFilterData() = loadCatalogueFilters()
    fun applyCollectionHeader(collection: String) = setCollectionHeader(collection)
    fun updateShopFilterRequest() = backupFilters()

    /** The voucher shown above the grid follows the selected collection tab. */
    fun fetchCollabFilter(catalogue: String) = loadVoucher(catalogue)

    /** Asks for the next page while the server reports more pages than have been loaded. */
    fun loadNextPage() {
        // The range check needs at least one loaded page and more remaining. With currentPage 2
        // and totalPages 5, page 3 is requested. At 0, which is the state right after a refresh,
        // or at 5 of 5, nothing happens. An empty page sets currentPage to totalPages, which also
        // stops it.
        if (currentPage in 1 until totalPages) loadFilteredProducts(false)
    }

    /**
     * A tap on a fit, frame shape, material or colour option of the filter sheet: the option's
     * value is added to or removed from the request, its mark follows, and the sheet's frame count
     * is refreshed. The catalogue reloads when the sheet closes.
     */
    fun onIntent(intent: Intent) {
        // Only ChangeFilters is handled. Each branch picks the first option whose id or key equals
        // intent.id, so the intent can carry either one. When no option matches, the request is
        // left unchanged, but the chips and the count are still refreshed.
        when (intent) {
            is Intent.ChangeFilters -> {
                when (intent.filterType) {
                    // The option's new mark comes from toggleSelection, so the mark and the
                    // request's set cannot drift apart for that value. An option with a null key
                    // is marked 0 and the set is left untouched.
                    FilterType.FIT -> state.fitOptions.firstOrNull { it.id == intent.id || it.key == intent.id }
                        ?.let { it.selected = toggleSelection(filters.fits, it.key) }
                    FilterType.FRAME_SHAPE -> state.shapeOptions.firstOrNull { it.id == intent.id || it.key == intent.id }
                        ?.let { it.selected = toggleSelection(filters.frameShapes, it.key) }
                    FilterType.MATERIAL -> state.materialOptions.firstOrNull { it.id == intent.id || it.key == intent.id }
                        ?.let { it.selected = toggleSelection(filters.materials, it.key) }
                    FilterType.COLOR -> state.colorOptions.firstOrNull { it.id == intent.id || it.key == intent.id }
                        ?.let { it.selected = toggleSelection(filters.colors, it.key) }
                }
                // The chips are rebuilt from the option marks just set, and the count is taken
                // against the request just changed. So both steps must come after the toggle.
                updateFilterChips()
                loadFrameCount()
            }
        }
    }

    /** Adds the value to the selection, or removes it when present; gives 1 when now selected. */
    private fun toggleSelection(selection: HashSet<String>, value: String?): Int {
        if (value == null) return 0
        return if (selection.remove(value)) 0 else {
            selection.add(value)
            1
        }
    }

    /**
     * A sort order chosen in the sheet becomes the request's sort_by (key and direction); the
     * sheet then closes and the catalogue reloads in that order.
     */
    fun onSortOptionSelected(option: OrderedOption) {
        // Options without a key or order write empty strings. An empty key counts as no sort when
        // isFilterApplied is worked out.
        filters.sortBy.key = option.key ?: ""
        filters.sortBy.value = option.order ?: ""
        // The comparison is by identity, so only the exact instance passed in is marked and every
        // other option, including equal copies, is set to 0.
        state.sortOptions.forEach { it.selected = if (it === option) 1 else 0 }
        state.sortLabel = option.label ?: "ALL"
        // Unlike a filter tap, a sort choice does not wait for the sheet to close. The Refresh
        // event is raised at once.
        emitEvent(CatalogEvent.Refresh)
    }

    /**
     * Rows of the filter lists: a collaboration (1) or fit (2) toggles, a sort order (3) is
     * chosen, and a filter header (4) opens the filter sheet.
     */
    override fun onFilterClick(option: Any?, type: Int) {
        // Any other type code, or an option of an unexpected class, is ignored without a message.
        when (type) {
            1 -> if (option is FilterOption) {
                // Collaborations are not part of the chips, so only the count is refreshed here,
                // not updateFilterChips.
                option.selected = toggleSelection(filters.collaborations, option.key)
                loadFrameCount()
            }
            2 -> if (option is SimpleOption) {
                // The row's id goes in the intent's id slot, and onIntent compares that with both
                // the option's id and its key.
                onIntent(Intent.ChangeFilters(FilterType.FIT, option.title, option.id))
            }
            3 -> if (option is OrderedOption) onSortOptionSelected(option)
            // The tapped header row itself travels with the navigation command as its payload.
            4 -> emitEvent(CatalogEvent.NavigateTo("filter_by_default", option))
        }
    }

    /**
     * Reads the same "is_login" boolean preference that onProductClick checks, and turns it into
     * one of two fixed labels.
     */
    fun loginStatus(): String =
        if (AppUtilsHolder.getBooleanPref(appContext, "is_login")) "Logged In" else "Not Logged In"

    /**
     * Applies a collection tab. Without a code it is the collaborations tab, which filters by the
     * collaboration flag instead of a collection. The catalogue reloads from page 1.
     */
    fun updateForSpecialCollaboration1(collectionCode: String? = null) {
        // Example: "CL1" gives flag false and collection "CL1", while null gives flag true and an
        // empty collection. The flag and the tab's marked state are always set together.
        filters.isSpecialCollaboration = collectionCode == null
        filters.collection = collectionCode ?: ""
        state.isCollaborationSelected = collectionCode == null
        refreshCatalogue()
    }

    /**
     * Starts a fresh filter for the category (1 eyeglasses, 2 sunglasses), keeping only the try-on
     * session, and remembers the category in the activity's view model.
     */
    fun updateCategory(category: Int, mainViewModel: MainViewModel, reload: Boolean) {
        // The category is written in three places: categoryType for the header wording, state's
        // tab selection, and the activity's view model.
        categoryType = category
        state.selectTab(category)
        mainViewModel.selectedCategory = category
        // Inside apply, filters still refers to the old request, because the property is only
        // assigned after apply returns. So the keyword is carried over and every other field,
        // backups included, starts from the request's defaults.
        filters = GetCatalogueFilteredProductRequest().apply {
            productCategoryType = category
            keyword = filters.keyword
        }
        // The header follows the new request's collection. If it matches none of the known codes,
        // the category's default header is used.
        setCollectionHeader(filters.collection)
        if (reload) refreshCatalogue()
    }

    /**
     * Takes over the filter another screen saved for the category in the activity's view model
     * (category 1 in vtoSession, any other in fallbackSession). The sets are copied, so clearing
     * the catalogue's filters leaves the saved one as it is.
     */
    fun restoreCategoryFilter(category: Int, mainViewModel: MainViewModel, reload: Boolean) {
        // The category alone picks the slot, and the saved request's own category is replaced by
        // the one passed in.
        val saved = if (category == 1) mainViewModel.vtoSession else mainViewModel.fallbackSession
        categoryType = category
        state.selectTab(category)
        mainViewModel.selectedCategory = category
        // The copy is marked with isSpecialFilter = true, which is not done for a request started
        // by updateCategory.
        filters = saved.copy(
            fit = HashSet(saved.fit),
            material = HashSet(saved.material),
            color = HashSet(saved.color),
            frameShape = HashSet(saved.frameShape),
            collaborations = HashSet(saved.collaborations),
            price = saved.price.copy(),
            sortBy = saved.sortBy.copy(),
            productCategory = category
        ).also { it.isSpecialFilter = true }
        setCollectionHeader(filters.collection)
        if (reload) refreshCatalogue()
    }


    /**
     * A tap on a colour swatch switches the matching product card to that variant: its images,
     * size text, price, selected variant and tag. It then sends one analytics event for each card
     * switched.
     */
    inner class ColorClickListener :
        ColorStrip2.OnColorClickListener2 {
        override fun onClick(color: ColorStrip2.Color2) {
            // Taps on swatches with no payload, a payload of another type, or a ProductVariant
            // without a variant are ignored.
            val holder = color.any ?: return
            if (holder is ProductVariant) {
                val vr = holder.variant ?: return
                val productCode = holder.productId
                val productName = holder.frameName

                // Every card whose productId and frameName both match is updated. The break only
                // ends the search through that card's variants, not the loop over cards.
                state.products.forEach {
                    if (it.productId == productCode && it.frameName == productName) {
                        for (pv in it.variants) {
                            if (pv.variant?.id == vr.id) {
                                // Each image URL is the variant's baseUrl followed by the image
                                // path.
                                it.image = vr.baseUrl + vr.image
                                it.hoverImage = vr.baseUrl + vr.hoverImage
                                it.sizeText =
                                    if (vr.sizes?.size == 1) appContext.resources.getString(
                                        R.string.available_in_size_name, vr.sizes?.get(0)?.name
                                    ) else if ((vr.sizes?.size ?: 0) == 1) appContext.resources.getString(
                                        R.string.available_in_1_size
                                    ) else appContext.resources.getString(
                                        R.string.available_in_count_sizes, vr.sizes?.size ?: 0
                                    )
                                it.price = vr.price
                                it.selectedVariant = pv
                                it.tag = vr.tag
                                // The event is built after the card has been updated, so
                                // addProductDetails reports the newly chosen variant.
                                val event = analytics.newNamedEvent("Catalog - Color - Click")
                                event.addUserDetails()
                                event.addProductDetails(it)
                                event.send()
                                break
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * A logged-in user gets the loader event and then the wishlist coroutine, which is given this
     * view model. A logged-out user is only sent to the login screen, and nothing is toggled.
     */
    fun onProductClick(variant: ProductVariant) {
        if (AppUtilsHolder.getBooleanPref(
                appContext,
                "is_login"
            )
        ) {
            emitEvent(CatalogEvent.ToggleLoader(true))
            viewModelScope.launch {
                AddRemoveWishListCoroutine(variant, this@ShopCatalogViewModel).run()
            }

        } else {
            emitEvent(CatalogEvent.NavigateTo("login_or_create_account", null))
        }

    }

    /**
     * Appends the page after currentPage to state.products, with a banner row before it and a
     * loader row after it when more pages remain. When shouldSyncFilters is true, the option lists
     * are re-marked through syncFilters afterwards. Otherwise, including when it is null, only
     * isFilterApplied is worked out again.
     */
    fun loadFilteredProducts(shouldSyncFilters: Boolean?) {
        // The full-screen loading flag is only raised when the list is empty. Later pages rely on
        // the trailing loader row instead.
        if (state.products.isEmpty())
            state.isLoading = true
        // The counter is raised before the answer arrives: from 0, page 1 is requested and
        // currentPage is already 1. A second call made while this one is running therefore asks
        // for the following page, not the same one.
        filters.page = ++currentPage
        Log.d("req_page", filters.page.toString())
        Log.d("req_catalogue", filters.collection)
        Log.d("req_collection", filters.collection)
        Log.d("req_category", formatNumber(filters.productCategoryType))
        Log.d("req_collabs", filters.isSpecialCollaboration.toString())

        productsJob = viewModelScope.launch {
            // The literal text "undefined" is cleared from the keyword before every request, on
            // the request object itself.
            if (filters.keyword == "undefined") {
                filters.keyword = ""
            }

            val result = repository.getCatalogueFilteredProduct(filters)

            // Cleared before the result is examined, so success, failure and every other outcome
            // all stop the loading flag.
            state.isLoading = false

            when (result) {

                is NetworkResult.Success2 -> {
                    result.value.data?.apply {
                        // The server's page number replaces the local counter, so paging continues
                        // from what the server says it sent. A null page gives 0, which stops
                        // loadNextPage.
                        totalPages = pageCount ?: 0
                        this@ShopCatalogViewModel.currentPage = page ?: 0

                        //to remove progressbar
                        if (state.products.isNotEmpty()
                            && (state.products.size - 1) > -1
                        ) {
                            val pos = state.products.size - 1
                            val model = state.products[pos]
                            if (model.type == "loader") {
                                state.products.removeAt(pos)
                            }
                        }

                        // Page 1 with banners gets the single "banners" row. Any other page,
                        // including page 1 without banners, tries a slide. Example: page 2 uses
                        // slide 0, page 5 with 3 slides would need index 3 and gets none, and page
                        // 1 gives index −1 and also gets none.
                        if (currentPage == 1 && banners.isNotEmpty()) {
                            //banner1
                            state.products.add(
                                ProductViewState(
                                    "-cb12345", null, "banners", "", "", "", null, "", ArrayList(),
                                    bannerItems = banners
                                )
                            )
                        } else if (bannerSlides.isNotEmpty()) {
                            //banner rows
                            if (bannerSlides.size > this@ShopCatalogViewModel.currentPage - 2 && (this@ShopCatalogViewModel.currentPage - 2) > -1) {
                                val slide = bannerSlides[this@ShopCatalogViewModel.currentPage - 2]
                                val banner = ProductLink()
                                // The banner's id is the slide content's id turned into text, or
                                // null when the content or its id is missing.
                                banner.id = slide.content?.id?.toString()
                                banner.title = slide.title
                                banner.content = slide.content
                                state.products.add(
                                    ProductViewState(
                                        slide.id ?: this@launch.hashCode().toString(),
                                        null,
                                        "banner",
                                        slide.title,
                                        "",
                                        "",
                                        null,
                                        "",
                                        ArrayList(),
                                        bannerItems = bannerSlides,
                                        bannerImage = slide.content?.image?.url,
                                        banner = banner
                                    )
                                )
                            }
                        }
                        items?.apply {
                            if (isEmpty()) {
                                //to remove progressbar
                                if (state.products.isNotEmpty()
                                    && (state.products.size - 1) > -1
                                ) {
                                    val pos = state.products.size - 1
                                    val model = state.products[pos]
                                    if (model.type == "loader") {
                                        state.products.removeAt(pos)
                                    }
                                }
                                // Setting the page to the total is what makes loadNextPage stop
                                // after an empty page.
                                this@ShopCatalogViewModel.currentPage = totalPages
                                emitEvent(CatalogEvent.ListEnd)
                                // An empty page ends only this branch: the filter sync, the
                                // isFilterApplied update and loadFrameCount below still run.
                            } else {
                                val itemList = ArrayList<ProductViewState>()

                                // Each item's variants are turned into detail models whose image
                                // list begins with that variant's hover image, followed by the
                                // model's own images.
                                forEach {
                                    val variants = ArrayList<ProductVariant>()
                                    it.variants?.forEach { v ->
                                        val pv = v.toDetailModel(it)

                                        val featured =
                                            ArrayList<String>().apply { add(it.baseUrl + v.hoverImage) }
                                        featured.addAll(pv.images ?: ArrayList())
                                        pv.images = featured
                                        variants.add(pv)
                                    }
                                    // Exactly one variant gives the single-colour text. Otherwise
                                    // the count of variants is used, with 2 used when variants is
                                    // null: 4 variants give n_colors with 4.
                                    val colorText = if (it.variants?.size == 1) {
                                        appContext.resources.getString(R.string.one_color)
                                    } else {
                                        val size: Int = it.variants?.size ?: 2
                                        appContext.resources.getString(
                                            R.string.n_colors,
                                            size
                                        )
                                    }
                                    // An item whose card cannot be built is logged and left out
                                    // while the rest of the page is still added. For example, an
                                    // empty variants list makes get(0) throw.
                                    try {
                                        val model = ProductViewState(
                                            it.id ?: "",
                                            it.code,
                                            "item",
                                            it.baseUrl + it.variants?.get(0)?.image,
                                            it.baseUrl + it.variants?.get(0)?.hoverImage,
                                            it.name,
                                            it.variants?.get(0)?.price,
                                            colorText,
                                            ArrayList<ProductVariant?>(variants),
                                            it.variants?.get(0)?.primaryColor.toString(),
                                            it.variants?.get(0)?.secondaryColor.toString(),
                                            isNewArrival = it.isNewArrival,
                                            isTitanium = it.material == "titanium"
                                        )
                                        model.tag = it.variants?.get(0)?.tag
                                        if (variants.isNotEmpty()) {
                                            model.selectedVariant = variants.first()
                                        }

                                        it.collection?.apply {
                                            if (logo?.isNotEmpty() == true) {
                                                // Collection logos are added for every code except
                                                // "cl0", compared without regard to case.
                                                // Collaboration logos only need a non-empty logo.
                                                if (!code.equals("cl0", ignoreCase = true)) {
                                                    model.collectionLogo = logoUrl(it.baseUrl)
                                                }
                                            }
                                        }
                                        it.collaboration?.apply {
                                            if (logo?.isNotEmpty() == true)
                                                model.collaborationLogo = logoUrl(it.baseUrl)
                                        }

                                        itemList.add(model)
                                    } catch (e: Exception) {
                                        Log.d("Alex", e.localizedMessage)
                                    }

                                }

                                // trailing row that shows the progress bar while more pages remain
                                if (this@ShopCatalogViewModel.currentPage < totalPages) {
                                    val loaderModel = ProductViewState()
                                    loaderModel.type = "loader"
                                    itemList.add(loaderModel)
                                }

                                // The page is appended by assigning a new list that holds the old
                                // rows followed by the new ones, so products refers to a new list
                                // instance after each page.
                                val oldList = state.products
                                val newList = ArrayList<ProductViewState>()
                                newList.addAll(oldList)
                                newList.addAll(itemList)

                                state.products = newList
                            }
                        }
                    }
                }
                is NetworkResult.Failure -> {
                    //to remove progressbar
                    if (state.products.isNotEmpty()
                        && (state.products.size - 1) > -1
                    ) {
                        val pos = state.products.size - 1
                        val model = state.products[pos]
                        if (model.type == "loader") {
                            state.products.removeAt(pos)
                        }
                        // After the loader row is removed, products is reassigned as a copy, in
                        // the same way the success path assigns a new list.
                        state.products = ArrayList(state.products)
                    }
                    // A 401 ends the session through clearSession and raises SessionExpired with
                    // no toast. Any other code shows the server's message when the error body can
                    // be read and parsed, and a fixed text otherwise.
                    if (result.errorCode != 401) {
                        val msg =
                            result.errorBody?.charStream()?.let { it.readText() }
                        if (msg != null) {
                            // Gson reports malformed JSON with JsonParseException or one of its
                            // subclasses. That case gives null here and falls back to the fixed
                            // text.
                            val errorResponse: GetCatalogueFilteredProductResponse? = try {
                                Gson().fromJson(
                                    msg,
                                    object : TypeToken<GetCatalogueFilteredProductResponse>() {}.type
                                )
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }

                            emitEvent(CatalogEvent.ShowToast(errorResponse?.message ?: "Something went wrong"))
                        } else {
                            emitEvent(CatalogEvent.ShowToast("Something went wrong"))
                        }
                    } else {
                        clearSession(appContext)
                        emitEvent(CatalogEvent.SessionExpired)
                    }

                }
                else -> {
                    //to remove progressbar
                    if (state.products.isNotEmpty()
                        && (state.products.size - 1) > -1
                    ) {
                        val pos = state.products.size - 1
                        val model = state.products[pos]
                        if (model.type == "loader") {
                            state.products.removeAt(pos)
                        }
                        state.products = ArrayList(state.products)
                    }
                    emitEvent(CatalogEvent.ShowToast("Something went wrong"))
                }
            }

            // This step runs after every outcome, failures included.
            if (shouldSyncFilters == true) {
                syncFilters(this@ShopCatalogViewModel)
            } else {
                // True as soon as anything differs from the defaults. A sort counts unless its key
                // is empty or "recommended", so a sort by "price" alone gives true.
                // refreshCatalogue's version of this check leaves sort out, and the value set here
                // replaces it.
                state.isFilterApplied =
                    !(filters.isSpecialCollaboration != true
                            && filters.fits.isEmpty() && filters.frameShapes.isEmpty() && filters.materials.isEmpty()
                            && filters.colors.isEmpty() && filters.priceRange.min == 0
                            && filters.priceRange.max == Int.MAX_VALUE
                            && filters.collection.isEmpty() && filters.collaborations.isEmpty()
                            && (filters.sortBy.key.isEmpty() || filters.sortBy.key == "recommended"))
            }
            // The count waits 250 ms and runs inside productsJob, so a refresh during the wait
            // cancels it.
            delay(250)
            loadFrameCount()
        }
    }

    /**
     * On success, rebuilds the header rows and then, for each section key, takes the first server
     * section whose key matches without regard to case. Its title replaces the header title, and
     * its options replace that list. A section that is missing or has no options leaves its
     * previous list in place. A failure changes nothing.
     */
    fun loadCatalogueFilters() {
        filtersJob?.cancel()
        filtersJob = viewModelScope.launch {

            when (val result = repository.getCatalogueFilters()) {

                is NetworkResult.Success2 -> {
                    val modelList = arrayListOf<DescriptionOption>()
                    // Six fixed header rows, each starting with "ALL". There is no row keyed
                    // sort_by or collections, so the title updates for those two sections find
                    // nothing and do nothing.
                    modelList.add(DescriptionOption(6, "SPECIAL COLLABORATION", "ALL", "is_special_collaboration"))
                    modelList.add(DescriptionOption(5, "PRICE", "ALL", "price"))
                    modelList.add(DescriptionOption(1, "FIT", "ALL", "fit"))
                    modelList.add(DescriptionOption(2, "FRAME SHAPE", "ALL", "frame_shape"))
                    modelList.add(DescriptionOption(3, "MATERIAL", "ALL", "material"))
                    modelList.add(DescriptionOption(4, "COLOR", "ALL", "color"))
                    state.filterItems = ArrayList(modelList)

                    val fit = arrayListOf<SimpleOption>()
                    val color = arrayListOf<ColorOption>()
                    val shapes = arrayListOf<IconOption>()
                    val material = arrayListOf<KeyedOption>()
                    val price = arrayListOf<PriceRangeOption>()
                    val sort = arrayListOf<OrderedOption>()
                    val tab = arrayListOf<FilterItem>()
                    val collab = arrayListOf<CollabOption>()

                    result.value.data?.apply {
                        // Inside apply, filter runs on the server's list of sections, not on the
                        // request.
                        val fitResponse = filter {
                            it.key.equals("fit", ignoreCase = true)
                        }
                        if (fitResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "fit" }
                                ?.title = fitResponse[0].title
                            fitResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    fit.add(
                                        SimpleOption(
                                            index,
                                            prop.name,
                                            prop.value,
                                            0
                                        )
                                    )
                                }
                                // Each option's id is its position in the server's list, so ids
                                // start at 0 for every section.
                                state.fitOptions = fit
                            }
                        }

                        val sortResponse = filter {
                            it.key.equals("sort_by", ignoreCase = true)
                        }
                        if (sortResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "sort_by" }
                                ?.title = sortResponse[0].title
                            sortResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    sort.add(
                                        OrderedOption(
                                            index,
                                            prop.name,
                                            prop.value,
                                            prop.type,
                                            0
                                        )
                                    )
                                }
                                state.sortOptions = sort
                            }
                        }

                        val colorResponse = filter {
                            it.key.equals("color", ignoreCase = true)
                        }
                        if (colorResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "color" }
                                ?.title = colorResponse[0].title
                            colorResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    color.add(
                                        ColorOption(
                                            index,
                                            prop.name,
                                            colorResponse[0].baseUrl + prop.image,
                                            prop.value,
                                            0
                                        )
                                    )
                                }
                                state.colorOptions = color
                            }
                        }

                        val frameResponse = filter {
                            it.key.equals("frame_shape", ignoreCase = true)
                        }
                        if (frameResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "frame_shape" }
                                ?.title = frameResponse[0].title
                            frameResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    val drawable =
                                        when (prop.value) {
                                            "round" -> ImageSource(R.drawable.ic_share_round_glasses)
                                            "square" -> ImageSource(R.drawable.ic_share_square_glasses)
                                            "aviator" -> ImageSource(R.drawable.ic_share_aviator_glasses)
                                            "cateye" -> ImageSource(R.drawable.ic_share_cateye_glasses)
                                            null -> null
                                            else -> ImageSource(R.drawable.ic_share_round_glasses)
                                        }
                                    shapes.add(
                                        IconOption(
                                            index,
                                            prop.name,
                                            prop.value,
                                            0,
                                            drawable
                                        )
                                    )
                                }
                                state.shapeOptions = shapes
                            }
                        }

                        val materialResponse = filter {
                            it.key.equals("material", ignoreCase = true)
                        }
                        if (materialResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "material" }
                                ?.title = materialResponse[0].title
                            materialResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    material.add(
                                        KeyedOption(
                                            index,
                                            prop.name,
                                            prop.value,
                                            0
                                        )
                                    )
                                }
                                state.materialOptions = material
                            }
                        }

                        val priceResponse = filter {
                            it.key.equals("price", ignoreCase = true)
                        }
                        if (priceResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "price" }
                                ?.title = priceResponse[0].title
                            priceResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    price.add(
                                        PriceRangeOption(
                                            index,
                                            prop.name,
                                            prop.value,
                                            prop.minPrice,
                                            prop.maxPrice,
                                            0
                                        )
                                    )
                                    // The last price option's maxPrice becomes maxPriceLimit, or
                                    // Int.MAX_VALUE when it is null. resetFilters compares a saved
                                    // maximum against this limit.
                                    if ((index + 1) == options.size) {
                                        maxPriceLimit = prop.maxPrice ?: Int.MAX_VALUE
                                    }
                                }
                                state.priceOptions = price
                            }
                        }

                        val tabsResponse = filter {
                            it.key.equals("collections", ignoreCase = true)
                        }
                        if (tabsResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "collections" }
                                ?.title = tabsResponse[0].title
                            tabsResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->
                                    if ((filters.productCategoryType == 1 && prop.isEyeglasses == true)
                                        || (filters.productCategoryType == 2 && prop.isSunglasses == true)
                                    ) {
                                        val selected =
                                            filters.collection.equals(prop.value, ignoreCase = true)
                                        tab.add(
                                            FilterItem(
                                                index,
                                                prop.name,
                                                prop.value,
                                                if (selected) 1 else 0
                                            )
                                        )
                                    }
                                }
                                state.tabOptions = tab
                                // The event carries the server's full tab list, before the
                                // category filter applied above.
                                emitEvent(CatalogEvent.LoadedTab(tabsResponse[0].options))
                            }
                        }

                        val collabResponse = filter {
                            it.key.equals("is_special_collaboration", ignoreCase = true)
                        }
                        if (collabResponse.isNotEmpty()) {
                            state.filterItems
                                .firstOrNull { it.key == "is_special_collaboration" }
                                ?.title = collabResponse[0].title
                            collabResponse[0].options?.let { options ->
                                options.forEachIndexed { index, prop ->

                                    val selected =
                                        if (filters.collaborations.contains(prop.value)) 1 else 0
                                    val imageUrl = prop.baseUrl + prop.logo
                                    collab.add(
                                        CollabOption(
                                            selected,
                                            prop.title,
                                            prop.description,
                                            prop.value,
                                            imageUrl
                                        )
                                    )
                                }
                                state.collabOptions = collab
                            }
                        }
                    }

                    // Runs only after a successful load, so the new lists are marked from the
                    // request before anything shows them.
                    syncFilters(this@ShopCatalogViewModel)
                }
                else -> {

                }

            }
        }
    }

    /**
     * One filter of the sheet was cleared: as after a tap in onIntent, the chips follow the
     * options and the sheet's frame count is refreshed. The catalogue reloads when the sheet closes.
     */
    fun onFiltersChanged() {
        updateFilterChips()
        loadFrameCount()
    }

    /**
     * Rebuilds the chips from the marks on the fit, shape, material and colour options, in that
     * order. Price, sort and collaborations never produce chips and are not counted. Example: 2
     * fits and 1 colour give three chips and the label "Clear All (3)".
     */
    fun updateFilterChips() {
        state.resetChips()
        val material = state.materialOptions.filter { (it.selected == 1) }
        val sort = state.sortOptions.filter { (it.selected == 1) }
        val fit = state.fitOptions.filter { (it.selected == 1) }
        val shape = state.shapeOptions.filter { (it.selected == 1) }
        val colour = state.colorOptions.filter { (it.selected == 1) }

        val total = material.size + fit.size + colour.size + shape.size

        if (total == 0) {
            state.clearAllLabel = "Clear All"
        } else {
            state.clearAllLabel = "Clear All ($total)"
        }

        state.selectedFilterCount = total

        val chips = ArrayList<DescriptionOption>()
        fit.forEach { m ->
            chips.add(
                DescriptionOption(
                    title = m.name,
                    key = "fit",
                    value = m.value
                )
            )
        }
        shape.forEach { m ->
            chips.add(
                DescriptionOption(
                    title = m.name,
                    key = "frame_shape",
                    value = m.value
                )
            )
        }
        material.forEach { m ->
            chips.add(
                DescriptionOption(
                    title = m.name,
                    key = "material",
                    value = m.value
                )
            )
        }
        colour.forEach { m ->
            chips.add(
                DescriptionOption(
                    title = m.name,
                    key = "color",
                    value = m.value
                )
            )
        }

        // With no chips, only visibility is switched off, and the previous chip list stays in
        // filterChips.
        if (chips.size > 0) {
            state.filterChips = ArrayList(chips)
            state.isChipsVisible = true
        } else {
            state.isChipsVisible = false
        }

    }

    /**
     * Set by loadCatalogueFilters from the last price option. Until then it is Int.MAX_VALUE.
     */
    var maxPriceLimit = Int.MAX_VALUE

    /**
     * Set true or false by both count loads according to whether the count is above 0, and set
     * true by clearSelections. setValue is allowed here because every caller runs on the main
     * thread.
     */
    var framesAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var framesVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Asks for the number of products matching the current request and turns it into two labels.
     * Example: 1 gives show_1_frame, 12 gives show_n_frames with 12, and 0 gives no_frames with
     * both LiveData set to false. These calls are never cancelled, so overlapping requests leave
     * the labels of whichever answer arrives last.
     */
    fun loadFrameCount() {
        viewModelScope.launch {
            when (val result = repository.getCatalogueFilteredProductsCount(filters)) {

                is NetworkResult.Success2 -> {
                    val count = try {
                        // A count that cannot be turned into an Int is logged and treated as 0,
                        // and a missing count is also 0.
                        result.value.data?.count?.toInt() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    state.showFramesLabel = if (count > 0) {
                        if (count == 1) appContext.resources.getString(R.string.show_1_frame)
                        else appContext.resources.getString(R.string.show_n_frames, count)
                    } else appContext.resources.getString(R.string.no_frames)

                    val frameCountLabel = if (count > 0) {
                        framesVisible.setValue(true)
                        framesAvailable.setValue(true)
                        if (count == 1) {
                            // Both category branches use the same resources, so category makes no
                            // difference to this label.
                            if (filters.productCategoryType == 1) appContext.resources.getString(R.string.one_frame) else appContext.resources.getString(
                                R.string.one_frame
                            )
                        } else {
                            if (filters.productCategoryType == 1) appContext.resources.getString(
                                R.string.n_frames, count
                            ) else appContext.resources.getString(
                                R.string.n_frames, count
                            )
                        }
                    } else {
                        framesAvailable.setValue(false)
                        framesVisible.setValue(false)
                        appContext.resources.getString(R.string.no_frames)
                    }

                    state.frameCountLabel = frameCountLabel
                }
                else -> {

                }
            }
        }
    }


    /**
     * Counts products for the backed-up selections instead of the current ones. The request is
     * built from scratch, with keyword and other unlisted fields left at their defaults. The
     * selection sets are the backup sets themselves, not copies, and sortBy gets a new CatalogItem
     * with the backed-up key and value.
     */
    fun loadTempCollabFrameCount() {
        // copy of the current filters carrying the backed-up selections
        val tempFilters = GetCatalogueFilteredProductRequest().apply {
            filterKey = filters.filterKey
            fits = filters.backupFits
            materials = filters.backupMaterials
            colors = filters.backupColors
            priceRange = filters.backupPriceRange
            isSpecialCollaboration = filters.isSpecialCollaboration
            frameShapes = filters.backupFrameShapes
            sortBy = CatalogItem().apply {
                key = filters.backupSortBy.key
                value = filters.backupSortBy.value
            }
            page = filters.page
            productCategoryType = filters.productCategoryType
            collection = filters.backupCollection
            collaborations = filters.backupCollaborations
            lenses = filters.lenses
        }

        viewModelScope.launch {
            when (val result = repository.getCatalogueFilteredProductsCount(tempFilters)) {

                is NetworkResult.Success2 -> {
                    val count = try {
                        result.value.data?.count?.toInt() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }

                    // Unlike loadFrameCount, both LiveData values follow count > 0 directly, and
                    // the labels are built with the same resources.
                    framesAvailable.setValue(count > 0)
                    framesVisible.setValue(count > 0)

                    val frameText = if (count > 0) {
                        if (count == 1) appContext.resources.getString(R.string.show_1_frame)
                        else appContext.resources.getString(R.string.show_n_frames, count)
                    } else {
                        appContext.resources.getString(R.string.no_frames)
                    }
                    state.showFramesLabel = frameText

                    val colName = if (count > 0) {
                        when {
                            count == 1 -> if (filters.productCategoryType == 1) appContext.resources.getString(R.string.one_frame)
                            else appContext.resources.getString(R.string.one_frame)

                            else -> if (filters.productCategoryType == 1) appContext.resources.getString(
                                R.string.n_frames,
                                count
                            )
                            else appContext.resources.getString(
                                R.string.n_frames,
                                count
                            )
                        }
                    } else {
                        appContext.resources.getString(R.string.no_frames)
                    }
                    state.frameCountLabel = colName
                }

                else -> {}
            }
        }
    }

    /**
     * An empty catalogue looks for the voucher whose catalogue is "all", and the collaborations
     * tab looks for "collab". Any other code is matched as is; all comparisons ignore case and the
     * first match is used. No match hides the voucher, and a failure leaves it unchanged.
     */
    fun loadVoucher(catalogue: String) {
        voucherJob?.cancel()
        voucherJob = viewModelScope.launch {
            when (val result = repository.getVoucherPerCatalogue()) {

                is NetworkResult.Success2 -> {
                    val voucher = when (catalogue) {
                        "" -> result.value.data?.find {
                            it.catalogue.equals("all", ignoreCase = true)
                        }
                        "is_special_collaboration" -> result.value.data?.find {
                            it.catalogue.equals("collab", ignoreCase = true)
                        }
                        else -> result.value.data?.find {
                            it.catalogue.equals(catalogue, ignoreCase = true)
                        }
                    }

                    if (voucher != null) {
                        val contentLink = ContentLink(
                            id = voucher.code ?: "",
                            text = voucher.title ?: "",
                            buttonText = voucher.description ?: ""
                        )
                        state.voucher = contentLink
                        // A dismissed voucher still has its content replaced but is not shown
                        // again.
                        if (!state.isVoucherDismissed) {
                            state.isVoucherVisible = true
                        }

                    } else {
                        state.isVoucherVisible = false
                    }
                }
                else -> {

                }

            }

        }
    }

    /**
     * Puts back the selections saved by backupFilters, empties each backup, re-marks the options,
     * rewrites the header subtitles and the sort label, then reloads. Without an earlier
     * backupFilters call, the empty backups clear the collection, collaborations, fits, shapes,
     * materials and colours.
     */
    fun resetFilters() {
        filters.page = 1

        filters.collection = ""
        // The collection is set straight from the backup, which may be empty, and then the tabs
        // are marked by comparing without regard to case.
        filters.collection = filters.backupCollection
        filters.backupCollection = ""

        state.tabOptions.forEach {
            it.selected = if (filters.collection.equals(it.value, ignoreCase = true)) 1 else 0
        }

        filters.collaborations.clear()
        filters.collaborations.addAll(filters.backupCollaborations)
        filters.backupCollaborations.clear()
        state.collabOptions.apply {
            forEach {
                it.selected = if (filters.collaborations.contains(it.value)) 1 else 0
            }
        }
        val collaborations = state.collabOptions.filter { (it.selected == 1) }
        // The label is the first title and, for more than one, a count of the rest: three selected
        // give "A, and +2".
        if (collaborations.isNotEmpty()) {
            val label = StringBuilder()
            label.append(collaborations[0].title)
            if (collaborations.size > 1) {
                label.append(", and ")
                label.append("+${collaborations.size - 1}")
            }
            state.filterItems
                .firstOrNull { it.key == "is_special_collaboration" }
                ?.subtitle = label.toString()
            state.filterItems
                .firstOrNull { it.key == "is_special_collaboration" }
                ?.subtitle = label.toString()
        } else {
            state.filterItems
                .firstOrNull { it.key == "is_special_collaboration" }
                ?.subtitle = "ALL"
        }

        filters.fits.clear()
        filters.fits.addAll(filters.backupFits)
        filters.backupFits.clear()
        state.fitOptions.apply {
            forEach {
                it.selected = if (filters.fits.contains(it.value)) 1 else 0
            }
        }
        val fit = state.fitOptions.filter { (it.selected == 1) }
        if (fit.isNotEmpty()) {
            val label = StringBuilder()
            // joinToLabels writes into the new builder, for example "A and B", or "A, B, and +1"
            // for three names.
            fit.map { it.name }.joinToLabels(label)
            state.filterItems
                .firstOrNull { it.key == "fit" }
                ?.subtitle = label.toString()
        } else {
            state.filterItems.firstOrNull { it.key == "fit" }?.subtitle = "ALL"
        }

        filters.frameShapes.clear()
        filters.frameShapes.addAll(filters.backupFrameShapes)
        filters.backupFrameShapes.clear()
        state.shapeOptions.apply {
            forEach {
                it.selected = if (filters.frameShapes.contains(it.value)) 1 else 0
            }
        }
        val shape = state.shapeOptions.filter { (it.selected == 1) }
        if (shape.isNotEmpty()) {
            val label = StringBuilder()
            shape.map { it.name }.joinToLabels(label)
            state.filterItems
                .firstOrNull { it.key == "frame_shape" }
                ?.subtitle = label.toString()
        } else {
            state.filterItems.firstOrNull { it.key == "frame_shape" }?.subtitle = "ALL"
        }

        filters.materials.clear()
        filters.materials.addAll(filters.backupMaterials)
        filters.backupMaterials.clear()
        state.materialOptions.apply {
            forEach {
                it.selected = if (filters.materials.contains(it.value)) 1 else 0
            }
        }
        val material = state.materialOptions.filter { (it.selected == 1) }
        if (material.isNotEmpty()) {
            val label = StringBuilder()
            material.map { it.name }.joinToLabels(label)
            state.filterItems
                .firstOrNull { it.key == "material" }
                ?.subtitle = label.toString()
        } else {
            state.filterItems
                .firstOrNull { it.key == "material" }
                ?.subtitle = "ALL"
        }

        filters.colors.clear()
        filters.colors.addAll(filters.backupColors)
        filters.backupColors.clear()
        state.colorOptions.apply {
            forEach {
                it.selected = if (filters.colors.contains(it.value)) 1 else 0
            }
        }
        val colour = state.colorOptions.filter { (it.selected == 1) }
        if (colour.isNotEmpty()) {
            val label = StringBuilder()
            colour.map { it.name }.joinToLabels(label)
            state.filterItems
                .firstOrNull { it.key == "color" }
                ?.subtitle = label.toString()
        } else {
            state.filterItems
                .firstOrNull { it.key == "color" }
                ?.subtitle = "ALL"
        }


        // The saved price range is restored only in three forms: min 0 with a finite max, max
        // Int.MAX_VALUE with a non-zero min, or max equal to maxPriceLimit with a non-zero min.
        // Any other saved range, such as 0 to Int.MAX_VALUE, leaves the current range as it is.
        if (filters.backupPriceRange.min == 0 && filters.backupPriceRange.max != Int.MAX_VALUE) {
            filters.priceRange.max = filters.backupPriceRange.max
            filters.priceRange.min = filters.backupPriceRange.min
        } else if (filters.backupPriceRange.max == Int.MAX_VALUE && filters.backupPriceRange.min != 0) {
            filters.priceRange.max = filters.backupPriceRange.max
            filters.priceRange.min = filters.backupPriceRange.min
        } else if (filters.backupPriceRange.max == maxPriceLimit && filters.backupPriceRange.min != 0) {
            filters.priceRange.max = filters.backupPriceRange.max
            filters.priceRange.min = filters.backupPriceRange.min
        }
        filters.backupPriceRange = Price()

        state.priceOptions.apply {
            forEach {
                // A price option is marked only when both its min and its max are present and
                // equal the request's range exactly.
                val selected = it.max != null && it.max == filters.priceRange.max
                        && (it.min != null && it.min == filters.priceRange.min)
                it.selected = if (selected) 1 else 0
            }
        }

        val priceMax = state.priceOptions.filter { (it.selected == 1) }
        if (priceMax.isNotEmpty()) {
            val pr = priceMax[0]
            state.filterItems
                .firstOrNull { it.key == "price" }
                ?.subtitle = pr.name ?: "ALL"
        } else {
            state.filterItems.firstOrNull { it.key == "price" }?.subtitle = "ALL"
        }

        filters.sortBy.key = filters.backupSortBy.key
        filters.sortBy.value = filters.backupSortBy.value
        filters.backupSortBy = CatalogItem()

        state.sortOptions.apply {
            forEach {
                // Marks options by key alone, so options that share a key are all marked and the
                // label comes from the first of them. syncFilters also compares the order for
                // "price".
                val selected = filters.sortBy.key == it.key
                it.selected = if (selected) 1 else 0
            }
        }

        val sort = state.sortOptions.filter { (it.selected == 1) }
        if (sort.isNotEmpty()) {
            val pr = sort[0]
            state.sortLabel = pr.label ?: "ALL"
        } else {
            state.sortLabel = "ALL"
        }

        // The reload also rebuilds the chips from the marks just restored.
        refreshCatalogue()
    }

    /**
     * Saves the current selections so resetFilters can put them back. The sets are added to the
     * backup sets, so values already backed up stay there until resetFilters clears them. The sort
     * key and value are copied field by field into the existing backup.
     */
    fun backupFilters() {
        // The local name hides the property, so every line below works on the request that was
        // current when the method started.
        val filters = filters
        filters.backupCollaborations.addAll(filters.collaborations)
        filters.backupFits.addAll(filters.fits)
        filters.backupColors.addAll(filters.colors)
        filters.backupMaterials.addAll(filters.materials)
        filters.backupFrameShapes.addAll(filters.frameShapes)
        filters.backupPriceRange = filters.priceRange
        filters.backupCollection = filters.collection //collection
        filters.backupSortBy.key = filters.sortBy.key
        filters.backupSortBy.value = filters.sortBy.value
    }

    /**
     * Every panel flag is turned off and the panel is marked hidden. The Idle event follows.
     */
    fun hideAllPanels() {
        state.isPanelHidden = true
        state.isSortPanelShown = false
        state.isFitPanelShown = false
        state.isShapePanelShown = false
        state.isMaterialPanelShown = false
        state.isColorPanelShown = false
        state.isPricePanelShown = false
        state.isCollabPanelShown = false
        emitEvent(CatalogEvent.Idle)
    }

    /**
     * Empties every selection, unmarks every option and sets the header subtitles back to "ALL".
     * It then clears the collection tab and the collaboration flag and reloads. The sort and the
     * backup copies are left as they are, so resetFilters can still restore the backed-up state
     * afterwards.
     */
    fun clearSelections() {
        filters.fits.clear()
        state.fitOptions.apply {
            forEach {
                it.selected = 0
            }
        }
        state.filterItems
            .firstOrNull { it.key == "fit" }
            ?.subtitle = "ALL"
        framesVisible.setValue(true)

        filters.frameShapes.clear()
        state.shapeOptions.apply {
            forEach {
                it.selected = 0
            }
        }
        state.filterItems
            .firstOrNull { it.key == "frame_shape" }
            ?.subtitle = "ALL"

        filters.colors.clear()
        state.colorOptions.apply {
            forEach {
                it.selected = 0
            }
        }
        state.filterItems
            .firstOrNull { it.key == "color" }
            ?.subtitle = "ALL"

        filters.materials.clear()
        state.materialOptions.apply {
            forEach {
                it.selected = 0
            }
        }
        state.filterItems
            .firstOrNull { it.key == "material" }
            ?.subtitle = "ALL"

        // The price range is replaced by a new Price rather than changed field by field.
        filters.priceRange = Price()
        state.priceOptions.apply {
            forEach {
                it.selected = 0
            }
        }
        state.filterItems
            .firstOrNull { it.key == "price" }
            ?.subtitle = "ALL"

        filters.collaborations.clear()
        state.collabOptions.apply {
            forEach {
                it.selected = 0
            }
        }
        state.filterItems
            .firstOrNull { it.key == "is_special_collaboration" }
            ?.subtitle = "ALL"

        framesAvailable.setValue(true)

        filters.collection = ""
        // With an empty collection, a tab is only marked if its own value is empty.
        state.tabOptions.forEach {
            it.selected = if (filters.collection.equals(it.value, ignoreCase = true)) 1 else 0
        }
        filters.isSpecialCollaboration = false
        state.isCollaborationSelected = false
        refreshCatalogue()
    }


    /**
     * The analytics event is sent for every tap. Navigation follows only when the card has a frame
     * code, and it carries the current collection from the request along with the variant's
     * colour, SKU and category.
     */
    fun onFrameClick(product: ProductViewState) {
        val event = analytics.newNamedEvent("Catalog - Frame - Click")
        event.put(product.frameCode, "Frame Code")
        event.put(product.frameName, "Frame Name")
        event.put(product.selectedVariant.colorName, "Color Name")
        event.put(product.selectedVariant.sku, "SKU")
        // Item Name is the frame name, a space and the colour name, or null when there is no frame
        // name.
        event.put(product.frameName?.let { "$it " + product.selectedVariant.colorName }, "Item Name")
        event.send()
        if (product.frameCode != null) {
            emitEvent(
                CatalogEvent.NavigateTo(
                    "product_detail_fragment", BundleData().apply {
                        frameCode = product.frameCode
                        frameName = product.frameName
                        frameColor = product.selectedVariant.colorName
                        skuCode = product.selectedVariant.sku
                        productCategoryType = product.selectedVariant.variant?.productCategoryType
                        collectionCode = filters.collection
                    }
                )
            )
        }
    }

    /**
     * With the remote flag "show_vto" off, nothing is logged and no navigation happens.
     */
    fun openVtoIfEnabled() {
        if (featureFlags.getBoolean("show_vto")) {
            val event = analytics.newNamedEvent("Use VTO")
            event.addUserDetails()
            event.send()
            emitEvent(CatalogEvent.NavigateTo("vto", null))
        }
    }

    /**
     * Cancels the page and options loads, empties the product list and both banner lists, and sets
     * the page back to 0. It then starts the banner load. The options load cancelled here is not
     * restarted by this method.
     */
    fun refreshCatalogue() {
        productsJob?.cancel()
        filtersJob?.cancel()

        state.products = ArrayList()
        bannerSlides = ArrayList()
        banners = ArrayList()
        currentPage = 0
        // Started once it is held, so the page request it launches (kept in productsJob by
        // loadFilteredProducts) is not replaced by it when the banner answer comes at once.
        productsJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            loadBannerCatalog(false)
        }
        productsJob?.start()
        // Sort is not part of this check, so a lone sort gives false here until a page load or
        // syncFilters works the value out again.
        state.isFilterApplied =
            filters.isSpecialCollaboration == true
                    || filters.fits.isNotEmpty()
                    || filters.frameShapes.isNotEmpty()
                    || filters.materials.isNotEmpty()
                    || filters.colors.isNotEmpty()
                    || filters.priceRange.min != 0
                    || filters.priceRange.max != Int.MAX_VALUE
                    || filters.collection.isNotEmpty()
                    || filters.collaborations.isNotEmpty()
        // Chips are rebuilt from the option marks, which are not changed here, so they stay as the
        // last tap or sync left them.
        updateFilterChips()

        emitEvent(CatalogEvent.Idle)
    }

    /**
     * Matches the known codes exactly and with case. Each one fills the whole header and returns.
     * Any other value, including an empty one or a lowercase code, falls through to the category
     * default, which changes title, description and visibility but leaves the header's code and
     * logo as they were.
     */
    fun setCollectionHeader(collection: String) {
        when (collection) {
            "CL0" -> {
                state.header.code = collection
                state.header.title = ""
                state.header.description =
                    "Beyond trends, beyond time, with premium materials and unparalleled quality."
                state.header.isLogoVisible = true
                state.header.isBadgeVisible = true
                state.header.logo = ImageSource(R.drawable.logo_classic)
                return
            }
            "CL1" -> {
                state.header.code = collection
                state.header.title = ""
                state.header.description =
                    "A collection of fun, edgy, and youthful specs that will make you Look Feel Good."
                state.header.isLogoVisible = true
                state.header.isBadgeVisible = true
                state.header.logo = ImageSource(R.drawable.logo_vibe)
                return
            }
            "CL2" -> {
                state.header.code = collection
                state.header.title = ""
                state.header.description = "Fun and wearable frames for young hustlers"
                state.header.isLogoVisible = true
                state.header.isBadgeVisible = false
                state.header.logo = ImageSource(R.drawable.logo_junior)
                return
            }
            "CL3" -> {
                state.header.code = collection
                state.header.title = ""
                state.header.description = "Created for spirited individuals who are always on the go."
                state.header.isLogoVisible = true
                state.header.isBadgeVisible = true
                state.header.logo = ImageSource(R.drawable.logo_active)
                return
            }
            "is_special_collaboration" -> {
                state.header.code = collection
                state.header.title = ""
                state.header.logo = ImageSource(R.drawable.logo_collaborations)
                state.header.description = "Inspired by your favorite movies, brands, or artists."
                state.header.isLogoVisible = true
                state.header.isBadgeVisible = false
                return
            }
        }
        // Category 1 gets the eyeglasses wording, and every other value gets the sunglasses
        // wording.
        if (categoryType == 1) {
            state.header.title = "All Eyeglasses"
            state.header.description = "From work to weekend, elevate every day with frames that speak volumes"
            state.header.isLogoVisible = false
            state.header.isBadgeVisible = false
        } else {
            state.header.title = "All Sunglasses"
            state.header.description = "More than sunnies, it's your go-to for the everyday extraordinary."
            state.header.isLogoVisible = false
            state.header.isBadgeVisible = false
        }
    }

    companion object {
        @JvmStatic
        fun syncFilters(viewModel: ShopCatalogViewModel) {
            viewModel.apply {

                state.tabOptions.forEach {
                    // A tab with a null value is never marked, and the comparison ignores case.
                    val selected = it.value != null && it.value.equals(filters.collection, ignoreCase = true)
                    it.selected = if (selected) 1 else 0
                }

                state.collabOptions.apply {
                    forEach {
                        val selected = filters.collaborations.contains(it.value)
                        it.selected = if (selected) 1 else 0
                    }
                }

                val collaborations = state.collabOptions.filter { (it.selected == 1) }
                if (collaborations.isNotEmpty()) {
                    val label = StringBuilder()
                    label.append(collaborations[0].title)
                    if (collaborations.size > 1) {
                        label.append(", and ")
                        label.append("+${collaborations.size - 1}")
                    }
                    state.filterItems
                        .firstOrNull { it.key == "is_special_collaboration" }
                        ?.subtitle = label.toString()
                } else {
                    state.filterItems
                        .firstOrNull { it.key == "is_special_collaboration" }
                        ?.subtitle = "ALL"
                }

                state.sortOptions.apply {
                    forEach {
                        val selected = it.key == filters.sortBy.key
                        if (!selected) {
                            it.selected = 0
                        } else {
                            // For a "price" sort the order must also match: with key "price" and
                            // value "desc", only the option whose order is "desc" is marked. Other
                            // keys are marked by key alone.
                            it.selected =
                                if (filters.sortBy.key == "price"
                                    && it.order != filters.sortBy.value
                                ) 0
                                else 1
                        }
                    }
                }

                val sort = state.sortOptions.filter { (it.selected == 1) }
                if (sort.isNotEmpty()) {
                    val pr = sort[0]
                    state.sortLabel = pr.label ?: "ALL"
                } else {
                    state.sortLabel = "ALL"
                }

                state.priceOptions.apply {
                    forEach {
                        val selected = it.max != null && it.max == filters.priceRange.max
                                && (it.min != null && it.min == filters.priceRange.min)
                        it.selected = if (selected) 1 else 0
                    }
                }

                val priceMax = state.priceOptions.filter { (it.selected == 1) }
                if (priceMax.isNotEmpty()) {
                    // Only the first marked price option names the subtitle, and a null name falls
                    // back to "ALL".
                    val pr = priceMax[0]
                    state.filterItems
                        .firstOrNull { it.key == "price" }
                        ?.subtitle = pr.name ?: "ALL"
                } else {
                    state.filterItems.firstOrNull { it.key == "price" }?.subtitle = "ALL"
                }

                state.materialOptions.apply {
                    forEach {
                        // Options are marked 1 when their value is in the filter list and 0
                        // otherwise, so running this again with the same filters changes nothing.
                        // The same applies to shapes, colours and fits below.
                        it.selected = if (filters.materials.contains(it.value)) 1 else 0
                    }
                }

                val material = state.materialOptions.filter { (it.selected == 1) }
                if (material.isNotEmpty()) {
                    val label = StringBuilder()
                    material.map { it.name }.joinToLabels(label)
                    state.filterItems
                        .firstOrNull { it.key == "material" }
                        ?.subtitle = label.toString()
                } else {
                    state.filterItems
                        .firstOrNull { it.key == "material" }
                        ?.subtitle = "ALL"
                }

                state.shapeOptions.apply {
                    forEach {
                        it.selected = if (filters.frameShapes.contains(it.value)) 1 else 0
                    }
                }
                val shape = state.shapeOptions.filter { (it.selected == 1) }
                if (shape.isNotEmpty()) {
                    val label = StringBuilder()
                    shape.map { it.name }.joinToLabels(label)
                    state.filterItems
                        .firstOrNull { it.key == "frame_shape" }
                        ?.subtitle = label.toString()
                } else {
                    state.filterItems.firstOrNull { it.key == "frame_shape" }?.subtitle = "ALL"
                }

                state.colorOptions.apply {
                    forEach {
                        it.selected = if (filters.colors.contains(it.value)) 1 else 0
                    }
                }
                val colour = state.colorOptions.filter { (it.selected == 1) }
                if (colour.isNotEmpty()) {
                    val label = StringBuilder()
                    colour.map { it.name }.joinToLabels(label)
                    state.filterItems
                        .firstOrNull { it.key == "color" }
                        ?.subtitle = label.toString()
                } else {
                    state.filterItems
                        .firstOrNull { it.key == "color" }
                        ?.subtitle = "ALL"
                }

                state.fitOptions.apply {
                    forEach {
                        it.selected = if (filters.fits.contains(it.value)) 1 else 0
                    }
                }
                val fit = state.fitOptions.filter { (it.selected == 1) }
                if (fit.isNotEmpty()) {
                    val label = StringBuilder()
                    fit.map { it.name }.joinToLabels(label)
                    state.filterItems
                        .firstOrNull { it.key == "fit" }
                        ?.subtitle = label.toString()
                } else {
                    state.filterItems.firstOrNull { it.key == "fit" }?.subtitle = "ALL"
                }


                // The same rule as the one at the end of a page load: any selection, collection,
                // collaboration flag, price bound other than 0 to Int.MAX_VALUE, or sort other
                // than empty or "recommended" makes it true.
                state.isFilterApplied =
                    !(filters.isSpecialCollaboration != true
                            && filters.fits.isEmpty()
                            && filters.frameShapes.isEmpty()
                            && filters.materials.isEmpty()
                            && filters.colors.isEmpty()
                            && filters.priceRange.min == 0
                            && filters.priceRange.max == Int.MAX_VALUE
                            && filters.collection.isEmpty()
                            && filters.collaborations.isEmpty()
                            && (filters.sortBy.key.isEmpty() || filters.sortBy.key == "recommended"))
            }
        }

        // Up to two names are joined with " and "; longer lists show two names and a "+N" count.
        private fun List<String?>.joinToLabels(label: StringBuilder) {
            // Worked cases: ["A"] gives "A", ["A", "B"] gives "A and B", and ["A", "B", "C", "D"]
            // gives "A, B, and +2". Names after the third add nothing. The text is appended to the
            // builder passed in.
            forEachIndexed { index, s ->
                when {
                    size <= 2 -> {
                        if (index == 0) {
                            label.append(s)
                        } else {
                            label.append(" and ")
                            label.append(s)
                        }
                    }

                    index == 2 -> {
                        label.append("and ")
                        label.append("+${size - 2}")
                    }

                    index < 2 -> {
                        label.append(s)
                        label.append(", ")
                    }
                }
            }

        }
    }
}
