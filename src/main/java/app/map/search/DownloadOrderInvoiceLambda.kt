/*
 * Fetches one order's invoice entries through the view model's safeCall repository and passes
 * their links and filenames to the view model's download manager. A Success2 result with usable
 * items starts the download, and every other result calls onApiFailure on the listener.
 */
package app.map.search

import app.network.GetOrderInvoiceDetail
import app.network.NetworkResult
import com.cyrezo.ui.base.others.DownloadManager

class DownloadOrderInvoiceLambda(
    private val viewModel: BaseViewModel,
    private val orderId: String,
    private val listener: DownloadManager.IDownloadManagerListener
) {
    suspend operator fun invoke() {
        // Without a repository the call returns silently, and the listener hears nothing.
        val repo = viewModel.safeCall ?: return
        val listener = listener
        val result = repo.safeApiCall(GetOrderInvoiceDetail(repo,orderId))
        when (result) {
            is NetworkResult.Success2 -> {
                val list = result.data.data

                // An empty or null list ends quietly, without reporting a failure.
                if (list.isNullOrEmpty()) {
                    return
                }

                val links = arrayListOf<String>()
                val filenames = arrayListOf<String>()

                // Items missing an href are skipped; a missing filename falls back to the link's
                // last path segment, so the two lists stay paired by position.
                list.forEach { item ->
                    val href = item?.href ?: return@forEach
                    links.add(href)
                    filenames.add(item.filename ?: android.net.Uri.parse(href).lastPathSegment ?: "download")
                }

                if (links.isEmpty()) {
                    return
                }

                // A missing download manager also returns without notifying the listener.
                val manager = viewModel.downloadManager ?: return
                manager.download(links, filenames, listener)
            }
            is NetworkResult.Failure -> {
                listener.onApiFailure()
            }
            else -> {
                listener.onApiFailure()
            }
        }
    }
}
