/*
 * Fetches the page of HTO appointments at viewModel.currentPage and appends it to the list already
 * held in orderListState, so repeated calls build up one growing list. When data is present, it
 * advances currentPage, records pageCount and clears the loading flag. On failure, it tries to
 * read a message from the error body and shows it as a toast. Every branch switches the loader
 * effect off.
 */
package com.cyrezo.ui.order.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.NetworkResult
import app.order.GetHtoOrdersCoroutine
import app.order.HTOOrderResponse
import app.orders.viewmodel.AppointmentViewState

class HtoOrdersFetch(private val viewModel: OrdersViewModel) {

    suspend fun fetch() {
        when (val result = viewModel.orderRepository.safeApiCall(GetHtoOrdersCoroutine(viewModel.orderRepository, viewModel.currentPage))) {
            is NetworkResult.Success ->{
               result.value.data?.let { it ->
                    it.appointmentResults?.let { htoOrders ->
                        val list = htoOrders.map { htoOrder -> htoOrder.toBookingModel() }
                        // Old items come first and the new page after them. For example, 10 held
                        // plus 10 returned gives 20 in order.
                        val items = arrayListOf<AppointmentViewState>()
                        viewModel.orderListState.htoOrderViewStates?.let { list -> items.addAll(list) }
                        items.addAll(list)
                        viewModel.orderListState.htoOrderViewStates = items
                    }
                    // The page advances whenever data is present, even if appointmentResults was
                    // null. pageCount falls back to 1 when pages is missing.
                    viewModel.currentPage++
                    viewModel.pageCount = it.pages ?: 1
                    // loading is cleared only inside this data branch, so a success with null data
                    // leaves it unchanged.
                    viewModel.loading = false
                }
               viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoToggleLoaderEffect(false))
           }
            is NetworkResult.Failure -> {
                // The error body is read as text and parsed into the same response type to take
                // its message field.
                if(result.errorBody!=null){
                    val gson = Gson()
                    result.errorBody?.charStream()?.let { reader ->
                        val response = reader.readText()
                        val error: HTOOrderResponse? = try {
                            // Malformed JSON is caught here and falls back to the generic message.
                            gson.fromJson(response, HtoOrdersTypeToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            null
                        }
                        val message = error?.message ?: "Something went wrong"
                        viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoShowToastEffect(message))
                    }
                    // If charStream gives null, no toast is shown, but the loader and loading flag
                    // are still reset.
                    viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoToggleLoaderEffect(false))
                    viewModel.loading = false
                }else{
                    viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoToggleLoaderEffect(false))
                    viewModel.loading = false
                }
            }
           else -> {
               // Any other result kind shows the generic message.
               viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoToggleLoaderEffect(false))
               viewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoShowToastEffect("Something went wrong"))
               viewModel.loading = false
           }
       }

    }
    /**
     * Subclassing TypeToken captures HTOOrderResponse as a type that Gson can deserialize into.
     */
    class HtoOrdersTypeToken : TypeToken<HTOOrderResponse>()
}
