/*
 * Shows the missed-call verification step, bound to the activity-shared LoginRegisterViewModel.
 * The "number" navigation argument is shown in textTimer and, when not null, is stored as the view
 * model's countryPrefix.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LoginPinBinding
import com.cyrezo.R
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import onboarding.inject.MissedCallNavArgs
import onboarding.inject.MissedCallVerifyYourNumberFragmentBase

class MissedCallVerifyYourNumberFragment :
    MissedCallVerifyYourNumberFragmentBase<LoginPinBinding>(R.layout.fragment_misscall_verify_your_number) {
    private val viewModel: LoginRegisterViewModel by activityViewModels()
    /**
     * The arguments are read from the navigation bundle for this destination.
     */
    private val navArgs: MissedCallNavArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = navArgs.number


        binding.apply {
            this.viewModel = this@MissedCallVerifyYourNumberFragment.viewModel
            textTimer.text = screenName
        }
        // A null number leaves countryPrefix unchanged.
        screenName?.let { viewModel.countryPrefix = it }


    }

    override fun onDataReady() {}
}
