/*
 * Launches a coroutine in viewModelScope that sends each UI event into eventChannel.
 */
package com.cyrezo.ui.profile.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MyPrescriptionsPreviewViewModel.handleEvent(event: MyPrescriptionsPreviewViewModel.UiEvent) = viewModelScope.launch {
    eventChannel.send(event)
}
