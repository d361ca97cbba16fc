/*
 * Sends one email-change request through the view model's repository and turns the result into
 * events on that view model. A success stores the new address, hides the loader and sends
 * InitEvent. A failure shows the server's English message, and any other result shows a fixed
 * message. Every branch hides the loader.
 */
package com.cyrezo.ui.profile.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import common.BasicResponse
import java.lang.reflect.Type
import app.network.NetworkResult
import request.model.EditEmailRequest
import utils.SharedPrefUtils

internal class EditProfileCoroutine2(private val viewModel: UpdateEmailViewModel,private val emailRequest: EditEmailRequest) {

    /**
     * Gson is given this TypeToken subclass so that it decodes a failed response's body as
     * BasicResponse.
     */
    class EditProfileResponseType : TypeToken<BasicResponse>()

    @Suppress("NAME_SHADOWING")
    suspend operator fun invoke() {
            when (val baseResult = viewModel.repository.editEmail(emailRequest)) {
                is NetworkResult.Success -> {
                        // The address is written only while the view model holds a context. With a
                        // null context the request still counts as a success, but nothing is
                        // saved.
                        viewModel.context?.let { context ->
                            SharedPrefUtils.putString(context, "email", emailRequest.email)
                        }

                        viewModel.onEvent(
                            UpdateEmailViewModel.UpdateEmailEvent.ToggleLoaderEvent(
                                false
                            )
                        )

                        viewModel.onEvent(UpdateEmailViewModel.UpdateEmailEvent.InitEvent)
                }
                is NetworkResult.Failure -> {
                    // If the error body is null, no toast is shown. If the JSON fails to parse,
                    // response stays null and the fallback text is used.
                    baseResult.errorBody?.charStream()?.readText()?.let { streamString ->
                            var response: BasicResponse? = null
                            try {
                                val gson = Gson()

                                val type: Type = EditProfileResponseType().type

                                response = gson.fromJson(streamString, type)
                            } catch (jsonParseException: JsonParseException) {
                                jsonParseException.printStackTrace()
                            }

                            val errorMessage = response?.message?.english ?: "Something went wrong"

                        viewModel.onEvent(UpdateEmailViewModel.UpdateEmailEvent.ShowToastEvent(errorMessage))
                    }
                    // This runs after the error-body block whatever that block found, so the
                    // loader is hidden even when no toast appears.
                    viewModel.onEvent(UpdateEmailViewModel.UpdateEmailEvent.ToggleLoaderEvent(false))
                }
                else -> {
                    viewModel.onEvent(UpdateEmailViewModel.UpdateEmailEvent.ShowToastEvent("Something went wrong"))
                    viewModel.onEvent(
                        UpdateEmailViewModel.UpdateEmailEvent.ToggleLoaderEvent(
                            false
                        )
                    )
                }
            }
        }
}
