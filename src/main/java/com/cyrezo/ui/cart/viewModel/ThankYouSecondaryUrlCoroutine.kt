package com.cyrezo.ui.cart.viewModel

import android.util.Log
import com.cyrezo.util.BundleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThankYouSecondaryUrlCoroutine(private val viewModel: ThankYouViewModel) {
    /**
     * Waits three seconds, opens the secondary payment URL in the web view on the main thread,
     * then cancels the countdown timer.
     */
    suspend fun run() {
        delay(3000)
        // Navigation is posted from the main thread. The delay before it stays on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            ThankYouSecondaryUrlLauncher(viewModel).launch()
        }
        Log.d("Alex", "init: Timer canceled3")
        // The timer is cancelled only after navigation has been sent. A null timer is simply
        // skipped.
        viewModel.countDownTimer?.cancel()
    }

    class ThankYouSecondaryUrlLauncher(private val model: ThankYouViewModel) {

        fun launch() {
            // The secondary URL is read at launch time, after the three-second wait, not when the
            // object is built.
            val url = model.cart.paymentMethodViewState.secondaryUrl
            model.onEvent(
                ThankYouViewModel.UiEvent.NavigateTo(
                    "webview", BundleData(
                        url = url
                    )
                )
            )
        }
    }
}
