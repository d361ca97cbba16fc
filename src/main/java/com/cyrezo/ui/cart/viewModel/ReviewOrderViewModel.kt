/*
 * Drives the review-order step of checkout. It holds the order, cart and shipping states taken
 * from the injected Cart, links prescriptions to cart entries, keeps only items not under the
 * threshold, and handles the toggle for spending referral points. Actions become ReviewOrderEvent
 * values sent through a buffered channel, which the screen reads once each from uiEventFlow for
 * navigation, toasts, loaders, dismissal and the prescription popups. Server work is handed to
 * coroutine classes that receive this view model. Toggling the points checkbox changes the cart's
 * finalPrice in place and then requests a new reward estimate for that price.
 */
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
import app.cart.model.RequestPrescriptionUpdate
import app.cart.state.CartViewModel2
import app.cart.state.ReferralRewardState
import app.model.prescription.PrescriptionDetailViewModel
import app.model.prescription.PrescriptionItemsViewState
import com.cyrezo.ui.profile.model.request.PrescriptionSelected
import com.cyrezo.ui.profile.model.response.UpdateManualData
import com.cyrezo.ui.base.others.Cart
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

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

        data class OpenPrescriptionPopupEvent(val data: app.cart.state.ProductViewState? = null) : ReviewOrderEvent() {
            override fun toString(): String {
                return "OpenDisplayPrescriptionPopup(data=$data)"
            }
        }

        // Carries the prescription the review-order row shows, for its information sheet.
        data class ChangePrescriptionClickedEvent(val data: PrescriptionDetailViewModel) : ReviewOrderEvent() {
            override fun toString(): String {
                return "ChangePrescriptionClicked(data=$data)"
            }
        }

        data class ReviewToggleLoaderEvent(val isToShow: Boolean) : ReviewOrderEvent() {
            override fun toString(): String {
                return "ToggleLoader(isToShow=$isToShow)"
            }
        }
    }

    /**
     * The channel is private, so every event goes through onEvent. The flow hands each event to
     * one collector.
     */
    private val uiEventChannel = Channel<ReviewOrderEvent>(Channel.BUFFERED)
    val uiEventFlow = uiEventChannel.receiveAsFlow()

    val reviewOrderViewState = cart.reviewOrderViewState
    /**
     * A single listener instance serves the points checkbox. As an inner class, it reads and
     * writes this view model's states.
     */
    val satPointListener = SatPointCheckListener()

    /**
     * These are read from cart once, at construction. Assigning a new value here does not change
     * cart's property.
     */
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
     * The user's prescriptions this screen can link to its items.
     */
    val prescriptionViewState = PrescriptionItemsViewState()

    /**
     * The state holding the id of the prescription linked to this order.
     */
    fun prescriptionLinkedToReviewOrderViewState(): ReferralRewardState = reviewOrderViewState

    /**
     * Opens the prescription information sheet when the chooser asked for it.
     */
    fun navigateToPrescriptionInformation(prescription_info: Boolean, prescriptionId: String?) {
        if (prescription_info) {
            onEvent(ReviewOrderEvent.NavigateToEvent("prescription_info", prescriptionId))
        }
    }

    /**
     * Opens the manual prescription form in the cart flow (navigation 4): filled with the linked
     * prescription when it is in the list, empty for a new one otherwise.
     */
    fun navigateToPrescriptionScreen(
        linkedPrescriptionId: String?,
        prescriptionListViewState: PrescriptionItemsViewState,
    ) {
        // The null check sits inside the predicate, so a missing linked id never matches an entry
        // whose id is also null. For example, id "p2" in a list holding "p1" and "p2" opens the
        // filled form, while null or an unknown id opens the empty form.
        val linkedPrescription = prescriptionListViewState.prescriptionItemViewStates.firstOrNull {
            linkedPrescriptionId != null && it.id == linkedPrescriptionId
        }
        if (linkedPrescription != null) {
            onEvent(
                ReviewOrderEvent.NavigateToEvent(
                    "update_add_prescription_fragment",
                    UpdateManualData(
                        label = linkedPrescription.label,
                        pupilary_distance = linkedPrescription.pupilary_distance,
                        spheris_l = linkedPrescription.spheris_l,
                        spheris_r = linkedPrescription.spheris_r,
                        cylinder_l = linkedPrescription.cylinder_l,
                        cylinder_r = linkedPrescription.cylinder_r,
                        axis_l = linkedPrescription.axis_l,
                        axis_r = linkedPrescription.axis_r,
                        addition_l = linkedPrescription.addition_l,
                        addition_r = linkedPrescription.addition_r,
                        is_primary = linkedPrescription.initIsPrimary,
                        id = linkedPrescription.id,
                        navigation = 4,
                    ),
                ),
            )
        } else {
            onEvent(
                ReviewOrderEvent.NavigateToEvent(
                    "add_prescription_fragment",
                    UpdateManualData(navigation = 4),
                ),
            )
        }
    }

    /**
     * Links the chosen prescription to the cart entry it was picked for (itemId) on the server;
     * on success the entry shows the prescription's label.
     */
    fun savePrescriptionItem(prescription: PrescriptionSelected) {
        // Missing ids are sent as empty strings rather than stopping the call. The label passed on
        // falls back to the id, then to an empty string.
        val request = RequestPrescriptionUpdate(
            id = prescription.id ?: "",
            cart_id = prescription.itemId ?: "",
        )
        // The loader is turned on before the coroutine starts. UpdatePrescriptionCoroutine
        // receives this view model along with the request and the label.
        onEvent(ReviewOrderEvent.ReviewToggleLoaderEvent(true))
        viewModelScope.launch {
            UpdatePrescriptionCoroutine.execute(
                this@ReviewOrderViewModel,
                request,
                prescription.label ?: prescription.id ?: "",
            )
        }
    }

    /**
     * Re-reads the items above the threshold into the review list; the order can be paid only
     * while at least one is left.
     */
    fun checkCartItems(cartViewState: CartViewModel2) {
        // Only items whose underThreshold equals false are kept; items flagged true are left out
        // of the review list.
        val itemsWithoutThreshold = cartViewState.cartItemViewStates.filter {
            it.underThreshold == false
        }
        reviewOrderViewState.cartItemViewStatesWithoutTreshold = ArrayList(itemsWithoutThreshold)
        // For example, three items with one under the threshold leave two listed and buying
        // enabled. If all three are under it, the list is empty and buying is disabled.
        cartViewState.enableBuyNow = itemsWithoutThreshold.isNotEmpty()
    }

    /**
     * Public, so code outside the class can post events too. Each send runs in its own coroutine,
     * so callers never suspend.
     */
    fun onEvent(event: ReviewOrderEvent) {
        viewModelScope.launch { uiEventChannel.send(event) }
    }

    inner class SatPointCheckListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            reviewOrderViewState.useReferralCredit = isChecked
            if (isChecked) {
                analytics.newNamedEvent("Checkout - use satpoint - click")
                // The points spent are the smaller of the price and the available points, or the
                // price when they are equal, with a null price counted as 0. For example, a price
                // of 100000 with 30000 points spends 30000 and leaves 70000. A price of 20000 with
                // 30000 points spends 20000 and leaves 0.
                reviewOrderViewState.finalReferralAmount = if ((cartViewState?.finalPrice
                        ?: 0) > (reviewOrderViewState.referralAmount ?: 0)
                )
                    reviewOrderViewState.referralAmount
                else
                    cartViewState?.finalPrice ?: 0
                cartViewState?.let { it.finalPrice = it.finalPrice - (reviewOrderViewState.finalReferralAmount ?: 0) }
            } else {
                // Unchecking adds back the amount stored at the last check, restoring the price
                // from before the discount.
                cartViewState?.let { it.finalPrice = it.finalPrice + (reviewOrderViewState.finalReferralAmount ?: 0) }
            }

            // This runs on both check and uncheck, so the estimated reward follows the changed
            // finalPrice.
            viewModelScope.launch { getEstimatedRewardAmount() }
        }

    }
}
