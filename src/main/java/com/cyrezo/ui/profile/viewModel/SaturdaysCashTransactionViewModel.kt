/*
 * Holds the cash-transaction screen's state: callers post events through onEvent, which queues
 * them on a buffered channel that the screen reads through eventFlow.
 */
package com.cyrezo.ui.profile.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.profile.data.ProfileRepository
import app.model.prescription.SaturdaysCashViewModel
import javax.inject.Inject

class SaturdaysCashTransactionViewModel @Inject constructor(
    val appContext: Context,
    var repository: ProfileRepository,
) : BaseViewModel(repository) {

    private val eventChannel = Channel<CashTransactionEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector, so with several collectors an event
     * reaches just one of them.
     */
    val eventFlow: Flow<CashTransactionEvent> = eventChannel.receiveAsFlow()

    sealed class CashTransactionEvent {
        object InitEvent : CashTransactionEvent()
        data class ToggleLoaderEvent(val isToShow: Boolean) : CashTransactionEvent()
        data class NavigateToEvent(val navigateTo: String, val payload: Any?=null) : CashTransactionEvent()
        data class ShowToastEvent(val msg: String) : CashTransactionEvent()
    }

    fun onEvent(event: CashTransactionEvent) {
        // Sending inside viewModelScope keeps onEvent non-suspending; once the scope is cancelled,
        // a launched send no longer runs.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    val tabItem = SaturdaysCashViewModel()

    /**
     * Loads the points history into tabItem's tabs.
     */
    suspend fun loadPointTransactions() = GetTransactionsCoroutine(this)()


}
