/*
 * Fetches HTO coverage areas through the view model's repository and, on success, replaces
 * viewModel.results with each area mapped through toAddress.
 */
package app.map.search

import address3.CoverageAreaItem
import address3.HtoCoverageResponse
import app.network.NetworkResult
import com.cyrezo.ui.base.viewModel.MainViewModel

class HtoCoverageLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        val response = viewModel.repository.getHTOCoverage()
        // Any other result, or null data, leaves results unchanged.
        if (response is NetworkResult.Success2<*>) {
            val data =
                (response.value as HtoCoverageResponse).data ?: return
            viewModel.results = ArrayList(data.map { area: CoverageAreaItem ->
                area.toAddress()
            })
        }
    }
}
