/*
 * Loads the colours for the first shared frame and stores them on the list state. It asks the
 * repository for the feature values of shareItem1ViewSate's SKU, picks the entry whose featureId
 * is "glasses_colors" (ignoring case), and turns at most four of its entries into FrameColorState
 * values with an empty name. Every path sends ToggleLoader(false); a missing SKU, a failed
 * request, a missing feature or malformed data also sends ShowToast.
 */
package com.cyrezo.ui.vto.viewmodel

import android.graphics.Color
import android.util.Log

import app.network.NetworkResult

import vto.state.FrameColorState
import vto.state.ShareAiFrameListState

class FeaturesValueFetcher(
    private val itemViewState: ShareAiFrameListState,
    private val viewModel: VTOShareResultViewModel
) {
    suspend fun fetch() {
        val frameColors: MutableList<FrameColorState> = mutableListOf()
        // A null SKU skips the request entirely, so response is null and the else branch reports
        // an error.
        when (val response = itemViewState.shareItem1ViewSate.skuCode?.let { skuCode ->
            viewModel.repository.getFeaturesValues(
                skuCode
            )
        }) {
            is NetworkResult.Success2 -> {
                try {
                    // The cast is unchecked per element, so wrongly shaped data fails later as a
                    // ClassCastException or an index error when elements are read. A missing
                    // feature throws at !!, and the catch below handles all of these.
                    @Suppress("UNCHECKED_CAST")
                    val featureValue =
                        response.value.featureValues?.find { value -> value.featureId.equals("glasses_colors", true) }?.value!! as List<List<List<Double>>>
                    // Only the first four colours are shown; each entry holds its rgb values at index 1
                     (
                            if (featureValue.size > 4) featureValue.subList(
                                0,
                                4
                            ) else featureValue
                            ).forEach {
                            // For example, an entry [[…], [255.0, 128.7, 0.0]] becomes
                            // Color.rgb(255, 128, 0), because toInt drops the fraction.
                            val rgb = it[1]
                            frameColors.add(
                                FrameColorState(
                                    "", Color.rgb(rgb[0].toInt(), rgb[1].toInt(), rgb[2].toInt())
                                )
                            )
                        }
                    // The frame colours are replaced only after every entry has converted, so a
                    // malformed entry leaves the previous colours in place.
                    itemViewState.frameColors = ArrayList(frameColors)
                    viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ToggleLoader(false))
                } catch (e: Exception) {
                    Log.d("tes", "")
                    viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ToggleLoader(false))
                    viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ShowToast())
                }
            }

            is NetworkResult.Failure -> {
                viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ToggleLoader(false))
                viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ShowToast())
            }

            else -> {
                viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ToggleLoader(false))
                viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ShowToast())
            }
        }
    }
}
