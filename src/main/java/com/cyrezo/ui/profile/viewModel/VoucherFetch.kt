/*
 * Counts vouchers for ProfileViewModel by calling GetVoucherDataContinuation through
 * BaseRepository.safeApiCall. getProfile starts this in its own coroutine after a successful
 * profile load.
 */
package com.cyrezo.ui.profile.viewModel

import app.profile.data.GetVoucherDataContinuation
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.ui.profile.viewModel.ProfileViewModel.UiEvent
import app.network.BaseRepository
import app.network.NetworkResult
import app.profile.model.ResponseProfileData

/**
 * Fetches the vouchers and shows how many there are in settingsState.vouchers. A null list leaves
 * the count unchanged.
 */
suspend fun ProfileViewModel.getVoucherData() {
    when (val response = BaseRepository.safeApiCall(GetVoucherDataContinuation(this.repository))) {
        is NetworkResult.Success -> {
            onEvent(UiEvent.ToggleLoader(false))
            response.value.data?.let {
                // The count is stored as text, so an empty list shows 0.
                settingsState.vouchers = "${it.size}"
            }

        }

        is NetworkResult.Failure -> {
            onEvent(UiEvent.ToggleLoader(false))
            if (response.errorBody != null) {
                val gson = Gson()
                val stream = response.errorBody.charStream()
                if (stream != null) {
                    val loginDataResponse = try {
                        gson.fromJson<ResponseProfileData>(
                            stream.readText(),
                            VoucherFetchType().type
                        )
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    // The toast text is the same generic message whatever the error body contains.
                    // It appears only when the body and its char stream are present.
                    onEvent(UiEvent.ShowToast("Something went wrong"))
                }
            }
        }

        else -> {
            // Other results hide the loader without a toast.
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.ToggleLoader(false))

        }
    }
}
