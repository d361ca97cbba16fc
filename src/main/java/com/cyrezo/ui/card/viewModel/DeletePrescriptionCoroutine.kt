/*
 * Deletes one prescription through the view model's repository and reacts to the outcome: on
 * success it reloads the cards list, and on failure it shows the server's error message as a
 * toast. execute is a suspend function, so it must run inside a coroutine, and it reports back
 * only through viewModel.onEvent and getCards.
 */
package com.cyrezo.ui.card.viewModel

import android.util.Log
import app.card.api.AddCardResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.NetworkResult

class DeletePrescriptionCoroutine(
    private val viewModel : CardsViewModel,
    private val prescriptionCode: String
) {
    suspend fun execute() {
        val result = viewModel.repository.deletePrescription(prescriptionCode)

        // The loader is turned off as soon as the call returns, whatever the result, so no branch
        // leaves it showing.
        viewModel.onEvent(CardsViewModel.CardsEvent.LoaderToggle(false))

        when (result) {
            is NetworkResult.Success -> {
                val response = result.value
                Log.v("Status:", "${response.status}")
                Log.v("Message:", "${response.message?.en}")
                // An empty string is passed to getCards so the list is fetched again after the
                // deletion.
                viewModel.getCards("")

            }

            is NetworkResult.Failure -> {
                viewModel.onEvent(CardsViewModel.CardsEvent.LoaderToggle(false))
                // With a null error body this block is skipped and no toast appears; a body that
                // is not valid JSON for AddCardResponse, or has no English message, falls back to
                // the generic text.
                result.errorBody?.charStream()?.let { charStream ->
                    val responseString = charStream.readText()
                    val errorResponse = try {
                        Gson().fromJson<AddCardResponse>(
                            responseString,
                            object : TypeToken<AddCardResponse>() {}.type
                        )
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    val message = errorResponse?.message?.en ?: "Something went wrong"
                    viewModel.onEvent(CardsViewModel.CardsEvent.ShowToast(message))
                }

            }

            else -> {
                viewModel.onEvent(CardsViewModel.CardsEvent.LoaderToggle(false))
            }
        }
    }
}
