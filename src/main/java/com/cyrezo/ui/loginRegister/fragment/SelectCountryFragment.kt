/*
 * Binds the country selection layout to the login/register view model shared through the activity,
 * and gives the layout that model's uiState.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.cyrezo.R
import app.databinding.LoginRegisterBinding
import inject.SelectCountryFragmentBase
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel

class SelectCountryFragment : SelectCountryFragmentBase<LoginRegisterBinding>(R.layout.fragment_select_country){

    /**
     * Built from the activity's store, so this is the same instance the other login fragments use.
     */
    private val viewModel:LoginRegisterViewModel by createViewModelLazy(LoginRegisterViewModel::class,
        {requireActivity().viewModelStore},
        {requireActivity().defaultViewModelCreationExtras},
        {requireActivity().defaultViewModelProviderFactory})

    override fun onDataReady() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.viewModel = this@SelectCountryFragment.viewModel
            // The register form reads phoneNumber and selectedCountry from this same
            // activity-scoped uiState object.
            setState(this@SelectCountryFragment.viewModel.uiState)
        }

    }


}
