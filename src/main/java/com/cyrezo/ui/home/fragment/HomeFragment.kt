/*
 * Runs the home feed screen. It binds a RecyclerView of home sections to HomeViewModel and turns
 * each UI event the view model emits into navigation, an external intent, a bottom sheet or an
 * analytics event. Control enters through the view model's eventFlow and reaches the single when
 * block in onDataReady, which dispatches on event type and, for NavigateTo, on a route string. The
 * fragment keeps a NavController, the last known coordinates and a first-launch flag as shared
 * state, and the NavController must be looked up before navigateToStores uses it. On first view
 * creation it reads the launching intent to choose which pending order review to fetch, and
 * refreshes go through getHomeData.
 */
package com.cyrezo.ui.home.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.onEach

import app.adapters.HomeAdapter
import app.databinding.HomeBinding3
import app.events.AppUtils
import app.events.EventsManager
import app.listeners.DialogButtonListener
import app.ui.hilt.ActionGoToWebview
import app.ui.hilt.ActionHomeGoToProductDetailV2
import app.ui.hilt.HiltHomeFragment
import app.ui.hilt.HomeLocationListener
import app.ui.hilt.LocationSettingsDialogListener
import app.ui.hilt.OrderReviewNpsFragment
import app.ui.hilt.RatingAndReviewPendingFragment
import app.ui.hilt.WatchExperienceVideoFragment2
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.fragment.retryLoginLaunch
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.home.models.response.NpsData
import com.cyrezo.ui.home.viewModel.HomeViewModel
import com.cyrezo.util.BundleData
import javax.inject.Inject

class HomeFragment : HiltHomeFragment<HomeBinding3>(R.layout.fragment_home) {

    /**
     * Assigned only in the NavigateTo branch and the ribbon web view fallback, each time from the
     * activity's main nav host. navigateToStores and the wishlist and search routes read it, so
     * reading it before any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    @Inject
    lateinit var analytics: EventsManager

    @Inject
    lateinit var locationManager: LocationManager
    /**
     * Public, so other classes can write the coordinates. The stores route treats a latitude of
     * exactly 0.0 as no known location, and navigateToStores puts both values into its query.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Scoped to this fragment. mainViewModel below is scoped to the activity and so shared with
     * MainActivity and other fragments.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Kept as instance state rather than saved state, so the intent check in onViewCreated runs
     * once per fragment instance even when its view is destroyed and recreated.
     */
    private var firstLaunch = true

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Collects the view model's UI events for as long as observeInLifecycle keeps the flow
     * attached to this fragment. Each branch handles one event type, and return@onEach drops an
     * event whose required data is null.
     */
    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is HomeViewModel.UiEvent.DoNothing -> {
                    // Rebinds only the first adapter position instead of the whole list.
                    binding.itemList.adapter?.notifyItemChanged(0)
                }
                is HomeViewModel.UiEvent.OnWhatTheySayItemClick -> {
                    // A null URL ends handling of this event without opening anything.
                    val string = it.whatTheySayItemViewState.watchExperienceURL ?: return@onEach
                    AppUtils.openYouTube(requireActivity(), string)
                }
                is HomeViewModel.UiEvent.Dismiss -> {
                    // Open the brand's Instagram page, falling back to the browser when the app is missing
                    val context: Context = requireActivity()
                    val uri = Uri.parse("https://www.instagram.com/example.store")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is absent. The catch then retries
                    // with the same URI and no package, so any handler for the web address can
                    // take it.
                    intent.setPackage("com.instagram.android")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.store"))
                        )
                    }
                }
                is HomeViewModel.UiEvent.ToggleLoader -> {
                    toggleLoader(it.isToShow)
                }
                is HomeViewModel.UiEvent.ShowToast -> {
                    showToast(it.msg)
                }
                is HomeViewModel.UiEvent.OpenCatalog -> {
                    // Both sessions on the shared activity view model are cleared before the
                    // catalog opens, so state from an earlier catalog visit does not carry over.
                    mainViewModel.vtoSession.reset()
                    mainViewModel.fallbackSession.reset()
                    with(requireActivity()) {
                        if (this is MainActivity) {
                            // Null collaborationIds become an empty list, so the catalog always
                            // receives a non-null collection.
                            MainActivity.navigateToShopCatalog(
                                this,
                                1,
                                collectionCode = it.collectionCode,
                                pushCollection = it.collaborationIds ?: arrayListOf(),
                            )
                        }
                    }
                }

                is HomeViewModel.UiEvent.OpenCatalogWithFilter -> {
                    with(requireActivity()) {
                        if (this is MainActivity) {
                            // Nothing happens when bundleData is null or the host activity is not
                            // MainActivity.
                            it.bundleData?.let { sortBy ->
                                this.goToCatalogWithSortFilter(
                                    sortBy,
                                )
                            }
                        }
                    }
                }
                is HomeViewModel.UiEvent.OpenProductDetail -> {
                    // Comparing with true treats a null flag the same as false, so only an
                    // explicit true skips the collection summary.
                    if (it.skipCollectionSummary == true) {
                        with(requireActivity()) {
                            if (this is MainActivity) {
                                MainActivity.navigateToShopCatalog(
                                    this, it.productCategoryType,
                                )
                            }
                        }
                    } else {
                        if (activity is MainActivity)
                            (activity as? MainActivity)?.navigateToCatalog(
                                it.productCategoryType,
                            )
                    }
                }
                is HomeViewModel.UiEvent.NavigateTo -> {
                    // Looked up again on every NavigateTo event, so the controller always belongs
                    // to the activity's current main nav host.
                    navController =
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                    // Route strings not listed here fall through without any action.
                    when (it.navigateTo) {
                        "webview" -> {
                            val data = it.any
                            // Only the url is copied into a fresh BundleData for the web view;
                            // other fields of the event's data are dropped.
                            if (data is BundleData) {
                                navController.navigate(
                                    ActionGoToWebview(
                                        BundleData(
                                            url = data.url,
                                        )
                                    )
                                )
                            }
                        }
                        "whatsapp" -> {
                            val data = it.any
                            // Without BundleData the chat opens with the AppUtils defaults instead
                            // of a given phone number and message.
                            if (data is BundleData) {
                                AppUtils.openWhatsApp(
                                    requireActivity(),
                                    data.phoneNo,
                                    data.message
                                )
                            } else {
                                AppUtils.openWhatsApp(requireActivity())
                            }
                        }
                        "hto" -> {
                            // The event is sent before the tab changes, with user details added
                            // ahead of send.
                            analytics.newNamedEvent("New Homepage - Home Try-On").let {
                                it.addUserDetails()
                                it.send()
                            }
                            // This route changes screens by setting the selected item on the
                            // activity's bottom navigation view; no NavController call is made.
                            if (activity is MainActivity) {
                                (activity as MainActivity).binding.navigationView.selectedItemId =
                                    R.id.htoFragment
                            }
                        }
                        "cart" -> {
                            with(requireActivity()) {
                                if (this is MainActivity) {
                                    this.selectCartTabOrPopBack()
                                }
                            }
                        }
                        "catalog_fragment" -> {
                            val data = it.any
                            if (data is Int) {
                                with(requireActivity()) {
                                    if (this is MainActivity) {
                                        MainActivity.navigateToShopCatalog(this, data)
                                    }
                                }
                            }
                        }
                        "product_detail_fragment" -> {
                            val data = it.any
                            if (data is BundleData) {
                                // navigateUp runs first, so product detail takes the place of the
                                // current top destination rather than stacking on top of it.
                                navController.navigateUp()
                                navController.navigate(
                                    ActionHomeGoToProductDetailV2(data)
                                )
                            }
                        }
                        "review_nps" -> {
                            val data = it.any
                            if (data is NpsData) {
                                // The NPS data goes into the sheet as a parcelable under the key
                                // nps. Because the sheet is shown on childFragmentManager, any
                                // result it sets there reaches listeners registered on that
                                // manager, such as the one in onViewCreated.
                                val npsSheet = OrderReviewNpsFragment().apply {
                                    arguments = Bundle().apply {
                                        putParcelable("nps", data)
                                    }
                                }
                                npsSheet.show(childFragmentManager, "OrderReviewNpsFragment")
                            }
                        }
                        "wishlist" -> {
                            // The login flag is read from stored preferences. Without it, the
                            // login flow is relaunched and no analytics are sent.
                            if (AppUtils.getBooleanPref(requireActivity(), "is_login")) {
                                // Navigation happens only when the activity's first fragment is a
                                // NavHostFragment whose first child is a HomeFragment; otherwise
                                // the analytics below still fire but the screen does not change.
                                requireActivity().supportFragmentManager.fragments.firstOrNull().let { fragment ->
                                    if (fragment is NavHostFragment) {
                                        fragment.childFragmentManager.fragments.firstOrNull()
                                            .let { f ->
                                                if (f is HomeFragment) {
                                                    navController.navigate(
                                                        R.id.action_go_to_favorites,
                                                    )
                                                }
                                            }
                                    }
                                }

                                // One wishlist tap sends two events, the navbar one and the
                                // homepage one.
                                analytics.newNamedEvent("Navbar - WISHLIST").let {
                                    it.addUserDetails()
                                    it.send()
                                }

                                analytics.newNamedEvent("New Homepage - Wishlist").let {
                                    it.addUserDetails()
                                    it.send()
                                }
                            } else {
                                retryLoginLaunch()
                            }
                        }
                        "stores" -> {
                            // Both store events are sent before the location check, so they fire
                            // whether or not the page opens at once.
                            analytics.newNamedEvent("New Homepage - Store Locations").let {
                                it.addUserDetails()
                                it.send()
                            }

                            analytics.newNamedEvent("Search - Store - Click").let {
                                it.addUserDetails()
                                it.send()
                            }

                            // Example: a latitude of 12.5 set earlier opens the store page with
                            // coordinates immediately. At 0.0 with permission granted, a location
                            // request starts through HomeLocationListener with isNearStarted true.
                            // Without permission, the page opens without coordinates.
                            if (latitude != 0.0) {
                                navigateToStores(true)
                            } else {
                                if (locationManager.permissionGranted()) {
                                    locationManager.getLocation(HomeLocationListener(this, isNearStarted = true, isPermissionRequestAfterCancel = false))
                                } else {
                                    navigateToStores(false)
                                }

                            }
                        }
                        "login_or_create_account" -> {
                            retryLoginLaunch()
                        }
                        "search" -> {
                            analytics.newNamedEvent("Headbar - Search - Click").let {
                                it.addUserDetails()
                                it.put("Home", "Current Page Name")
                                it.send()
                            }

                            // Same guard as the wishlist route: search opens only when a
                            // HomeFragment is the first child of the activity's first
                            // NavHostFragment.
                            requireActivity().supportFragmentManager.fragments.firstOrNull().let { fragment ->
                                if (fragment is NavHostFragment) {
                                    fragment.childFragmentManager.fragments.firstOrNull().let { f ->
                                        if (f is HomeFragment) {
                                            navController.navigate(R.id.action_go_to_search)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                is HomeViewModel.UiEvent.Refresh -> {
                    // Reloads the sections and looks up the NPS for the stored user, since no
                    // order number is passed.
                    getHomeData(null)
                }

                is HomeViewModel.UiEvent.OnAddRatingReview -> {
                    // The pending-review bundle is passed as the parcelable argument bundle; the
                    // sheet is not shown when it is null.
                    val reviewPendingBundle = it.bundleData ?: return@onEach
                    val ratingAndReviewSheet = RatingAndReviewPendingFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("bundle", reviewPendingBundle)
                        }
                    }
                    ratingAndReviewSheet.show(
                        childFragmentManager,
                        "RatingAndReviewPendingFragment"
                    )
                }

                is HomeViewModel.UiEvent.OnBannerClick -> {
                    // The click is logged before the link is opened, so it is recorded even if
                    // opening fails.
                    analytics.newNamedEvent("Homepage - Banner - Click").let { event ->
                        event.put(it.metaData.bannerName, "bannerName")
                        event.addUserDetails()
                        event.send()
                    }

                    // External links go to whatever app handles ACTION_VIEW, and any failure,
                    // including having no handler, is printed and swallowed. Internal links are
                    // followed only when the host is MainActivity.
                    if (it.metaData.external) {
                        if (!it.metaData.link.isNullOrEmpty()) {
                            try {
                                val uri = Uri.parse(it.metaData.link)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (activity is MainActivity) {
                            val segList = it.metaData.link?.split("://app/")
                            if (segList != null && segList.size == 2) {
                                val segList2 = segList[1].split("/")
                                (activity as MainActivity).handleDeepLink(
                                    segList2,
                                    null
                                )
                            }
                        }
                    }
                }

                is HomeViewModel.UiEvent.OnRunningTextClick -> {
                    if (activity is MainActivity) {
                        // Same deep-link split as for banners. A ribbon URL of a single slash does
                        // nothing, and any other value without the marker is opened as a web view
                        // URL.
                        val segList = it.ribbonUrl.split("://app/")
                        if (segList.size == 2) {
                            val segList2 = segList[1].split("/")
                            (activity as MainActivity).handleDeepLink(
                                segList2,
                                null
                            )
                        } else if (it.ribbonUrl == "/") {
                            // the root path has nothing to open
                        } else {
                            try {
                                // The controller is looked up here too because this path can run
                                // before any NavigateTo event has assigned it. Navigation errors
                                // are printed rather than thrown.
                                navController =
                                    requireActivity().findNavController(R.id.navHostFragmentMain)
                                navController.navigate(
                                    ActionGoToWebview(
                                        BundleData(
                                            url = it.ribbonUrl,
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                is HomeViewModel.UiEvent.OnWatchExperienceClick -> {
                    val videoUrl = it.bundleData?.watchExperienceURL
                    // Any earlier video dialog with the same tag is removed in the same
                    // transaction before the new one is added, so this path shows at most one
                    // copy. Adding to the back stack lets back reverse the transaction.
                    val ft = childFragmentManager.beginTransaction()
                    val prev =
                        childFragmentManager.findFragmentByTag(WatchExperienceVideoFragment2::class.java.name)
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    val watchDialogFragment = WatchExperienceVideoFragment2().apply {
                        arguments = Bundle().apply {
                            // A null videoUrl is still stored under VIDEO_URI, so the key is
                            // present with a null value.
                            putString("VIDEO_URI", videoUrl)
                        }
                    }
                    // Create and show the dialog.
                    watchDialogFragment.show(ft, WatchExperienceVideoFragment2::class.java.name)
                }
            }
        }.observeInLifecycle(this)
    }

    /**
     * Both opening events are sent once per fragment creation, not on each resume or view
     * recreation. The first carries the view model's user type instead of full user details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.newNamedEvent("Homepage - Opened").let {
            it.put(viewModel.userType, "Login Stat")
            it.send()
        }
        analytics.newNamedEvent("Discover Page - Opened").let {
            it.addUserDetails()
            it.send()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to home always shows the bottom navigation and resets
        // the list to its first item.
        with(requireActivity()) {
            if (this is MainActivity) {
                setBottomNavVisible(true)
                scrollToTopHomeFragment()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both binding variables read from the fragment-scoped view model, which outlives the view
        // when it is recreated.
        binding.setUserInfo(viewModel.homeItems)
        binding.setViewModel(viewModel)

        (binding.itemList).let { recyclerView ->
            recyclerView.adapter =
                HomeAdapter(viewModel, requireContext())


            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val verticalOffset = recyclerView.computeVerticalScrollOffset()
                    val extent = recyclerView.computeVerticalScrollExtent()
                    val range = recyclerView.computeVerticalScrollRange()
                    // The percentage is the offset over the scrollable distance. For example,
                    // offset 50 with range 2500 and extent 500 gives 100 × 50 / 2000 = 2.5, which
                    // reaches the threshold. When the content fits on screen the divisor is zero;
                    // with offset 0 the result is NaN, which fails the comparison, so the header
                    // stays hidden.
                    val percentage = 100.0 * verticalOffset.toDouble() / (range - extent)
                    binding.container.apply {
                        Log.d("HomeAdapter", "percentage => $percentage")
                        // From 2.5 percent onward the container becomes visible and the status bar
                        // switches to light appearance with dark icons; below that the container
                        // is gone and the light appearance is turned off. Each pass builds a new
                        // WindowInsetsControllerCompat, and a failure there is printed without
                        // blocking the visibility change.
                        if (percentage >= 2.5) {
                            try {
                                WindowInsetsControllerCompat(
                                    requireActivity().window,
                                    binding.root
                                )
                                    .apply {
                                        isAppearanceLightStatusBars = true
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            visibility = View.VISIBLE
                        } else {
                            try {
                                WindowInsetsControllerCompat(
                                    requireActivity().window,
                                    binding.root
                                )
                                    .apply {
                                        isAppearanceLightStatusBars = false
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            visibility = View.GONE
                        }
                    }
                }
            })
        }

        // Location is requested on every view creation when permission is already granted, with
        // isNearStarted false; no permission prompt is made here.
        if (locationManager.permissionGranted()) {
            locationManager.getLocation(HomeLocationListener(this, isNearStarted = false, isPermissionRequestAfterCancel = false))
        }
        if(firstLaunch) {
            firstLaunch = false
            val intent = requireActivity().intent
            val data: Uri? = intent?.data
            // Example: a launch URI whose first path segment is Feedback in any letter case, with
            // query order_no=A1, loads the review for A1. A feedback URI with a missing or empty
            // order_no loads nothing, and any other URI, or none, loads the review for the stored
            // user.
            if (intent == null || data == null) {
                loadOrderReview(orderNo = null)
            } else if (!data.pathSegments.isNullOrEmpty()) {
                if (data.pathSegments[0].equals("feedback", true)) {
                    data.getQueryParameter("order_no")?.let { orderNo ->
                        if (orderNo.isNotEmpty()) {
                            loadOrderReview(orderNo)
                        }
                    }
                } else {
                    loadOrderReview(orderNo = null)
                }
            } else {
                loadOrderReview(orderNo = null)
            }
        }

        // Registered on childFragmentManager with this fragment as lifecycle owner, so it hears
        // only results set on that manager while this fragment is at least started. The request
        // key and bundle are not read, and both review queries simply run again.
        childFragmentManager.setFragmentResultListener(
            "open_rating_review_pending",
            this
        ) { requestKey, bundle ->
            with(requireActivity()) {
                viewModel.getAllOrderQuestions()
                viewModel.getRatingAndReviewPendingSheetInfo()
            }
        }


    }

    /**
     * registerForActivityResult has to be called before the fragment is created, which a property
     * initializer ensures.
     */
    val gpsSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {

    }

    /**
     * Cancels the view model's previous job first, so an earlier lookup is stopped before a new
     * one starts. A non-empty orderNo is queried by order; otherwise the stored user id is used,
     * and if no id is stored nothing is requested.
     */
    fun loadOrderReview(orderNo: String?) {
        viewModel.job?.cancel()
        if(!orderNo.isNullOrEmpty()){
            viewModel.getReviewNpsByOrderNo(orderNo)
        }else {
            val userId = AppUtils.getStringPref(viewModel.context, "id")
            if (!userId.isNullOrEmpty()) {
                viewModel.getReviewNpsByUserId(userId)
            }
        }

    }

    /**
     * Reloads the feed sections and looks up the pending NPS again, for orderNo when given or for
     * the stored user otherwise.
     */
    fun getHomeData(orderNo: String?) {
        viewModel.reloadHome()
        loadOrderReview(orderNo)
    }

    /**
     * Entry point for MainActivity.refreshHomeFragment.
     */
    fun callServiceCall() {
        // Always passes null, so a refresh from the activity never targets a specific order.
        getHomeData(null)
    }

    fun scrollToTopHomeFragment() {
        // Jumps straight to the first item without a smooth-scroll animation.
        binding.itemList.scrollToPosition(0)
    }

    fun navigateToStores(hasLocation: Boolean) {
        // With a location, the page URL carries latitude and longitude as query values; without
        // one, the same page loads without them. Both use R.string.saturday as the toolbar title,
        // and navController must already be assigned.
        val storeUrl =
            if (hasLocation) "https://m.shop.example/store-locations?h=false&latitude=$latitude&longitude=$longitude&source=mobile" else "https://m.shop.example/store-locations?h=false&source=mobile"
        navController.navigate(
            ActionGoToWebview(
                BundleData(
                    url = storeUrl,
                    toolbarTitle = getString(R.string.saturday),
                )
            )
        )
    }

    fun showGpsDialog() {
        // Button labels are wrapped in font tags so Html.fromHtml returns colored text. API 24 and
        // later use the FROM_HTML_MODE_LEGACY flag, and earlier versions use the single-argument
        // overload.
        val alertdialogBuilder = AlertDialog.Builder(requireActivity())
        alertdialogBuilder.setMessage(resources.getString(R.string.gps_settings_msg))
        val strCancel =
            "<font color='#757575'>" + resources.getString(R.string.cancel) + "</font>";
        val strContinue =
            "<font color='#5582BC'>" + resources.getString(R.string.enable) + "</font>";

        // Cancel is handled by DialogButtonListener with type 1 and Enable by
        // LocationSettingsDialogListener with 0; both receive this fragment.
        alertdialogBuilder.setNegativeButton(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(strCancel, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(strCancel),
            DialogButtonListener(
                fragment = this,
                type = 1
            )
        )
        alertdialogBuilder.setPositiveButton(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(strContinue, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(strContinue),
            LocationSettingsDialogListener(this, 0)
        )
        alertdialogBuilder.show()
    }
}
