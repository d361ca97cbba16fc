/*
 * Drives the home screen: it builds an ordered list of sections in homeItems, starts the banner
 * and catalogue loads, and turns user taps into analytics events plus one-shot UiEvent values that
 * the screen reads from eventFlow. Every outgoing message goes through sendEvent, which queues it
 * on a buffered channel from a viewModelScope coroutine. The colour-strip listeners change product
 * view states in place inside homeItems.homeItemList, so they can only act on products that are
 * already in that list. Review prompts run on two tracked jobs: job for NPS lookups by order or
 * user, and reminderJob for the pending-review check.
 */
package com.cyrezo.ui.home.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType
import app.events.EventsManager
import app.events.RemoteConfig
import app.home.model.CollaborationSectionViewState
import app.home.model.CollectionDetailViewState
import app.home.model.DetailsMakesUsDifferentViewState
import app.home.model.ExploreTopPicksViewState
import app.home.model.FeatureItemViewState
import app.home.model.HomeViewState
import app.home.model.InfluencerState
import app.home.model.NewArrivalViewState
import app.home.model.RunningTextHeaderViewState
import app.home.model.SectionViewState
import app.hto.state.MapSearchViewState
import app.map.search.BaseViewModel
import app.network.NetworkResult
import app.network.main.MainRepository
import app.network.product.ProductRepository
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.catalogue.RemoveWishlistRequest
import app.collection.model.MetaData
import model.ImageSource
import model.StringResource
import address3.ResponseAddWishlist
import app.filter.options.ProductVariant
import app.filter.options.ProductViewState
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.ColorStrip
import com.cyrezo.ui.base.others.StartingFromResponse
import com.cyrezo.ui.home.models.response.GetReviewNpsResponse
import com.cyrezo.ui.home.viewState.SummaryViewState
import com.cyrezo.util.BundleData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import viewmodel.jobs.GetWhatTheySayCatalogueCoroutine
import viewmodel.jobs.GetReviewNpsByOrderNoCoroutine
import viewmodel.jobs.GetReviewNpsByUserIdCoroutine
import app.home.model.RibbonState

/**
 * Holds the home feed state and the handlers for user actions. remoteConfigHelper is a plain
 * constructor parameter that is read only while init runs, to get the starting-price JSON.
 * context, repository and analytics stay as properties and the handlers below use them.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repository: MainRepository,
    val dataSource: ProductRepository,
    remoteConfigHelper: RemoteConfig,
    val analytics: EventsManager,
) : BaseViewModel(repository, context = context) {

    /**
     * Holds the last NPS lookup started by getReviewNpsByOrderNo or getReviewNpsByUserId. Both
     * assign it without cancelling the previous one, so cancelling job reaches only the most
     * recently started of those lookups.
     */
    var job:Job? = null
    /**
     * State management
     */

    val homeItems = HomeViewState()
    private val eventChannel =
        Channel<UiEvent>(Channel.BUFFERED) // buffered: send only suspends once the buffer is full
    // one-shot UI events such as navigation and toasts, each consumed once
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Handles colour taps in the new-arrivals strip.
     */
    val productColorListener = ProductColorListener()
    /**
     * Built with 1, so its taps change the eyeglasses top-picks list.
     */
    val topPicksColorListener = TopPicksColorListener(1)
    /**
     * Built with 2, which TopPicksColorListener maps to the sunglasses top-picks list of an
     * ExploreTopPicksViewState, not to a NewArrivalViewState.
     */
    val newArrivalsColorListener = TopPicksColorListener(2)
    val detailsColorListener = DetailsColorListener()
    val collabColorListener = CollabColorListener()


    /**
     * The same list instance is returned by getSummaryViewStates and placed inside every
     * OpenProductDetail event, so any later change to it is seen by every holder.
     */
    private val summaryViewStates = arrayListOf<SummaryViewState>()

    /**
     * Holds the pending-review check started from init or from getRatingAndReviewPendingSheetInfo.
     * The latter cancels it first, so at most one check started through that method runs at a
     * time.
     */
    private var reminderJob: Job? = null

    init {

        // The anonymous TypeToken subclass captures StartingFromResponse as a Type that Gson can
        // use.
        val type = object : TypeToken<StartingFromResponse>() {}.type
        var startingPriceList: StartingFromResponse ?= null
        // The "starting_price" remote value is parsed as JSON holding per-currency amounts. If
        // parsing throws JsonParseException, startingPriceList stays null and every branch below
        // falls back to its literal amount.
        val startingPriceString = remoteConfigHelper.getString("starting_price")
        val startingProductPriceString = remoteConfigHelper.getString("products_starting_price")
        try {
            startingPriceList = Gson().fromJson(startingPriceString,type)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        // The stored shopping country picks the currency field: "world_wide" uses usd, "singapore"
        // uses sgd, and every other value, including a missing preference, uses idr. For example,
        // with country "singapore" and no sgd amount in the JSON, 65 goes to
        // AppUtils.formatPriceForCountry and the result is inserted into the header text.
        val  description = when(AppUtils.getStringPref(context, "shopping_country")){
            "world_wide"->
            {
                context.resources.getString(
                    R.string.homepage_below_banner_description_dynamic,
                    AppUtils.formatPriceForCountry(context,
                        startingPriceList?.usd?:65
                    )
                )
            }

            "singapore"->
            {
                context.resources.getString(
                    R.string.homepage_below_banner_description_dynamic,
                    AppUtils.formatPriceForCountry(context,
                        startingPriceList?.sgd?:65
                    )
                )
            }
            else->
            {
                context.resources.getString(
                R.string.homepage_below_banner_description_dynamic,
                    AppUtils.formatPriceForCountry(context,
                        startingPriceList?.idr?:795000
                    )
                )
            }
        }
        // Sections are added in display order, and the third argument counts from 1 to 7 in that
        // same order. reloadHome keeps all of them because none uses a name that it filters out.
        val homeItemList = mutableListOf<SectionViewState>()
        homeItemList.add(
            SectionViewState(
                viewState = RunningTextHeaderViewState(1, startingFromText = description),
                sectionName = "header",
                1
            )
        )
        homeItemList.add(
            SectionViewState(
                viewState = NewArrivalViewState(1),
                sectionName = "new_arrivals",
                2
            )
        )
        // The "sunglass" and "store" sections carry no view state here; only their name and
        // position are set.
        homeItemList.add(
            SectionViewState(
                viewState = null,
                sectionName = "sunglass",
                3
            )
        )
        homeItemList.add(
            SectionViewState(
                viewState = ExploreTopPicksViewState(1),
                sectionName = "top_picks",
                4
            )
        )
        homeItemList.add(
            SectionViewState(
                viewState = MapSearchViewState(1),
                sectionName = "home_try_on",
                5
            )
        )
        homeItemList.add(
            SectionViewState(
                viewState = null,
                sectionName = "store",
                6
            )
        )

        // Four feature cards, ids 1 to 4, each pairing a drawable with title and description
        // string resources. They all go into the details_make_us_different section added below.
        val detailsMakesUsDifferentItemViewStateList = mutableListOf<FeatureItemViewState>()
        detailsMakesUsDifferentItemViewStateList.add(
            FeatureItemViewState(
                id = 1,
                imageViewState = ImageSource(R.drawable.detail_make_us_different_originality),
                title = StringResource(R.string.originality),
                description = StringResource(R.string.originality_desc)
            )
        )
        detailsMakesUsDifferentItemViewStateList.add(
            FeatureItemViewState(
                id = 2,
                imageViewState = ImageSource(R.drawable.detail_make_us_different_only_the_good_stuff),
                title = StringResource(R.string.only_the_good_stuff),
                description = StringResource(R.string.only_the_good_stuff_desc)
            )
        )
        detailsMakesUsDifferentItemViewStateList.add(
            FeatureItemViewState(
                id = 3,
                imageViewState = ImageSource(R.drawable.ic_protecting),
                title = StringResource(R.string.protecting_eyes),
                description = StringResource(R.string.protecting_eyes_desc)
            )
        )
        detailsMakesUsDifferentItemViewStateList.add(
            FeatureItemViewState(
                id = 4,
                imageViewState = ImageSource(R.drawable.ic_finishing),
                title = StringResource(R.string.finishing),
                description = StringResource(R.string.finishing_desc)
            )
        )


        homeItemList.add(
            SectionViewState(
                viewState = DetailsMakesUsDifferentViewState(1, detailsMakesUsDifferentItemViewStateList = detailsMakesUsDifferentItemViewStateList),
                sectionName = "details_make_us_different",
                7
            )
        )

        // The list is assigned before the launches below. viewModelScope dispatches on the main
        // thread and may start a coroutine right away, so the static sections must already be in
        // place when load code first runs.
        homeItems.homeItemList = homeItemList
        // The banner load and the catalogue load run as two separate coroutines, so neither waits
        // for the other. Because viewModelScope uses a supervisor job, a failure in one does not
        // cancel the other.
        viewModelScope.launch {
            loadBanner()
        }
        viewModelScope.launch {
            GetHomeCatalogueCoroutine(this@HomeViewModel)()
        }

        // The reminder runs only when a non-empty "id" is stored and a stored
        // "last_reminder_review" exists and differs from today's "dd MMM yyyy" string. If no date
        // is stored, no check runs at all. The comparison is plain string equality, so only a
        // stored value in exactly this format can ever match today.
        val id = AppUtils.getStringPref(context,"id")
        val formatter = SimpleDateFormat("dd MMM yyyy")
        val date = Calendar.getInstance().time
        val today = formatter.format(date)
        val lastReminderDate = AppUtils.getStringPref(context,"last_reminder_review")
        val regenerateReminderReview = lastReminderDate != null && lastReminderDate != today
        if(!id.isNullOrEmpty() && regenerateReminderReview){
            reminderJob?.cancel()
            reminderJob = viewModelScope.launch {
                getWaitingReview(today)
            }
        }
    }


    /**
     * UI State Events
     */
    fun postEvent(event: UiEvent) {
        // Delegates straight to sendEvent, so both names behave the same.
        sendEvent(event)
    }

    fun sendEvent(event: UiEvent) {
        // Sending from a launched coroutine lets non-suspending callers emit events. A send that
        // is still waiting when viewModelScope is cancelled never delivers its event.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * User Actions
     */


    fun openCatalog(productCategory: Int,skipCollectionSummary:Boolean?) {
        // Logs the open with the category, then sends category-specific click events. Category 1
        // is treated as eyeglasses and every other value as sunglasses; for example, 2 sends the
        // three sunglasses events.
        val event =
            analytics.newNamedEvent("Home > Catalog - Opened")
        event.addUserDetails()
        // put takes the value first and the key second, as in every analytics call here. The
        // logged value is whatever formatNumber returns for the category.
        event.put(formatNumber(productCategory), "Glasses type")
        event.send()
        if (productCategory == 1) {
            analytics.newNamedEvent("New Homepage - Eyeglasses").send()
            analytics.newNamedEvent("Homepage - CircleNav - eyeglasses - Click").send()
        } else {
            analytics.newNamedEvent("New Homepage - Sunglasses").send()
            analytics.newNamedEvent("Homepage - Sunglasses - Click").send()
            analytics.newNamedEvent("Homepage - CircleNav - sunglasses - Click").send()
        }
        // summaryViewStates is passed as the live list, not a copy. skipCollectionSummary is
        // forwarded unchanged, including null.
        sendEvent(
            UiEvent.OpenProductDetail(
                productCategoryType = productCategory,
                collectionSummaryViewStates =  summaryViewStates ,
                skipCollectionSummary = skipCollectionSummary
            )
        )

    }
    fun onSearchClick() {
        val event =
            analytics.newNamedEvent("Homepage - Search - Click")
        event.addUserDetails()
        event.send()
        sendEvent(UiEvent.NavigateTo("search", null))
    }

    fun onCircleNavClick(id: String?) {
        // Only the codes CL0 to CL3 are handled; null or any other id does nothing, not even
        // analytics. CL0, CL1 and CL3 open a fixed web page through the "webview" route, while CL2
        // opens the native catalog.
        when (id) {
            "CL0" -> {
                val event =
                    analytics.newNamedEvent("Homepage - Classic - Click")
                event.addUserDetails()
                event.send()
                sendEvent(
                    UiEvent.NavigateTo(
                        "webview", BundleData(
                            url = "https://m.shop.example/classic?dv=2"
                        )
                    )
                )
            }
            "CL1" -> {
                val event =
                    analytics.newNamedEvent("Homepage - Vibe - Click")
                event.addUserDetails()
                event.send()
                sendEvent(
                    UiEvent.NavigateTo(
                        "webview", BundleData(
                            url = "https://m.shop.example/vibe?dv=2"
                        )
                    )
                )
            }
            "CL2" -> {
                val event =
                    analytics.newNamedEvent("Homepage - Junior - Click")
                event.addUserDetails()
                event.send()
                // The tapped id, which is always "CL2" in this branch, becomes the collection
                // code. isCollaboration is false and the collaboration id list is empty.
                sendEvent(
                    UiEvent.OpenCatalog(
                        collectionCode = id,
                        isCollaboration = false,
                        collaborationIds = arrayListOf()
                    )
                )
            }
            "CL3" -> {
                val event =
                    analytics.newNamedEvent("Homepage - Active - Click")
                event.addUserDetails()
                event.send()
                sendEvent(
                    UiEvent.NavigateTo(
                        "webview", BundleData(
                            url = "https://m.shop.example/active?dv=2"
                        )
                    )
                )
            }
        }
    }
    fun onHtoClick() {
        // Two events are sent: the circle-nav event carries no user details, while the HTO event
        // does.
        analytics.newNamedEvent("Homepage - CircleNav - HTO - Click").send()
        val event =
            analytics.newNamedEvent("Homepage - HTO - Click")
        event.addUserDetails()
        event.send()
        sendEvent(UiEvent.NavigateTo("hto", null))
    }
    fun onStoresClick() {

        analytics.newNamedEvent("Homepage - CircleNav - store - Click").send()
        val event =
            analytics.newNamedEvent("Homepage - Find Stores - Click")
        event.addUserDetails()
        event.send()
        sendEvent(UiEvent.NavigateTo("stores", null))
    }
    fun onWishlistClick(productViewState: ProductViewState) {

        // Users without the "is_login" flag are sent to the login route instead, and no analytics
        // or request happens for them.
        if (AppUtils.getBooleanPref(context, "is_login")) {
            val event =
                analytics.newNamedEvent("Frame - Wishlist - Click")
            event.addUserDetails()
            event.send()
            // The loader is shown before the request, and every result branch below hides it
            // again.
            sendEvent(
                UiEvent.ToggleLoader(
                    true
                )
            )
            viewModelScope.launch {
                // The selected variant's current wishlist flag decides the request. Any value but
                // true, including null, adds the variant; true removes it. If there is no selected
                // variant, the add request carries a null product id and sku and category 1.
                val clickedVariant = productViewState.selectedVariantItemViewState?.getVariantsItem()
                val networkResult = if(clickedVariant?.isWishlisted != true){
                    val wishlistRequest = AddWishlistRequest()
                    wishlistRequest.productId = clickedVariant?.turbolyId
                    wishlistRequest.productCategory = clickedVariant?.productCategory ?: 1
                    wishlistRequest.skuCode = clickedVariant?.skuCode
                    // The Branch add-to-wishlist event is sent before the request runs, so it is
                    // logged even when the add fails.
                    val wishlistEvent = analytics.newEventFromClass(EventType.ADD_TO_WISHLIST)
                    wishlistEvent.configure("Add To Wishlist", "Product")

                    wishlistEvent.putMetadata(
                        productViewState.selectedVariantItemViewState?.getVariantsItem()?.skuCode,
                        "sku"
                    )
                    wishlistEvent.putMetadata(
                        AppUtils.genderLabel(
                            productViewState.selectedVariantItemViewState?.getVariantsItem()?.productCategory
                        ), "category"
                    )
                    wishlistEvent.sendBranchStandardEvent()
                    // The if-expression yields the repository result of whichever request ran, so
                    // the when below handles add and remove the same way.
                    repository.addWishlist(wishlistRequest)
                }else{
                    val removeWishlistRequest = RemoveWishlistRequest()
                    val catalogueRequest = ArrayList<CatalogueFilteredProduct>()
                    catalogueRequest.add(CatalogueFilteredProduct(
                        sku = clickedVariant?.skuCode,
                        productCategory = clickedVariant?.productCategory ?: 1
                    ))
                    removeWishlistRequest.products = catalogueRequest
                    repository.removeWishlist(removeWishlistRequest)

                }

                when (networkResult) {
                    is NetworkResult.Success -> {
                        // On success the flag is flipped locally rather than reloaded: null or
                        // false becomes true, and true becomes false. The icon is then chosen from
                        // the new value, so a variant whose flag was null now shows the liked
                        // shape.
                        productViewState.selectedVariantItemViewState?.getVariantsItem()?.apply {
                            isWishlisted = !(this.isWishlisted ?: false)
                        }
                        productViewState.selectedVariantItemViewState?.setWishlistIcon(if (productViewState.selectedVariantItemViewState?.getVariantsItem()?.isWishlisted == true) {
                            ImageSource(R.drawable.ic_shape_liked)
                        } else {
                            ImageSource(R.drawable.ic_shape)
                        })
                        sendEvent(
                            UiEvent.ToggleLoader(
                                false
                            )
                        )
                    }
                    is NetworkResult.Error -> {
                        // The loader is hidden before the body is parsed, so it is gone whatever
                        // the body holds.
                        sendEvent(
                            UiEvent.ToggleLoader(
                                false
                            )
                        )
                        // The error body is read once as text and parsed as ResponseAddWishlist,
                        // for a remove as well as an add. Its English message is shown when
                        // present. return@launch ends the coroutine, so the generic toast below is
                        // sent only when there is no error body.
                        networkResult.errorBody?.charStream()?.run {
                            val t = readText()
                            val addWishlistResponse = try {
                                Gson().fromJson<ResponseAddWishlist>(t, WishListResponseType().type)
                            } catch (e: com.google.gson.JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                            sendEvent(
                                UiEvent.ShowToast(
                                    addWishlistResponse?.message?.en ?: "Something went wrong"
                                )
                            )
                            return@launch
                        }
                        sendEvent(
                            UiEvent.ShowToast("Something went wrong")
                        )
                    }
                    else -> {
                        // Any other result kind also hides the loader and shows the generic
                        // message.
                        sendEvent(
                            UiEvent.ToggleLoader(
                                false
                            )
                        )
                        sendEvent(
                            UiEvent.ShowToast("Something went wrong")
                        )
                    }
                }
            }
        } else {
            sendEvent(UiEvent.NavigateTo("login_or_create_account", null))
        }
    }


    fun onProductClick(productViewState: ProductViewState) {
        // The analytics event is sent even when frameCode is null; only the navigation below needs
        // a frame code.
        val event =
            analytics.newNamedEvent("Home > Catalog > PDP - Opened")
        event.addUserDetails()
        event.addProductDetails(productViewState)
        event.put(productViewState.title, "frameName")
        event.put(formatNumber(productViewState.productCategoryType), "Glasses type")
        event.put(productViewState.selectedVariantItemViewState?.sku, "SKU")
        event.put(productViewState.title, "Name")
        event.put(productViewState.selectedVariantItemViewState?.getVariantsItem()?.variantName, "Color Name")
        event.send()

        // Without a frame code nothing opens. The bundle carries the selected variant's sku and
        // colour name, so the detail screen starts on the variant most recently set by a colour
        // listener.
        productViewState.frameCode?.let { productCode ->
            sendEvent(
                UiEvent.NavigateTo(
                    "product_detail_fragment",
                    BundleData(
                        frameCode = productCode,
                        productCategoryType = productViewState.productCategoryType,
                        skuCode = productViewState.selectedVariantItemViewState?.getVariantsItem()?.skuCode,
                        frameName = productViewState.title,
                        frameColor = productViewState.selectedVariantItemViewState?.getVariantsItem()
                            ?.variantName,
                        collectionCode = productViewState.collectionCode,
                    )
                )
            )
        }

    }

    /**
     * Loads the feed again. The sections the loads insert (collections, collaborations, what they
     * say, social) are taken out first, so they are not added a second time.
     */
    fun reloadHome() {
        // filter builds a new list that keeps the static sections from init and drops the four
        // named kinds. The two loads then run again exactly as they do in init.
        homeItems.homeItemList = homeItems.homeItemList.filter {
            it.sectionName != "collection" && it.sectionName != "collaboration" &&
                it.sectionName != "what_they_say" && it.sectionName != "social"
        }
        viewModelScope.launch {
            loadBanner()
        }
        viewModelScope.launch {
            GetHomeCatalogueCoroutine(this@HomeViewModel)()
        }
    }

    /**
     * A ribbon without a URL has nothing to open, so it sends no event.
     */
    fun onRibbonClick(item: RibbonState) {
        val ribbonUrl = item.ribbonUrl ?: return
        val event = analytics.newNamedEvent("Homepage - Running Text - Click")
        event.put(item.ribbonName, "ribbonName")
        event.addUserDetails()
        event.send()
        sendEvent(UiEvent.OnRunningTextClick(ribbonUrl))
    }

    /**
     * The top-picks eyeglasses area opens the eyeglasses catalog sorted by bestseller.
     */
    fun onTopPicksClick(context: Context, viewState: ExploreTopPicksViewState?) {
        val event = analytics.newNamedEvent("Homepage - Top Picks - Click")
        // The section label is read through the context passed in, which shadows the view model's
        // own context property.
        event.put(context.resources.getString(R.string.top_picks), "section")
        event.addUserDetails()
        event.send()
        openTopPicksCatalog(1)
    }

    /**
     * The top-picks sunglasses area opens the sunglasses catalog sorted by bestseller.
     */
    fun onTopPicksHeaderClick(context: Context, viewState: ExploreTopPicksViewState?) {
        val event = analytics.newNamedEvent("Homepage - Top Picks Header - Click")
        event.put(context.resources.getString(R.string.top_picks), "section")
        event.addUserDetails()
        event.send()
        openTopPicksCatalog(2)
    }

    /**
     * Callers pass 1 or 2 as the category. The filter asks for a bestseller sort in descending
     * order.
     */
    private fun openTopPicksCatalog(category: Int) {
        sendEvent(
            UiEvent.OpenCatalogWithFilter(
                BundleData(productCategoryType = category, sortKey = "bestseller", sortOrder = "desc")
            )
        )
    }

    /**
     * Only the latest lookup may deliver a sheet: the fragment cancels job before calling again.
     */
    fun getReviewNpsByOrderNo(orderNo: String) {
        // Assigning job only replaces the reference to any earlier lookup; it does not cancel that
        // lookup.
        job = viewModelScope.launch {
            GetReviewNpsByOrderNoCoroutine(this@HomeViewModel, orderNo).invoke()
        }
    }

    fun getReviewNpsByUserId(userId: String) {
        // Shares job with the order lookup, so whichever of the two was started last is the one
        // that a cancel reaches.
        job = viewModelScope.launch {
            GetReviewNpsByUserIdCoroutine(this@HomeViewModel, userId).invoke()
        }
    }

    /**
     * After a pending review was handled, the user's open NPS questions are looked up again.
     * Without a stored user id there is nobody to ask for.
     */
    fun getAllOrderQuestions() {
        val userId = AppUtils.getStringPref(context, "id")
        if (!userId.isNullOrEmpty()) {
            // Cancels whatever lookup job holds before the user-id lookup replaces it, so an older
            // lookup that is still suspended does not run on.
            job?.cancel()
            getReviewNpsByUserId(userId)
        }
    }

    /**
     * Checks the orders still waiting for a review, as the start-up reminder does, so the next
     * pending order gets its sheet.
     */
    fun getRatingAndReviewPendingSheetInfo() {
        // Unlike the start-up check, this ignores "last_reminder_review" and the stored id.
        // Today's date string is passed in the same format.
        val today = SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().time)
        reminderJob?.cancel()
        reminderJob = viewModelScope.launch {
            getWaitingReview(today)
        }
    }

    /**
     * Api Results and Events
     */


    fun handleNpsResponse(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Success -> {
                // Expects the result of an NPS lookup; the cast throws ClassCastException for any
                // other success value.
                val response = result.value as GetReviewNpsResponse
                val data = response.data
                // The sheet opens only when data exists and feedbackSubmitted is not true, so null
                // counts as not yet submitted. A success does not touch the loader, while an error
                // or any other result hides it.
                if (data != null && data.feedbackSubmitted != true) {
                    sendEvent(UiEvent.NavigateTo("review_nps", data))
                }
            }
            is NetworkResult.Error -> {
                sendEvent(UiEvent.ToggleLoader(false))
            }
            else ->
                sendEvent(UiEvent.ToggleLoader(false))
        }
    }

    fun getWhatTheySayCatalogue() {
        // Each call starts a new coroutine that is not tracked, so repeated calls run side by side
        // and nothing here can cancel them.
        viewModelScope.launch {
            GetWhatTheySayCatalogueCoroutine(this@HomeViewModel).invoke()
        }
    }

    fun getSummaryViewStates(): ArrayList<SummaryViewState> {
        // Returns the field itself, so callers get the same mutable list and not a copy.
        return summaryViewStates
    }


    /**
     * Applies a colour tap to the matching product in every new-arrivals section. The product is
     * matched by both id and title, then its variant by variantCode. The matched product view
     * state is then updated in place: image, size text, price, selected variant and colour
     * position.
     */
    inner class ProductColorListener(
    ) : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            homeItems.homeItemList.forEach { postData ->
                when (val viewState = postData.viewState) {
                    is NewArrivalViewState -> {
                        viewState.newArrivalItemViewStateList.forEach { productViewState ->
                            if (color?.any is ProductVariant) {
                                val selectedProductVariant = color.any as ProductVariant
                                val selectedVariantItem = selectedProductVariant.getVariantsItem()
                                if (selectedVariantItem != null) {
                                    // Both id and title must match, so a product that shares an id
                                    // but has a different title is left alone.
                                    if (productViewState.id == selectedProductVariant.getProductId()
                                        && productViewState.title == selectedProductVariant.getTitle()
                                    ) {
                                        productViewState.variantItemViewState?.forEachIndexed { productVariantIndex, productVariant ->
                                            if (productVariant?.getVariantsItem()?.variantCode == selectedVariantItem.variantCode) {
                                                // The image is baseUrl and prescriptionImageKey
                                                // joined as strings.
                                                productViewState.imageViewState = (
                                                    selectedVariantItem.baseUrl + selectedVariantItem.prescriptionImageKey
                                                )
                                                // When the variant has exactly one size, the text
                                                // shows that size's label; otherwise it shows the
                                                // count, and a null size list counts as 0. For
                                                // example, 3 sizes produce available_in_count_sizes
                                                // with 3.
                                                productViewState.description = (
                                                    selectedVariantItem.sizeVariants?.size?.let {
                                                        if (it == 1) {
                                                            context.resources.getString(
                                                                R.string.available_in_size_name,
                                                                selectedVariantItem.sizeVariants?.get(0)?.sizeLabel
                                                            )
                                                        } else {
                                                            context.resources.getString(
                                                                R.string.available_in_count_sizes,
                                                                selectedVariantItem.sizeVariants?.size
                                                                    ?: 0
                                                            )
                                                        }
                                                    } ?: context.resources.getString(
                                                        R.string.available_in_count_sizes,
                                                        selectedVariantItem.sizeVariants?.size ?: 0
                                                    )
                                                )
                                                productViewState.price = (selectedVariantItem.retailPrice)
                                                productViewState.selectedVariantItemViewState = (
                                                    selectedProductVariant
                                                )
                                                productViewState.defaultSelectedColorPosition = (
                                                    productVariantIndex
                                                )
                                                // This label belongs to the outer forEach over
                                                // products. It skips the rest of this product's
                                                // variants and moves on to the next product; it does
                                                // not leave the listener.
                                                return@forEach
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same matching and updates as ProductColorListener, but on ExploreTopPicksViewState
     * sections, choosing the list by listType.
     */
    inner class TopPicksColorListener(
        private val listType: Int
    ) : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            homeItems.homeItemList.forEach { postData ->
                when (val viewState = postData.viewState) {
                    is ExploreTopPicksViewState -> {
                        val list : List<ProductViewState>
                        // A listType of 1 selects the eyeglasses list; any other value, such as 2,
                        // selects the sunglasses list.
                        if(listType==1)
                             list = viewState.exploreTopPicksItemViewStateList
                        else{
                            list = viewState.exploreTopPicksItemViewStateListSunGlasses
                        }
                        list.forEach { productViewState ->
                            if (color?.any is ProductVariant) {
                                val selectedProductVariant = color.any as ProductVariant
                                val selectedVariantItem = selectedProductVariant.getVariantsItem()
                                if (selectedVariantItem != null) {
                                    if (productViewState.id == selectedProductVariant.getProductId()
                                        && productViewState.title == selectedProductVariant.getTitle()
                                    ) {
                                        productViewState.variantItemViewState?.forEachIndexed { productVariantIndex, productVariant ->
                                            if (productVariant?.getVariantsItem()?.variantCode == selectedVariantItem.variantCode) {
                                                // The first gallery image key is preferred here.
                                                // prescriptionImageKey is used only when there is no
                                                // first image or its key is null.
                                                productViewState.imageViewState = (
                                                    selectedVariantItem.baseUrl + (if(selectedVariantItem.images?.firstOrNull()?.imageKey!=null) selectedVariantItem.images?.firstOrNull()?.imageKey else selectedVariantItem.prescriptionImageKey)
                                                )
                                                productViewState.description = (
                                                    selectedVariantItem.sizeVariants?.size?.let {
                                                        if (it == 1) {
                                                            context.resources.getString(
                                                                R.string.available_in_size_name,
                                                                selectedVariantItem.sizeVariants?.get(0)?.sizeLabel
                                                            )
                                                        } else {
                                                            context.resources.getString(
                                                                R.string.available_in_count_sizes,
                                                                selectedVariantItem.sizeVariants?.size
                                                                    ?: 0
                                                            )
                                                        }
                                                    } ?: context.resources.getString(
                                                        R.string.available_in_count_sizes,
                                                        selectedVariantItem.sizeVariants?.size ?: 0
                                                    )
                                                )
                                                productViewState.price = (selectedVariantItem.retailPrice)
                                                productViewState.selectedVariantItemViewState = (
                                                    selectedProductVariant
                                                )
                                                productViewState.defaultSelectedColorPosition = (
                                                    productVariantIndex
                                                )
                                                // Moves on to the next product in the list, as in
                                                // ProductColorListener.
                                                return@forEach
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a colour tap to products in CollectionDetailViewState sections, using the same
     * matching and updates as ProductColorListener. Sections of any other type are passed over.
     */
    inner class DetailsColorListener : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            homeItems.homeItemList.forEach { postData ->
                when (val viewState = postData.viewState) {
                    is CollectionDetailViewState -> {
                        viewState.collectionViewStateList.forEach { productViewState ->
                            if (color?.any is ProductVariant) {
                                val selectedProductVariant = color.any as ProductVariant
                                val selectedVariantItem = selectedProductVariant.getVariantsItem()
                                if (selectedVariantItem != null) {
                                    if (productViewState.id == selectedProductVariant.getProductId()
                                        && productViewState.title == selectedProductVariant.getTitle()
                                    ) {
                                        productViewState.variantItemViewState?.forEachIndexed { productVariantIndex, productVariant ->
                                            if (productVariant?.getVariantsItem()?.variantCode == selectedVariantItem.variantCode) {
                                                productViewState.imageViewState = (
                                                    selectedVariantItem.baseUrl + selectedVariantItem.prescriptionImageKey
                                                )
                                                productViewState.description = (
                                                    selectedVariantItem.sizeVariants?.size?.let {
                                                        if (it == 1) {
                                                            context.resources.getString(
                                                                R.string.available_in_size_name,
                                                                selectedVariantItem.sizeVariants?.get(0)?.sizeLabel
                                                            )
                                                        } else {
                                                            context.resources.getString(
                                                                R.string.available_in_count_sizes,
                                                                selectedVariantItem.sizeVariants?.size
                                                                    ?: 0
                                                            )
                                                        }
                                                    } ?: context.resources.getString(
                                                        R.string.available_in_count_sizes,
                                                        selectedVariantItem.sizeVariants?.size ?: 0
                                                    )
                                                )
                                                productViewState.price = (selectedVariantItem.retailPrice)
                                                productViewState.selectedVariantItemViewState = (
                                                    selectedProductVariant
                                                )
                                                productViewState.defaultSelectedColorPosition = (
                                                    productVariantIndex
                                                )
                                                return@forEach
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same rules to the collaborationViewStateList entries of
     * CollaborationSectionViewState sections.
     */
    inner class CollabColorListener : ColorStrip.OnColorClickListener {
        override fun onClick(color: ColorStrip.Color) {
            homeItems.homeItemList.forEach { postData ->
                when (val viewState = postData.viewState) {
                    is CollaborationSectionViewState -> {
                        viewState.collaborationViewStateList.forEach { productViewState ->
                            if (color?.any is ProductVariant) {
                                val selectedProductVariant = color.any as ProductVariant
                                val selectedVariantItem = selectedProductVariant.getVariantsItem()
                                if (selectedVariantItem != null) {
                                    if (productViewState.id == selectedProductVariant.getProductId()
                                        && productViewState.title == selectedProductVariant.getTitle()
                                    ) {
                                        productViewState.variantItemViewState?.forEachIndexed { productVariantIndex, productVariant ->
                                            if (productVariant?.getVariantsItem()?.variantCode == selectedVariantItem.variantCode) {
                                                productViewState.imageViewState = (
                                                    selectedVariantItem.baseUrl + selectedVariantItem.prescriptionImageKey
                                                )
                                                productViewState.description = (
                                                    selectedVariantItem.sizeVariants?.size?.let {
                                                        if (it == 1) {
                                                            context.resources.getString(
                                                                R.string.available_in_size_name,
                                                                selectedVariantItem.sizeVariants?.get(0)?.sizeLabel
                                                            )
                                                        } else {
                                                            context.resources.getString(
                                                                R.string.available_in_count_sizes,
                                                                selectedVariantItem.sizeVariants?.size
                                                                    ?: 0
                                                            )
                                                        }
                                                    } ?: context.resources.getString(
                                                        R.string.available_in_count_sizes,
                                                        selectedVariantItem.sizeVariants?.size ?: 0
                                                    )
                                                )
                                                productViewState.price = (selectedVariantItem.retailPrice)
                                                productViewState.selectedVariantItemViewState = (
                                                    selectedProductVariant
                                                )
                                                productViewState.defaultSelectedColorPosition = (
                                                    productVariantIndex
                                                )
                                                return@forEach
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Messages that the screen receives from eventFlow; sendEvent is the only path in this class
     * that emits them.
     */
    sealed class UiEvent {

        /**
         * The defaults describe a plain collection: not a collaboration, with no ids.
         */
        data class OpenCatalog(
            val collectionCode:String?,
            val isCollaboration:Boolean ?= false,
            val collaborationIds:ArrayList<String> ?= null
        ) : UiEvent()

        data class OpenCatalogWithFilter(val bundleData: BundleData?) : UiEvent()
        data class OnWhatTheySayItemClick(val whatTheySayItemViewState: InfluencerState) : UiEvent()
        /**
         * Carries the summary list by reference; see summaryViewStates.
         */
        data class OpenProductDetail(
            val productCategoryType: Int,
            val collectionSummaryViewStates: ArrayList<SummaryViewState>,
            val skipCollectionSummary:Boolean?
        ) : UiEvent()

        /**
         * navigateTo is a route name and any is its payload. In this class the payload is a
         * BundleData, the NPS response data, or null.
         */
        data class NavigateTo(val navigateTo: String,val any: Any?): UiEvent()

        data class OnBannerClick(val metaData: MetaData): UiEvent()

        /**
         * ribbonUrl is a var, so unlike the other payloads it can be reassigned after the event is
         * created.
         */
        data class OnRunningTextClick(var ribbonUrl: String) : UiEvent()
        data class OnAddRatingReview(val bundleData: BundleData?) : UiEvent()
        data class OnWatchExperienceClick(val bundleData: BundleData?) : UiEvent()
        object Refresh : UiEvent()
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        object Dismiss : UiEvent()
        object DoNothing : UiEvent()
    }

    /**
     * A named TypeToken subclass keeps ResponseAddWishlist as its generic argument, which Gson
     * reads back at run time through its type.
     */
    class WishListResponseType : TypeToken<ResponseAddWishlist>()
}
