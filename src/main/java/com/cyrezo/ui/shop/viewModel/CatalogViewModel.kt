/*
 * Holds the catalog's try-on flag, read from a stored preference, and passes catalog UI events to
 * a flow that the screen collects.
 */
package com.cyrezo.ui.shop.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.AppUtilsHolder
import app.map.search.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.filter.options.VtoState

class CatalogViewModel @Inject constructor(

    override val context: Context,

    ) : BaseViewModel(null, null) {

    val helper = VtoState()

    /** Shows the try-on switch when the stored try-on session is enabled. */
    fun isVtoEnabled() {
        helper.vtoEnabled = AppUtilsHolder.getBooleanPref(context, "is_vto_session_enabled")
    }

    /**
     * -2 is Channel.BUFFERED, the library's default buffer size, so send suspends only when that
     * buffer is full.
     */
    private val eventChannel = Channel<CatalogEvent>(-2)
    /**
     * receiveAsFlow gives each event to one collector only, so several collectors would split the
     * events between them.
     */
    val eventFlow = eventChannel.receiveAsFlow()
    fun onCatalogEvent(event: CatalogEvent){
        // Launching the send lets callers stay non-suspending, and clearing viewModelScope cancels
        // any sends still pending.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }


    sealed class CatalogEvent{
        data class NavigateTo(val navigateTo: Any, val any: Any): CatalogEvent()
        object Refresh: CatalogEvent()
        data class OnVTOToggle(val checked: Boolean): CatalogEvent()

    }



}
