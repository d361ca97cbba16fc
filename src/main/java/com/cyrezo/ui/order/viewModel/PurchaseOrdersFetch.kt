/*
 * Fetches the page of purchase orders at viewModel.currentPage and appends the converted rows to
 * orderListState's existing list, so successive calls grow one list. When data is present, it
 * advances currentPage, sets pageCount with a fallback of 1, and clears loading. A failure with an
 * error body parses that body for a message to show as a toast. Other results show a generic
 * toast. The loader effect is switched off in every branch.
 */
package com.cyrezo.ui.order.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.NetworkResult
import app.order.GetPurchaseOrdersCoroutine
import app.order.PurchaseOrderResponse
import app.orders.viewmodel.OrderItemViewModel

class PurchaseOrdersFetch(private val viewModel: OrdersViewModel) {
    suspend fun fetch() {
       // The request always sets is_hto to false.
       when (val result = viewModel.orderRepository.safeApiCall(
            GetPurchaseOrdersCoroutine(
                viewModel.orderRepository,
                viewModel.currentPage,
                is_hto = false
            )
        )) { 
            is NetworkResult.Success -> {
               result.value.data?.let { it ->
                    it.orders?.let { purchaseOrders ->
                        val list = purchaseOrders.mapNotNull { purchaseOrder -> purchaseOrder?.toDisplayModel() }
                        // Existing rows come first and the new page follows. For example, 8 held
                        // plus 8 new gives 16.
                        val items = arrayListOf<OrderItemViewModel>()
                        viewModel.orderListState.purchaseOrderViewStates?.let { list -> items.addAll(list) }
                        items.addAll(list)
                        viewModel.orderListState.purchaseOrderViewStates = items
                    }
                    // The page advances whenever data is present, even if orders was null.
                    viewModel.currentPage++
                    viewModel.pageCount = it.pages ?: 1
                    // loading is cleared only here on success, so null data leaves it as it was.
                    viewModel.loading = false
                }
               viewModel.onEvent(OrdersViewModel.PurchaseOrderEffect.PurchaseOrderToggleLoaderEffect(false))
           }
            is NetworkResult.Failure -> {
                // The error body is read once as text and parsed into the same response type for
                // its message.
                if(result.errorBody!=null){
                    val gson = Gson()
                    result.errorBody?.charStream()?.let { reader -> 
                        val response = reader.readText()
                        val error: PurchaseOrderResponse? = try {
                            // A parse failure is caught, and the generic message is used instead.
                            gson.fromJson(response, PurchaseOrdersTypeToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            null
                        }
                        val message = error?.message ?: "Something went wrong"
                        viewModel.onEvent(OrdersViewModel.PurchaseOrderEffect.PurchaseOrderShowToastEffect(message))
                    }
                    // This runs even when charStream gave null and no toast was shown.
                    viewModel.onEvent(OrdersViewModel.PurchaseOrderEffect.PurchaseOrderToggleLoaderEffect(false))
                    viewModel.loading = false
                }else{
                    viewModel.onEvent(OrdersViewModel.PurchaseOrderEffect.PurchaseOrderToggleLoaderEffect(false))
                    viewModel.loading = false
                }
            }

            else -> {
                // Any other result kind gets the generic toast.
                viewModel.onEvent(OrdersViewModel.PurchaseOrderEffect.PurchaseOrderToggleLoaderEffect(false))
                viewModel.onEvent(OrdersViewModel.PurchaseOrderEffect.PurchaseOrderShowToastEffect("Something went wrong"))
                viewModel.loading = false
            }
       }

    }
    /**
     * Subclassing TypeToken captures PurchaseOrderResponse as a type that Gson can deserialize
     * into.
     */
    class PurchaseOrdersTypeToken : TypeToken<PurchaseOrderResponse>()
}
