/*
 * Shows a bottom sheet for picking lenses for a frame: it reads a parcelled BundleData from its
 * arguments, sends an add-to-cart event and a "Lens Selection - Opened" analytics event, copies
 * the bundle values into a fragment-scoped LensSelectionV2ViewModel, and starts
 * LensByCollectionCoroutine for the collection, filtered by a price entry parsed from JSON in user
 * preferences. The view model answers through eventFlow, which onDataReady turns into loader,
 * toast, dismiss and navigation actions. A cart result is handed to the activity-scoped
 * CartViewModel and announced with a "refresh_cart" fragment result. The fragment is built through
 * newInstance, because onViewCreated requires the BUNDLE argument.
 */
package com.cyrezo.ui.pdp.fragment

import reviewadapter.LensSelectionV2Adapter
import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.pdp.viewModel.LensByCollectionCoroutine
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel
import com.cyrezo.util.BundleData
import app.events.AppUtils
import app.events.EventsManager
import databinding.LensSelectionV2Binding
import javax.inject.Inject
import app.util.MutableRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.LensSelectionBottomSheetFragment
import app.network.product.LensPrice
import app.network.product.LensPriceResponse
import app.cart.model.CartSummary

class LensSelectionV2BottomSheetFragment :
    LensSelectionBottomSheetFragment<LensSelectionV2Binding>() {

    @Inject
    lateinit var analytics: EventsManager

    /**
     * The owner lambda scopes this view model to the fragment, so its lens state lasts only as
     * long as the sheet, while cartViewModel is shared with the host activity.
     */
    private val lensViewModel: LensSelectionV2ViewModel by viewModels({ this })

    private val cartViewModel: CartViewModel by activityViewModels()

    override fun onDataReady() {
        // Collection is tied to this fragment through observeInLifecycle, and events are handled
        // in the order the view model emits them.
        lensViewModel.eventFlow.onEach { uiEvent ->
            when (uiEvent) {
                is LensSelectionV2ViewModel.Event.LoaderToggle -> showLoader(uiEvent.isToShow)
                is LensSelectionV2ViewModel.Event.Dismiss -> dismiss()
                is LensSelectionV2ViewModel.Event.ShowToast -> showToast(uiEvent.msg)
                is LensSelectionV2ViewModel.Event.NavigateTo -> {
                    // Navigation events are ignored once the fragment is detached, because
                    // requireActivity and setFragmentResult below need a host.
                    if (isAdded) {
                        when (uiEvent.navigateTo) {
                            "cart" -> {
                                // The launched block is dispatched rather than run inline, so the
                                // cart update and fragment result below do not wait for the
                                // dismiss or the delay.
                                CoroutineScope(Dispatchers.Main).launch {
                                    dismiss()
                                    delay(600)
                                }


                                (uiEvent.any as? CartSummary)?.let { entity ->
                                    cartViewModel.applyCart(entity)
                                }

                                // This is sent to whatever listener registered for "refresh_cart",
                                // even when the event payload is not a CartSummary.
                                setFragmentResult("refresh_cart", Bundle())
                            }
                            "login_or_create_account" -> {
                                // Only a MainActivity host gets its home fragment refreshed; other
                                // hosts, and any unmatched route string, get no action.
                                if (requireActivity() is MainActivity) {
                                    MainActivity.refreshHomeFragment(requireActivity() as MainActivity)
                                }
                            }
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was created without the BUNDLE argument, which newInstance
        // always sets.
        val bundleData: BundleData = arguments?.getParcelable<BundleData?>(BUNDLE)!!
        bundleData.frameCode
        val frameName = bundleData.frameName ?: ""
        val frameSize = bundleData.frameSize ?: ""
        // Missing values fall back to empty strings, 0 for the price and 1 for
        // productCategoryType, and 1 also selects the prescription price path below.
        val price = bundleData.framePrice ?: 0
        val frameColor = bundleData.frameColor ?: ""
        val productCategoryType = bundleData.productCategoryType ?: 1
        val collectionCode = bundleData.collectionCode ?: ""
        val selectedLensSkuId = bundleData.selectedLensSkuId
        val selectedLensCartId = bundleData.selectedLensCartId
        val variantTurbolyId = bundleData.variantTurbolyId ?: ""
        val variantSkuCode = bundleData.variantSkuCode ?: ""
        val cartId = bundleData.cartId

        val currentContext: Context? = context
        // When the fragment is detached this is null, and null is what putMetadata receives as the
        // currency.
        val currencyCode: String? =
            if (currentContext != null) AppUtils.getCurrencyCode(currentContext) else null
        // The event is sent on every view creation, so a recreated view sends it again.
        val event = analytics.newEventFromClass(AnalyticsEvent.ADD_TO_CART).apply {
            configure("Add To Cart", "Product")
            putMetadata(1, "item_count")
            putMetadata("Add To Cart", "description")
            putMetadata(variantSkuCode, "sku")
            putMetadata(
                AppUtils.genderLabel(productCategoryType),
                "category"
            )
            putMetadata(currencyCode, "currency")
            putMetadata(price, "value")
        }
        event.sendBranchStandardEvent()

        run {
            binding.selection = lensViewModel.state
            binding.lensViewModel = lensViewModel

            binding.lensList.adapter = LensSelectionV2Adapter(lensViewModel)
            // This keeps at most one decoration on the list.
            if (binding.lensList.itemDecorationCount == 0) {
                binding.lensList.addItemDecoration(LensSelectionV2Adapter.LensSelectionItemDecoration())
            }

            // These fields are assigned before the loading coroutine is launched, so they are
            // already set when it starts.
            lensViewModel.frameSize = variantSkuCode
            lensViewModel.selectedIndex = productCategoryType
            lensViewModel.lensName = selectedLensSkuId ?: "" // sku_id
            lensViewModel.lensColor = selectedLensCartId ?: "" // cart_id
            lensViewModel.lensCoating = cartId ?: ""
            lensViewModel.prescription = variantTurbolyId
            lensViewModel.selectedLensId = frameName
            lensViewModel.selectedLensName = frameColor

            lensViewModel.state.showLoader = true

            // Only productCategoryType 1 takes the prescription branch and gets forceRefresh;
            // every other value uses the sunnies price keys.
            val isRx = productCategoryType == 1
            val lensPrice = MutableRef<LensPrice>()
            if (isRx) {
                val countryCode = AppUtils.getStringPref(lensViewModel.context, "shopping_country")
                // The price key follows the shopping_country preference: one key for "singapore",
                // one for "world_wide", and the base key for any other value.
                val json =
                    if (countryCode == "singapore") lensViewModel.userPreferences.getString("lense_selection_prices_sgd")
                    else if (countryCode == "world_wide") lensViewModel.userPreferences.getString("lense_selection_prices_usd")
                    else lensViewModel.userPreferences.getString("lense_selection_prices")
                val categoryType = Gson().fromJson(json, LensPriceResponse::class.java)
                // This holds the first entry whose collectionCode matches, or null when none
                // matches or the list is null.
                lensPrice.value =
                    categoryType.dataLensPrice?.find { it.collectionCode == collectionCode }
            } else {
                // This is the same lookup as above, but with the sunnies keys.
                val countryCode = AppUtils.getStringPref(lensViewModel.context, "shopping_country")
                val json =
                    if (countryCode == "singapore") lensViewModel.userPreferences.getString(
                        "lense_selection_prices_sunnies_sgd"
                    )
                    else if (countryCode == "world_wide") lensViewModel.userPreferences.getString(
                        "lense_selection_prices_sunnies_usd"
                    )
                    else lensViewModel.userPreferences.getString("lense_selection_prices_sunnies")
                val categoryType = Gson().fromJson(json, LensPriceResponse::class.java)
                lensPrice.value =
                    categoryType.dataLensPrice?.find { it.collectionCode == collectionCode }
            }

            // Loading runs in the view model's scope, so it is tied to the view model's lifetime
            // rather than to this view.
            lensViewModel.viewModelScope.launch {
                LensByCollectionCoroutine(
                    viewModel = lensViewModel,
                    collectionCode = collectionCode,
                    forceRefresh = isRx,
                    filter = lensPrice
                ).load()
            }

            // "Item Name" joins frame name and colour with a space, so frame "A" and colour
            // "Black" give "A Black".
            analytics.newNamedEvent("Lens Selection - Opened").apply {
                put(AppUtils.genderLabel(productCategoryType), "Glasses type")
                put(frameName, "Frame Name")
                put(frameColor, "Color Name")
                put(variantSkuCode, "SKU")
                put(frameSize, "Size")
                put("$frameName $frameColor", "Item Name")
                send()
            }
        }
    }

    companion object Factory {
        private const val BUNDLE = "bundle"

        /**
         * Use this factory instead of the constructor so that onViewCreated finds its BUNDLE
         * argument.
         */
        fun newInstance(data: BundleData): LensSelectionV2BottomSheetFragment {
            val fragment = LensSelectionV2BottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE, data)
            }
            return fragment
        }
    }
}
