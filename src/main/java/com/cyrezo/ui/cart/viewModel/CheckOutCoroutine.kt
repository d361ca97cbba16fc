package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel.ViewEvent
import kotlinx.coroutines.CoroutineScope
import app.network.NetworkResult
import app.network.safeApiCall
import app.cart.state.AddressFormState
import app.cart.model.CheckOutDeliveryCoroutine
import app.cart.model.CheckOutResponse
import app.cart.model.CheckOutStoreCoroutine

suspend fun CoroutineScope.checkOutCoroutine(
    viewModel: PaymentMethodViewModel,
    addressFormState: AddressFormState
) {
    val cart = viewModel.cart
    val repository = viewModel.paymentRepository
    // A null or empty voucher code becomes "NA", so the requests never carry an empty code.
    val voucherCode = cart.reviewOrderViewState.voucher?.takeIf { it.isNotEmpty() } ?: "NA"
    // True only when a real voucher code was found. The "NA" placeholder gives false.
    val isVoucherCode = voucherCode.isNotEmpty() && voucherCode != "NA"
    // The review screen's credit switch is sent as the points credit; the referral credit
    // is always false.
    val useReferralCredit = cart.reviewOrderViewState.useReferralCredit ?: false
    // A null deliverySelected counts as false and takes the store path.
    val result = when (addressFormState.deliverySelected == true) {
        true -> {
            // Delivery path: a missing province id is sent as an empty string, with fulfilment
            // type 1.
            safeApiCall(
                CheckOutDeliveryCoroutine(
                    repository = repository,
                    voucherCode = voucherCode,
                    isReferralCredit = false,
                    isSaturdaysPointsCredit = useReferralCredit,
                    isVoucherCode = isVoucherCode,
                    addressId = addressFormState.selectedProvince?.id ?: "",
                    fulfillmentType = 1
                )
            )
        }
        else -> {
            // Store path: a missing store id is sent as 0, with fulfilment type 0.
            safeApiCall(
                CheckOutStoreCoroutine(
                    repository = repository,
                    voucherCode = voucherCode,
                    isReferralCredit = false,
                    isSaturdaysPointsCredit = useReferralCredit,
                    isVoucherCode = isVoucherCode,
                    storeId = addressFormState.selectedPlace?.stockInfo?.id ?: 0,
                    fulfillmentType = 0
                )
            )
        }
    }
    when (result) {
        is NetworkResult.Success -> {
            cart.checkOutResponse = result.value
            viewModel.onPayClick()
        }

        is NetworkResult.Failure -> {
            // The error body is read once as text. Unparsable JSON is logged and falls back to the
            // generic message, as does an empty or missing body.
            result.errorBody?.charStream()?.let { body ->
                val errorText = body.readText()
                var errorMessage: CheckOutResponse? = null
                try {
                    errorMessage = Gson().fromJson(errorText, CheckOutResponseToken().type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                viewModel.sendEvent(ViewEvent.ToastEvent(errorMessage?.message ?: "Something went wrong"))
            } ?: viewModel.sendEvent(ViewEvent.ToastEvent("Something went wrong"))
            viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
        }

        else -> {
            viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
            viewModel.sendEvent(ViewEvent.ToastEvent("Something went wrong"))
        }
    }
}
