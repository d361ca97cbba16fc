/*
 * Suspends the calling coroutine for 1.5 seconds, then queues ResetEvent through the view model's
 * event channel.
 */
package com.cyrezo.ui.vto.viewmodel

import kotlinx.coroutines.delay

class DelayedShareListEmit(
    private val viewModel: VTOShareResultViewModel
) {
    suspend fun emit() {
        delay(1500L)
        viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ResetEvent)
    }
}
