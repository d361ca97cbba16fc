package com.cyrezo.ui.loginRegister.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import app.auth.model.SendOtpModel
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel.ViewEvent
import onboarding.inject.CountryPickerDialogFragment
import onboarding.inject.LoginOrCreateAccountFragment
import onboarding.inject.MissedCallNavArgs
import java.util.Calendar

/**
 * Moves the sign-in flow on from the view model's events that the login activity does not handle
 * itself (it keeps the loader, going back, the end of the login and the error toasts):
 *
 * - NavigateTo "login_or_create_account" opens the phone entry sheet over the intro, after the
 *   shopping-region screen while no region is saved;
 * - the country list request opens the country picker, and a picked country closes it;
 * - a code sent by SMS or WhatsApp opens the code entry, one sent by missed call the missed-call
 *   entry; a failed send shows the server's message;
 * - a verified code of a new number opens the registration form, one of a known number (and a
 *   finished registration or "set it up later") ends the login;
 * - the form's date row opens a date picker for the birth date.
 */
class LoginFlowNavigator(
    private val activity: FragmentActivity,
    private val viewModel: LoginRegisterViewModel
) {

    private val navController: NavController
        get() = activity.findNavController(R.id.login_register_host)

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.NavigateTo -> open(event.navigateTo)
            is ViewEvent.ShowCountryPicker, is ViewEvent.CountryListReset -> showSheet(CountryPickerDialogFragment(), COUNTRY_PICKER)
            is ViewEvent.DismissDialog -> dismissSheet(COUNTRY_PICKER)
            // The SMS send reports itself before its outcome, without hiding the loader.
            is ViewEvent.SmsSent -> viewModel.onEvent(ViewEvent.ToggleLoader(false))
            is ViewEvent.SendOtpViaSMSResponse -> onCodeSent(event.response, event.errorMessage, false)
            is ViewEvent.SendOtpViaWhatsappResponse -> onCodeSent(event.response, event.errorMessage, event.fromTryAgain == true)
            is ViewEvent.SendOtpViaWhatsappStillNoOtpResponse -> onCodeSent(event.response, event.errorMessage, true)
            is ViewEvent.SendOtpViaMissedCallResponse -> onMissedCallRequested(event)
            is ViewEvent.ShowOtpHelp -> navigate(WhatsappVerifyYourNumberFragment::class.java)
            // The registration form's date row.
            is ViewEvent.ResetOtp -> pickBirthDate()
            // An error is shown by the activity; a code accepted for a new number has saved the
            // session and leaves the profile to fill in.
            is ViewEvent.VerifyOtpResponse -> if (event.errorMessage == null && AppUtils.getBooleanPref(activity, "is_login")) {
                open(REGISTER_FORM)
            }
            is ViewEvent.RegisterResponse -> if (event.response != null) viewModel.onEvent(ViewEvent.NavigateHome)
            is ViewEvent.LoginResponse -> if (event.response != null) viewModel.onEvent(ViewEvent.NavigateHome)
            else -> {}
        }
    }

    /**
     * Opens a step of the flow by the name the view model uses for it.
     */
    private fun open(name: String) {
        when (name) {
            // The shopping region is chosen first; its screen opens the sheet once it is saved.
            LOGIN_OR_CREATE_ACCOUNT -> if (AppUtils.getStringPref(activity, "shopping_country").isNullOrEmpty()) {
                navigate(SelectCountryFragment::class.java)
            } else {
                showSheet(LoginOrCreateAccountFragment(), LOGIN_OR_CREATE_ACCOUNT)
            }
            REGISTER_FORM -> {
                dismissSheet(LOGIN_OR_CREATE_ACCOUNT)
                showSheet(RegisterFormFragment(), REGISTER_FORM)
            }
        }
    }

    /**
     * Picks the birth date of the registration form, as the profile editor does: the picked day
     * becomes the form's date and clears its error, and no day after today can be picked.
     */
    private fun pickBirthDate() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(activity, R.style.date_picker_theme, { _, year, month, day ->
            viewModel.registerForm.dob = day.toString() + "-" + (month + 1) + "-" + year
            viewModel.registerState.dobError = false
            viewModel.validateFields(false)
            viewModel.registerState.notifyChange()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun onCodeSent(response: SendOtpModel?, errorMessage: String?, isResend: Boolean) {
        when {
            errorMessage != null -> AppUtils.showToast(activity, errorMessage)
            response == null -> AppUtils.showToast(activity, "Something went wrong")
            // A resend keeps the user on the code entry.
            !isResend -> {
                dismissSheet(LOGIN_OR_CREATE_ACCOUNT)
                navigate(ConfirmYourNumberFragment::class.java)
            }
        }
    }

    private fun onMissedCallRequested(event: ViewEvent.SendOtpViaMissedCallResponse) {
        when {
            event.errorMessage != null -> AppUtils.showToast(activity, event.errorMessage)
            event.response == null -> AppUtils.showToast(activity, "Something went wrong")
            event.fromTryAgain != true -> {
                dismissSheet(LOGIN_OR_CREATE_ACCOUNT)
                navigate(MissedCallVerifyYourNumberFragment::class.java, MissedCallNavArgs().toBundle())
            }
        }
    }

    private fun navigate(screen: Class<out Fragment>, arguments: Bundle? = null) {
        val destinationId = destinationOf(screen)
        if (navController.currentDestination?.id != destinationId) {
            navController.navigate(destinationId, arguments)
        }
    }

    /**
     * The id of the login graph's destination showing this screen. A screen the graph does not
     * declare is added to it, so the flow reaches every step of the login.
     */
    private fun destinationOf(screen: Class<out Fragment>): Int {
        val graph = navController.graph
        graph.firstOrNull { (it as? FragmentNavigator.Destination)?.className == screen.name }?.let { return it.id }
        val destination = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
        destination.id = View.generateViewId()
        destination.setClassName(screen.name)
        graph.addDestination(destination)
        return destination.id
    }

    private fun showSheet(sheet: DialogFragment, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        // A sheet already showing is not stacked twice.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            sheet.show(fragmentManager, tag)
        }
    }

    private fun dismissSheet(tag: String) {
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        const val LOGIN_OR_CREATE_ACCOUNT = "login_or_create_account"
        const val REGISTER_FORM = "register_form"
        const val COUNTRY_PICKER = "country_picker"
    }
}
