/*
 * Fetches social media items. When the request succeeds with a non-empty list, it appends a
 * "social" section to the home item list. A failed request, null data or an empty list leaves the
 * home items unchanged.
 */
package viewmodel.jobs

import app.home.model.SectionViewState
import app.home.model.SocialItemsState
import app.network.NetworkResult
import com.cyrezo.ui.home.viewModel.HomeViewModel

/**
 * Body of the coroutine launched by HomeViewModel.getSaturdaysSocial.
 */
class GetSaturdaysSocialCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun invoke() {
        when (val result = viewModel.repository.getSaturdaysSocial()) {
            is NetworkResult.Success -> {
                result.value.data?.data?.let { socialData ->
                    if (socialData.isNotEmpty()) {
                        val updatedItems = viewModel.homeItems.homeItemList.toMutableList()
                        val saturdaysSocialItemViewStateList: ArrayList<Any> = arrayListOf()
                        // The media type is compared without regard to case, and a null mediaType
                        // fails the check. If no item is an image, the section is still added with
                        // an empty list.
                        socialData.filter { it.mediaType?.equals("IMAGE", ignoreCase = true) == true }.forEach {
                            saturdaysSocialItemViewStateList.add(it.toMedia())
                        }

                        val saturdaysSocialItemViewState = SocialItemsState(2).apply {
                            this.saturdaysSocialItemViewState = saturdaysSocialItemViewStateList
                        }
                        // The id is the list size before the append, so a list of 5 items gives
                        // the new section id 5.
                        updatedItems.add(
                            SectionViewState(
                                viewState = saturdaysSocialItemViewState,
                                sectionName = "social",
                                id = viewModel.homeItems.homeItemList.size
                            )
                        )
                        // Swaps in the copy built above, and the old list object is left as it
                        // was.
                        viewModel.homeItems.homeItemList = updatedItems
                    }
                }
            }
            else -> {}
        }
    }
}
