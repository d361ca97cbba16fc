/*
 * Shows one product's detail page and turns the product view model's one-off events into screen
 * actions: analytics events, navigation, bottom sheets, dialogs, share and WhatsApp intents, and
 * moves of the image pager and scroll view. onViewCreated binds the layout variables, RecyclerView
 * adapters and pager callbacks to the fragment-scoped ProductDetailViewModel. It then loads the
 * product only when the view model has no frame code loaded yet. onDataReady subscribes to the
 * view model's eventFlow through observeInLifecycle. Fragment results from child sheets and the
 * parent manager feed review, cart and wishlist refreshes back into the view model, and delayed UI
 * work runs on a private main-thread scope whose children are cancelled in onDestroyView.
 */
package com.cyrezo.ui.pdp.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import com.cyrezo.ui.shop.viewState.CollaborationViewState
import com.cyrezo.ui.shop.viewState.CollectionViewState
import com.cyrezo.ui.shop.viewState.MaterialViewState
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProductDetailV2Binding
import app.shop.adapters.ProductDetailAdapter
import app.map.search.BaseViewModel
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import app.events.AppUtils
import app.events.EventsManager
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reviewadapter.IncludedAdapter
import reviewadapter.ProductDetailAdapter2
import reviewadapter.ProductImageAdapter
import app.navigation.CollaborationFragment
import app.navigation.CollectionFragment
import app.navigation.MaterialFragment
import app.navigation.ActionGoToWebview
import app.navigation.ActionPdpFragmentGoToVouchersDetail
import app.navigation.ActionProductDetailGoToFullScreen
import app.navigation.ActionProductDetailGoToFullScreenImagesReview
import app.navigation.ActionProductDetailGoToProductDetail
import app.navigation.ActionProductDetailGoToProductSizeDetail
import app.navigation.ActionProductDetailGoToRatingAndReview
import app.navigation.ActionProductDetailGoToStoreAvailability
import app.navigation.BaseProductDetailV2Fragment
import app.navigation.ProductDetailFadeOutListener
import app.navigation.InstallmentPlanFragment
import app.navigation.ProductDetailScrollListener
import app.navigation.ProductDetailV2FragmentArgs
import app.navigation.ProductDetailFragment2
import app.navigation.ProductDetailV2RatingListener
import app.navigation.ProductDetailSecondaryFadeOutListener
import app.adapters.ProductAdapter
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import app.ui.dialogs.VtoRetakeDialog
import app.vto.base.VtoEntryFragment

/**
 * Hilt entry point, so the analytics field below is injected. The layout id is handed to the
 * generic base class, which is typed by the generated binding class.
 */
@AndroidEntryPoint
class ProductDetailV2Fragment :
    BaseProductDetailV2Fragment<FragmentProductDetailV2Binding>(

        R.layout.fragment_product_detail_v2
    ) {
    /**
     * Main-dispatcher scope with its own Job, owned by the fragment rather than a lifecycle scope.
     * onDestroyView cancels only its children, so the scope stays usable when the view is created
     * again.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    val handler = Handler(Looper.getMainLooper())
    /**
     * Scoped to this fragment, so product state outlives the view while the fragment sits on the
     * back stack. That is what lets onViewCreated skip reloading a product that is already loaded.
     */
    val productViewModel: ProductDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so this page works on the same cart view model instance as the other
     * screens of that activity.
     */
    val cartViewModel: CartViewModel by activityViewModels()
    /**
     * Navigation arguments. bundleData may be null, and every read below uses null-safe calls or
     * falls back to a default.
     */
    val args: ProductDetailV2FragmentArgs by navArgs()

    @Inject
    lateinit var analytics: EventsManager
    /**
     * Holds the smooth scroll to the review anchor so onDestroyView can cancel it.
     */
    private var scrollJob: Job? = null
    /**
     * Pending delayed indicator setup. Each call to setViewPagerDotIndicator cancels the previous
     * one, so only the latest call runs.
     */
    private var pageJob: Job? = null
    /**
     * Copy of the argument's variant list with null entries removed, passed on to loadProduct. It
     * stays null when the argument list is absent.
     */
    private var listVariantDisplay: ArrayList<String>? = null
    /**
     * Assigned in onCreate, because AndroidX only allows registerForActivityResult before the
     * fragment is started. Its result callback is empty, so the login screen's outcome is not read
     * here.
     */
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    /**
     * Collects the view model's one-shot events and dispatches on their type; event types not
     * listed reach the empty else branch. One filters sheet is created per call and shared between
     * the NavigateTo branch that shows it and the ReviewsUpdated branch that dismisses it.
     */
    override fun onDataReady() {
        val filtersFragment = ProductDetailFragment2()
        productViewModel.eventFlow.onEach { event ->
            when (event) {

                is ProductDetailViewModel.ViewEvent.ReviewsUpdated -> {
                    // The event carries no item positions, so the whole review list is rebound.
                    binding.layoutBlockB.reviewList.adapter?.notifyDataSetChanged()
                    // Closes the shared filters sheet opened by the
                    // popup_sort_and_filter_ratingreview key.
                    filtersFragment.dismiss()
                }

                is ProductDetailViewModel.ViewEvent.Close -> {
                    binding.promoIcon.setImageResource(R.drawable.ic_promo)
                }

                is ProductDetailViewModel.ViewEvent.ScrollToRatingReview -> {
                    val anchor = binding.reviewAnchor
                    // The anchor's top is read before launching. The scroll runs as a coroutine on
                    // the fragment scope so onDestroyView can cancel it through scrollJob.
                    scrollJob = scope.launch {
                        binding.scrollContainer.smoothScrollTo(0, anchor.top)
                    }
                }

                is ProductDetailViewModel.ViewEvent.OnShareClick -> {
                    // The event's identifier becomes the link title. Its deep link path and
                    // fallback URL become control parameters, next to fixed channel, feature,
                    // campaign and stage values.
                    val branchObject = BranchUniversalObject()
                    branchObject.setTitle(event.identifier)
                    val linkProperties = LinkProperties()
                    linkProperties.addControlParameter("\$deeplink_path", event.deeplink)
                    linkProperties.addControlParameter("\$fallback_url", event.fallbackUrl)
                    linkProperties.setChannel("sosmed")
                    linkProperties.setFeature("sharing")
                    linkProperties.setCampaign("product launch")
                    linkProperties.setStage("all user")
                    // getShortUrl returns the link synchronously and may give null. Null becomes
                    // an empty string, and then no share sheet opens.
                    val shortUrl = branchObject.getShortUrl(requireContext(), linkProperties) ?: ""
                    if (shortUrl.isNotEmpty()) {
                        // startActivity throws when no installed app handles a plain-text
                        // ACTION_SEND. The exception is only printed, so the page stays as it is.
                        try {
                            val text =
                                "Check out these glasses \ud83d\udc53 that are as stylish as you are! Beli sekarang di aplikasi atau website GLASSCO! \n" + shortUrl
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_TEXT, text)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                is ProductDetailViewModel.ViewEvent.OnDeeplink -> {
                    val url = event.msg
                    // Matched ignoring case. For a link ending in "://app/VoucherDetail/ABC", the
                    // split gives two parts and the second splits into ["VoucherDetail", "ABC"],
                    // so "ABC" becomes the voucher code. A link ending in "VoucherDetail" alone
                    // opens the voucher list, and any other segment count does nothing.
                    if (url.contains("saturdays://app/VoucherDetail", true)) {
                        val parts = url.split("://app/")
                        if (parts.size >= 2) {
                            val controller =
                                requireActivity().findNavController(R.id.navHostFragmentMain)
                            val segments = parts[1].split("/")
                            if (segments.size == 2) {
                                val data = BundleData().apply {
                                    voucherCode = segments[1]
                                }
                                controller.navigate(ActionPdpFragmentGoToVouchersDetail(data))
                            } else if (segments.size == 1) {
                                controller.navigate(R.id.action_pdp_fragment_go_to_vouchers)
                            }
                        }
                    } else if (activity is MainActivity) {
                        val parts = url.split("://app/")
                        if (parts.size >= 2) {
                            val segments = parts[1].split("/")
                            (activity as MainActivity).handleDeepLink(segments, null)
                        }
                    }
                }

                is ProductDetailViewModel.ViewEvent.RefreshReviews -> {
                    binding.layoutBlockB.reviewList.adapter?.notifyDataSetChanged()
                }

                is ProductDetailViewModel.ViewEvent.RefreshImages -> {
                    binding.imagePager.adapter?.notifyDataSetChanged()
                }

                is ProductDetailViewModel.ViewEvent.ShowVtoMessage -> {
                    // Shown on the child fragment manager, so the sheet belongs to this fragment.
                    VtoEntryFragment()
                        .show(childFragmentManager, "VTOMessageBottomSheetFragment")
                }

                is ProductDetailViewModel.ViewEvent.RefreshWishlist -> {
                    // Sends an empty Bundle to the parent fragment manager under
                    // "refresh_wishlist"; only the key carries meaning.
                    setFragmentResult("refresh_wishlist", Bundle())
                }

                is ProductDetailViewModel.ViewEvent.ShowVtoRetake -> {
                    val retakeFragment = VtoRetakeDialog()
                    retakeFragment.show(childFragmentManager, "VTORetakeFragment")
                    // The listener keeps a reference to this fragment so a retake can reach its
                    // MainActivity.
                    retakeFragment.retakeListener = RetakeDismissListener(this)
                }

                is ProductDetailViewModel.ViewEvent.ShowToast -> {
                    showToast(event.msg)
                }

                is ProductDetailViewModel.ViewEvent.NoMatch -> {
                    // Resets the pager to the first image and rebuilds the dot indicator after
                    // setViewPagerDotIndicator's 500 ms delay.
                    setViewPagerDotIndicator()
                }

                is ProductDetailViewModel.ViewEvent.MoveIndicatorsToPosition -> {
                    binding.imagePager.currentItem = 0
                }

                is ProductDetailViewModel.ViewEvent.Back -> {
                    requireActivity().onBackPressed()
                }

                is ProductDetailViewModel.ViewEvent.ShowErrorDialog -> {
                    showRetryDialog(null, null)
                }

                is ProductDetailViewModel.ViewEvent.ShowError -> {
                    // If either the error or its message is missing, showToast receives null.
                    showToast(event.error?.error?.message)
                }

                is ProductDetailViewModel.ViewEvent.ShowBlueLightInfo -> {
                    analytics.newNamedEvent("PDP - Blue lens benefit - click").apply {
                        addUserDetails()
                        addProductDetails(productViewModel.productViewState)
                        addUserDetails()
                        send()
                    }
                    // childId holds the selected child item's amount formatted by
                    // AppUtils.formatCount, and 0 when no child item is selected. It is shown as
                    // the sheet's priceText.
                    val childId =
                        AppUtils.formatCount(productViewModel.selectedChildItem?.amount ?: 0)
                    // Confirming in the sheet calls BlueLightAddToCartListener.onAction, which
                    // adds the item to the cart with a lens and logs its own event.
                    val addToCartListener = BlueLightAddToCartListener(this)
                    val blueLightFragment = BlueLightInformationFragment()
                    blueLightFragment.callback = addToCartListener
                    blueLightFragment.priceText = childId
                    blueLightFragment.show(childFragmentManager, "BlueLightInformationFragment")
                }

                is ProductDetailViewModel.ViewEvent.OpenLink -> {
                    // Banners without a URL are ignored.
                    event.banner.url?.let {
                        AppUtils.openUrl(requireActivity(), it)
                    }
                }

                is ProductDetailViewModel.ViewEvent.OnSwipePager -> {
                    // A left swipe steps back one image; otherwise the pager steps forward one.
                    // ViewPager2 clamps the index to the adapter's range, so a left swipe on page
                    // 0 stays on page 0.
                    val previous = event.isSwipeLeft
                    val currentItem = binding.imagePager.currentItem
                    if (previous) {
                        binding.imagePager.currentItem = currentItem - 1
                    } else {
                        binding.imagePager.currentItem = currentItem + 1
                    }
                }

                is ProductDetailViewModel.ViewEvent.ProductLoaded -> {
                    // Analytics combine the loaded product (frame code and name, collection) with
                    // the navigation arguments (colour, SKU, category). Item Name joins frame name
                    // and colour with a space, so "Ace" and "Black" give "Ace Black". It is null
                    // when there are no arguments or no frame name, and String.plus turns a null
                    // colour into the text "null".
                    val data = args.bundleData
                    val product = event.response
                    analytics.newNamedEvent("PDP - Opened").apply {
                        put(BaseViewModel.formatNumber(data?.productCategoryType), "Glasses type")
                        put(product.frameCode, "Frame Code")
                        put(product.frameName, "Frame Name")
                        put(data?.frameColor, "Color Name")
                        put(data?.skuCode, "SKU")
                        put(data?.let { it.frameName?.plus(" ")?.plus(it.frameColor) }, "Item Name")
                        put(event.response.collection?.name, "collectionName")
                        send()
                    }
                    analytics.newEventFromClass(BRANCH_STANDARD_EVENT.VIEW_ITEM).apply {
                        configure(title = "View Item", description = "Product")
                        putMetadata(product.frameCode, "Frame Code")
                        putMetadata(data?.skuCode, "sku")
                        putMetadata(BaseViewModel.formatNumber(data?.productCategoryType), "category")
                        sendBranchStandardEvent()
                    }
                    // Landing page clicks are logged only when the arguments say the page came
                    // from a landing page and carry its name. Category type 1 logs the eyeglasses
                    // event; null or any other value logs the sunglasses event.
                    if (data != null && data.isFromLandingPage) {
                        data.landingPageName?.let { landingPageName ->
                            val productCategoryType = data.productCategoryType
                            if (productCategoryType == null || productCategoryType != 1) {
                                analytics.newNamedEvent("Landing page - sunglasses - frame - click").apply {
                                    put(product.frameName, "frameName")
                                    put(landingPageName, "collectionName")
                                    send()
                                }
                            } else {
                                analytics.newNamedEvent("Landing page - eyeglasses - frame - click").apply {
                                    put(product.frameName, "frameName")
                                    put(landingPageName, "collectionName")
                                    send()
                                }
                            }
                        }
                    }
                }

                is ProductDetailViewModel.ViewEvent.NavigateTo -> {
                    // Routes on a string key, and keys not listed do nothing. Each branch checks
                    // the runtime type of event.any and does nothing when it does not match. The
                    // controller comes from the activity's main nav host and is looked up even for
                    // keys that only open sheets.
                    val controller = requireActivity().findNavController(R.id.navHostFragmentMain)
                    when (event.navigateTo) {
                        "popup_sort_and_filter_ratingreview" -> {
                            // Keeps the shared sheet from being shown twice while it is already
                            // added. It receives this page's view model before it is shown on the
                            // parent fragment manager.
                            if (!filtersFragment.isAdded && !filtersFragment.isVisible) {
                                filtersFragment.viewModel = productViewModel
                                filtersFragment.show(parentFragmentManager, "RatingAndReviewFiltersFragment")
                            }
                        }

                        "collaboration_detail" -> {
                            val target = event.any
                            // The about sheets get their view state as a parcelable argument under
                            // a fixed key: "collaboration" here, "material" and "collection"
                            // below.
                            if (target is CollaborationViewState) {
                                val aboutFragment = CollaborationFragment()
                                val bundle = Bundle()
                                bundle.putParcelable("collaboration", target)
                                aboutFragment.arguments = bundle
                                aboutFragment.show(childFragmentManager, "AboutCollaborationFragment")
                            }
                        }

                        "product_detail_fragment" -> {
                            val target = event.any
                            if (target is BundleData) {
                                controller.navigate(ActionProductDetailGoToProductDetail(target))
                            }
                        }

                        "material_detail" -> {
                            val target = event.any
                            if (target is MaterialViewState) {
                                val aboutFragment = MaterialFragment()
                                val bundle = Bundle()
                                bundle.putParcelable("material", target)
                                aboutFragment.arguments = bundle
                                aboutFragment.show(childFragmentManager, "AboutMaterialFragment")
                            }
                        }

                        "in_store_availability" -> {
                            val target = event.any
                            if (target is BundleData) {
                                controller.navigate(ActionProductDetailGoToStoreAvailability(target))
                            }
                        }

                        "full_screen_images_rating_review" -> {
                            val target = event.any
                            if (target is BundleData) {
                                controller.navigate(ActionProductDetailGoToFullScreenImagesReview(target))
                            }
                        }

                        "lens_selection" -> {
                            // The selected size title is read first because the analytics events
                            // and the lens sheet's frameSize both use it.
                            val size =
                                productViewModel.productViewState.selectedVariant.selectedSize.title
                            val data = args.bundleData
                            // In a VTO session one VTO event is logged. Otherwise two events,
                            // select lenses and add to cart, go out with the same fields plus the
                            // collection name from AppUtils.clubName.
                            if (productViewModel.isVtoSession) {
                                analytics.newNamedEvent("VTO - PDP - select lens - click").apply {
                                    put(BaseViewModel.formatNumber(data?.productCategoryType), "Glasses type")
                                    put(data?.frameCode, "Frame Code")
                                    put(data?.frameName, "Frame Name")
                                    put(data?.frameColor, "Color Name")
                                    put(data?.skuCode, "SKU")
                                    put(size, "Size")
                                    put(data?.let { it.frameName?.plus(" ")?.plus(it.frameColor) }, "Item Name")
                                    put("PDP", "Current Page")
                                    send()
                                }
                            } else {
                                analytics.newNamedEvent("PDP - Select lenses - Click").apply {
                                    put(BaseViewModel.formatNumber(data?.productCategoryType), "Glasses type")
                                    put(data?.frameCode, "Frame Code")
                                    put(data?.frameName, "Frame Name")
                                    put(data?.frameColor, "Color Name")
                                    put(data?.skuCode, "SKU")
                                    put(size, "Size")
                                    put(data?.let { it.frameName?.plus(" ")?.plus(it.frameColor) }, "Item Name")
                                    put("PDP", "Current Page")
                                    put(AppUtils.clubName(data?.collectionCode), "collectionName")
                                    send()
                                }
                                analytics.newNamedEvent("PDP - add to cart - Click").apply {
                                    put(BaseViewModel.formatNumber(data?.productCategoryType), "Glasses type")
                                    put(data?.frameCode, "Frame Code")
                                    put(data?.frameName, "Frame Name")
                                    put(data?.frameColor, "Color Name")
                                    put(data?.skuCode, "SKU")
                                    put(size, "Size")
                                    put(data?.let { it.frameName?.plus(" ")?.plus(it.frameColor) }, "Item Name")
                                    put("PDP", "Current Page")
                                    put(AppUtils.clubName(data?.collectionCode), "collectionName")
                                    send()
                                }
                            }
                            val target = event.any
                            // The lens sheet opens only when the target has both a variant id and
                            // a variant SKU. The target is changed in place, taking the frame
                            // fields from the navigation arguments and the selected size, before
                            // it is passed to newInstance.
                            if (target is BundleData) {
                                if (target.variantTurbolyId != null && target.variantSkuCode != null) {
                                    target.productCategoryType = data?.productCategoryType
                                    target.frameCode = data?.frameCode
                                    target.frameName = data?.frameName
                                    target.frameColor = data?.frameColor
                                    target.skuCode = data?.skuCode
                                    target.frameSize = size
                                    LensSelectionV2BottomSheetFragment.newInstance(target)
                                        .show(childFragmentManager, "LensSelectionV2BottomSheetFragment")
                                }
                            }
                        }

                        "rating_and_review" -> {
                            val target = event.any
                            if (target is BundleData) {
                                controller.navigate(ActionProductDetailGoToRatingAndReview(target))
                            }
                        }

                        "hto" -> {
                            controller.navigate(R.id.action_product_detail_go_to_hto)
                        }

                        "cart" -> {
                            if (requireActivity() is MainActivity) {
                                (requireActivity() as MainActivity).selectCartTabOrPopBack()
                            }
                        }

                        "installment_plan" -> {
                            val target = event.any
                            // Opens only when the view model holds at least one installment plan,
                            // and the click is logged first. Price falls back to 1 when the target
                            // has no frame price, and installmentState becomes the sheet's
                            // listener.
                            if (target is BundleData && !productViewModel.installmentState.installmentPlanViewStates.isEmpty()) {
                                analytics.newNamedEvent("PDP - Paylater - Click").apply {
                                    addUserDetails()
                                    addProductDetails(productViewModel.productViewState)
                                    send()
                                }
                                val price = target.framePrice ?: 1
                                val installmentFragment = InstallmentPlanFragment()
                                val bundle = Bundle()
                                bundle.putInt("price", price)
                                installmentFragment.arguments = bundle
                                installmentFragment.listener = productViewModel.installmentState
                                installmentFragment.show(childFragmentManager, "InstallmentPlanFragment")
                            }
                        }

                        "store_detail" -> {
                            val target = event.any
                            if (target is BundleData) {
                                // Both city and place names must be non-null; openStoreDetail also
                                // rejects empty strings.
                                target.citiName?.let { cityName ->
                                    target.placeName?.let { placeName ->
                                        openStoreDetail(cityName, placeName)
                                    }
                                }
                            }
                        }

                        "collection_detail" -> {
                            val target = event.any
                            if (target is CollectionViewState) {
                                val aboutFragment = CollectionFragment()
                                val bundle = Bundle()
                                bundle.putParcelable("collection", target)
                                aboutFragment.arguments = bundle
                                aboutFragment.show(childFragmentManager, "AboutCollectionFragment")
                            }
                        }

                        "login_or_create_account" -> {
                            // Starts login through the launcher registered in onCreate.
                            launchLoginWithScreenshot(loginLauncher)
                        }

                        "webview" -> {
                            val target = event.any
                            if (target is BundleData) {
                                // The web view receives only the target's URL, with its toolbar
                                // hidden and no share button. The store page built in
                                // openStoreDetail uses the opposite settings.
                                val data = BundleData(
                                    url = target.url,
                                    hideToolbarWebview = true,
                                    showShareButton = false
                                )
                                controller.navigate(ActionGoToWebview(data))
                            }
                        }

                        "full_screen_images" -> {
                            val target = event.any
                            if (target is BundleData) {
                                analytics.newNamedEvent("PDP - Picture - Opened").apply {
                                    addUserDetails()
                                    addProductDetails(productViewModel.productViewState)
                                    send()
                                }
                                controller.navigate(ActionProductDetailGoToFullScreen(target))
                            }
                        }

                        "add_rating_and_review" -> {
                            val target = event.any
                            if (target is BundleData) {
                                AddRatingAndReviewBottomsheetFragment.AddRatingFactory.newInstance(target)
                                    .show(childFragmentManager, "AddRatingAndReviewBottomsheetFragment")
                            }
                        }

                        "product_size_detail_fragment" -> {
                            val target = event.any
                            if (target is BundleData) {
                                controller.navigate(ActionProductDetailGoToProductSizeDetail(target))
                            }
                        }

                        "whatsapp" -> {
                            val target = event.any
                            // A BundleData target opens a chat with its phone number and message;
                            // any other payload, including null, uses AppUtils.openWhatsApp's
                            // default.
                            if (target is BundleData) {
                                AppUtils.openWhatsApp(requireActivity(), target.phoneNo, target.message)
                            } else {
                                AppUtils.openWhatsApp(requireActivity())
                            }
                        }
                    }
                }

                else -> {}
            }
        }
            .observeInLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the navigation arguments early
        args
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}
    }

    override fun onDestroyView() {
        // Stops a pending review scroll and other jobs on this scope before the binding's views go away.
        scrollJob?.cancel()
        // Also cancels pageJob's delayed indicator setup, so it cannot touch views of the
        // destroyed binding. The scope's own Job stays active for the next view.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Each time the page resumes, MainActivity hides its bottom navigation and is told the
     * fragment resumed. A promo with promoState 1 restarts its video unless it is already playing.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavVisible(false)
            (activity as MainActivity).onFragmentResumed()
        }

        if (productViewModel.productViewState.promoState == 1) {
            if (!binding.promoCard.promoVideo.isPlaying) {
                binding.promoCard.promoVideo.start()
            }
        }
    }

    /**
     * Requests the cart through the shared cart view model. It then reads the arguments with
     * defaults: an empty frame code, category type 1, and a null SKU or VTO flag when bundleData
     * is absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartViewModel.getCart()
        val frameCode = args.bundleData?.frameCode ?: ""
        val skuCode: String? = args.bundleData?.skuCode
        val isFromVto: Boolean? = args.bundleData?.isFromVTO
        val productCategoryType: Int = args.bundleData?.productCategoryType ?: 1
        listVariantDisplay = args.bundleData?.listVariantDisplay?.filterNotNull()?.let { ArrayList(it) }
        val viewModel = productViewModel
        // All binding variables come from the one view model, so layout expressions and adapters
        // read the same state.
        binding.apply {
            productViewModel = viewModel
            productBundle = viewModel.productViewState
            productImages = viewModel.productImages
            productOffers = viewModel.productOffers
            productReviews = viewModel.productReviews
            primaryVariant = viewModel.primaryVariant
            secondaryVariant = viewModel.secondaryVariant
            deliveryInfo = viewModel.deliveryInfo

            imagePager.adapter = ProductImageAdapter(viewModel)
            imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Page 0 is the first image. Any other page logs a swipe and fades the zoom
                    // and close buttons to transparent over 1000 ms, each with an animation
                    // listener that holds this fragment.
                    if (position != 0) {
                        analytics.newNamedEvent("PDP - Picture - Swipe").apply {
                            addUserDetails()
                            addProductDetails(viewModel.productViewState)
                            send()
                        }

                        binding.zoomButton.animate().alpha(0f).setDuration(1000)
                            .setListener(ProductDetailFadeOutListener(this@ProductDetailV2Fragment))
                        binding.closeButton.animate().alpha(0f).setDuration(1000)
                            .setListener(ProductDetailSecondaryFadeOutListener(this@ProductDetailV2Fragment))
                    }
                    // Every selection, page 0 included, goes to the dot indicator.
                    binding.pageIndicator.onPageSelected(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // Scroll offsets go to the indicator, so its dots follow the drag and not only
                    // the settled page.
                    binding.pageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

            })
            layoutBlockE.recyclerView.apply {
                // Adds a decoration only when none exists, so running this again on the same
                // RecyclerView does not stack spacing.
                if (itemDecorationCount == 0) addItemDecoration(ProductAdapter.ItemSpacingDecoration())
                adapter = ProductAdapter(viewModel)
            }
            layoutBlockD.recyclerView.apply {
                if (itemDecorationCount == 0) addItemDecoration(ProductDetailAdapter.ProductDecoration())
                adapter = ProductDetailAdapter(viewModel)
            }
            layoutBlockC.recyclerView.apply {
                if (itemDecorationCount == 0) addItemDecoration(ProductDetailAdapter.ProductDecoration())
                adapter = ProductDetailAdapter(viewModel)
            }

            layoutBlockB.reviewList.apply {
                adapter = ProductDetailAdapter2(viewModel)
            }

            // The rating bar listener receives both this fragment and the bar it is attached to.
            layoutBlockB.ratingSummary.ratingBar.also {
                it.onRatingBarChangeListener = ProductDetailV2RatingListener(this@ProductDetailV2Fragment, it)
            }

            layoutBlockA.recyclerView.apply {
                addItemDecoration(IncludedAdapter.IncludedSpacingDecoration())
                adapter = IncludedAdapter(viewModel)
            }
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
            }

            scrollContainer.setOnScrollChangeListener(
                ProductDetailScrollListener(binding, this@ProductDetailV2Fragment)
            )

            // Loads the product only when the view model has no frame code yet. When the view is
            // rebuilt with the product already loaded, pending bindings are applied at once and
            // then the dot indicator is rebuilt.
            if (viewModel.productViewState.loadedFrameCode
                    .isNullOrEmpty()
            ) viewModel.loadProduct(
                frameCode,
                productCategoryType,
                skuCode,
                isFromVto,
                listVariantDisplay
            ) else {
                executePendingBindings()
                setViewPagerDotIndicator()
            }
        }
        // Registered on the parent fragment manager, as setFragmentResultListener on a fragment
        // does. A result reloads reviews for the frame code read above, which is empty when no
        // arguments were given.
        setFragmentResultListener("rating_review") { _, _ ->
            productViewModel.getReviewAndRatings(frameCode)
        }

        // After a submit from the rating and review screen, the review state turns off both rating
        // and reviewing. The same key is also registered on the child manager below, where it
        // submits the review.
        setFragmentResultListener("submit_rating_review_from_rating_and_review") { _, _ ->
            val reviewState = productViewModel.reviewState
            reviewState.canRate = false
            productViewModel.reviewState.canReview = false
        }
        // Child sheets signal "refresh_cart", and MainActivity then selects the cart tab or pops
        // back. This runs on the fragment's main scope.
        childFragmentManager.setFragmentResultListener(
            "refresh_cart",
            this
        ) { _, _ ->
            scope.launch {
                if (activity is MainActivity) {
                    (activity as MainActivity).selectCartTabOrPopBack()
                }
            }
        }

        val model = productViewModel
        model.loadingState.observe(viewLifecycleOwner) { _: Boolean -> }
        // A true value refreshes the product view state; false is ignored.
        model.refreshProduct.observe(viewLifecycleOwner) { refresh: Boolean ->
            if (refresh) {
                model.productViewState.refresh()
            }
        }
        // The add-review sheet hands over the review to send, or the one to delete, under "bundle".
        childFragmentManager.setFragmentResultListener(
            "submit_rating_review_from_rating_and_review",
            this
        ) { _, result ->
            result.getParcelable<BundleData>("bundle")?.let { model.submitReview(it) }
        }
        // Deletes only when the result bundle carries a review id.
        childFragmentManager.setFragmentResultListener(
            "delete_rating_review_from_rating_and_review",
            this
        ) { _, result ->
            result.getParcelable<BundleData>("bundle")?.reviewId?.let { model.deleteReview(it) }
        }

    }

    /**
     * Builds the store page path from the lower-cased names with spaces turned into hyphens, place
     * first and then city: place "Grand Mall" in city "North Town" gives "grand-mall/north-town".
     * Empty names do nothing. The web view keeps its toolbar, titled with the store_detail string,
     * and shows the share button.
     */
    private fun openStoreDetail(cityName: String, placeName: String) {
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(placeName)) {
            val controller = requireActivity().findNavController(R.id.navHostFragmentMain)
            val url = "https://m.glassco.example/retail/" +
                placeName.lowercase().replace(" ", "-") + "/" +
                cityName.lowercase().replace(" ", "-")
            val title = getString(R.string.store_detail)
            val data = BundleData(
                url = url,
                toolbarTitle = title,
                hideToolbarWebview = false,
                showShareButton = true
            )
            controller.navigate(ActionGoToWebview(data))
        }
    }

    /**
     * Rebuilds the dot indicator 500 ms after the call, first cancelling any run still pending.
     * Nothing happens if the pager has no child views by then. Otherwise the pager returns to the
     * first image, and the page count comes from the adapter, 0 without one. Both dot widths use
     * one dimension, so checked and normal dots differ only in colour.
     */
    private fun setViewPagerDotIndicator() {
        pageJob?.cancel()
        binding.apply {
            pageJob = scope.launch {
                delay(500)
                if (imagePager.childCount > 0) {
                    imagePager.currentItem = 0
                    pageIndicator.apply {
                        val normalColor = ContextCompat.getColor(context, R.color.colord8d8d8)
                        val checkedColor = ContextCompat.getColor(context, R.color.color4a4a4a)
                        indicatorOptions.normalColor = normalColor
                        indicatorOptions.checkedColor = checkedColor
                        val dotWidth = resources.getDimension(R.dimen.dots_width)
                        indicatorOptions.normalSliderWidth = dotWidth
                        indicatorOptions.checkedSliderWidth = dotWidth
                        indicatorOptions.sliderHeight = resources.getDimension(R.dimen.dots_hight)
                        indicatorOptions.slideMode = 3
                        indicatorOptions.sliderGap = 8.0f
                        indicatorOptions.indicatorStyle = 4
                        indicatorOptions.pageSize = imagePager.adapter?.itemCount ?: 0
                        notifyDataChanged()
                    }
                }
            }
        }
    }

    /**
     * Holds the fragment. On retake, if the host is MainActivity, it goes to the catalogue with a
     * cleared stack and starts VTO.
     */
    class RetakeDismissListener(val f: ProductDetailV2Fragment) : VtoRetakeDialog.RetakeListener {
        override fun onRetake() {
            if (this.f.activity is MainActivity) (this.f.activity as MainActivity).goToCatalogAndClearStackAndStartVTO()
        }
    }

    /**
     * Adds the item to the cart with a lens through the fragment's view model, then logs the
     * blue-light add-to-cart event with user and product details.
     */
    class BlueLightAddToCartListener(private val f: ProductDetailV2Fragment) :
        BlueLightInformationFragment.ClickCallback {
        override fun onAction() {
            f.productViewModel.addToCartWithLens()
            f.analytics.newNamedEvent("PDP - Blue lens benefit - add to cart - click").apply {
                addUserDetails()
                addProductDetails(f.productViewModel.productViewState)
                addUserDetails()
                send()
            }
        }
    }
}
