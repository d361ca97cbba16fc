package com.cyrezo.ui.loginRegister.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.databinding.ConstraintBinding2
import app.events.EventsManager
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the sign-in and sign-up screens (nav host login_register_host). Started by the splash
 * screen when nobody is logged in, or by a screen that needs a login, with "for" set to
 * "activity_result": the login then ends with RESULT_OK and "redirectTo" set to the calling
 * screen's "from_which_screen". Otherwise a finished login opens MainActivity with the link this
 * activity was started with.
 */
@AndroidEntryPoint
class LoginRegisterActivity : Hilt_LoginRegisterActivity<ConstraintBinding2>(R.layout.activity_login_register) {

    @Inject
    lateinit var analytics: EventsManager

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Shared with the login fragments, which read it through activityViewModels().
     */
    val viewModel: LoginRegisterViewModel by viewModels()

    override fun initViews() {
        // The activity handles the events that concern the whole flow: the loader, going back a
        // step, and the end of the login.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is LoginRegisterViewModel.ViewEvent.ToggleLoader -> setLoading(event.isToShow)
                is LoginRegisterViewModel.ViewEvent.NavigateBack -> onBackPressed()
                is LoginRegisterViewModel.ViewEvent.NavigateHome -> onLoginFinished()
                is LoginRegisterViewModel.ViewEvent.RegisterErrorResponse -> event.message?.let { showToast(it) }
                is LoginRegisterViewModel.ViewEvent.VerifyOtpResponse -> event.errorMessage?.let { showToast(it) }
                    ?: com.cyrezo.ui.loginRegister.fragment.LoginFlowNavigator(this, viewModel).onEvent(event)
                else -> com.cyrezo.ui.loginRegister.fragment.LoginFlowNavigator(this, viewModel).onEvent(event)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Pops the current login screen; on the first screen the activity closes instead.
     */
    override fun onBackPressed() {
        if (!findNavController(R.id.login_register_host).navigateUp()) {
            super.onBackPressed()
        }
    }

    /**
     * Sends the new user's profile, then either returns to the screen that asked for the login or
     * opens the main screen in a new task.
     */
    fun onLoginFinished() {
        analytics.onUserLogin()
        if (intent.getStringExtra("for") == "activity_result") {
            setResult(Activity.RESULT_OK, Intent().putExtra("redirectTo", intent.getStringExtra("from_which_screen")))
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.data?.let { data = it }
            })
        }
        finish()
    }
}
