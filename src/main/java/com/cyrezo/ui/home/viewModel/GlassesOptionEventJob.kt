/*
 * Sends one action into the view model's buffered events channel.
 */
package com.cyrezo.ui.home.viewModel

class GlassesOptionEventJob(
    private val model: GlassesOptionViewModel,
    private val action: GlassesOptionViewModel.GlassesOptionAction
) {

    suspend fun send() {
        model.events.send(action)
    }

}
