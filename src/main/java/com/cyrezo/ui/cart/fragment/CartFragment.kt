/*
 * Runs the cart screen: it binds CartViewModel into the layout, fills one list with cart items and
 * one with suggested add-ons, and reacts to one-off CartEvent values from the view model's
 * eventFlow. onViewCreated binds the views and calls viewModel.cart() to load. The events
 * collected in onDataReady then drive navigation, bottom sheets, toasts, the loader and analytics.
 * LoadComplete sends a "Cart - Opened" event and a Branch VIEW_CART event, with the amount
 * converted through remote-config rates. A return from login, or a "refresh_cart" result from a
 * child sheet, calls viewModel.cart() again to reload.
 */
package com.cyrezo.ui.cart.fragment

import app.checkout.adapters.CartItemAdapter
import app.checkout.adapters.SuggestedAddOnAdapter
import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.nav.CartFragmentArgs
import app.cart.nav.CartStateFragment
import app.cart.nav.EditCartItemClipOnFragment
import app.cart.nav.EditCartItemSizeFragment
import app.cart.nav.HiltCartFragment
import app.cart.nav.PrescriptionInformationBottomSheetFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.Dismiss
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.LoadComplete
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.NavigateTo
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.RemoveCartItem
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.SessionExpired
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.ShowToast
import com.cyrezo.ui.cart.viewModel.CartViewModel.CartEvent.ToggleLoader
import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment
import com.cyrezo.util.BundleData
import com.cyrezo.util.SaturdaysLinearLayoutManager
import app.events.AppUtils
import app.events.EventsManager
import app.events.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.CartBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CartFragment : HiltCartFragment<CartBinding>(R.layout.fragment_cart) {

    companion object

    @Inject
    lateinit var eventsManager: EventsManager

    /**
     * The cart's cartViewState supplies the item list and finalPrice read by every analytics event
     * here.
     */
    @Inject
    lateinit var cart: Cart

    /**
     * Supplies the sgd_value and usd_value rates used to convert the cart value for VIEW_CART.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Scoped to this fragment; onDestroy clears its store, so a later cart screen gets a fresh
     * CartViewModel.
     */
    val viewModel by viewModels<CartViewModel>()
    private val args by navArgs<CartFragmentArgs>()
    /**
     * Assigned in onCreate; launchLogin depends on that having run first.
     */
    lateinit var loginLauncher: ActivityResultLauncher<Intent>

    /**
     * Each emitted event is handled by type in the when block below, and the flow is handed to
     * observeInLifecycle together with this fragment.
     */
    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is Dismiss -> requireActivity().onBackPressed()
                is ShowToast -> showToast(event.msg)
                is ToggleLoader -> toggleLoader(event.isToShow)
                is NavigateTo -> {
                    // Uses the activity's main nav host rather than a controller found from this
                    // fragment.
                    val nav =
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                    // navigateTo is a plain string key; any key not listed falls into else and
                    // does nothing.
                    when (event.navigateTo) {
                        "wishlist" -> nav.navigate(R.id.action_cart_go_to_wishlist)

                        "lens_selection" -> {
                            // The sheet opens only when the payload is BundleData; any other
                            // payload is silently dropped.
                            event.any.takeIf { it is BundleData }?.let {
                                (it as BundleData).apply {
                                    LensSelectionV2BottomSheetFragment.newInstance(this).show(
                                        childFragmentManager,
                                        "LensSelectionV2BottomSheetFragment"
                                    )
                                }
                            }
                        }

                        "clip_on" -> {
                            // The payload is the cart item id, passed to the sheet under "id"; a
                            // payload that is not a String opens nothing.
                            event.any.takeIf { it is String }?.let {
                                EditCartItemClipOnFragment().apply {
                                    arguments = Bundle().apply { putString("id", it as String) }
                                }.show(childFragmentManager, "EditCartItemClipOnFragment")
                            }
                        }

                        "edit_cart_item" -> {
                            event.any.takeIf { it is String }?.let {
                                EditCartItemSizeFragment().apply {
                                    arguments = Bundle().apply { putString("id", it as String) }
                                }.show(childFragmentManager, "EditCartItemFragment")
                            }
                        }

                        "shipping_method" -> nav.navigate(R.id.action_cart_go_to_shipping_method)
                        "payment_summary" -> CartStateFragment().show(
                            childFragmentManager,
                            "PaymentSummaryFragment"
                        )

                        "login_or_create_account" -> launchLogin()
                        "review_order" -> nav.navigate(R.id.action_go_to_review_order_fragment)
                        "prescription_info" -> PrescriptionInformationBottomSheetFragment().show(
                            childFragmentManager,
                            "PrescriptionInformationBottomSheetFragment"
                        )

                        "catalog_fragment" -> {
                            val activity = requireActivity()
                            if (activity is MainActivity) {
                                MainActivity.navigateToShopCatalog(activity, 1)
                            }
                        }

                        else -> {}
                    }
                }

                is SessionExpired -> navigateToMain(null)
                is RemoveCartItem -> {
                    // Both names are needed to describe the removed frame; if either is null, no
                    // event is sent.
                    val variantName = event.cartItem.sizeOptions?.variantName
                    val frameName = event.cartItem.sizeOptions?.frameName
                    if (variantName != null && frameName != null) {
                        // put takes the value first and the key second. For frameName "A" and
                        // variantName "B", removedFrame becomes "A B" and addedFrame is empty.
                        eventsManager.newNamedEvent("Cart - Opened").apply {
                            addFrames(cart.cartViewState)
                            put("", "addedFrame")
                            put("$frameName $variantName", "removedFrame")
                            put(cart.cartViewState.finalPrice, "cartValue")
                        }
                            .send()
                    }
                }

                is LoadComplete -> {
                    // A null item list counts as 0, so an empty cart skips the stored add-to-cart
                    // name and reports a plain open.
                    if ((cart.cartViewState.cartItemViewStates?.size ?: 0) > 0) {
                        AppUtils.getStringPref(
                            requireContext(),
                            "last_item_add_to_cart"
                        ).let {
                            // A non-empty stored name is reported once as addedFrame for this
                            // open.
                            if (!TextUtils.isEmpty(it)) {
                                eventsManager.newNamedEvent("Cart - Opened").apply {
                                    addFrames(cart.cartViewState)
                                    put(it, "addedFrame")
                                    put("", "removedFrame")
                                    put(cart.cartViewState.finalPrice, "cartValue")
                                }
                                    .send()

                                // Clearing the pref to "" means the next open without a new add
                                // reports a plain open.
                                AppUtils.setStringPref(
                                    requireContext(),
                                    "last_item_add_to_cart",
                                    ""
                                )
                            } else {
                                trackCartOpened()
                            }
                        }
                    } else {
                        trackCartOpened()
                    }

                    // context is null when the fragment is detached; country is then null and the
                    // amount falls to the else branch, the unconverted price.
                    val country = context?.let {
                        AppUtils.getStringPref(it, "shopping_country")
                    }

                    // Cart value converted to the currency of the shopping country
                    val amount: Number = when (country) {
                        "singapore" -> cart.cartViewState.finalPrice.toDouble() *
                            remoteConfig.getDouble("sgd_value")

                        "world_wide" -> cart.cartViewState.finalPrice.toDouble() *
                            remoteConfig.getDouble("usd_value")

                        else -> cart.cartViewState.finalPrice
                    }

                    // Total Items is the item count, which is null when the item list is null.
                    eventsManager.newEventFromClass(EventType.VIEW_CART).apply {
                        configure(title = "View Cart", description = "Cart")
                        putMetadata(cart.cartViewState.cartItemViewStates?.size, "Total Items")
                        putMetadata(amount, "Amount")
                        // Each item becomes "frameName - club". A null frameName is rendered as
                        // the text "null" by the string template.
                        val frames = cart.cartViewState.cartItemViewStates?.map {
                            "${it.sizeOptions?.frameName} - ${AppUtils.clubName(it.sizeOptions?.collectionCode)}"
                        }.orEmpty().toMutableList()
                        // With two items, the value is "A - x,B - y", stored under both frameInfo
                        // and frames. With no items, both keys are left unset.
                        if (frames.size > 0) {
                            frames.joinToString(",").also {
                                putMetadata(it, "frameInfo")
                                putMetadata(it, "frames")
                            }
                        }
                        // Sent whether or not frame metadata was added.
                        sendBranchStandardEvent()
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaves a Crashlytics breadcrumb naming this screen.
        Firebase.crashlytics.log("CartFragment")
        // Registered in onCreate so the launcher exists before the fragment starts. Any returned
        // result, including a cancel, reloads the cart.
        loginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                viewModel.cart()
            }
        // A child sheet can post "refresh_cart" to childFragmentManager to force a reload; the key
        // and bundle are not read.
        childFragmentManager.setFragmentResultListener(
            "refresh_cart",
            this
        ) { requestKey, bundle -> viewModel.cart() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires whenever the fragment is destroyed, not only after a back press.
        eventsManager.newNamedEvent("Checkout - Back Button - Click").apply {
            addUserDetails()
            send()
        }
        // Clearing the store calls onCleared on CartViewModel and drops it.
        viewModelStore.clear()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is shown again only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        }
        // Runs on every resume, including the first one right after onViewCreated has already
        // called cart().
        viewModel.tryAgain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The layout reads the view model and its cartViewState directly through these binding
            // variables.
            cartViewModel = viewModel
            summary = viewModel.cartViewState
            loading = args.showBackButton
            itemList.apply {
                this.layoutManager = SaturdaysLinearLayoutManager(requireContext())
                adapter = CartItemAdapter(viewModel)
                // A null item animator turns off change animations when rows are rebound.
                this.itemAnimator = null

                // Adds the spacing decoration only if none is present, so a second pass does not
                // double the spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(CartItemAdapter.CartItemSpacingDecoration())
                }
            }
            summaryList.apply {
                this.layoutManager = SaturdaysLinearLayoutManager(requireContext(), 0)
                adapter = SuggestedAddOnAdapter(viewModel)
                this.itemAnimator = null

                if (itemDecorationCount == 0) {
                    addItemDecoration(SuggestedAddOnAdapter.SuggestedAddOnSpacingDecoration())
                }
            }
        }

        // Starts the first load; results arrive through eventFlow and the bound view state.
        viewModel.cart()
    }

    /**
     * On return from login, the launcher's callback in onCreate reloads the cart.
     */
    private fun launchLogin() {
        launchLoginWithScreenshot(
            launcher = loginLauncher
        )
    }

    /**
     * Reports a plain cart open with empty addedFrame and removedFrame, plus the current cart
     * value.
     */
    fun trackCartOpened() {
        eventsManager.newNamedEvent("Cart - Opened").apply {
            addFrames(cart.cartViewState)
            put("", "addedFrame")
            put("", "removedFrame")
            put(cart.cartViewState.finalPrice, "cartValue")
        }.send()
    }
}
