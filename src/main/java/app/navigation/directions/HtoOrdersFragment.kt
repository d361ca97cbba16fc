/*
 * Shows the HTO order list and reacts both to view-model effects and to status updates posted by
 * the parent fragment. onDataReady subscribes to viewModel.htoEffects through FlowObserver. Loader
 * effects toggle the loader, and refresh effects send a MainActivity host back to profile with HTO
 * selected. Detail-navigation effects are passed to the parent as a fragment result. onViewCreated
 * binds the list state and the view model, sets up the RecyclerView and may start the first page
 * fetch. It also listens on the parent for "hto_order_status" results, which patch the matching
 * row in place.
 */
package app.navigation.directions

import app.orders.adapter.OrderDetailsAdapter
import app.orders.adapter.PurchaseAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.order.viewModel.HtoOrdersFetch
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import databinding.OrdersBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.StringResource

/**
 * Used for Rendering HTO Order List & Actions
 */
class HtoOrdersFragment : HiltHtoOrdersFragment<OrdersBinding>() {

    val viewModel: OrdersViewModel by viewModels()

    override fun onDataReady() {
        FlowObserver(this, viewModel.htoEffects.onEach {
            when (it) {
                is OrdersViewModel.HtoOrderEffect.HtoToggleLoaderEffect -> {
                    toggleLoader(it.isToShow)
                }

                is OrdersViewModel.HtoOrderEffect.HtoRefreshEffect -> {
                    // Refresh has an effect only when the host is MainActivity. Under any other
                    // activity it does nothing.
                    requireActivity().let { hostActivity ->
                        if (hostActivity is MainActivity) {
                            hostActivity.popBackToProfileAndSelectHto()
                        }
                    }
                }

                is OrdersViewModel.HtoOrderEffect.NavigateToHtoOrderDetail -> {
                    // Only this target with a String payload is forwarded; any other target or
                    // payload type is dropped silently. The parent receives the id under "id" in
                    // the "hto_order_detail" result and performs the navigation itself. Without a
                    // parent fragment nothing happens.
                    if (it.navigateTo == "hto_order_detail_page") {
                        (it.any as? String)?.let { id ->
                            parentFragment?.let { parent ->
                                Bundle().apply { putString("id", id) }.let { result ->
                                    parent.setFragmentResult("hto_order_detail", result)
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderSummary = viewModel.orderListState
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            // The decoration is added only once per RecyclerView instance, so repeated view setup
            // cannot stack duplicate dividers.
            if (itemDecorationCount == 0) {
                addItemDecoration(PurchaseAdapter.PurchaseDecoration())
            }
            adapter = OrderDetailsAdapter(viewModel)
        }
        // A fetch starts only on page 1, when currentPage is not below pageCount and nothing is
        // loading. For example, currentPage 1 with pageCount 0 or 1 and loading false fetches;
        // pageCount 3 does not.
        if (viewModel.currentPage == 1 && viewModel.currentPage >= viewModel.pageCount && !viewModel.loading) {
            // loading is set before launching, so another pass through onViewCreated cannot start
            // a second fetch while this one runs.
            viewModel.loading = true
            viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoToggleLoaderEffect(true))
            // The fetch runs in viewModelScope, so it keeps running across view recreation and is
            // cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch { HtoOrdersFetch(viewModel).fetch() }
        }


        // The listener is registered on the parent, so results the parent posts as
        // "hto_order_status" reach this list. A result missing either order_no or order_status is
        // ignored.
        parentFragment?.setFragmentResultListener("hto_order_status") { _, result ->
            val orderStatus = result.getString("order_status")
            val orderNo = result.getString("order_no")
            if (orderNo != null && orderStatus != null) {
                // Only the first row whose summary appointmentNo equals orderNo is updated. If no
                // row matches, nothing changes.
                viewModel.orderListState.htoOrderViewStates?.find { it.summary?.appointmentNo == orderNo }
                    ?.let { orderToUpdate ->
                        orderToUpdate.apply {
                            // All flags are cleared first, so afterwards at most one flag is true.
                            // The confirmed case leaves all of them false.
                            bookingCancelled = false
                            bookingCompleted = false
                            bookingScheduled = false
                            bookingPending = false
                        }
                        when (orderStatus) {
                            "appointment_confirmed" -> {
                                orderToUpdate.orderStatus =
                                    StringResource(R.string.booking_confirmed)
                            }

                            "appointment_pending" -> {
                                orderToUpdate.bookingPending = true
                                orderToUpdate.orderStatus =
                                    StringResource(R.string.booking_pending)
                            }

                            "appointment_cancelled" -> {
                                orderToUpdate.bookingCancelled = true
                                orderToUpdate.orderStatus =
                                    StringResource(R.string.booking_canceled)
                            }

                            "appointment_completed" -> {
                                orderToUpdate.bookingCompleted = true
                                orderToUpdate.orderStatus =
                                    StringResource(R.string.booking_completed)
                            }

                            else -> {
                                // Any unrecognised status falls back to scheduled. For example,
                                // "foo" sets bookingScheduled and the scheduled label.
                                orderToUpdate.bookingScheduled = true
                                orderToUpdate.orderStatus =
                                    StringResource(R.string.booking_scheduled)
                            }
                        }
                    }
                // Sent after every result that has both fields, whether or not a row matched.
                viewModel.onEvent(OrdersViewModel.OrderEvent.ClearEvent)
            }
        }
    }
}
