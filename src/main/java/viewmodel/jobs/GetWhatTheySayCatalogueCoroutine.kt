/*
 * Fetches testimonial items. When the request succeeds with a non-empty list, it appends a
 * "what_they_say" section to the home item list. Whatever the result, it then starts loading the
 * social section in viewModelScope.
 */
package viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.collection.model.WhatTheySayResponseItem
import app.home.model.InfluencerState
import app.home.model.SectionViewState
import app.home.model.WhatTheySayState
import app.network.NetworkResult
import com.cyrezo.ui.home.viewModel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Body of the coroutine launched by HomeViewModel.getWhatTheySayCatalogue;
 * afterwards starts loading the social section.
 */
class GetWhatTheySayCatalogueCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun invoke() {
        when (val result = viewModel.repository.getWhatTheySay()) {
            is NetworkResult.Success -> {
                result.value.data?.let { whatTheySay: List<WhatTheySayResponseItem?> ->
                    if (whatTheySay.isNotEmpty()) {
                        val updatedItems = viewModel.homeItems.homeItemList.toMutableList()

                        val whatTheySayItemViewStateList: ArrayList<InfluencerState> = arrayListOf()
                        // Null entries are skipped but still use up an index, so toCard gets the
                        // 1-based position in the original list. For [a, null, b], b gets 3.
                        whatTheySay.forEachIndexed { index, item ->
                            item?.let { whatTheySayItemViewStateList.add(it.toCard(index + 1)) }
                        }

                        val whatTheySayViewState = WhatTheySayState(2).apply {
                            this.whatTheySayItemViewStateList = whatTheySayItemViewStateList
                        }
                        // Unlike the social section, whose id comes from the list size, this
                        // section always gets the fixed id 8.
                        updatedItems.add(
                            SectionViewState(
                                viewState = whatTheySayViewState,
                                sectionName = "what_they_say",
                                id = 8
                            )
                        )
                        viewModel.homeItems.homeItemList = updatedItems
                    }
                }
            }
            else -> {}
        }
        // The launch runs after this coroutine's own list update. When both requests succeed, the
        // social section is therefore appended after the what_they_say section.
        viewModel.viewModelScope.launch {
            GetSaturdaysSocialCoroutine(viewModel).invoke()
        }
    }
}
