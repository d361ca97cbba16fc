/*
 * Marks a card prescription as primary through the view model's repository, then reloads the cards
 * on success or shows the error message from the response body as a toast on failure. The steps
 * run in a fixed order: await the suspend call, hide the loader, then branch on the NetworkResult
 * type. The error body is parsed as CommonResponse, whose text is in the english field.
 */
package com.cyrezo.ui.card.viewModel

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse
import app.network.NetworkResult
import request.model.RequestCardPrimary

class IsPrimaryCardCoroutine(
    private val viewModel : CardsViewModel,
    private val request: RequestCardPrimary
) {
    suspend fun execute() {
        val result = viewModel.repository.isPrimaryPrescription(request)

        // The loader is hidden before the branch, so every outcome, including those that fall to
        // else, ends with it off.
        viewModel.onEvent(CardsViewModel.CardsEvent.LoaderToggle(false))

        when (result) {
            is NetworkResult.Success -> {
                val response = result.value
                // You can now check: response.status, response.message?.english
                Log.e("Status:", "${response.status}")
                Log.e("Message:", "${response.message?.english}")
                viewModel.getCards("")

            }

            is NetworkResult.Failure -> {
                viewModel.onEvent(CardsViewModel.CardsEvent.LoaderToggle(false))
                result.errorBody?.charStream()?.let { charStream ->
                    val responseString = charStream.readText()
                    val errorResponse = try {
                        Gson().fromJson<CommonResponse>(
                            responseString,
                            object : TypeToken<CommonResponse>() {}.type
                        )
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    // This is reached only when an error body exists. A parse failure, or a
                    // missing message or english field, gives the generic fallback.
                    val message = errorResponse?.message?.english ?: "Something went wrong"
                    viewModel.onEvent(CardsViewModel.CardsEvent.ShowToast(message))
                }

            }

            else -> {
                viewModel.onEvent(CardsViewModel.CardsEvent.LoaderToggle(false))
            }
        }
    }
}
