/*
 * Turns the outcome of a location lookup into a store list for the shipping screen. Each callback
 * except onLocationOff launches a coroutine in the view model's scope and fetches stores through
 * safeApiCall, by coordinates and the query when a location is known and unfiltered otherwise. It
 * then writes the mapped results into the view model's viewState and emits events back through the
 * view model. The three fetching callbacks handle responses the same way: success fills two
 * view-state lists, failure shows a toast built from the error body, and every branch ends by
 * hiding the loader.
 */
package com.cyrezo.ui.cart.viewModel

import app.network.NetworkResult
import app.network.safeApiCall
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.base.others.LocationManager
import kotlinx.coroutines.launch
import app.cart.model.GetStoresCall
import app.cart.model.GetStoresWithLocation
import app.cart.model.StoresResponse

/**
 * The query is fixed at construction and is only sent with the coordinate-based request; the
 * fallback requests ignore it.
 */
class ShippingLocationListener(private val viewModel: ShippingViewModel, private val query: String) :
    LocationManager.ILocationListener {
    /**
     * Permission or location was refused for good, so stores are loaded without coordinates
     * instead of leaving the list empty.
     */
    override fun onLocationPermanentFailure() {
        viewModel.viewModelScope.launch {
            val response = safeApiCall(GetStoresCall(viewModel.repo))
            // viewState is read after the request finishes, so the writes below land on whatever
            // viewState the view model holds at that moment.
            val viewState = viewModel.viewState
            when (response) {
                is NetworkResult.Success2 -> {
                    // The success payload is cast to StoresResponse, so the call object must
                    // produce that type.
                    val value = response.value as StoresResponse
                    value.apply {

                        // When data is null nothing is assigned, so the previous lists stay in
                        // place while the loader is still turned off below.
                        data?.map {
                            it.toStoreFormBinding()
                        }?.let {
                            // Each field gets its own ArrayList copy of the same mapped list, so
                            // adding or removing items in one does not change the other, though
                            // the item objects are shared.
                            viewState.placeItems = ArrayList(it)
                            viewState.storesViewStates = ArrayList(it)
                        }

                    }
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
                is NetworkResult.Failure -> {
                    // With no error body no toast appears; only the loader is hidden below.
                    response.errorBody?.charStream()?.let { reader ->
                        val readString = reader.readText()
                        viewModel.sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                try {
                                    // The error body is parsed with the same StoresResponse shape
                                    // as a success, and its message is shown; a JsonParseException
                                    // or a missing message falls back to the generic text.
                                    Gson().fromJson<StoresResponse>(
                                        readString,
                                        object : TypeToken<StoresResponse>() {}.type
                                    )
                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                    null
                                }?.message ?: "Something went wrong"
                            )
                        )
                    }
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
                else -> {
                    // Any other NetworkResult kind only hides the loader, so the user sees no
                    // error message.
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
            }
        }
    }

    /**
     * A location fix is available, so the request narrows stores by position and by the search
     * query.
     */
    override fun onLocationSuccess(location: Location) {
        viewModel.viewModelScope.launch {
            // Latitude and longitude arrive as Double and are narrowed to Float before being
            // passed to GetStoresWithLocation.
            val response = safeApiCall(
                GetStoresWithLocation(
                    viewModel.repo,
                    location.latitude.toFloat(),
                    location.longitude.toFloat(),
                    query
                )
            )
            val viewState = viewModel.viewState
            when (response) {
                is NetworkResult.Success2 -> {
                    val value = response.value as StoresResponse
                    value.apply {
                        data?.map {
                            it.toStoreFormBinding()
                        }?.let {
                            viewState.placeItems = ArrayList(it)
                            viewState.storesViewStates = ArrayList(it)
                        }

                    }
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
                is NetworkResult.Failure -> {
                    response.errorBody?.charStream()?.let { reader ->
                        val readString = reader.readText()
                        viewModel.sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                try {
                                    Gson().fromJson<StoresResponse>(
                                        readString,
                                        object : TypeToken<StoresResponse>() {}.type
                                    )
                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                    null
                                }?.message ?: "Something went wrong"
                            )
                        )
                    }
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
                else -> {
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
            }
        }
    }

    /**
     * A temporary location failure takes the same unfiltered path as the permanent one.
     */
    override fun onLocationFailure() {
        viewModel.viewModelScope.launch {
            val response = safeApiCall(GetStoresCall(viewModel.repo))
            val viewState = viewModel.viewState
            when (response) {
                is NetworkResult.Success2 -> {
                    val value = response.value as StoresResponse
                    value.apply {
                        data?.map {
                            it.toStoreFormBinding()
                        }?.let {
                            viewState.placeItems = ArrayList(it)
                            viewState.storesViewStates = ArrayList(it)
                        }

                    }
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
                is NetworkResult.Failure -> {
                    response.errorBody?.charStream()?.let { reader ->
                        val readString = reader.readText()
                        viewModel.sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                try {
                                    Gson().fromJson<StoresResponse>(
                                        readString,
                                        object : TypeToken<StoresResponse>() {}.type
                                    )
                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                    null
                                }?.message ?: "Something went wrong"
                            )
                        )
                    }
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
                else -> {
                    viewModel.sendEvent(ShippingViewModel.ViewEvent.ToggleLoader(false))
                }
            }
        }
    }

    /**
     * With location services off no request is made and the loader is not touched; only a Dismiss
     * event is sent.
     */
    override fun onLocationOff() {
        viewModel.sendEvent(ShippingViewModel.ViewEvent.Dismiss)
    }
}
