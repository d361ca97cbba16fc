/*
 * Holds the LensFrameState for the size detail screen and a buffered channel of Loading and Failed
 * events. receiveAsFlow hands each event to only one collector.
 */
package com.cyrezo.ui.pdp.viewModel

import app.map.search.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.network.product.ProductRepository
import app.filter.options.LensFrameState

class ProductSizeDetailViewModel @Inject constructor(repository: ProductRepository) :
    BaseViewModel(repository) {

    var uiState: LensFrameState = LensFrameState()

    val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class Event{
        object Loading: Event()
        object Failed: Event()
    }
}
