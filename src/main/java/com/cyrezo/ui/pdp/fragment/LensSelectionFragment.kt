/*
 * Drives one step of choosing a lens for a frame: the screen reads frame and lens details from its
 * navigation bundle, fills a fragment-scoped LensViewModel and binds two lists of lens types and
 * subtypes to it. User actions come back as view model events, collected in onDataReady, which
 * either open a deeper step carrying the chosen child item, add the lens to the cart, ask the user
 * to log in, or move to the cart or an information sheet. onCreate must run first, since it
 * records the frame price and registers the login launcher that later steps use. Analytics events
 * are sent on opening and on adding to cart.
 */
package com.cyrezo.ui.pdp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.model.CartSummary
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.pdp.network.ChildsItem
import com.cyrezo.ui.pdp.network.Information
import com.cyrezo.ui.pdp.viewModel.LensViewModel
import com.cyrezo.util.BundleData
import app.events.AppUtils
import app.events.EventsManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LensFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import reviewadapter.LensSubTypeAdapter
import reviewadapter.LensTypeAdapter
import app.network.product.LenseDataItem
import app.cart.nav.LensInformationFragment
import app.navigation.ActionLensSelectionGoToLensSelection
import app.navigation.LensSelectionFragmentArgs
import app.navigation.LensSelectionFragmentBase
import io.branch.referral.util.BRANCH_STANDARD_EVENT as StandardEvent

@AndroidEntryPoint
class LensSelectionFragment : LensSelectionFragmentBase<LensFragmentBinding>(R.layout.fragment_lens_selection) {
    /**
     * Starts at 0 but is replaced in onCreate by the bundle's frame price, which may be null; the
     * add-to-cart event reports it as the purchase value.
     */
    private var framePrice:Int?=0
    private val args: LensSelectionFragmentArgs by navArgs()
    private val viewModel: LensViewModel by viewModels()
    @Inject
    lateinit var analytics: EventsManager
    /**
     * Scoped to the activity, so the cart summary applied here is the same instance other screens
     * in that activity read.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    private lateinit var lensLauncher: ActivityResultLauncher<Intent>
    /**
     * Maps each view model event to a UI action; collection is tied to this fragment through
     * observeInLifecycle.
     */
    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is LensViewModel.Event.ToggleLoader -> {
                    toggleLoader(it.isToShow)

                }

                is LensViewModel.Event.ShowToast -> {
                    showToast(it.msg)
                }
                is LensViewModel.Event.LensSelected -> {
                    // Uses the activity's main nav host, not this fragment's own controller, so
                    // the action is resolved against the main graph.
                    val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                    // A null child list counts as empty, so a child with no deeper options goes
                    // straight to the cart branch.
                    val childList = it.child.childs?.isNotEmpty() ?: false
                    if(childList){
                        // The frame fields are copied from this step's bundle so the deeper step
                        // can still show and report the same frame; childsItem is what the child
                        // branch of onViewCreated reads.
                        val data = BundleData(
                            frameCode = args.bundleData?.frameCode,
                            productCategoryType = args.bundleData?.productCategoryType,
                            // The event's fields arrive in the order the item binding sends
                            // them: the bottom title and description, then the cart's lens sku
                            // id and cart id; the next step reads each under these names.
                            frameName =  it.productId,
                            frameDescription = it.variantId,
                            variantTurbolyId = it.turbolyId,
                            skuCode = it.skuCode,
                            variantSkuCode = it.skuCode,
                            childsItem = it.child,
                            selectedLensCartId = it.lensName,
                            selectedLensSkuId = it.lensId,
                            lensName = viewModel.lensName,
                            lensType = viewModel.lensType,
                            additionalLens = viewModel.additionalLens,
                            cartId = args.bundleData?.cartId,
                            frameImageUrl = args.bundleData?.frameImageUrl
                            )
                        navController.navigate(
                            ActionLensSelectionGoToLensSelection(data))
                    }else{
                        // Adding to the cart needs a logged-in user, read from the stored
                        // "is_login" preference; otherwise the login flow is started instead.
                        if(AppUtils.getBooleanPref(requireActivity(),"is_login")){
                            // Create New event for "Add to Cart"
                                val newEvent = analytics.newNamedEvent("Add to Cart")
                            newEvent.put(AppUtils.genderLabel(args.bundleData?.productCategoryType), "Product Category")
                            newEvent.put(args.bundleData?.frameName,"Product Name")
                            newEvent.put("Frame","Product Type")
                            newEvent.put(args.bundleData?.frameCode,"Product Code")
                            newEvent.put(args.bundleData?.frameColor,"Product Variant")
                            newEvent.put(args.bundleData?.skuCode,"SKU")
                            newEvent.put(args.bundleData?.frameSize,"Size")
                            // Null when there is no frame name; otherwise the name and color
                            // joined by a space, e.g. name A and color B give "A B", and a missing
                            // color yields "A null".
                            val itemName = args.bundleData?.frameName?.let { name ->
                                "$name ${args.bundleData?.frameColor}"
                            }
                            newEvent.put(itemName,"Complete Product Name")
                            newEvent.put(viewModel.lensType,"Lens Type")
                            newEvent.put(viewModel.lensName,"Lens Name")
                            newEvent.put(viewModel.additionalLens,"Additional Lens")
                            newEvent.send() // Send the event



                            val currencyCode=AppUtils.getCurrencyCode(requireContext())
                                                         // Create and send the standard event
                            val branchEvent = analytics.newEventFromClass(StandardEvent.ADD_TO_CART)
                            branchEvent.configure(title = "Add To Cart", description = "Product")
                            // One item is reported for each add-to-cart tap.
                            branchEvent.putMetadata(1,"item_count")
                            branchEvent.putMetadata("Add To Cart","description")
                            branchEvent.putMetadata(it.skuCode,"sku")
                            branchEvent.putMetadata(AppUtils.genderLabel(args.bundleData?.productCategoryType),"category")
                            branchEvent.putMetadata(currencyCode,"currency")
                            branchEvent.putMetadata(framePrice,"value")
                            branchEvent.sendBranchStandardEvent()
                            // Runs after both analytics events have been sent.
                            viewModel.addToCart()

                        }else{
                            // The launcher's callback in onCreate does nothing with the result, so
                            // the user must select the lens again after logging in.
                            launchLoginWithScreenshot(lensLauncher)
                        }

                    }
                }
                is LensViewModel.Event.NavigateTo -> {
                    // The payload is untyped; only a CartSummary is applied to the shared cart
                    // before returning to the cart stack, and any other payload falls back to the
                    // shop-for-cart tab.
                    if (it.navigateTo == "cart") {
                        val cartData = it.any
                        if (cartData is CartSummary) {
                            cartViewModel.applyCart(cartData)
                            (activity as? MainActivity)?.popBackToCartStack()
                        } else {
                            (activity as? MainActivity)?.popBackToShopForCartTab()
                        }
                    }else if(it.navigateTo == "lens_information"){
                        val information = it.any
                        if( information is Information){
                            // Missing label, description or image key are passed as empty strings
                            // so the sheet always gets non-null text.
                            LensInformationFragment.defaultValue(
                                information.label ?: "",
                                information.description ?: "",
                                information.imageKey ?: ""
                            ).show(childFragmentManager,"LensInformationFragment")
                        }
                    }
                }


                is LensViewModel.Event.Reset -> requireActivity().onBackPressed()
            }
        }.observeInLifecycle(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The opening event is sent only when the bundle carries a SKU code.
        val skuCode = args.bundleData?.skuCode
        framePrice=args?.bundleData?.framePrice
        if (skuCode != null) {
            // Create New event
            val newEvent = analytics.newNamedEvent("Lens Selection - Opened")
            newEvent.put(AppUtils.genderLabel(args.bundleData?.productCategoryType), "Glasses type")
            newEvent.put(args.bundleData?.frameName, "Frame Name")
            newEvent.put(args.bundleData?.frameColor, "Color Name")
            newEvent.put(args.bundleData?.skuCode, "SKU")
            newEvent.put(args.bundleData?.frameSize, "Size")
            val itemName = args.bundleData?.frameName?.let { frameName ->
                "$frameName ${args.bundleData?.frameColor}"
            }
            newEvent.put(itemName, "Item Name")
            // Send Event
            newEvent.send() // Send the event
        }

        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started; launching from onDataReady relies on this having run.
        lensLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}
    }

    override fun onResume() {
        super.onResume()
        (activity as? com.cyrezo.ui.base.activity.MainActivity)?.setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = args.bundleData?.frameCode
        // Defaults to 1 when absent and serves both as the layout position and as the view model's
        // current step.
        val position = args.bundleData?.productCategoryType ?: 1
        val child = args.bundleData?.childsItem
        val _turbolyId = args.bundleData?.variantTurbolyId ?: ""
        val frameName = args.bundleData?.frameName ?: ""
        val frameColor = args.bundleData?.frameColor ?: ""
        val frameSize = args.bundleData?.frameSize ?: ""
        val size = args.bundleData?.frameDescription ?: ""
        val _skuCode = args.bundleData?.variantSkuCode ?: ""
        val _productId = args.bundleData?.selectedLensSkuId
        val _variantId = args.bundleData?.selectedLensCartId
        val frameImageUrl = args.bundleData?.frameImageUrl
        val collectionCode = args.bundleData?.collectionCode
        val cartLensId = args.bundleData?.cartId
        val framePrice=args.bundleData?.framePrice
        // Bind the layout to the view model

        binding.apply {
            setPosition(position)
            setViewModel(this@LensSelectionFragment.viewModel)
            setItem(this@LensSelectionFragment.viewModel.uiState)
            leftList.itemAnimator=null
            rightList.itemAnimator=null
            // The guard keeps the left list to a single decoration if this runs again on the same
            // list, avoiding doubled spacing.
            if(leftList.itemDecorationCount==0)
                leftList.addItemDecoration(LensTypeAdapter.LensTypeItemDecoration())
            leftList.adapter= LensTypeAdapter(this@LensSelectionFragment.viewModel)
            rightList.adapter= LensSubTypeAdapter(this@LensSelectionFragment.viewModel)
        }

        // A bundled child means this is a deeper step: the view model is filled directly from the
        // bundle and no lens details are loaded.
        if (child != null) {
            // A child item was passed: fill the view model from the bundle
            viewModel.apply {
                turbolyId = _turbolyId
                skuCode = _skuCode
                currentStep = position
                productId = _productId
                variantId = _variantId
                lensType = args.bundleData?.lensType
                lensName = args.bundleData?.lensName
                additionalLens =  args.bundleData?.additionalLens
                selectedLensId = cartLensId
                // Marked selected up front so bindToState below renders the chosen lens rather
                // than an empty choice.
                isLensSelected = true
                lensData = LenseDataItem()
                uiState.frameImageUrl = frameImageUrl ?: null
                uiState.bottomTitle = frameName
                // Combines the bundled frame description with the child's label, e.g. "M" and
                // "Blue" give "M, Blue".
                uiState.bottomDesc = (size ) + ", " + child.label
                lensData?.description = child.description
                lensData?.key = child.key
                // When the child offers colors, its child list is replaced by one item per color,
                // each built from the color's label, code, description and an image URL formed
                // from its image key, and each carrying the parent child's turbolyId, sku and
                // information so a color can be added to the cart the same way as any lens option.
                // This changes the child object held in the bundle.
                if(child.colors?.isNotEmpty()==true) {
                    val childs = ArrayList<ChildsItem>()
                    child.colors?.forEach { colorsItem ->
                        childs.add(
                            ChildsItem().apply {
                                label = colorsItem.lenseColorLabel
                                displayName = colorsItem.lenseColorCode
                                description = colorsItem.description
                                subtitle = "https://cdn.example/${colorsItem.imageKey}"
                                turbolyId = child.turbolyId
                                sku = child.sku
                                information = child.information
                            }
                        )
                    }
                    child.childs = childs
                }
                // Set after the color conversion so the lens data shows colors instead of the
                // original children when colors exist.
                lensData?.childs = child.childs
                uiState.showParent = false

                // Pushes the assembled lens data into the UI state; it must come last, after every
                // field above is set.
                lensData?.bindToState(uiState, isLensSelected)
            }
        } else {
            // No child item: load the lens details
            if (viewModel.lensData == null) {
                viewModel.apply {
                    turbolyId = _turbolyId
                    skuCode = _skuCode
                    productId = _productId
                    variantId = _variantId
                    selectedLensId = cartLensId
                    currentStep = position
                    uiState.frameImageUrl = frameImageUrl ?: null
                    uiState.bottomTitle = frameName
                    // Shows color and size, e.g. "Black, M", until lens details are loaded.
                    uiState.bottomDesc = "$frameColor, $frameSize"
                    // Passes the collection code and the step position; the response reaches the
                    // screen through the view model's state and events.
                    loadLensDetails(collectionCode ?: null, position)
                }
            }
        }

    }
}
