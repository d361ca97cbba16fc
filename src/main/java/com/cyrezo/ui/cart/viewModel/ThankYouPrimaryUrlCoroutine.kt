package com.cyrezo.ui.cart.viewModel

import android.util.Log
import com.cyrezo.util.BundleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThankYouPrimaryUrlCoroutine(private val viewModel: ThankYouViewModel) {
    /**
     * Waits three seconds, opens the payment URL in the web view on the main thread,
     * then cancels the countdown timer.
     */
    suspend fun run() {
        delay(3000)
        // Only navigation runs on the main thread. The three-second delay runs on whatever
        // dispatcher called run().
        withContext(Dispatchers.Main) {
            ThankYouPrimaryUrlLauncher(viewModel).launch()
        }
        Log.d("Alex", "init: Timer canceled2")
        // This runs after navigation returns, back on the caller's dispatcher. A null timer is
        // skipped.
        viewModel.countDownTimer?.cancel()
    }

    class ThankYouPrimaryUrlLauncher(private val model: ThankYouViewModel) {

        fun launch() {
            // The URL is read when launch runs, so it reflects cart state after the delay.
            val url = model.cart.paymentMethodViewState.primaryUrl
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
