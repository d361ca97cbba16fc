/*
 * Receives the result of a card authentication from the Xendit SDK and reports it to the given
 * PaymentMethodViewModel. When the result has an id, the id is stored as the model's
 * authenticationId, the loader is hidden and the screen moves to the enter_cvv route. A null id or
 * an error hides the loader and shows a toast, using the SDK's error message when one is given.
 */
package com.cyrezo.ui.cart.viewModel

import com.xendit.AuthenticationCallback
import com.xendit.Models.Authentication
import com.xendit.Models.XenditError

class XenditAuthCallback(private val paymentMethodViewModel: PaymentMethodViewModel) :
    AuthenticationCallback() {
    override fun onError(error: XenditError?) {
        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))

        val message = error?.errorMessage ?: "Something went wrong"
        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent(message))
    }

    override fun onSuccess(authentication: Authentication?) {
        // A null authentication and a null id both take the else branch.
        val id = authentication?.id
        if (id != null) {
            paymentMethodViewModel.authenticationId = id
            paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
            paymentMethodViewModel.sendEvent(
                PaymentMethodViewModel.ViewEvent.NavigateEvent("enter_cvv")
            )
        } else {
            paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
            paymentMethodViewModel.sendEvent(
                PaymentMethodViewModel.ViewEvent.ToastEvent("Authentication Id is null")
            )
        }
    }
}
