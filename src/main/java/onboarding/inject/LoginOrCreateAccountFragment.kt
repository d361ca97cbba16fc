package onboarding.inject

import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.auth.model.RegisterFormModel
import com.cyrezo.BR
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel

/**
 * The sign-in sheet over the intro: the phone number with its country code, then the choice of
 * channel for the code (SMS, WhatsApp or missed call). Its views are bound to the activity's
 * LoginRegisterViewModel and its state; the steps follow uiState.popupState.
 *
 * A login started from a screen that already knows the user's number (the "phone_no",
 * "country_code", "first_name" and "last_name" extras) starts with them filled in.
 */
class LoginOrCreateAccountFragment : LoginOrCreateAccountFragmentBase<ViewDataBinding>() {

    private val viewModel: LoginRegisterViewModel by activityViewModels()

    override fun onDataReady() {
        prefillFromLaunch()
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.viewState, viewModel.uiState)
        binding.executePendingBindings()
    }

    private fun prefillFromLaunch() {
        val intent = requireActivity().intent
        // Only an empty entry is filled, so a number the user already typed is kept.
        if (viewModel.uiState.phoneNumber.isEmpty()) {
            intent.getStringExtra("phone_no")?.takeIf { it.isNotEmpty() }?.let {
                viewModel.phoneWatcher.onTextChanged(it, 0, 0, it.length)
            }
        }
        intent.getStringExtra("country_code")?.removePrefix("+")?.takeIf { it.isNotEmpty() }?.let { code ->
            viewModel.countries.firstOrNull { it.code == code }?.let { viewModel.uiState.selectedCountry = it }
        }
        viewModel.registerForm.applyNames(intent.getStringExtra("first_name"), intent.getStringExtra("last_name"))
    }

    private fun RegisterFormModel.applyNames(first: String?, last: String?) {
        if (firstName.isEmpty() && !first.isNullOrEmpty()) firstName = first
        if (lastName.isEmpty() && !last.isNullOrEmpty()) lastName = last
    }

    /**
     * Closing the sheet before a code was sent starts the next opening at the phone entry again.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.uiState.apply {
            popupState = 1
            isPhoneEntryVisible = true
            isMethodOptionsVisible = false
        }
    }
}
