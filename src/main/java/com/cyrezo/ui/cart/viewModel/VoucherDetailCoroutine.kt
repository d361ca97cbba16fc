/*
 * Fetches details for a voucher code through VoucherDetailCall, run inside
 * BaseRepository.safeApiCall, and writes the outcome into the view model's buttonState. On
 * success, the voucher details are bound to buttonState together with the reference. On failure,
 * the error body is read as JSON to get an English message. Every branch ends by clearing
 * buttonState.loading and sending ToggleLoader(false), so the loader is hidden whatever the
 * result.
 */
package com.cyrezo.ui.cart.viewModel

import app.cart.model.VoucherDetailCall
import app.cart.model.VoucherDetailErrorResponse
import app.cart.model.VoucherDetailResponse
import app.network.BaseRepository
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class VoucherDetailCoroutine(private val viewModel: VoucherViewModel,
                             private val voucherCode: String,
                             private val reference: String) {
    /**
     * Executes the voucher detail network workflow.
     */
    suspend fun run() {
        var errorMsg = ""
        val result = BaseRepository.safeApiCall(VoucherDetailCall(viewModel.voucherRepository, voucherCode)::call)
        when (result) {
            is NetworkResult.Success -> {
                val response = result.value as VoucherDetailResponse
                response.data?.voucherDetails?.bind(viewModel.buttonState, reference)
                viewModel.buttonState.loading = false
                viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                // The generic text is kept unless the error body exists, has a readable stream and
                // holds an English message.
                errorMsg = "Something went wrong"
                result.errorBody?.let { responseBody ->
                    responseBody.charStream()?.let { reader ->
                        val jsonString = reader.readText()
                        var errorResponse: VoucherDetailErrorResponse? = null
                        try {
                            val gson = Gson()
                            val listType =
                                object : TypeToken<VoucherDetailErrorResponse>() {}.type
                            // A body that is not valid JSON throws JsonParseException, which is
                            // caught so errorResponse stays null.
                            errorResponse = gson.fromJson(jsonString, listType)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        // Falls back to the generic text when the parsed response has no message
                        // or no English entry.
                        errorMsg = errorResponse?.message?.en ?: errorMsg
                        viewModel.buttonState.errorMsg = errorMsg
                    }
                }
                viewModel.buttonState.loading = false
                viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
            }

            else -> {
                viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
                viewModel.buttonState.loading = false
                viewModel.buttonState.errorMsg = "Something went wrong"
            }
        }
    }
}
