/*
 * Shows the number-confirmation step of login, bound to the LoginRegisterViewModel that the
 * activity shares. Opening the view logs the phone number and OTP channel, marks the resend timer
 * as running and restarts otpTimer. Destroying the fragment turns off call OTP and cancels the
 * timer, so the timer lives no longer than this screen.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentConfirmYourNumberBinding
import app.events.EventsManager
import com.cyrezo.R
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import javax.inject.Inject
import onboarding.inject.ConfirmYourNumberFragmentBase

class ConfirmYourNumberFragment :
    ConfirmYourNumberFragmentBase<FragmentConfirmYourNumberBinding>(R.layout.fragment_confirm_your_number) {

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Scoped to the activity, so the login screens share its uiState and otpTimer.
     */
    private val viewModel: LoginRegisterViewModel by activityViewModels()

    override fun onDataReady() {}

    override fun onDestroy() {
        viewModel.apply {
            isCallOtpAvailable = false
            // Cancelled here so the timer does not keep running after the screen is gone.
            otpTimer.cancel()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.newNamedEvent("Login - OTP options - opened").apply {
            put(viewModel.uiState.phoneNumber, "Mobile Number")
            put(viewModel.otpChannel, "OTP method")
        }.send()

        viewModel.apply {
            uiState.isResendTimerRunning = true
            otpTimer.apply {
                // Cancelled before start, so a run left from an earlier view is stopped before the
                // new one begins.
                cancel()
                start()
            }
        }
        binding.apply {
            loginViewModel = viewModel
            viewState = viewModel.uiState
        }
    }

}
