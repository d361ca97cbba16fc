/*
 * Fetches home banners and puts them into the first running-text header item of the home list.
 * Missing data, missing results or no such header leaves everything unchanged and sends no event.
 */
package com.cyrezo.ui.home.viewModel

import app.home.model.BannerViewState
import app.home.model.RunningTextHeaderViewState
import app.network.NetworkResult
import com.cyrezo.ui.home.viewModel.HomeViewModel.UiEvent

internal suspend fun HomeViewModel.loadBanner() {
    val bannerResult = repository.getBannerHome()
    bannerResult.let { value ->
        if (value is NetworkResult.Success2) {
            val data = value.value.data ?: return@let
            val result = data.results ?: return@let
            val list = homeItems.homeItemList.firstNotNullOfOrNull { it.viewState as? RunningTextHeaderViewState }
            if (list != null) {
                val itemList = arrayListOf<BannerViewState>()
                result.forEach { item ->
                    item.urls?.mapIndexedTo(itemList) { index, itemUrl -> item.toViewState(data.baseUrl, itemUrl, index) }
                }
                list.headerItemViewStateList = itemList
                sendEvent(UiEvent.DoNothing);
            }
        }
    }
}
