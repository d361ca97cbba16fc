/*
 * Holds the installment plans for the product page's plan sheet and exposes an event flow for
 * one-off signals. State stays null until the caller assigns it.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.InstallmentViewStates
import app.network.product.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.map.search.BaseViewModel

class InstallmentPlanViewModel  @Inject constructor(repository: ProductRepository):BaseViewModel(repository) {

    /**
     * The product page's plans, handed over by the sheet; null until the sheet assigns them.
     */
    var state: InstallmentViewStates? = null


    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow();
    sealed class Event{
        /**
         * Has no fields, so equals treats any two instances as equal and hashCode returns a
         * constant to match.
         */
        class ToggleLoader: Event(){
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is ToggleLoader
            }

            override fun hashCode(): Int {
                return 0
            }

            override fun toString(): String {
                return "ToggleLoader(isToShow=false)"
            }
        }
    }
}
