/*
 * Shows the purchase-order list and keeps it in step with OrdersViewModel. On view creation it
 * binds the list state and view model into the layout, attaches PurchaseAdapter, and may start a
 * first fetch. onDataReady consumes the view model's one-shot effects for loader, toast, cart and
 * detail navigation. Detail navigation and status updates travel as fragment results on the parent
 * fragment, keyed by request strings. The parent must listen for "purchase_order_detail" and
 * "hto_order_detail" and send "purchase_order_status" for those paths to act.
 */
package app.navigation.directions

import app.di.HiltInjectedFragment
import app.orders.adapter.PurchaseAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.ui.order.viewModel.OrdersViewModel.PurchaseOrderEffect as OrdersEvent
import com.cyrezo.ui.order.viewModel.PurchaseOrdersFetch
import databinding.PurchaseOrdersBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.ColorResource
import model.StringResource
import app.orders.viewmodel.OrderItemViewModel

class PurchaseOrdersFragment : HiltInjectedFragment<PurchaseOrdersBinding>(R.layout.fragment_purchase_orders) {
    /**
     * Scoped to this fragment via viewModels(), so the adapter, binding and fetch below all share
     * one instance.
     */
    val viewModel: OrdersViewModel by viewModels()

    override fun onDataReady() {
        // Each effect emitted by the view model is mapped to one UI reaction, and
        // observeInLifecycle receives this fragment as the owner of that collection.
        viewModel.purchaseOrderEffects.onEach { purchaseOrderEffect ->
            when (purchaseOrderEffect) {
                is OrdersEvent.PurchaseOrderToggleLoaderEffect -> {
                    purchaseOrderEffect.isToShow.let { showLoader ->
                        toggleLoader(showLoader)
                    }
                }
                is OrdersEvent.PurchaseOrderShowToastEffect -> showToast(purchaseOrderEffect.message)
                is OrdersEvent.CartClicked -> {
                    // Only a MainActivity host can return to the shop, so under any other host a
                    // cart click does nothing.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).popBackToProfileAndSelectShop()
                    }
                }
                is OrdersEvent.NavigateToPurchaseOrderDetail -> {
                    // The navigateTo string selects the request key, and the data must be a String
                    // order id. Any other action or data type sends no result. For example, action
                    // "hto_order_detail_page" with data "A12" sends key "hto_order_detail" with id
                    // "A12". With no parent fragment, the safe call skips the send.
                    purchaseOrderEffect.navigateTo.let { action ->
                        purchaseOrderEffect.data.let { data ->
                            if (action == "purchase_order_detail_page") {
                                if (data is String) {
                                    parentFragment?.setFragmentResult(
                                        requestKey = "purchase_order_detail",
                                        result = Bundle().apply { putString("id", data) }
                                    )
                                }
                            } else if (action == "hto_order_detail_page") {
                                if (data is String) {
                                    parentFragment?.setFragmentResult(
                                        requestKey = "hto_order_detail",
                                        result = Bundle().apply { putString("id", data) }
                                    )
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
        // Binding both the list state as item and the view model lets the layout read order rows
        // and send events without going through this fragment.
        binding.apply {
            item = this@PurchaseOrdersFragment.viewModel.orderListState
            viewModel = this@PurchaseOrdersFragment.viewModel
            ordersList.apply {
                // The guard keeps a single PurchaseDecoration on the list, so running this again
                // on the same RecyclerView does not stack extra spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(PurchaseAdapter.PurchaseDecoration())
                }
                adapter = PurchaseAdapter(this@PurchaseOrdersFragment.viewModel)
            }
            with(this@PurchaseOrdersFragment.viewModel) {
                val page = currentPage
                // A fetch starts only while on page 1, when currentPage is not below pageCount,
                // and when no load is running. For example, currentPage 1 with pageCount 0
                // fetches, while pageCount 3 does not.
                if (page == 1 && page >= pageCount && !loading) {
                    // loading is set before the coroutine starts, so a second pass through here
                    // before the fetch ends sees it and skips.
                    loading = true
                    onEvent(OrdersEvent.PurchaseOrderToggleLoaderEffect(isToShow = true))
                    // Launched in the view model's scope, so the fetch is tied to the view model's
                    // lifetime rather than this view's.
                    viewModelScope.launch { PurchaseOrdersFetch(this@with).fetch() }
                }
            }
        }
        // Updates the badge of the order whose status changed on another screen
        parentFragment?.setFragmentResultListener("purchase_order_status") { _, bundle ->
            val status = bundle.getString("order_status")
            val orderNo = bundle.getString("order_no")
            // Rewrites one row's badge in place. It first resets action and status to null and
            // colours to warning orange, and copies the raw status string into the backing item.
            // The matching branch then overrides colours, text and action.
            fun orderStatus(
                orderStatus: String,
                order: OrderItemViewModel
            ) {
                // The reset matters because several branches set no action; without it a row would
                // keep the button from its previous status.
                order.orderAction = null
                order.orderStatus = null
                order.strokeColor = ColorResource(R.color.warning_orange)
                order.textColor = ColorResource(R.color.warning_orange)
                order.ordersItem?.orderStatus = status
                // Each known status picks a colour, a label and an optional action. For example,
                // "payment_failed" gives alert red, the payment_failed label and a reorder action.
                when (orderStatus) {
                    "order_confirmed" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.order_confirmed)
                    }
                    "order_shipped" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.order_shipped)
                        order.orderAction = StringResource(R.string.give_a_review)
                    }
                    "order_delivered" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.order_delivered)
                        order.orderAction = StringResource(R.string.give_a_review)
                    }
                    "payment_failed" -> {
                        order.strokeColor = ColorResource(R.color.alert_red)
                        order.textColor = ColorResource(R.color.alert_red)
                        order.orderStatus = StringResource(R.string.payment_failed)
                        order.orderAction = StringResource(R.string.reorder)
                    }
                    "payment_confirmed" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.payment_confirmed)
                        order.orderAction = StringResource(R.string.payment_instructions)
                    }
                    "order_cancelled" -> {
                        order.strokeColor = ColorResource(R.color.alert_red)
                        order.textColor = ColorResource(R.color.alert_red)
                        order.orderStatus = StringResource(R.string.order_cancelled)
                        order.orderAction = StringResource(R.string.reorder)
                    }
                    "ready_for_delivery" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.ready_for_delivery)
                    }
                    "payment_initiated" -> {
                        order.strokeColor = ColorResource(R.color.warning_orange)
                        order.textColor = ColorResource(R.color.warning_orange)
                        order.orderStatus = StringResource(R.string.payment_initiated)
                        order.orderAction = StringResource(R.string.payment_instructions)
                    }
                    "payment_cancelled" -> {
                        order.strokeColor = ColorResource(R.color.alert_red)
                        order.textColor = ColorResource(R.color.alert_red)
                        order.orderStatus = StringResource(R.string.payment_failed)
                        order.orderAction = StringResource(R.string.reorder)
                    }
                    "order_returned" -> {
                        order.strokeColor = ColorResource(R.color.alert_red)
                        order.textColor = ColorResource(R.color.alert_red)
                        order.orderStatus = StringResource(R.string.order_returned)
                    }
                    "order_pickup_pending" -> {
                        order.strokeColor = ColorResource(R.color.warning_orange)
                        order.textColor = ColorResource(R.color.warning_orange)
                        order.orderStatus = StringResource(R.string.order_pickup_pending)
                    }
                    "payment_pending" -> {
                        order.strokeColor = ColorResource(R.color.warning_orange)
                        order.textColor = ColorResource(R.color.warning_orange)
                        order.orderStatus = StringResource(R.string.payment_pending)
                        order.orderAction = StringResource(R.string.payment_instructions)
                    }
                    "ready_to_collect" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.ready_to_collect)
                    }
                    "order_completed" -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.order_completed)
                        order.orderAction = StringResource(R.string.give_a_review)
                    }
                    else -> {
                        order.strokeColor = ColorResource(R.color.success_green)
                        order.textColor = ColorResource(R.color.success_green)
                        order.orderStatus = StringResource(R.string.in_transit)
                    }
                }
            }
            // A result missing either the status or the order number is ignored.
            if (status != null) {
                if (orderNo != null) {
                    // A null list is treated as empty. The break stops after the first row with a
                    // matching order number, so duplicates further down keep their old badge.
                    loop@ for (order in viewModel.orderListState.purchaseOrderViewStates ?: arrayListOf()) {
                        if (order.ordersItem?.orderNo == orderNo) {
                            orderStatus(status, order)
                            break@loop
                        }
                    }
                }
            }
        }
    }
}
