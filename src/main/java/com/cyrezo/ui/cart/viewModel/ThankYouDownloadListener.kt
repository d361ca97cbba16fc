/*
 * Maps download manager callbacks onto ThankYouViewModel UI events: a route to the permission
 * settings screen or status toasts.
 */
package com.cyrezo.ui.cart.viewModel

import com.cyrezo.ui.base.others.DownloadManager

class ThankYouDownloadListener(private val viewModel: ThankYouViewModel) : DownloadManager.IDownloadManagerListener {
    override fun onPermissionPermanentFailure() {
        // A permanent denial sends the user to the phone permission settings route with no extra
        // argument.
        viewModel.onEvent(
            ThankYouViewModel.UiEvent.NavigateTo(
                "phone_permission_settings",
                null
            )
        )
    }

    override fun onPermissionFailure() {
    }

    override fun onApiSuccess() {
        viewModel.onEvent(ThankYouViewModel.UiEvent.ShowToast("See notification for download progress"))
    }

    override fun onApiFailure() {
        viewModel.onEvent(ThankYouViewModel.UiEvent.ShowToast("Unable to download invoice"))
    }
}
