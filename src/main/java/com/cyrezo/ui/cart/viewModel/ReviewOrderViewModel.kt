package com.cyrezo.ui.cart.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.cart.background.EstimatedRewardCoroutine
import app.cart.background.ReferralCreditsCoroutine
import app.cart.model.CartRepository
import app.events.EventsManager
import app.map.search.BaseViewModel
import app.model.prescription.PrescriptionDetailViewModel
import com.cyrezo.ui.base.others.Cart
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Backs the review-order screen. Its view states come from the shared Cart, so changes made here
 * reach other screens that use Cart.
 */
class ReviewOrderViewModel @Inject constructor(@ApplicationContext @SuppressLint("StaticFieldLeak") override val context: Context, val repository: CartRepository, val cart: Cart, val analytics: EventsManager) : BaseViewModel(repository) {


    sealed class ReviewOrderEvent {
        data class ReviewShowToastEvent(val msg: String) : ReviewOrderEvent() {
            override fun toString(): String {
                return "ShowToast(msg=$msg)"
            }
        }

        object ReviewDismissEvent : ReviewOrderEvent()

        data class NavigateToEvent(val navigateTo: String, val any: Any? = null) : ReviewOrderEvent() {
            override fun toString(): String {
                return "NavigateTo(navigateTo=$navigateTo, any=$any)"
            }
        }

        data class OpenPrescriptionPopupEvent(val data: PrescriptionDetailViewModel? = null) : ReviewOrderEvent() {
            override fun toString(): String {
                return "OpenDisplayPrescriptionPopup(data=$data)"
            }
        }

        data class ChangePrescriptionClickedEvent(val viewState: Any? = null) : ReviewOrderEvent() {
            override fun toString(): String {
                return "ChangePrescriptionClicked(viewState=$viewState)"
            }
        }

        data class ReviewToggleLoaderEvent(val isToShow: Boolean) : ReviewOrderEvent() {
            override fun toString(): String {
                return "ToggleLoader(isToShow=$isToShow)"
            }
        }
    }

    private val uiEventChannel = Channel<ReviewOrderEvent>(Channel.BUFFERED)
    val uiEventFlow = uiEventChannel.receiveAsFlow()

    val reviewOrderViewState = cart.reviewOrderViewState
    val satPointListener = SatPointCheckListener()

    var shippingViewState = cart.shippingViewState
    var cartViewState = cart.cartViewState

    /**
     * Loads the Saturdays points the user can spend on this order.
     */
    suspend fun getReferralCredits() = ReferralCreditsCoroutine(this)()

    /**
     * Loads the points this order will earn, for the price as it now stands.
     */
    suspend fun getEstimatedRewardAmount() = EstimatedRewardCoroutine(this)()

    /**
     * Sends from a coroutine, so callers on the main thread never suspend.
     */
    fun onEvent(event: ReviewOrderEvent) {
        viewModelScope.launch { uiEventChannel.send(event) }
    }

    /**
     * Applies or removes referral credit (satpoints) from the cart's final price when the switch
     * is toggled.
     */
    inner class SatPointCheckListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            reviewOrderViewState.useReferralCredit = isChecked
            if (isChecked) {
                analytics.newNamedEvent("Checkout - use satpoint - click")
                // The credit used is the smaller of price and referral amount, so the price never
                // goes below zero. Price 100 with referral 30 gives 30 and leaves 70. Price 20
                // with referral 30 gives 20 and leaves 0.
                reviewOrderViewState.finalReferralAmount = if ((cartViewState?.finalPrice
                        ?: 0) > (reviewOrderViewState.referralAmount ?: 0)
                )
                    reviewOrderViewState.referralAmount
                else
                    cartViewState?.finalPrice ?: 0
                cartViewState?.let { it.finalPrice = it.finalPrice - (reviewOrderViewState.finalReferralAmount ?: 0) }
            } else {
                // Adds back the amount stored by the last check, returning the price to its
                // earlier value.
                cartViewState?.let { it.finalPrice = it.finalPrice + (reviewOrderViewState.finalReferralAmount ?: 0) }
            }

            // The reward estimate is refreshed after every toggle, once the price has changed.
            viewModelScope.launch { getEstimatedRewardAmount() }
        }

    }
}
