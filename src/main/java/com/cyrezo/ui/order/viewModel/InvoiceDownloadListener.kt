/*
 * Turns DownloadManager callbacks for an invoice download into OrdersViewModel events. API success
 * and API failure each show a toast. A permanent permission denial navigates to the
 * phone_permission_settings route with no argument, and an ordinary permission failure triggers
 * nothing.
 */
package com.cyrezo.ui.order.viewModel

import com.cyrezo.ui.base.others.DownloadManager

class InvoiceDownloadListener(private val viewModel: OrdersViewModel) :
    DownloadManager.IDownloadManagerListener {
    override fun onApiSuccess() {
        viewModel.onEvent(
            OrdersViewModel.OrderEvent.ShowToastEvent(
                "See notification for download progress"
            )
        )
    }

    override fun onApiFailure() {
        viewModel.onEvent(
            OrdersViewModel.OrderEvent.ShowToastEvent(
                "Unable to download invoice"
            )
        )
    }

    /**
     * An ordinary denial fires no toast or navigation.
     */
    override fun onPermissionFailure() {
        // do nothing
    }

    override fun onPermissionPermanentFailure() {
        viewModel.onEvent(
            OrdersViewModel.OrderEvent.NavigateEvent(
                "phone_permission_settings",
                null
            )
        )
    }
}
