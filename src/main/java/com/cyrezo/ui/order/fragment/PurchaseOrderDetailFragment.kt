/*
 * Shows one purchase order's details and reacts to what its view model reports. When the
 * navigation arguments carry an order id, the screen turns the loader on and asks the view model
 * for that order. Each event on the view model's `orderEvents` flow is routed by type: it can open
 * a prescription popup, publish a status result to the parent, go back, navigate, open WhatsApp or
 * show a settings dialog. Popups shown on `childFragmentManager` answer through fragment results,
 * and the listeners registered in `onViewCreated` turn those answers into navigation or into view
 * model events.
 */
package com.cyrezo.ui.order.fragment

import app.orders.adapter.OrderAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.nav.PrescriptionInformationBottomSheetFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.util.BundleData
import app.databinding.OrdersBinding
import dialog.CancelClickListener
import dialog.OpenSettingsClickListener
import kotlinx.coroutines.flow.onEach
import app.navigation.directions.ActionPurchaseOrderGoToMyReviews
import app.navigation.directions.ActionPurchaseOrderGoToOrderHistory
import app.navigation.directions.ActionPurchaseOrderGoToWebview
import app.navigation.directions.HiltPurchaseOrderDetailFragment
import app.navigation.directions.PurchaseOrderDetailFragmentArgs
import app.hilt.fragments.ChoosePrescriptionPopupFragment
import app.events.AppUtilsHolder
import com.cyrezo.ui.profile.model.request.PrescriptionSelected
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import com.cyrezo.ui.profile.model.response.UpdateManualData
import app.cart.nav.ActionGoToAddPrescriptionsFragmentDirections
import app.cart.nav.ActionGoToUploadImagePrescriptionsFragment

class PurchaseOrderDetailFragment :
    HiltPurchaseOrderDetailFragment<OrdersBinding>(R.layout.fragment_purchase_order_detail) {

    companion object {
        /**
         * Bundle keys of the prescription popups' results that this screen reads.
         */
        const val ORDER_ID = "order_id"
        const val PRESCRIPTION_ID = "prescription_id"
        const val PRESCRIPTION_IMAGE_SOURCE_TYPE = "prescription_image_source_type"
        const val WEB_IMAGE_LINK = "web_image_link"
        const val DEVICE_IMAGE_LINK = "device_image_link"
        const val UPDATE_PLANO = "update_plano"
        const val PRESCRIPTION_SELECTED = "prescription_selected"
    }

    /**
     * Scoped to this fragment through `viewModels()`, so the binding, the adapter and the event
     * collector all share this one instance.
     */
    val viewModel: OrdersViewModel by viewModels()
    /**
     * `bundleData` and its `orderId` may be null, and then no details are requested.
     */
    private val args: PurchaseOrderDetailFragmentArgs by navArgs()

    override fun onDataReady() {
        // Every event emitted by `orderEvents` goes through this `when`. The empty trailing lambda
        // is the final argument to `FlowObserver`.
        FlowObserver(this, viewModel.orderEvents.onEach {
            when (it) {
                is OrdersViewModel.OrderEvent.ChangePrescriptionClickedEvent -> {
                    // The popup is shown on the child manager so that its results reach the
                    // child-manager listeners set in `onViewCreated`. It opens with the event's
                    // `viewState` as the current selection.
                    ChoosePrescriptionPopupFragment(5).apply { selectedPrescription = it.viewState }.show(
                        childFragmentManager,
                        "SetPrescriptionPopupFragment"
                    )
                }

                is OrdersViewModel.OrderEvent.UpdatePurchaseOrderStatusEvent -> {
                    // Published on the parent fragment manager under "purchase_order_status". If
                    // no listener is registered yet, the fragment result API stores the latest
                    // bundle for that key until one registers, and a newer bundle replaces it.
                    setFragmentResult(
                        "purchase_order_status",
                        Bundle().apply {
                            putString("order_no", it.orderNo)
                            putString("order_status", it.orderStatus)
                        }
                    )
                }

                is OrdersViewModel.OrderEvent.ToggleLoaderEvent -> toggleLoader(it.isToShow)
                is OrdersViewModel.OrderEvent.ShowToastEvent -> showToast(it.message)
                is OrdersViewModel.OrderEvent.RetryEvent -> {
                    // Back navigation is triggered only when the host is `MainActivity`; with any
                    // other host this event does nothing.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }

                is OrdersViewModel.OrderEvent.NavigateEvent -> {
                    // The controller comes from the activity's main nav host, so these routes
                    // resolve against that graph.
                    val navController =
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                    // Routes by string, and a `navigateTo` value that matches no branch is
                    // ignored. For "webview", `as?` passes null whenever the payload is not
                    // `BundleData`.
                    when (it.navigateTo) {
                        "whatsapp" -> {
                            // A `BundleData` payload supplies the phone number and message. Any
                            // other payload falls back to the overload that takes only the
                            // activity.
                            if (it.any is BundleData) {
                                val bundle = it.any as BundleData
                                AppUtilsHolder.openWhatsApp(
                                    requireActivity(), bundle.phoneNo, bundle.message
                                )
                            } else {
                                AppUtilsHolder.openWhatsApp(requireActivity())
                            }
                        }

                        "webview" -> navController.navigate(
                            ActionPurchaseOrderGoToWebview(
                                it.any as? BundleData
                            )
                        )

                        "order_history" -> {
                            // Navigates only when the payload is `BundleData`, and the check lets
                            // `it.any` be passed as that type. Any other payload is dropped.
                            if (it.any is BundleData) {
                                navController.navigate(
                                    ActionPurchaseOrderGoToOrderHistory(
                                        it.any
                                    )
                                )
                            }
                        }

                        "my_reviews" -> {
                            // Same rule as order history: a payload that is not `BundleData`
                            // causes no navigation.
                            if (it.any is BundleData) {
                                navController.navigate(
                                    ActionPurchaseOrderGoToMyReviews(
                                        it.any
                                    )
                                )
                            }
                        }

                        "phone_permission_settings" -> {
                            // The `isAdded` guard is needed because `requireActivity()` throws
                            // when the fragment is detached. Any exception raised while building
                            // or showing the dialog is printed and otherwise ignored.
                            try {
                                if (isAdded) {
                                    val builder = AlertDialog.Builder(
                                        requireActivity(),
                                        R.style.DialogTheme
                                    )
                                    builder.setMessage(
                                        "Storage permission required to download invoice.\n\n" +
                                                "GoTo Permissions -> GoTo Files and Media -> Click on Allow access to media."
                                    )
                                    builder.setNegativeButton(
                                        resources.getString(R.string.cancel),
                                        CancelClickListener()
                                    )
                                    // The positive button passes this fragment to
                                    // `OpenSettingsClickListener`, and cancel uses
                                    // `CancelClickListener`.
                                    builder.setPositiveButton(
                                        resources.getString(R.string.settings),
                                        OpenSettingsClickListener(this, 1)
                                    )
                                    builder.show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "prescription_info" -> {
                            // Shown on the child manager, like the prescription popup.
                            PrescriptionInformationBottomSheetFragment().show(
                                childFragmentManager,
                                "PrescriptionInformationBottomSheetFragment"
                            )
                        }
                    }
                }
                // The remaining events are the ones this screen sends to the view model.
                else -> Unit
            }
        }) {}
    }

    /**
     * Runs on every resume, so the bottom navigation stays hidden when the user comes back from a
     * screen pushed on top of this one.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@PurchaseOrderDetailFragment.viewModel
            uiState = this@PurchaseOrderDetailFragment.viewModel.orderDetailState
            // The decoration is added only when the list has none, so running this on the same
            // list again does not stack item spacing.
            if (orderList.itemDecorationCount == 0)
                orderList.addItemDecoration(OrderAdapter.OrderDecoration())
            orderList.adapter = OrderAdapter(this@PurchaseOrderDetailFragment.viewModel)
        }
        // This runs each time the view is created, so a recreated view fetches the order again.
        // The loader is turned on before the request starts.
        args.bundleData?.orderId?.let {
            viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(true))
            viewModel.getOrderDetails(it)
        }
        // These listeners are on the child manager, so they only hear results from popups shown
        // through `childFragmentManager`. Passing `this` as the owner means results are delivered
        // only while this fragment is at least started.
        // "Add prescription" opens the prescription form with the popup's data; saving it pops
        // back here. A bundle without the parcelable does nothing.
        childFragmentManager.setFragmentResultListener(
            "choose_prescription", this
        ) { _, result ->
            result.getParcelable<UpdateManualData>("prescription_data")?.let {
                requireActivity().findNavController(R.id.navHostFragmentMain)
                    .navigate(ActionGoToAddPrescriptionsFragmentDirections(it))
            }
        }
        // "Upload prescription" opens the upload screen with the popup's redirection.
        childFragmentManager.setFragmentResultListener(
            "choose_prescription_image", this
        ) { _, bundle ->
            requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
                ActionGoToUploadImagePrescriptionsFragment(bundle.getParcelable<RedirectionFlow>("prescription_data"))
            )
        }
        // A missing key reads as an empty string. For example, a bundle holding only order_id "A1"
        // sends `UpdatePlanoEvent("A1", "", "")`.
        childFragmentManager.setFragmentResultListener(
            "update_plano", this
        ) { _, bundle ->
            viewModel.onEvent(
                OrdersViewModel.OrderEvent.UpdatePlanoEvent(
                    bundle.getString(ORDER_ID, "") ?: "",
                    bundle.getString(PRESCRIPTION_ID, "") ?: "",
                    bundle.getString(UPDATE_PLANO, "") ?: ""
                )
            )
        }
        // If the bundle has no `PrescriptionSelected` under "prescription_data", the event is
        // still sent, with an empty item id and an empty id.
        childFragmentManager.setFragmentResultListener(
            "prescription_selected", this
        ) { _, bundle ->
            val selected = bundle.getParcelable<PrescriptionSelected>("prescription_data")
            viewModel.onEvent(OrdersViewModel.OrderEvent.ChangePrescriptionEvent(
                selected?.itemId ?: "",
                selected?.id ?: ""
            ))
        }
    }
}
