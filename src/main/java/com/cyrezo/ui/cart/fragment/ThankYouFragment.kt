/*
 * Shows the post-checkout thank-you screen and turns the view model's one-off UI events into
 * toasts, loader toggles, navigation, WhatsApp launches and analytics events. onViewCreated logs
 * the page-open event, adds the view model as a lifecycle observer, binds the order summary, calls
 * viewModel.init() and registers listeners for the "kredivo" and "paypal" fragment results.
 * onDataReady collects eventFlow, tied to this fragment's lifecycle. Order numbers come from the
 * shared paymentState in a fixed priority: virtual account, then card, then pay-later, then the
 * checkout response.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.ThankYouViewModel
import com.cyrezo.util.BundleData
import app.databinding.ThankYouBinding
import app.events.AppUtils
import app.events.EventsManager
import fragments.BaseBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class ThankYouFragment :
    BaseBindingFragment<ThankYouBinding>(R.layout.fragment_thank_you) {

    @Inject
    lateinit var tracker: EventsManager

    val viewModel: ThankYouViewModel by viewModels()
    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is ThankYouViewModel.UiEvent.ShowToast -> showToast(it.message)
                is ThankYouViewModel.UiEvent.ToggleLoader -> toggleLoader(it.isToShow)
                is ThankYouViewModel.UiEvent.NavigateTo -> {
                    // The controller belongs to the activity's main nav host, so every destination
                    // below is resolved against that graph rather than this fragment's own.
                    val navController =
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                    when (it.destination) {
                        "purchase_order_detail_page" -> {
                            // A payload that is not BundleData becomes null, and the navigation is
                            // then skipped without any message.
                            val bundle =
                                if (it.payload is BundleData) it.payload else null
                            // orderId is overwritten with the first non-empty order number. For
                            // example, if the virtual account orderNo is "" and the card orderNo
                            // is "A1", the result is "A1", because takeIf turns an empty string
                            // into null. The checkout orderNo is not filtered, so an empty value
                            // there ends the chain as "".
                            bundle?.let {
                                // First non-empty order number among the possible payment responses
                                bundle.orderId = viewModel.paymentState.virtualAccountPaymentResponse?.data?.orderNo.takeIf { !it.isNullOrEmpty() }
                                    ?: viewModel.paymentState.cardPaymentResponse?.data?.orderNo.takeIf { !it.isNullOrEmpty() }
                                    ?: viewModel.paymentState.payLaterResponse?.data?.orderNo.takeIf { !it.isNullOrEmpty() }
                                    ?: viewModel.paymentState.checkOutResponse?.checkOutData?.orderNo
                                    ?: ""
                                // Navigation happens only when some source gave a non-empty order
                                // number; otherwise the event is dropped.
                                if(!bundle.orderId.isNullOrEmpty())
                                    navController.navigate(
                                        ThankYouFragmentDirections.actionThankYouGoToPurchaseOrderDetail(
                                            bundle
                                        )
                                    )
                            }

                        }
                        "webview" -> {
                            val bundle =
                                if (it.payload is BundleData) it.payload else null
                            bundle?.let {
                                navController.navigate(
                                    ThankYouFragmentDirections.actionThankYouGoToWebview(bundle)
                                )
                            }

                        }
                        "whatsapp" -> {
                            // The click is tracked before WhatsApp opens, even when the payload is
                            // missing.
                            tracker.newNamedEvent("Checkout - thank you page - Whatsapp - click").apply {
                                addUserDetails()
                                send()
                            }
                            val bundle =
                                if (it.payload is BundleData) it.payload else null
                            // Without a BundleData payload, openWhatsApp is called with no phone
                            // number or message.
                            if (bundle != null) {
                                AppUtils.openWhatsApp(
                                    requireActivity(),
                                    phoneNumber = bundle.phoneNo,
                                    message = bundle.message,
                                )
                            } else {
                                AppUtils.openWhatsApp(requireActivity())
                            }

                        }
                        "phone_permission_settings" -> showRetryDialog("Storage permission required to download invoice", null)
                        "thank_you_success" -> navController.navigate(R.id.action_thank_you_go_to_thank_you_success)

                        "thank_you_failure" -> navController.navigate(R.id.action_thank_you_go_to_thank_you_failure)
                        else -> {}
                    }
                }
                is ThankYouViewModel.UiEvent.EmptyEvent -> {
                    // EmptyEvent is handled as the continue-shopping action.
                    tracker.newNamedEvent("Checkout - thank you page - continue shopping - click").apply {
                        addUserDetails()
                        send()
                    }
                    // The cart is cleared and the stack reset only when the host is MainActivity;
                    // under any other host, only the analytics event is sent.
                    if(requireActivity() is MainActivity) {
                        viewModel.paymentState.clearCart()
                        (requireActivity() as MainActivity).goBackToShopAndClearCartStack()
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        if(requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.newNamedEvent("Checkout - thank you page - opened").apply {
            addUserDetails()
            send()
        }
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)

        // The order number is computed once, when the view is created, using the same priority as
        // the order-detail navigation. The kredivo listener therefore passes this captured value,
        // not one produced later.
        val cartResponse = viewModel.paymentState.virtualAccountPaymentResponse?.data?.orderNo.takeIf { !it.isNullOrEmpty() }
            ?: viewModel.paymentState.cardPaymentResponse?.data?.orderNo.takeIf { !it.isNullOrEmpty() }
            ?: viewModel.paymentState.payLaterResponse?.data?.orderNo.takeIf { !it.isNullOrEmpty() }
            ?: viewModel.paymentState.checkOutResponse?.checkOutData?.orderNo
            ?: ""

        binding.orderSummary = viewModel.paymentState.paymentMethodViewState
        binding.thankYouViewModel = viewModel
        // LinkMovementMethod makes links inside label5Text respond to taps.
        binding.label5Text.movementMethod = LinkMovementMethod.getInstance()

        viewModel.init()

        // The kredivo result's contents are ignored. The cart is cleared even when the host is not
        // MainActivity, but returning to the cart happens only under MainActivity.
        setFragmentResultListener("kredivo") { requestKey, bundle ->
            viewModel.paymentState.clearCart()
            if(requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).returnToCartWithData(cartResponse)
            }
        }

        // The PayPal result must carry a BundleData under the key "bundle" with a url; if either
        // is missing, nothing happens.
        setFragmentResultListener("paypal") { requestKey, bundle ->
            bundle.getParcelable<BundleData>("bundle")?.url?.let { url ->
                viewModel.hitPaypalLink(url)
            }
        }
    }
}
