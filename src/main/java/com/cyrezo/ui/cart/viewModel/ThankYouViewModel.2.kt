package com.cyrezo.ui.cart.viewModel

import androidx.lifecycle.viewModelScope
import java.util.concurrent.Executors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.chromium.net.CronetEngine

class ThankYouViewModel {
    /**
     * Opens url through Cronet after a 500 ms delay; the response goes to a UrlCallback built from
     * the same url.
     */
    private fun hitPaypalLink(url: String) {
        viewModelScope.launch {
            delay(500L)
            // A new engine and a new single-thread executor are made on every call.
            val cronetEngine = CronetEngine.Builder(context12).build()
            val cronetCallback = url.let { UrlCallback(it) }

            // Create an executor to handle asynchronous task submissions
            // to be used for network operations
            val executor = Executors.newSingleThreadExecutor()
            // The loader is shown after the delay, just before the request is built.
            onEvent(UiEvent.ToggleLoader(true))
            // Create a UrlRequest(to be called asynchronously) call by using the Callback and Executor
            val cronetRequest = cronetEngine.newUrlRequestBuilder(
                url,
                cronetCallback,
                executor
            ).build()

            // Start the asynchronous Cronet request; results arrive through the UrlCallback
            cronetRequest.start()
        }
    }
}
