/*
 * Submits profile edits and, once the server accepts them, copies the same values into local
 * preferences so the stored name, gender, email and date of birth match the edit. The loader is
 * hidden as soon as the call returns. Success shows the server's English message, stores the
 * values, pushes the profile to analytics and then dismisses the screen. Failures parse the error
 * body as a CommonResponse to pick the toast text, with a generic message as the fallback.
 */
package com.cyrezo.ui.profile.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse
import app.network.NetworkResult
import request.model.EditProfileModel
import app.events.AppUtilsHolder

class EditProfileCoroutine(
    private val viewModel: EditProfileViewModel,
    private val request: EditProfileModel
) {

    suspend fun submit() {
        val result = viewModel.repository.editProfile(request)

        viewModel.onEvent(EditProfileViewModel.UiEvent.ToggleLoader(false))
        when (result) {
            is NetworkResult.Success2-> {
                // The cast expects Success2 to carry a CommonResponse. Because toString is applied
                // after the safe calls, a missing message becomes the text "null" and that text is
                // still shown.
                val message = (result.value as CommonResponse).message?.english.toString()
                viewModel.onEvent(EditProfileViewModel.UiEvent.ShowToast(message))
                // The stored values come from the request, not the response, so they match what
                // the user submitted.
                AppUtilsHolder.setStringPref(viewModel.context, "name", request.name)
                AppUtilsHolder.setGender(viewModel.context, request.gender)
                AppUtilsHolder.setStringPref(viewModel.context, "email", request.email)
                AppUtilsHolder.setStringPref(viewModel.context, "dob", request.dob)

                viewModel.analytics.pushProfile()
                viewModel.onEvent(EditProfileViewModel.UiEvent.Dismiss)

            }

            is NetworkResult.Failure ->{
                // Without a readable error body, fall back to a generic message
                result?.errorBody?.charStream()?.readText()?.let {
                    var errorResponse: CommonResponse? = null
                    try {
                        // A body that does not parse leaves errorResponse null, so the toast falls
                        // back to the generic text.
                        errorResponse = Gson().fromJson(it, EditProfileErrorType().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }
                    viewModel.onEvent(EditProfileViewModel.UiEvent.ShowToast(errorResponse?.message?.english ?: "Something went wrong"))
                } ?: run {
                    viewModel.onEvent(EditProfileViewModel.UiEvent.ShowToast("Something went wrong"))
                }
                viewModel.onEvent(EditProfileViewModel.UiEvent.ToggleLoader(false))
            }
            else -> {
                viewModel.onEvent(EditProfileViewModel.UiEvent.ShowToast("Something went wrong"))
                viewModel.onEvent(EditProfileViewModel.UiEvent.ToggleLoader(false))
            }
        }
    }

    class EditProfileErrorType : TypeToken<CommonResponse?>()
}
