/*
 * Runs the checkout review screen. onViewCreated fills derived fields on the view model's shared
 * state (the name-and-phone line and the filtered item list), starts two loads, binds the states
 * to the layout and registers child-fragment result listeners that pass prescription choices back
 * to the view model. The view model answers with one-shot events, which onDataReady collects and
 * turns into dialogs, toasts, loader changes or navigation picked by a destination string.
 * Analytics events are sent along the way. When the screen is left for good, onDestroy adds any
 * applied referral credit or voucher discount back into the final price.
 */
package com.cyrezo.ui.cart.fragment

import app.checkout.adapters.ReviewOrderAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.cart.nav.ActionGoToAddPrescriptionsFragmentDirections
import app.cart.nav.ActionGoToUploadImagePrescriptionsFragment
import app.cart.nav.ActionReviewOrderGoToPaymentMethod
import app.cart.nav.HiltReviewOrderFragment
import app.cart.nav.PrescriptionInformationBottomSheetFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel.ReviewOrderEvent.ChangePrescriptionClickedEvent
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel.ReviewOrderEvent.NavigateToEvent
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel.ReviewOrderEvent.OpenPrescriptionPopupEvent
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel.ReviewOrderEvent.ReviewDismissEvent
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel.ReviewOrderEvent.ReviewShowToastEvent
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel.ReviewOrderEvent.ReviewToggleLoaderEvent
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import com.cyrezo.ui.profile.model.response.UpdateManualData
import com.cyrezo.ui.profile.model.request.PrescriptionSelected as SubPrescriptionViewState
import dagger.hilt.android.AndroidEntryPoint
import databinding.ReviewOrderBinding
import app.events.AppUtilsHolder
import app.events.EventsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.hilt.fragments.ChoosePrescriptionPopupFragment
import app.hilt.fragments.PrescriptionInfoFragment
import app.cart.state.ProductViewState

/**
 * Hilt injects the fields, and the base class takes the binding type and the layout it inflates.
 */
@AndroidEntryPoint
class ReviewOrderFragment :
    HiltReviewOrderFragment<ReviewOrderBinding>(R.layout.fragment_review_order) {
    /**
     * Hilt fills this during attach, so it can be used from onCreate onward.
     */
    @Inject
    lateinit var analytics: EventsManager

    /**
     * Scoped to this fragment and created lazily on first access. It survives recreation but not
     * the fragment leaving for good.
     */
    val viewModel: ReviewOrderViewModel by viewModels()

    /**
     * Collects uiEventFlow through FlowObserver with this fragment as owner and maps each event to
     * one UI action. Events matched by no branch fall into the empty else and do nothing.
     */
    override fun onDataReady() {
        FlowObserver(
            this,
            viewModel.uiEventFlow.onEach {
                when (it) {
                    is OpenPrescriptionPopupEvent -> {
                        // The popup is preselected with the event's data. It is shown on
                        // childFragmentManager, so its results reach the listeners registered
                        // there in onViewCreated.
                        ChoosePrescriptionPopupFragment(4).apply { selectedPrescription = it.data }.show(
                            childFragmentManager,
                            "SetPrescriptionPopupFragment",
                        )
                    }

                    is ChangePrescriptionClickedEvent -> {
                        PrescriptionInfoFragment(it.data).show(
                            childFragmentManager,
                            "DisplayPrescriptionPopupFragment",
                        )
                    }

                    is ReviewDismissEvent -> {
                        // Dismissing is logged as a change-address click, then the activity
                        // handles it as a back press.
                        analytics.newNamedEvent("Checkout - change address - click").apply {
                            addUserDetails()
                        }.send()
                        requireActivity().onBackPressed()
                    }
                    is ReviewToggleLoaderEvent -> {
                        toggleLoader(it.isToShow)
                    }

                    is ReviewShowToastEvent -> {
                        showToast(it.msg)
                    }

                    is NavigateToEvent -> {
                        // Uses the activity's main nav host rather than this fragment's own
                        // controller. A navigateTo string that matches no branch leaves the screen
                        // where it is.
                        val navController =
                            requireActivity().findNavController(R.id.navHostFragmentMain)
                        when (it.navigateTo) {
                            "shipping_method" -> {
                                navController.navigate(
                                    ActionOnlyNavDirections(R.id.action_go_to_shipping_method),
                                )
                            }

                            "vouchers" -> {
                                analytics.newNamedEvent("Checkout - use voucher - click").apply {
                                    addUserDetails()
                                }.send()
                                navController.navigate(
                                    ActionOnlyNavDirections(R.id.action_review_order_go_to_vouchers),
                                )
                            }

                            "prescription_info" -> {
                                PrescriptionInformationBottomSheetFragment().show(
                                    childFragmentManager,
                                    "PrescriptionInformationBottomSheetFragment",
                                )
                            }

                            "payment_method" -> {
                                // Sends two events. The cart event carries the frames of the cart
                                // view state plus a delivery type. deliverySelected true gives
                                // "Deliver", while false or null gives "Pick Up".
                                analytics.newNamedEvent("Purchase Payment").send()
                                viewModel.cart.getCartEventProperty("Checkout - Pay Order - Click")
                                    .apply {
                                        addFrames(viewModel.cart.cartViewState)
                                        put("Payment Pending", "Status")
                                        put("Payment List", "Destination")
                                        put(
                                            if (viewModel.cart.shippingViewState.deliverySelected == true) "Deliver" else "Pick Up",
                                            "Delivery Type",
                                        )
                                    }
                                    .send()
                                navController.navigate(ActionReviewOrderGoToPaymentMethod(null))
                            }

                            "add_prescription_upload_image_fragment" -> {
                                // Replaces this fragment's whole arguments Bundle with one holding
                                // only the cart-flow flag, before moving on to the upload screen.
                                arguments = Bundle().apply {
                                    putBoolean("isFromCartFlow", true)
                                }
                                val redirectionFlow = RedirectionFlow()
                                redirectionFlow.fromMyPrescriptionFlow = false
                                redirectionFlow.navigation = 4
                                navController.navigate(
                                    ActionGoToUploadImagePrescriptionsFragment(
                                        redirectionFlow,
                                    ),
                                )
                            }

                            "update_add_prescription_fragment" -> {
                                analytics.newNamedEvent("Checkout - add prescription - click")
                                    .apply {
                                        addUserDetails()
                                    }.send()
                                // The payload must be an UpdateManualData. Any other type throws
                                // ClassCastException before navigation.
                                val updateMedicineData = it.any as UpdateManualData
                                navController.navigate(
                                    ActionGoToAddPrescriptionsFragmentDirections(
                                        updateMedicineData,
                                    ),
                                )
                            }

                            "add_prescription_fragment" -> {
                                // Same handling as the update branch: log the click, cast the
                                // payload, open the add-prescription screen.
                                analytics.newNamedEvent("Checkout - add prescription - click")
                                    .apply {
                                        addUserDetails()
                                    }.send()
                                val updateMedicineData = it.any as UpdateManualData
                                navController.navigate(
                                    ActionGoToAddPrescriptionsFragmentDirections(
                                        updateMedicineData,
                                    ),
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            },
        ) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after rotation, so these opened events can
        // repeat for one visit. The delivery type follows the same true/false-or-null rule as the
        // payment event.
        viewModel.cart.getCartEventProperty("Checkout - Review - Opened").send()
        analytics.newNamedEvent("Cart > Checkout > Review - Opened").apply {
            put(
                if (viewModel.cart.shippingViewState.deliverySelected == true) "Deliver" else "Pick Up",
                "Delivery Type",
            )
        }.send()
    }

    /**
     * onDestroy also runs when the fragment is recreated, such as on rotation; the undo below is
     * skipped then, since the fragment-scoped view model keeps its state.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) return
        // Leaving checkout: undo an applied referral credit or voucher so the cart price is restored
        if (viewModel.reviewOrderViewState.useReferralCredit == true) {
            with(viewModel) {
                reviewOrderViewState.useReferralCredit = false
                cartViewState.finalPrice =
                    cartViewState.finalPrice + (reviewOrderViewState.finalReferralAmount ?: 0)
                reviewOrderViewState.finalReferralAmount = 0
                reviewOrderViewState.estimatedRewardAmountString = null
                reviewOrderViewState.estimatedRewardAmount = 0
            }
        }

        // Runs only for a non-null, non-empty voucher. Example: voucher "ABC" with a 200 discount
        // turns finalPrice 800 back into 1000. If both blocks run, each adds back only its own
        // amount.
        if ((viewModel.reviewOrderViewState.voucher?.length ?: 0) > 0) {
            with(viewModel) {
                reviewOrderViewState.voucher = null
                cartViewState.finalPrice =
                    cartViewState.finalPrice + (reviewOrderViewState.voucherDiscountedAmount ?: 0)
                reviewOrderViewState.voucherDiscountedAmount = 0
                reviewOrderViewState.voucherPercentage = null
                reviewOrderViewState.estimatedRewardAmountString = null
                reviewOrderViewState.estimatedRewardAmount = 0
            }
        }

        // Both close and back events are sent on every destroy that is not a configuration change.
        analytics.newNamedEvent("Checkout - Close - Click")
            .apply {
                addUserDetails()
            }
            .send()

        analytics.newNamedEvent("Checkout - Back Button - Click")
            .apply {
                addUserDetails()
            }
            .send()
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation on every resume when hosted by MainActivity. Nothing shown
        // here makes it visible again.
        if (requireActivity() is MainActivity) {
            val mainActivity = requireActivity() as MainActivity
            mainActivity.setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // A missing "phone_no" preference becomes an empty string, so the line reads like
            // "Name ()".
            val phoneNumber = AppUtilsHolder.getStringPref(context, "phone_no") ?: ""
            reviewOrderViewState.nameAndPhoneNo =
                "${cart.shippingViewState.receiverName} ($phoneNumber)"
            // The two loads run as separate coroutines in the view model's scope. Neither waits
            // for the other, and both may finish after the view is bound.
            viewModelScope.launch { getReferralCredits() }
            viewModelScope.launch { getEstimatedRewardAmount() }
            // Keeps only items whose underThreshold is exactly false, so true and null are
            // dropped. If cartItemViewStates is null, the cast to ArrayList throws.
            reviewOrderViewState.cartItemViewStatesWithoutTreshold =
                cart.cartViewState.cartItemViewStates?.filter {
                    it.underThreshold == false
                } as ArrayList<ProductViewState>
        }

        binding.apply {
            reviewOrderViewModel = viewModel
            cartPayment = viewModel.reviewOrderViewState
            cartSummary = viewModel.shippingViewState
            cartDelivery = viewModel.cartViewState
            // The switch shows the saved flag, so a recreated view restores the checked state.
            scBubble.isChecked = viewModel.reviewOrderViewState.useReferralCredit == true

            with(reviewOrderItems) {
                // The guard keeps a single decoration if this runs again on the same RecyclerView.
                // The adapter is replaced each time.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ReviewOrderAdapter.ReviewItemDecoration())
                }
                adapter = ReviewOrderAdapter(viewModel)
            }
        }

        // Listeners are tied to this fragment's lifecycle and fire only while it is at least
        // started. Registering the same key again replaces the earlier listener.
        childFragmentManager.setFragmentResultListener(
            "choose_prescription",
            this,
        ) { _, bundle ->
            bundle.getParcelable<UpdateManualData>(FRAGMENT_UPDATE_PRESCRIPTION)?.apply {
                // With prescription_info set, the info screen opens for that prescription id.
                // Otherwise the prescription screen opens with the currently linked id and the
                // prescription list state.
                if (prescription_info) {
                    viewModel.navigateToPrescriptionInformation(
                        prescription_info = prescription_info,
                        prescriptionId = prescription_id,
                    )
                } else {
                    viewModel.navigateToPrescriptionScreen(
                        linkedPrescriptionId = viewModel.prescriptionLinkedToReviewOrderViewState()
                            .linkedPrescriptionId,
                        prescriptionListViewState = viewModel.prescriptionViewState,
                    )
                }
            }
        }
        childFragmentManager.setFragmentResultListener(
            "choose_prescription_image",
            this,
        ) { _, bundle ->
            bundle.getParcelable<UpdateManualData>(FRAGMENT_UPDATE_PRESCRIPTION)?.let {
                // Any non-null parcel triggers navigation. Its contents are not read.
                viewModel.navigateToPrescriptionScreen(
                    linkedPrescriptionId = viewModel.prescriptionLinkedToReviewOrderViewState()
                        .linkedPrescriptionId,
                    prescriptionListViewState = viewModel.prescriptionViewState,
                )
            }
        }
        // Results sent under this key are taken in and ignored.
        childFragmentManager.setFragmentResultListener(
            "update_plano",
            this,
        ) { _, _ -> }

        childFragmentManager.setFragmentResultListener(
            "prescription_selected",
            this,
        ) { _, bundle ->
            val selectedSubPrescription =
                bundle.getParcelable<SubPrescriptionViewState>(SELECTED_SUB_PRESCRIPTION)
            selectedSubPrescription?.let {
                // The linked id is set first, then the item is saved, then the cart items are
                // checked again against the updated link.
                viewModel.reviewOrderViewState.linkedPrescriptionId = it.id
                viewModel.savePrescriptionItem(it)
                viewModel.checkCartItems(viewModel.cart.cartViewState)
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        // ChoosePrescriptionPopupFragment puts every result it sends under "prescription_data".
        const val FRAGMENT_UPDATE_PRESCRIPTION = "prescription_data"
        /**
         * This is the same string as FRAGMENT_UPDATE_PRESCRIPTION. Which type gets read depends
         * only on the request key that delivered the bundle.
         */
        const val SELECTED_SUB_PRESCRIPTION = "prescription_data"
    }
}
