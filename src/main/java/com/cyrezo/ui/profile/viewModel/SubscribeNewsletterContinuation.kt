/*
 * Subscribes to the newsletter with the given request and reports the result through
 * NotificationViewModel events. The loader is hidden right after the call returns, before any
 * toast. Every outcome then shows exactly one toast.
 */
package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse
import request.model.RequestSubscribeNewsletterWhatsapp

internal class SubscribeNewsletterContinuation(
    private val viewModel: NotificationViewModel,
    private val newsletter: RequestSubscribeNewsletterWhatsapp,
) {
    suspend fun run() {
        val result = viewModel.repository.subscribeNewsletterWhatsapp(newsletter)
        viewModel.onEvent(NotificationViewModel.UiEvent.ToggleLoader(false))

        when (result) {
            is NetworkResult.Success -> {
                viewModel.onEvent(NotificationViewModel.UiEvent.ShowToast("Updated Successfully"))
            }

            is NetworkResult.Failure -> {
                // A null error body is turned into empty text with orEmpty, so a Failure still
                // reaches the parse and the toast below.
                val errorMessage =
                    result.errorBody?.charStream()?.readText().orEmpty()
                // A JsonParseException is logged and treated as no parsed response.
                val commonResponse: CommonResponse? = try {
                    val type = object : TypeToken<CommonResponse>() {}.type
                    Gson().fromJson<CommonResponse>(errorMessage, type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    null
                }
                // Shows the server's English message when present, otherwise the generic text.
                viewModel.onEvent(
                    NotificationViewModel.UiEvent.ShowToast(
                        commonResponse?.message?.english ?: "Something went wrong"
                    )
                )
            }

            else -> {
                viewModel.onEvent(NotificationViewModel.UiEvent.ShowToast("Something went wrong"))
            }
        }
    }
}
