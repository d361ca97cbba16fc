package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse
import request.model.RequestSubscribeNewsletterWhatsapp

/**
 * Sends the WhatsApp newsletter subscription request and reports the outcome as a toast.
 */
internal class SubscribeNewsletterContinuation(
    private val viewModel: NotificationViewModel,
    private val newsletter: RequestSubscribeNewsletterWhatsapp,
) {
    suspend fun run() {
        val result = viewModel.repository.subscribeNewsletterWhatsapp(newsletter)
        // The loader is hidden before branching, so every outcome hides it.
        viewModel.sendEvent(NotificationViewModel.UiEvent.ToggleLoader(false))

        when (result) {
            is NetworkResult.Success -> {
                viewModel.sendEvent(NotificationViewModel.UiEvent.ShowToast("Updated Successfully"))
            }

            is NetworkResult.Failure -> {
                val errorMessage =
                    result.errorBody?.charStream()?.readText().orEmpty()
                val commonResponse: CommonResponse? = try {
                    val type = object : TypeToken<CommonResponse>() {}.type
                    Gson().fromJson<CommonResponse>(errorMessage, type)
                } catch (e: JsonParseException) {
                    // A malformed body leaves commonResponse null instead of failing the
                    // coroutine.
                    e.printStackTrace()
                    null
                }
                viewModel.sendEvent(
                    NotificationViewModel.UiEvent.ShowToast(
                        commonResponse?.getMessage()?.english.toString()
                    )
                )
            }

            else -> {
                viewModel.sendEvent(NotificationViewModel.UiEvent.ShowToast("Something went wrong"))
            }
        }
    }
}
