/*
 * Holds the membership-tier screen state in membershipState, which keeps the list of tier view
 * states, the selected tier, and the background and colour resources for it. selectMembership
 * picks a tier by index and restyles the state from that tier's code. The screen's events travel
 * through a buffered channel that is read as eventFlow.
 */
package com.cyrezo.ui.profile.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.model.prescription.MembershipTierViewModel
import app.profile.data.ProfileRepository
import com.cyrezo.R
import com.cyrezo.util.BundleData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ColorResource
import model.ImageSource
import javax.inject.Inject

@HiltViewModel
class MembershipViewModel @Inject constructor(
    @ApplicationContext override val context : Context,
    var repository: ProfileRepository

) : BaseViewModel(repository) {
    /**
     * receiveAsFlow hands each event to only one collector, and the buffer lets send return
     * without waiting in most cases.
     */
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    val membershipState = MembershipTierViewModel()

    /**
     * Each call sends from its own viewModelScope coroutine, so callers need not suspend.
     */
    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class UiEvent {
        data class ShowToast(val msg: String) : UiEvent()
        data class NavigateTo(val navigateTo: String, val any: BundleData?) : UiEvent()
        data class ToggleLoader(val isToShow : Boolean) : UiEvent()
        object Back : UiEvent()
    }


    /**
     * pos must be a valid index into tierViewStates. When that list is null, nothing changes,
     * including the selection.
     */
    fun selectMembership(pos : Int){
        membershipState.tierViewStates?.let { it ->
            membershipState.selectedTierViewState = it[pos]

            // Code 3 gets the black background, code 2 the silver one, and any other code
            // (including a null tier code) the blue one, each with matching title and point
            // colours.
            when(membershipState.selectedTierViewState?.tierCode){
                3 -> {
                    membershipState.bg = ImageSource(R.drawable.ic_membership_bg_black)
                    membershipState.titleColor = ColorResource(R.color.teal_200)
                    membershipState.pointBg = ColorResource(R.color.teal_200)
                }
                2 ->{
                    membershipState.bg = ImageSource(R.drawable.ic_membership_bg_silver)
                    membershipState.titleColor = ColorResource(R.color.dark_grey)
                    membershipState.pointBg = ColorResource(R.color.text_color_hint)
                }
                else ->{
                    membershipState.bg = ImageSource(R.drawable.ic_membership_bg_blue)
                    membershipState.titleColor = ColorResource(R.color.soft_blue)
                    membershipState.pointBg = ColorResource(R.color.indigo)
                }

            }
        }
    }
}
