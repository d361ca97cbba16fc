/*
 * Asks the repository for the number of products that match the given filter and turns that number
 * into a display string in catalog state; non-success results leave the string unchanged.
 */
package app.shop.catalog

import app.catalogue.GetCatalogueFilteredProductRequest
import app.network.NetworkResult
import com.cyrezo.R
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel

/**
 * Fetches the frame count for the current filter and updates the viewModel state.
 */
class FrameCountLoader(
    private val viewModel: CatalogInnerViewModel,
    private val filter: GetCatalogueFilteredProductRequest,
) {

    suspend fun load() {
        val getCatalogueFilteredProductsCount =
            viewModel.repository.getCatalogueFilteredProductsCount(filter)
        when (getCatalogueFilteredProductsCount) {
            is NetworkResult.Success -> {
                var frameCount = try {
                    // A null productCount, or one that parseInt rejects such as "abc", becomes 0.
                    getCatalogueFilteredProductsCount.value.data?.productCount?.let { Integer.parseInt(it) } ?: 0
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0
                }

                // For example, "1" gives show_1_frame, "12" gives show_n_frames formatted with 12,
                // and "0" or "-3" gives no_frames.
                viewModel.catalogState.frameCountString = if (frameCount > 0) {
                    if (frameCount == 1) {
                        viewModel.context.resources.getString(R.string.show_1_frame)
                    } else {
                        viewModel.context.resources.getString(R.string.show_n_frames, frameCount)
                    }
                } else
                    viewModel.context.resources.getString(R.string.no_frames)

            }
            else -> {}
        }
    }
}
