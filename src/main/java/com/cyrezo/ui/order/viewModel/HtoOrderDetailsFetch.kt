/*
 * Loads one HTO appointment's details and copies them into the view model's htoState, then asks
 * the view model to apply the status. The display fields are filled in layers. Address-book values
 * go in first, and then a non-empty unconfirmed address or billing name and phone replaces them.
 * The loader is turned off on every outcome, including a success that carries no data.
 */
package com.cyrezo.ui.order.viewModel

import app.network.NetworkResult
import app.order.GetHtoOrdersDetailCoroutine
import app.events.AppUtils

class HtoOrderDetailsFetch(private val viewModel: OrdersViewModel, private val appointmentId: String) {
    suspend fun fetch() {
        when (val result = viewModel.orderRepository.safeApiCall(GetHtoOrdersDetailCoroutine(viewModel.orderRepository, appointmentId))) {
            is NetworkResult.Success ->{
                result.value.data?.let { detail ->
                    viewModel.htoState.apply {
                        this.detail = detail
                        orderId = detail.appointmentNo
                        appointmentId = detail.appointmentId
                        detail.appointmentDate?.let {
                            // The timestamp is reformatted to day, short month and year. If there
                            // is no slot time, the field keeps only this date.
                            val date = AppUtils.convertDate(
                                it,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "dd MMM yyyy"
                            )
                            appointmentDate = date
                            detail.slotStartTime?.let {
                                // The slot time is changed from the 12-hour to the 24-hour clock
                                // and appended after a comma. For example, "02:30 PM" becomes
                                // "14:30".
                                val slotTime = AppUtils.convertDate(
                                    it,
                                    "hh:mm a",
                                    "HH:mm"
                                )
                                appointmentDate = "$date, $slotTime"
                            }
                        }
                        // These are set first so that the checks below can override them.
                        detail.addressDetails?.let {
                            name = it.receiverName
                            addressLabel = it.labelAddress
                            address = it.address
                            phoneNo = it.addressPhoneNumber
                        }
                        // The unconfirmed address replaces the saved one only when it is non-null
                        // and non-empty.
                        if(!detail.unconfirmedAddress.isNullOrEmpty()){
                            address = detail.unconfirmedAddress
                        }
                        // Billing name and phone override the receiver values only when present,
                        // so an empty billing field never blanks them.
                        if(!detail.billingInfo?.name.isNullOrEmpty()){
                            name = detail.billingInfo?.name
                        }
                        if(!detail.billingInfo?.phone.isNullOrEmpty()){
                            phoneNo = detail.billingInfo?.phone
                        }
                    }
                    // This runs only when data is non-null, after every htoState field is written,
                    // so the status logic sees the new detail.
                    viewModel.applyHtoStatus()
                }
                // The loader turns off even when data was null.
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }
            else -> {
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }
        }
    }
}
