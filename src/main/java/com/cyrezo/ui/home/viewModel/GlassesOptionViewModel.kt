/*
 * Holds a buffered channel of glasses-option actions, fed by GlassesOptionEventJob, which the
 * screen reads through eventFlow.
 */
package com.cyrezo.ui.home.viewModel

import app.map.search.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.home.model.EyeglassesCollectionViewState
import javax.inject.Inject

class GlassesOptionViewModel @Inject constructor() : BaseViewModel() {

    val events = Channel<GlassesOptionAction>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each action to a single collector, so a second collector would split the
     * events rather than copy them.
     */
    val eventFlow = events.receiveAsFlow()


    private val eyeglassesCollectionViewState = EyeglassesCollectionViewState()

    var productCategoryType: Int = 1


    sealed class GlassesOptionAction {

        data class OnClick(val productCategoryType: Int, val collectionCode: String?) :

            GlassesOptionAction()

    }

}
