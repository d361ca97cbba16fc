/*
 * Fetches card installment plans for the given cardBin and price. When any plans come back, it
 * builds the list for the installment-plan screen and goes there. Otherwise it falls back to
 * processPayIfNoInstallmentPlans.
 */
package com.cyrezo.ui.cart.viewModel

import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel.ViewEvent
import kotlinx.coroutines.CoroutineScope
import app.network.NetworkResult
import app.network.safeApiCall
import app.cart.state.InstallmentPlan
import app.cart.model.GetCardInstallmentPlanContinuation

suspend fun CoroutineScope.installmentPlansCoroutine(
    viewModel: PaymentMethodViewModel,
    cardBin: String,
    price: Int
) {
    val repository = viewModel.paymentRepository
    val result = safeApiCall(
        GetCardInstallmentPlanContinuation(
            repository = repository,
            cardType = cardBin,
            amount = price
        )
    )
    when (result) {
        is NetworkResult.Success -> result.value.data?.installments?.let {
            when {
                it.isNotEmpty() -> {
                    val installmentViewState = ArrayList<InstallmentPlan>()
                    // The first entry is a custom plan whose monthly payment is the full price, so
                    // a price of 500 gives a monthlyPayment of 500. It comes ahead of the server's
                    // plans.
                    installmentViewState.add(InstallmentPlan().apply {
                        monthlyPayment = price
                        custom = true
                    })
                    for (installment in it) {
                        // Null entries are skipped, and each other plan is converted with the same
                        // price.
                        installment?.let { installmentViewState.add(it.toViewState(price)) }
                    }
                    viewModel.cart.cardInstallViewState.installmentPlanViewStates = installmentViewState
                    viewModel.sendEvent(ViewEvent.NavigateEvent("card_installment_plan"))
                    viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
                }

                else -> viewModel.processPayIfNoInstallmentPlans()
            }
        } ?: viewModel.processPayIfNoInstallmentPlans()

        else -> {
            // Any result that is not a success hides the loader before falling back.
            viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
            viewModel.processPayIfNoInstallmentPlans()
        }
    }
}
