/*
 * Shows one product's detail page. It binds the view model's states to the layout, loads the
 * product the first time its view is built, and turns each one-off event from the view model into
 * a dialog, sheet, toast, navigation step or analytics event. A tab strip and the scrolling
 * content are kept in step in both directions. Tapping a tab collapses the app bar and
 * smooth-scrolls to a section after a delay. Scrolling the page schedules a tab selection from the
 * new scroll offset. The flags settling, scrolling, skipScroll and tabSelectionEnabled stop these
 * two paths from triggering each other. All delayed work runs as cancellable jobs on a main-thread
 * scope, so it can touch views directly.
 */
package com.cyrezo.ui.pdp.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import com.cyrezo.ui.shop.viewState.CollaborationViewState
import com.cyrezo.ui.shop.viewState.CollectionViewState
import com.cyrezo.ui.shop.viewState.MaterialViewState
import com.cyrezo.util.BundleData
import app.events.AppUtils
import app.events.EventsManager
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import app.map.search.BaseViewModel
import app.collection.model.FilteredProductsItem
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import app.navigation.BaseProductDetailFragment
import app.navigation.ProductDetailFragmentArgs
import app.navigation.ProductDetailResultListener
import app.navigation.selectTab
import app.navigation.ProductDetailAppBarListener
import app.navigation.ProductDetailRatingListener
import app.navigation.ProductDetailScrollListener2
import app.navigation.ProductDetailGoToAddRatingAndReview
import app.navigation.ProductDetailGoToFullScreen
import app.navigation.ProductDetailGoToFullScreenImagesReview
import app.navigation.ProductDetailGoToProductDetail
import app.navigation.ProductDetailGoToProductSizeDetail
import app.navigation.ProductDetailGoToRatingAndReview
import app.navigation.ProductDetailStoreAvailabilityDirections
import app.navigation.ActionGoToWebview
import app.navigation.InstallmentPlanFragment
import app.navigation.CollaborationFragment
import app.navigation.CollectionFragment
import app.navigation.MaterialFragment
import databinding.ProductDetailBinding
import app.adapters.ProductAdapter
import reviewadapter.ProductImageAdapter
import app.shop.adapters.ProductDetailAdapter
import reviewadapter.StorePdpAdapter
import reviewadapter.IncludedAdapter
import app.callbacks2.DispatchClickListener
import app.ui.dialogs.VtoRetakeDialog
import app.vto.base.VtoEntryFragment
import reviewadapter.ProductDetailAdapter2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.Locale
import java.util.ArrayList

/**
 * binding is used throughout this class. Its type is ProductDetailBinding, for the layout id
 * passed to the base class.
 */
class ProductDetailFragment : BaseProductDetailFragment<ProductDetailBinding>(R.layout.fragment_product_detail) {

    companion object {

        /**
         * Collapses the app bar with animation, then hands the mapped section to scrollToView. Ids
         * 1 to 5 each pick one section. Any other id only collapses the bar. That includes
         * DEFAULT_POSITION (0), which is used when the tab is null. Every branch goes through
         * scrollToView, so a pending skipScroll swallows the scroll but not the collapse.
         */
        @JvmStatic
        private fun ProductDetailFragment.scrollToTab(tabId: Int) {
            binding.appBar.setExpanded(false, true)

            when (tabId) {
                1 -> scrollToView(binding.mediaGroup.root)
                2 -> scrollToView(binding.sizeSection)
                3 -> scrollToView(binding.footerSection)
                4 -> scrollToView(binding.bottomBar)
                5 -> scrollToView(binding.stockSection)
            }
        }

        /**
         * Zero plays several roles here: the first pager page, the fallback tab id, and the
         * item-decoration count that means "none added yet".
         */
        private const val DEFAULT_POSITION = 0
    }


    /**
     * onCreate reads this before any view exists. Injection must therefore happen before onCreate,
     * or the lateinit access throws.
     */
    @Inject
    lateinit var analytics: EventsManager

    /**
     * Scoped to this fragment, so it outlives a view rebuild. onViewCreated relies on that when it
     * finds productId already set and skips reloading.
     */
    val viewModel: ProductDetailViewModel by viewModels()
    /**
     * bundleData is nullable, and every read below is null-safe. Fields fall back to defaults such
     * as "" for the frame code and 1 for the category type.
     */
    private val args: ProductDetailFragmentArgs by navArgs()
    /**
     * Holds the delayed smooth scroll started by scrollToView. A new tab tap or reselect cancels
     * it, and so does onDestroyView.
     */
    private var scrollJob: Job? = null
    /**
     * Holds the tab selection scheduled from a scroll change. It is cancelled on every new scroll
     * change and every tab tap, so only the latest scroll position wins.
     */
    private var tabJob: Job? = null
    /**
     * Cancelled before each new attach, so a burst of NoMatch events leaves a single attach, 500
     * ms after the last one.
     */
    private var dotIndicatorJob: Job? = null
    /**
     * Starts true and blocks tab handling until the delayed reset in onViewCreated clears it, 500
     * ms after the view is built, so tab changes during the first layout start no scroll. onPause
     * sets it back to true, and a delayed reset in onResume clears it again.
     */
    private var settling = true
    /**
     * One-shot. While true, the next scrollToView call does nothing except reset it to false.
     */
    var skipScroll = false
    /**
     * True from a tab tap until the first scroll change consumes it, or until the delayed scroll
     * finishes. While it is true, onContentScrolled schedules no tab selection, so the scroll a
     * tap causes does not reselect a tab.
     */
    private var scrolling = false
    /**
     * When false, onTabSelected is ignored. onTabReselected checks only settling, so reselecting
     * still scrolls.
     */
    var tabSelectionEnabled = true

    /**
     * SupervisorJob keeps one failed child from cancelling the rest. Dispatchers.Main lets the
     * jobs touch views.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A copy of the argument list with null entries removed, or null when the arguments carry
     * none. It is passed to loadProduct.
     */
    private var listVariantDisplay: ArrayList<String>? = null


    /**
     * Collects the view model's event flow for as long as observeInLifecycle keeps it alive for
     * this fragment. Each event maps to exactly one UI action, and events with no branch fall into
     * the empty else.
     */
    override fun onDataReady() {

        viewModel.eventFlow.onEach { event ->
            when (event) {

                is ProductDetailViewModel.ViewEvent.ShowVtoMessage -> {
                    // Shown in the child fragment manager, so it is tied to this page and not to
                    // the activity.
                    VtoEntryFragment()
                        .show(childFragmentManager, "VTOMessageBottomSheetFragment")
                }

                is ProductDetailViewModel.ViewEvent.RefreshWishlist -> setFragmentResult(
                    "refresh_wishlist",
                    Bundle()
                )

                is ProductDetailViewModel.ViewEvent.ShowVtoRetake -> {
                    // DialogFragment.show only commits a transaction that runs later, so setting
                    // the listener just after show still comes before any click.
                    val dialog = VtoRetakeDialog()
                    dialog.show(childFragmentManager, "VTORetakeFragment")
                    dialog.retakeListener = object : VtoRetakeDialog.RetakeListener {
                        // Goes to the catalog and starts VTO only when hosted by MainActivity.
                        // Under any other activity a retake does nothing.
                        override fun onRetake() {
                            (activity as? MainActivity)?.goToCatalogAndClearStackAndStartVTO()
                        }
                    }
                }

                is ProductDetailViewModel.ViewEvent.ToggleLoader -> {
                    toggleLoader(event.isToShow)
                }

                is ProductDetailViewModel.ViewEvent.NoMatch -> {
                    setViewPagerDotIndicator()
                }

                is ProductDetailViewModel.ViewEvent.MoveIndicatorsToPosition -> {
                    // Jumps straight to page 0. The page callback ignores position 0, so no swipe
                    // event is logged.
                    binding.imagePager.currentItem = DEFAULT_POSITION
                }

                is ProductDetailViewModel.ViewEvent.Close -> {
                    // The activity decides what back means, usually popping this page.
                    requireActivity().onBackPressed()
                }

                is ProductDetailViewModel.ViewEvent.Hide -> {
                    navigateToMain(null)
                }

                is ProductDetailViewModel.ViewEvent.ShowToast -> {
                    showToast(event.msg)
                }

                is ProductDetailViewModel.ViewEvent.ShowBlueLightInfo -> {
                    analytics.newNamedEvent("PDP - Blue lens benefit - click").apply {
                        addUserDetails()
                        addProductDetails(viewModel.productViewState)
                        addUserDetails()
                        send()
                    }
                    // Formatted once, when the sheet is built. It uses the selected child's
                    // amount, or 0 when no child is selected or its amount is null.
                    val formatCompactNumber =
                        AppUtils.formatCount(viewModel.selectedChildItem?.amount ?: 0)
                    BlueLightInformationFragment()
                        .apply {
                            // The add-to-cart call goes out before its analytics event is sent.
                            callback = object : BlueLightInformationFragment.ClickCallback {
                                override fun onAction() {
                                    viewModel.addToCartWithLens()
                                    analytics.newNamedEvent("PDP - Blue lens benefit - add to cart - click")
                                        .apply {
                                            addUserDetails()
                                            addProductDetails(viewModel.productViewState)
                                            addUserDetails()
                                            send()
                                        }
                                }
                            }
                            this.priceText = formatCompactNumber
                        }.show(
                            childFragmentManager,
                            "BlueLightInformationFragment"
                        )
                }

                is ProductDetailViewModel.ViewEvent.OnUserClick -> {
                    // Instagram opens only when the influencer name (the handle) is present.
                    event.whatTheySayItemViewState.influencerName?.let {
                        AppUtils.openInstagram(requireActivity(), it)
                    }
                }

                is ProductDetailViewModel.ViewEvent.ProductLoaded -> {

                    // The event comes before the load sets showVTO, so the visibility is applied
                    // once the load has run to its end.
                    view?.post { applyVtoVisibility() }

                    // Frame code, frame name and collection come from the loaded response. Color,
                    // SKU and category come from the navigation arguments.
                    analyticsOpened(args.bundleData, event.response)
                }

                is ProductDetailViewModel.ViewEvent.NavigateTo -> {
                    navigateTo(event)
                }

                else -> {}
            }
        }.observeInLifecycle(this)
    }

    /**
     * Sends "PDP - Opened" and a Branch VIEW_ITEM event for every loaded product. It sends a
     * third, landing-page event only when the page was opened from a landing page. The item name
     * is built like itemName: "frameName frameColor", or null when the frame name is null.
     */
    private fun analyticsOpened(bundleData: BundleData?, response: FilteredProductsItem) {

        /* analytics */
        analytics.newNamedEvent("PDP - Opened").apply {

            put(
                BaseViewModel.formatNumber(
                    bundleData?.productCategoryType
                ), "Glasses type"
            )

            put(response.frameCode, "Frame Code")
            put(response.frameName, "Frame Name")
            put(bundleData?.frameColor, "Color Name")
            put(bundleData?.skuCode, "SKU")
            put(
                bundleData?.frameName
                    ?.plus(" ")
                    ?.plus(bundleData?.frameColor), "Item Name"
            )

            put(
                response.collection?.name,
                "collectionName"
            )

            send()
        }

        // Branch's standard VIEW_ITEM event carries the frame code, SKU and category as metadata.
        analytics.newEventFromClass(BRANCH_STANDARD_EVENT.VIEW_ITEM).apply {
            configure(title = "View Item", description = "Product")
            putMetadata(response.frameCode, "Frame Code")
            putMetadata(bundleData?.skuCode, "sku")
            putMetadata(
                BaseViewModel.formatNumber(
                    bundleData?.productCategoryType
                ), "category"
            )
            sendBranchStandardEvent()
        }

        if (bundleData?.isFromLandingPage == true) {
            // Sent only when isFromLandingPage is true and a landing page name exists. A category
            // type of exactly 1 logs the eyeglasses event. Any other value, null included, logs
            // the sunglasses event. So type 2 gives sunglasses, and so does null.
            bundleData.landingPageName?.let { landingPageName ->
                if (bundleData.productCategoryType != 1) {
                    analytics.newNamedEvent("Landing page - sunglasses - frame - click").apply {
                        put(response.frameName, "frameName")
                        put(landingPageName, "collectionName")
                        send()
                    }
                } else {
                    analytics.newNamedEvent("Landing page - eyeglasses - frame - click").apply {
                        put(
                            response.frameName,
                            "frameName"
                        )
                        put(
                            landingPageName,
                            "collectionName"
                        )
                        send()
                    }
                }
            }
        }

    }

    @Suppress("DEPRECATION")
    private fun navigateTo(event: ProductDetailViewModel.ViewEvent.NavigateTo) {
        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)

        when (event.navigateTo) {
            "product_detail_fragment" -> {
                // Opens another product detail page, stacked on top of this one.
                if (event.any is BundleData)
                    navController.navigate(
                        ProductDetailGoToProductDetail(
                            event.any
                        )
                    )
            }

            "collection_detail" -> {
                // The "About" sheets all follow one pattern: the view state is put in the
                // arguments as a Parcelable under a fixed key, and the sheet is shown as a child.
                // Here the key is "collection".
                if (event.any is CollectionViewState) {
                    val aboutBottomSheetFragment = CollectionFragment()
                    val valuesBundle = Bundle()
                    valuesBundle.putParcelable(
                        "collection",
                        event.any
                    )
                    aboutBottomSheetFragment.arguments = valuesBundle
                    aboutBottomSheetFragment.show(
                        childFragmentManager,
                        "AboutCollectionFragment"
                    )
                }
            }

            "material_detail" -> {
                // Same pattern, with the key "material".
                if (event.any is MaterialViewState) {
                    val aboutBottomSheetFragment = MaterialFragment()
                    val valuesBundle = Bundle()
                    valuesBundle.putParcelable(
                        "material",
                        event.any
                    )
                    aboutBottomSheetFragment.arguments = valuesBundle
                    aboutBottomSheetFragment.show(
                        childFragmentManager,
                        "AboutMaterialFragment"
                    )
                }
            }

            "collaboration_detail" -> {
                // Same pattern, with the key "collaboration".
                if (event.any is CollaborationViewState) {
                    val aboutBottomSheetFragment = CollaborationFragment()
                    val valuesBundle = Bundle()
                    valuesBundle.putParcelable(
                        "collaboration",
                        event.any
                    )
                    aboutBottomSheetFragment.arguments = valuesBundle
                    aboutBottomSheetFragment.show(
                        childFragmentManager,
                        "AboutCollaborationFragment"
                    )
                }
            }

            "cart" -> {
                // Outside MainActivity this key does nothing.
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).selectCartTabOrPopBack()
                }
            }

            "product_size_detail_fragment" -> {
                if (event.any is BundleData) {
                    navController.navigate(
                        ProductDetailGoToProductSizeDetail(
                            event.any
                        )
                    )
                }
            }

            "full_screen_images" -> {
                // The "Picture - Opened" event is sent only when the payload is a BundleData, just
                // before navigating.
                if (event.any is BundleData) {
                    analytics.newNamedEvent("PDP - Picture - Opened").apply {
                        addUserDetails()
                        addProductDetails(viewModel.productViewState)
                        send()
                    }
                    navController.navigate(
                        ProductDetailGoToFullScreen(
                            event.any
                        )
                    )
                }
            }

            "full_screen_images_rating_review" -> {
                if (event.any is BundleData) {
                    navController.navigate(
                        ProductDetailGoToFullScreenImagesReview(
                            event.any
                        )
                    )
                }
            }

            "rating_and_review" -> {
                if (event.any is BundleData) {
                    navController.navigate(
                        ProductDetailGoToRatingAndReview(
                            event.any
                        )
                    )
                }
            }

            "add_rating_and_review" -> {
                if (event.any is BundleData) {
                    navController.navigate(
                        ProductDetailGoToAddRatingAndReview(
                            event.any
                        )
                    )
                }
            }

            "in_store_availability" -> {
                if (event.any is BundleData) {
                    navController.navigate(
                        ProductDetailStoreAvailabilityDirections(
                            event.any
                        )
                    )
                }
            }

            "lens_selection" -> {
                // frameSize is the selected size's title, and may be null. The analytics below are
                // sent whatever the payload is. The sheet opens only for a BundleData that has
                // both variant ids.
                val frameSize = viewModel.productViewState.selectedVariant.selectedSize?.title
                val bundle = args.bundleData

                // A VTO session logs one event. Otherwise two events are logged, select lenses and
                // add to cart, and both also carry the collection name.
                if (viewModel.isVtoSession) {
                    analytics.newNamedEvent("VTO - PDP - select lens - click").apply {
                        put(
                            BaseViewModel.formatNumber(
                                bundle?.productCategoryType
                            ), "Glasses type"
                        )
                        put(bundle?.frameCode, "Frame Code")
                        put(bundle?.frameName, "Frame Name")
                        put(bundle?.frameColor, "Color Name")
                        put(bundle?.skuCode, "SKU")
                        put(frameSize, "Size")
                        put(itemName(bundle), "Item Name")
                        put("PDP", "Current Page")
                        send()
                    }
                } else {
                    analytics.newNamedEvent("PDP - Select lenses - Click").apply {
                        put(
                            BaseViewModel.formatNumber(
                                bundle?.productCategoryType
                            ), "Glasses type"
                        )
                        put(bundle?.frameCode, "Frame Code")
                        put(bundle?.frameName, "Frame Name")
                        put(bundle?.frameColor, "Color Name")
                        put(bundle?.skuCode, "SKU")
                        put(frameSize, "Size")
                        put(itemName(bundle), "Item Name")
                        put("PDP", "Current Page")
                        put(
                            AppUtils.clubName(bundle?.collectionCode),
                            "collectionName"
                        )
                        send()
                    }

                    analytics.newNamedEvent("PDP - add to cart - Click").apply {
                        put(
                            BaseViewModel.formatNumber(
                                bundle?.productCategoryType
                            ), "Glasses type"
                        )
                        put(bundle?.frameCode, "Frame Code")
                        put(bundle?.frameName, "Frame Name")
                        put(bundle?.frameColor, "Color Name")
                        put(bundle?.skuCode, "SKU")
                        put(frameSize, "Size")
                        put(itemName(bundle), "Item Name")
                        put("PDP", "Current Page")
                        put(
                            AppUtils.clubName(bundle?.collectionCode),
                            "collectionName"
                        )
                        send()
                    }
                }

                if (event.any is BundleData) {
                    // The payload's frame fields are overwritten with the navigation arguments'
                    // values. The lens sheet therefore describes the frame this page was opened
                    // with.
                    event.any.apply {
                        if (variantTurbolyId != null && variantSkuCode != null) {
                            productCategoryType = bundle?.productCategoryType
                            frameCode = bundle?.frameCode
                            frameName = bundle?.frameName
                            frameColor = bundle?.frameColor
                            skuCode = bundle?.skuCode
                            // this.frameSize is the payload's field; the value assigned is the
                            // local size title read above.
                            this.frameSize = frameSize
                            LensSelectionV2BottomSheetFragment.newInstance(this).show(
                                childFragmentManager,
                                "LensSelectionV2BottomSheetFragment"
                            )
                        }
                    }
                }
            }

            "installment_plan" -> {
                // Opens only for a BundleData payload and only when at least one installment plan
                // exists. The plan sheet reports back to the view model's installment state.
                val bundle = event.any
                if (bundle is BundleData) {
                    if (viewModel.installmentState.installmentPlanViewStates.isNotEmpty()) {
                        analytics.newNamedEvent("PDP - Paylater - Click").apply {
                            addUserDetails()
                            addProductDetails(
                                viewModel.productViewState
                            )
                            send()
                        }

                        // With no frame price, the sheet is given 1.
                        val priceValue = bundle.framePrice ?: 1

                        InstallmentPlanFragment().apply {
                            arguments = Bundle().apply {
                                putInt("price", priceValue)
                            }
                            this.listener = viewModel.installmentState
                        }.show(
                            childFragmentManager,
                            "InstallmentPlanFragment"
                        )
                    }
                }
            }

            "hto" -> {
                // Navigates by action id and passes no payload.
                navController.navigate(R.id.action_product_detail_go_to_hto)
            }

            "store_detail" -> {
                if (event.any is BundleData) {
                    val citiName = event.any.citiName
                    val placeName = event.any.placeName
                    // Both names must be non-null and non-empty. The path is place, then city,
                    // each lowercased with Locale.ROOT so the device language can't change
                    // letters, with every space turned into a hyphen. For example, "Grand Mall"
                    // and "New York" give /grand-mall/new-york. Each space is replaced on its own,
                    // so two spaces become two hyphens.
                    if (citiName != null && placeName != null) {
                        if (!TextUtils.isEmpty(citiName) && !TextUtils.isEmpty(placeName)) {
                            requireActivity().findNavController(R.id.navHostFragmentMain)
                                .navigate(
                                    ActionGoToWebview(
                                        BundleData(
                                            url = "https://m.store.example/retail/${
                                                placeName.lowercase(Locale.ROOT)
                                                    .replace(" ", "-")
                                            }/${
                                                citiName.lowercase(
                                                    Locale.ROOT
                                                ).replace(" ", "-")
                                            }",
                                            toolbarTitle = getString(R.string.store_detail),
                                            showHeader = true,
                                            hideToolbarWebview = false
                                        )
                                    )
                                )
                        }
                    }
                }
            }

            "login_or_create_account" -> {

                // resultLauncher was registered in onCreate, and its result goes to
                // ProductDetailResultListener.
                launchLoginWithScreenshot(resultLauncher)
            }

            "webview" -> {
                // Only the URL is carried over. The header is hidden, unlike the store detail
                // page, which shows a titled header.
                if (event.any is BundleData) {
                    navController.navigate(
                        ActionGoToWebview(
                            BundleData(
                                url = event.any.url,
                                showHeader = false,
                                hideToolbarWebview = true
                            )
                        )
                    )
                }
            }

            "whatsapp" -> {
                // A BundleData payload supplies the phone number and message; any other payload
                // opens WhatsApp with no arguments.
                if (event.any is BundleData) {
                    AppUtils.openWhatsApp(
                        requireActivity(),
                        event.any.phoneNo,
                        event.any.message
                    )
                } else {
                    AppUtils.openWhatsApp(requireActivity())
                }
            }
        }
    }

    /**
     * Null when frameName is null. If only frameColor is null, String.plus appends the text
     * "null", so "Aria" and null give "Aria null".
     */
    private fun itemName(bundle: BundleData?) = bundle?.frameName
        ?.plus(" ")
        ?.plus(bundle?.frameColor)

    /**
     * registerForActivityResult has to run before the fragment reaches its created state, which is
     * why it is assigned in onCreate and not in the click path.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = args.bundleData

        // Runs on every onCreate, so a fragment that is recreated sends it again.
        analytics.newNamedEvent("Frame Click").apply {
            addUserDetails()
            put(
                BaseViewModel.formatNumber(
                    bundle?.productCategoryType
                ), "Glasses type"
            )
            put(bundle?.frameCode, "Frame Code")
            put(bundle?.frameName, "frameName")
            put(bundle?.frameColor, "Color Name")
            put(bundle?.skuCode, "SKU")
            send()
        }

        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ProductDetailResultListener(this)
            )
    }

    /**
     * Cancelled before super so that no delayed scroll or tab selection touches binding once the
     * view is gone.
     */
    override fun onDestroyView() {
        tabJob?.cancel()
        scrollJob?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        // Tab events during pause and return are ignored until the onResume delay clears the flag.
        super.onPause()
        settling = true
    }

    /**
     * The bottom navigation is hidden only when the host is MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavVisible(false)
        scope.launch {
            delay(500)
            settling = false
        }
    }


    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values are captured once per view. The fragment result listeners below reuse this
        // id, even if the view model later shows another product.
        val id = args.bundleData?.frameCode ?: ""
        val sku = args.bundleData?.skuCode
        val isFromVto = args.bundleData?.isFromVTO
        val pcType = args.bundleData?.productCategoryType ?: 1
        listVariantDisplay = args.bundleData?.listVariantDisplay?.filterNotNull()?.let { ArrayList(it) }

        // Hands the view model's state objects to the layout's data-binding variables, so the
        // layout updates as they change.
        binding.apply {
            productViewModel = viewModel
            productDetailInfo = viewModel.productViewState
            productMedia = viewModel.bannerState
            productFilter = viewModel.variantGroups
            productPrice = viewModel.reviewState
            productOptions = viewModel.filterState

        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Ignored during the settle window after view creation or resume, or while tab
                // selection is disabled.
                if (settling || !tabSelectionEnabled) {
                    return
                }

                // Set before the scroll is scheduled, so the scroll changes it causes do not
                // select a tab again.
                scrolling = true
                tabJob?.cancel()
                scrollJob?.cancel()
                scrollToTab(tab?.id ?: DEFAULT_POSITION)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Only settling gates this path: tabSelectionEnabled is not checked, and scrolling is
            // not set.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (settling) return

                scrollJob?.cancel()
                scrollToTab(tab?.id ?: DEFAULT_POSITION)
            }
        })

        binding.colorStrip.setMaxCount(7)

        binding.imagePager.adapter = ProductImageAdapter(viewModel)
        binding.imagePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The swipe event is skipped for page 0. Swiping back to the first page, or resetting
            // to it, is never logged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                /* ignore default one */
                if (position == DEFAULT_POSITION) return

                analytics.newNamedEvent("PDP - Picture - Swipe").apply {
                    addUserDetails()
                    addProductDetails(viewModel.productViewState)
                    send()
                }
            }
        })

        binding.overlayGroup.recyclerView.apply {

            // A decoration is added only when none exists yet, so running setup again on the same
            // list does not stack the spacing.
            if (itemDecorationCount == DEFAULT_POSITION) {
                addItemDecoration(ProductAdapter.ItemSpacingDecoration())
            }
            adapter = ProductAdapter(viewModel)
        }

        binding.actionGroup.recyclerView.apply {

            if (itemDecorationCount == DEFAULT_POSITION) {
                addItemDecoration(ProductDetailAdapter.ProductDecoration())
            }
            adapter = ProductDetailAdapter(viewModel)
        }

        binding.appBar.addOnOffsetChangedListener(
            ProductDetailAppBarListener(
                binding
            )
        )

        binding.shareIcon.setOnClickListener(
            DispatchClickListener(
                4, binding, this
            )
        )

        binding.mediaGroup.recyclerView.adapter =
            ProductDetailAdapter2(viewModel)

        binding.mediaGroup.summary.ratingBar
            .apply {
                onRatingBarChangeListener = ProductDetailRatingListener(this@ProductDetailFragment, this)
            }

        binding.tabsGroup.recyclerView.apply {

            addItemDecoration(IncludedAdapter.IncludedSpacingDecoration())
            adapter = IncludedAdapter(viewModel)
        }

        binding.infoGroup.storeRecycler.adapter = StorePdpAdapter(viewModel)

        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            settling = false
        }

        binding.scrollContainer.setOnScrollChangeListener(ProductDetailScrollListener2(this))

        // A non-empty productId means the view model already holds a product, for example when the
        // view is rebuilt. Pending bindings are then applied at once, so the pager has pages
        // before the indicator attaches. Otherwise the product is loaded from the arguments.
        if (viewModel.productViewState.productId?.isNotEmpty() == true) {
            binding.executePendingBindings()
            setViewPagerDotIndicator()
        } else {
            viewModel.loadProduct(id, pcType, sku, isFromVto, listVariantDisplay)
        }

        // Reloads ratings and reviews for the id captured when this view was built.
        setFragmentResultListener("rating_review") { _, _ ->
            viewModel.getReviewAndRatings(id)
        }

        // After a rating is submitted from the ratings page, this page no longer offers to rate or
        // review.
        setFragmentResultListener("submit_rating_review_from_rating_and_review") { _, _ ->
            viewModel.reviewState.canRate = false
            viewModel.reviewState.canReview = false
        }

        // Registered on the child fragment manager, so it hears "refresh_cart" only from sheets
        // shown by this page. The listener stays active while this fragment is at least started.
        childFragmentManager.setFragmentResultListener("refresh_cart", this, ProductDetailResultListener(this))

        // Observed with the view's lifecycle, so the observer goes away with the view. With stock
        // the text is green on bg_text; without stock it is orange on bg_orange_text.
        viewModel.hasVariantStock.observe(viewLifecycleOwner) { hasStock ->

            binding.oldPriceText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (hasStock) R.color.text_green else R.color.orange
                )
            )

            binding.oldPriceText.setBackgroundResource(
                if (hasStock) R.drawable.bg_text else R.drawable.bg_orange_text
            )
        }

        // Visibility needs both VTO enabled and a visible product; it is evaluated here and again
        // when the product loads.
        applyVtoVisibility()


    }

    /**
     * Applies one visibility to both the old-price text and the VTO button. Both are VISIBLE only
     * when VTO is enabled and the product allows it; in every other case both are GONE.
     */
    private fun applyVtoVisibility() {
        viewModel.isVtoEnabled.let { isVtoEnabled ->

            val vtoVisibility =
                if (isVtoEnabled && viewModel.productViewState.showVTO) {
                    View.VISIBLE
                } else View.GONE

            binding.oldPriceText.visibility = vtoVisibility
            binding.vtoButton.visibility = vtoVisibility
        }
    }

    /**
     * Called on every scroll change of the page (ProductDetailScrollListener2): any pending tab
     * selection is cancelled, and unless the change came from a tab tap (scrolling), the newest
     * scrollY schedules one. A change made by a tab tap is consumed and clears the flag.
     */
    fun onContentScrolled(scrollY: Int) {
        tabJob?.cancel()
        if (!scrolling) {
            tabJob = scope.launch { selectTab(scrollY) }
        } else {
            // This scroll change came from a tab tap. It is consumed here, so the next user scroll
            // selects a tab again.
            scrolling = false
        }
    }

    /**
     * After a login started from this page, the signed-in user's own rating and review of the
     * product are loaded.
     */
    fun onLoginSuccess() {
        viewModel.getReviewAndRatings(args.bundleData?.frameCode ?: "")
    }

    /**
     * A "refresh_cart" result from a sheet shown by this page (ProductDetailResultListener) opens
     * the cart, but only inside MainActivity.
     */
    fun onCartRefreshed() {
        // Dispatchers.Main queues the block, so the cart switch runs after the current result
        // callback has returned.
        scope.launch {
            (activity as? MainActivity)?.selectCartTabOrPopBack()
        }
    }

    @Suppress("DEPRECATION")
    private fun scrollToView(view: View) {

        // Consumes the one-shot skip, so only this call is dropped.
        if (skipScroll) {
            skipScroll = false
            return
        }

        scrollJob = scope.launch {

            delay(500)

            binding.scrollContainer.smoothScrollTo(0, view.top)

            delay(100)

            scrolling = false
        }
    }

    /**
     * The binding is captured when this is called, so the delayed job works on that binding. After
     * 500 ms, and only if the pager has children, the pager is set to the first page and the dot
     * indicator is attached to it.
     */
    private fun setViewPagerDotIndicator() {

        dotIndicatorJob?.cancel()
        val currentBinding = binding
        dotIndicatorJob = scope.launch {

            delay(500)

            if (currentBinding.imagePager.childCount > 0) {

                currentBinding.imagePager.currentItem = DEFAULT_POSITION

                currentBinding.pageIndicator.attachTo(currentBinding.imagePager)
            }
        }
    }


}
