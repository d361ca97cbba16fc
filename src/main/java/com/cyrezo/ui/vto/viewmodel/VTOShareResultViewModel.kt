/*
 * Holds the share result view state and delivers one-off UI events. onEvent launches a coroutine
 * in viewModelScope that sends to a buffered channel, and eventFlow exposes that channel with
 * receiveAsFlow, so each event reaches only one collector. setShareItemsList fills the four item
 * slots, and showDefaults switches comparison off, sets the button images and queues ResetEvent.
 * FeaturesValueFetcher and DelayedShareListEmit use repository and onEvent from outside the class.
 */
package com.cyrezo.ui.vto.viewmodel

import androidx.lifecycle.viewModelScope

import app.map.search.BaseViewModel

import com.cyrezo.R

import repository.PatternsRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

import model.ImageSource

import com.cyrezo.ui.vto.model.ShareAIFrameItem
import vto.state.ShareAiComparisonState
import vto.state.ShareAiFrameListState

class VTOShareResultViewModel @Inject constructor(
    val repository: PatternsRepository,
) : BaseViewModel() {

    var viewState = ShareAiComparisonState()
    /**
     * With BUFFERED capacity, send returns even when no one is collecting, until the buffer fills.
     * After that it suspends inside the launched coroutine rather than blocking the caller.
     */
    val events = Channel<ShareResultEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    fun onEvent(event: ShareResultEvent) {
        viewModelScope.launch {
            events.send(event)
        }
    }

    /**
     * Takes the frames chosen for sharing: up to four fill the fixed result slots in order. Null
     * entries are skipped.
     */
    fun setShareItemsList(items: ArrayList<ShareAIFrameItem?>) {
        // Nulls are removed before indexing, so [null, a, b] puts a in slot 1 and b in slot 2.
        // Slots past the list size keep their earlier view states, and a fifth or later item is
        // ignored.
        val itemViewStates = items.filterNotNull().map { it.toViewState() }
        itemViewStates.getOrNull(0)?.let { viewState.shareItem1ViewSate = it }
        itemViewStates.getOrNull(1)?.let { viewState.shareItem2ViewSate = it }
        itemViewStates.getOrNull(2)?.let { viewState.shareItem3ViewSate = it }
        itemViewStates.getOrNull(3)?.let { viewState.shareItem4ViewSate = it }
    }

    fun showDefaults() {
        viewState.comparison = false
        viewState.btnComparison =
            ImageSource(android.R.color.transparent)
        viewState.btnResult = ImageSource(R.drawable.bg_2a2f32_round7)
        onEvent(ShareResultEvent.ResetEvent)
    }

    abstract class ShareResultEvent() {
        object EmptyEvent : ShareResultEvent()

        object ResetEvent : ShareResultEvent()
        data class VTOInitialItemCheck(val viewState: ShareAiFrameListState) : ShareResultEvent()
        data class VTOitemCheck(val viewState: ShareAiFrameListState) : ShareResultEvent()
        data class ToggleLoader(val isToShow: Boolean) : ShareResultEvent()
        /**
         * FeaturesValueFetcher always sends ShowToast with this default message.
         */
        data class ShowToast(val msg: String = "Something when wrong") : ShareResultEvent()
    }
}
