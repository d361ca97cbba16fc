/*
 * Shows the registration form and, when its view is created, fills a fresh form state from the
 * login/register view model shared through the activity. If a phone number was already entered in
 * that model, the form starts with the selected country carrying that number and is marked as an
 * existing user. Otherwise it is marked as new. When the fragment is destroyed for good, and not
 * by a configuration change, it resets the popup state and the typed fields in the same model.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.cyrezo.R
import databinding.RegisterFormBinding
import app.model.LoginFormState
import onboarding.inject.RegisterFormFragmentBase
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel

class RegisterFormFragment : RegisterFormFragmentBase<RegisterFormBinding>(R.layout.fragment_register_form) {

    /**
     * Built from the activity's store, so every fragment of this activity that builds it this way
     * gets the same instance and sees what the others stored.
     */
    private val viewModel:LoginRegisterViewModel by createViewModelLazy(LoginRegisterViewModel::class,
        {requireActivity().viewModelStore},
        {requireActivity().defaultViewModelCreationExtras},
        {requireActivity().defaultViewModelProviderFactory})


    override fun onDestroy() {
        super.onDestroy()
        // A rotation recreates the fragment, and returning here keeps the typed fields for the new
        // one.
        if (activity?.isChangingConfigurations == true) return
        viewModel.uiState.popupState = 1
        // Clear what was entered in the registration form
        viewModel.registerForm.apply {
            firstName = ""
            lastName = ""
            email = ""
            dob = ""
            otp = ""
        }
    }

    override fun onDataReady() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this@RegisterFormFragment.viewModel.registerState = LoginFormState(0)
            if(this@RegisterFormFragment.viewModel.uiState.phoneNumber.isNotEmpty()){
                this@RegisterFormFragment.viewModel.registerState.product = this@RegisterFormFragment.viewModel.uiState.selectedCountry
                this@RegisterFormFragment.viewModel.registerState.product.number = this@RegisterFormFragment.viewModel.uiState.phoneNumber
                this@RegisterFormFragment.viewModel.registerState.hasProduct = true
                this@RegisterFormFragment.viewModel.registerState.isNewUser = false
            }else{
                this@RegisterFormFragment.viewModel.registerState.hasProduct = false
                this@RegisterFormFragment.viewModel.registerState.isNewUser = true
            }
            this.viewModel = this@RegisterFormFragment.viewModel
            this.formState = this@RegisterFormFragment.viewModel.registerState
        }
    }
}
