/*
 * Logs the user out from ProfileViewModel by running the logout call through
 * BaseRepository.safeApiCall and turning the NetworkResult into state changes and UI events. On
 * success the cart and session are cleared before settingsState switches to the login view and the
 * terms screen is requested. Every branch hides the loader.
 */
package com.cyrezo.ui.profile.viewModel

import app.profile.data.LogoutCoroutine
import app.map.search.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.profile.viewModel.ProfileViewModel.UiEvent
import app.network.BaseRepository
import app.network.NetworkResult

 suspend fun ProfileViewModel.logout() {
    when (val response = BaseRepository.safeApiCall(LogoutCoroutine(this.repository))) {
        is NetworkResult.Success -> {
            cart.clearCart()
            BaseViewModel.clearSession(context)
            settingsState.loginView = true
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.OpenTerms)
        }

        is NetworkResult.Failure -> {
            onEvent(UiEvent.ToggleLoader(false))
            if (response.errorBody != null) {
                val gson = Gson()
                val stream = response.errorBody.charStream()
                if (stream != null) {
                    val loginDataResponse = try {
                        gson.fromJson<CommonResponse>(stream.readText(), LogoutType().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }

                    // A JsonParseException leaves the parsed response null, so the toast falls
                    // back to the generic text. With no error body or no char stream, no toast is
                    // shown at all.
                    onEvent(UiEvent.ShowToast(loginDataResponse?.message?.english ?: "Something went wrong"))
                }
            }
        }

        else -> {
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.ShowToast("Something went wrong"))
        }
    }
}
