/*
 * Fetches lens details for an event through the model's lensUseCase and writes the matching entry
 * into LensViewModel's lensData and uiState. The loader is shown before the call and hidden after
 * it on every path. Type 2 marks a lens as already selected and hides the parent view. Other types
 * bind the entry and preselect its first lens type.
 */
package com.cyrezo.ui.pdp.viewModel

import app.network.BaseRepository
import app.network.NetworkResult

suspend fun getLensDataContinuation(
    model: LensViewModel,
    eventId: String?,
    type: Int
) {
    model.sendEvent(LensViewModel.Event.ToggleLoader(true))
    
    // A null event id is sent as an empty string; the call is still made.
    val eventIdStr = eventId ?: ""
    
    when (val result = BaseRepository.safeApiCall {
        model.lensUseCase.getLensDetailContinuation(eventIdStr)
    }) {
        is NetworkResult.Success -> {
            val lensDataList = result.value.data?.lenseData
            lensDataList?.let { data ->
                val lensSelected = type
                // Type 1 shows optical lenses, any other type shows sunwear lenses
                val filteredList = data.filter { lensData ->
                    lensData.key == if (lensSelected == 1) "optical" else "sunwear"
                }
                
                // When no entry matches, lensData and uiState keep their previous values and only
                // the loader is hidden.
                if (!filteredList.isNullOrEmpty()) {
                    val item = filteredList[0]
                    model.lensData = item
                    
                    // Type 2 arrives here with the sunwear entry and binds with true, whereas the
                    // else branch binds with false.
                    if (type == 2) {
                        model.isLensSelected = true
                        model.uiState.showParent = false
                        model.lensData?.bindToState(model.uiState, true)
                    } else {
                        item.bindToState(model.uiState, false)
                        
                        model.uiState.lensTypes?.let { lensTypes ->
                            if (lensTypes.isNotEmpty()) {
                                // The first lens type becomes selected and its label becomes
                                // brandId. subLensTypes is replaced only when that option has a
                                // non-empty list, so an empty one keeps the old value.
                                val firstLensType = model.uiState.lensTypes?.get(0)
                                firstLensType?.selected = true
                                model.brandId = firstLensType?.label
                                firstLensType?.let { lensOption ->
                                    lensOption.lensViewState?.let { lensViewState ->
                                        lensViewState.subLensTypes?.let { subLensTypes ->
                                            if (subLensTypes.isNotEmpty()) {
                                                model.uiState.subLensTypes = subLensTypes
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            model.sendEvent(LensViewModel.Event.ToggleLoader(false))
        }
        else -> {
            // Failure and any other result only hide the loader.
            model.sendEvent(LensViewModel.Event.ToggleLoader(false))
        }
    }
}
