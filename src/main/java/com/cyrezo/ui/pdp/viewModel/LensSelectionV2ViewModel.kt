/*
 * Keeps the lens selection screen's choices in plain mutable fields and passes one-off UI events
 * to that screen. The screen writes the category state, the selected index and the lens and frame
 * strings, then reads them back; nothing here checks them. dispatchEvent sends each event through
 * a buffered channel from viewModelScope, and eventFlow delivers each event to a single collector.
 */
package com.cyrezo.ui.pdp.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.EventsManager
import app.events.RemoteConfig
import app.map.search.BaseViewModel
import app.model.pdp.LensCategory
import app.network.product.ProductRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LensSelectionV2ViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repository: ProductRepository,
    val analytics: EventsManager,
    val userPreferences: RemoteConfig
) : BaseViewModel() {
    /**
     * Null means no option has been picked yet.
     */
    var selectedIndex: Int? = null
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    var state: LensCategory = LensCategory()
    var lensName: String = ""
    var lensColor: String = ""
    var lensCoating: String = ""
    var lensId: String = ""
    var prescription: String = ""
    var frameSize: String = ""
    var selectedLensId: String = ""
    var selectedLensName: String = ""
    fun dispatchEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class Event {
        data class ShowToast(val msg: String) : Event()

        data class LoaderToggle(val isToShow: Boolean) : Event()

        data class NavigateTo(val navigateTo: String = "cart", val any: Any?) : Event() {
            /**
             * The no-argument form builds NavigateTo("cart", null).
             */
            constructor() : this(any = null)

            override fun toString(): String {
                return "NavigateTo(navigateTo=$navigateTo, any=$any)"
            }
        }

        object Dismiss : Event()
    }

}
