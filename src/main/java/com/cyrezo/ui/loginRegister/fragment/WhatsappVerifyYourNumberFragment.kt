/*
 * Shows the WhatsApp number verification screen and binds its layout to the login/register view
 * model shared through the activity, with no logic of its own.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.cyrezo.R
import databinding.WhatsappVerifyBinding
import inject.WhatsappVerifyYourNumberFragmentBase
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel

class WhatsappVerifyYourNumberFragment : WhatsappVerifyYourNumberFragmentBase<WhatsappVerifyBinding>(R.layout.fragment_whatsapp_verify_your_number) {

    /**
     * Taken from the activity's store, so it is the same instance the register and country
     * fragments bind.
     */
    private val viewModel:LoginRegisterViewModel by createViewModelLazy(LoginRegisterViewModel::class,
        {requireActivity().viewModelStore},
        {requireActivity().defaultViewModelCreationExtras},
        {requireActivity().defaultViewModelProviderFactory})

    override fun onDataReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.viewModel = this@WhatsappVerifyYourNumberFragment.viewModel
        }
    }
}
