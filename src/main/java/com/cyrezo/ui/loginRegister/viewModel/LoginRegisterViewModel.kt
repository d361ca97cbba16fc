/*
 * Runs the phone-number sign-in and sign-up screens. The text watchers and the gender listener
 * fill the mutable uiState, registerState and registerForm objects. Click handlers then call the
 * repository to send a code by missed call, SMS or WhatsApp, verify it, log in, register, or defer
 * setup. Results never go straight to the screen: every outcome becomes a ViewEvent sent through a
 * buffered channel and exposed as eventFlow, with ToggleLoader events around most calls. The
 * verification path depends on isCallOtpAvailable, which the last send call sets from the
 * response's isUserExist flag. So a send must finish before a typed code is checked, and any
 * response carrying a token is saved as the session before its event goes out.
 */
package com.cyrezo.ui.loginRegister.viewModel

import app.events.AppUtils
import app.events.EventsManager
import app.events.PushTokenHolder
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.RadioGroup
import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope
import app.auth.model.LoginRegisterResponse
import app.auth.model.RegisterFormModel
import app.auth.model.SendOtpModel
import app.auth.model.VerifyOtpModel
import app.map.search.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import loginregister.LoginRegisterRepository
import model.ColorResource
import model.ImageSource
import app.network.NetworkResult
import app.model.InfoTile
import app.model.LoginFormState
import app.model.LoginState
import app.model.ProductItem
import javax.inject.Inject

/**
 * Created by injection. The context resolves the onboarding strings in init and is handed to
 * AppUtils.saveSession. The push token from appPreference is passed with every typed code.
 */
class LoginRegisterViewModel @Inject constructor(
    private val loginRegisterRepository: LoginRegisterRepository,
    override val context: Context,
    private val appPreference: PushTokenHolder,
    val eventsManager: EventsManager
) : BaseViewModel(loginRegisterRepository) {

    /**
     * Shared state for the phone entry, method choice, OTP entry and country picker steps.
     * Watchers, network callbacks and the countdown timer all write into it directly, with no
     * copying.
     */
    val uiState = LoginState()
    /**
     * Holds the per-field error flags and the submit background of the registration form. Only
     * validateFields and the name and email watchers change it.
     */
    var registerState = LoginFormState()
    /**
     * Collects the typed registration values. sendOtpCode reads first and last name, email, dob
     * and gender from it.
     */
    val registerForm = RegisterFormModel()
    /**
     * Buffered, so the coroutine launched by onEvent normally hands off its event without waiting
     * for a collector. receiveAsFlow delivers each event to a single collector, so each event is
     * consumed once.
     */
    private val events = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    /**
     * The unfiltered source list. Country filtering builds new lists into uiState.countryList and
     * never changes this one, which is why clearing the search can restore it.
     */
    var countries = BaseViewModel.countryCodes
    /**
     * Each watcher's key chooses its branch in onTextChanged. A key with no matching branch makes
     * the watcher do nothing.
     */
    val phoneWatcher = InputTextWatcher("phone_no")
    val firstNameWatcher = InputTextWatcher("first_name")
    val lastNameWatcher = InputTextWatcher("last_name")
    val emailWatcher = InputTextWatcher("email")
    /**
     * Uses the same "email" key as emailWatcher, so text typed in either field overwrites
     * registerForm.email and the last edit wins.
     */
    val confirmEmailWatcher = InputTextWatcher("email")
    val countryCodeWatcher = InputTextWatcher("country_code")
    val otpWatcher = InputTextWatcher("otp")
    /**
     * Fires verification once four characters are typed, with countryPrefix placed in front of
     * them.
     */
    val missedCallWatcher = InputTextWatcher("missed_call_otp")
    val genderCheckListener = GenderChangeListener()
    /**
     * Prepended to the four missed-call digits before verification; it is empty until something
     * assigns it. For example, with "99" here and "1234" typed, the code sent is "991234".
     */
    var countryPrefix = ""
    /**
     * Selects the branch in onVerifyOtp. When true, the typed code goes through login for an
     * existing user; otherwise it goes through verifyOtp. Every send method that gets a Success
     * result overwrites it, and a missing isUserExist gives false.
     */
    var isCallOtpAvailable = false
    /**
     * Records the last send method as "missed_call", "sms" or "whatsapp". It is written as soon as
     * the request returns, whatever the outcome.
     */
    var otpChannel = ""

    /**
     * Builds the six onboarding tiles in display order, numbered 1 to 6, from string and drawable
     * resources, so the context must already be able to resolve them at construction.
     */
    init {
        uiState.onboardingTiles = ArrayList<InfoTile>().apply {
            add(
                InfoTile(
                    1,
                    context.getString(R.string.our_way),
                    context.getString(R.string.extra_discount),
                    ImageSource(R.drawable.iv_onboarding1)
                )
            )
            add(
                InfoTile(
                    2,
                    context.getString(R.string.anywhere_in_the_world),
                    context.getString(R.string.enjoy_free_shipping_description),
                    ImageSource(R.drawable.iv_free_delivery)
                )
            )
            add(
                InfoTile(
                    3,
                    context.getString(R.string.price_includes_prescription_lenses),
                    context.getString(R.string.starting_from_Rp1_295k_description),
                    ImageSource(R.drawable.iv_onboarding2)
                )
            )
            add(
                InfoTile(
                    4,
                    context.getString(R.string.home_try_on_all_caps),
                    context.getString(R.string.try_our_entire_collection_description),
                    ImageSource(R.drawable.iv_onboarding3)
                )
            )
            add(
                InfoTile(
                    5,
                    context.getString(R.string.save_more_bucks),
                    context.getString(R.string.enjoy_our_exclusive_promos_description),
                    ImageSource(R.drawable.iv_onboarding4)
                )
            )
            add(
                InfoTile(
                    6,
                    context.getString(R.string.offline_store),
                    context.getString(R.string.still_not_sure_about_description),
                    ImageSource(R.drawable.iv_onboarding5)
                )
            )
        }
        // The picker starts out showing every country.
        uiState.countryList = countries
    }

    /**
     * Sends the analytics event first, then asks the screen to go back.
     */
    fun onOtpOptionsBackClicked() {
        eventsManager.newNamedEvent("Login - OTP options - back - click").run {
            send()
            onEvent(ViewEvent.NavigateBack)
        }
    }

    /**
     * A number that is too short does nothing here: no state change and no event.
     */
    fun onPhoneContinueClicked() {
        // A phone number needs at least 8 digits before it is accepted
        if (uiState.phoneNumber.length >= 8) {
            // True only when the selected calling code is exactly "62"; a null code gives false.
            uiState.isIndonesianNumber = uiState.selectedCountry.code == "62"
            uiState.isPhoneEntryVisible = false
            uiState.isMethodOptionsVisible = true
            uiState.popupState = 2
            Log.e("TAG", "lastPopupState update : ${uiState.popupState}")
            eventsManager.newNamedEvent("Login Page - Phone Number Submission - Method Option - continue - Click")
                .send()
        }
    }

    /**
     * Each event gets its own coroutine in viewModelScope, so callbacks that cannot suspend, such
     * as text watchers, can still emit events.
     */
    fun onEvent(event: ViewEvent) {
        viewModelScope.launch {
            events.send(event)
        }
    }

    /**
     * Despite the name, this path submits registration through sendOtpCode. One leading zero is
     * dropped from the number, so "0812345678" is sent as "812345678". The name is joined with a
     * space, so first "Ana" and last "" become "Ana ", which sendOtpCode trims to "Ana". The
     * loader shown here is hidden inside sendOtpCode on every outcome.
     */
    fun onSendOtpClicked() {
        if (uiState.phoneNumber.length >= 8) {
            onEvent(ViewEvent.ToggleLoader(true))
            viewModelScope.launch {
                sendOtpCode(
                    uiState.phoneNumber.let { if (it[0] == '0') it.substring(1) else it },
                    "${registerForm.firstName} ${registerForm.lastName}"
                )
            }
        }

    }

    /**
     * isFromTryAgain is passed straight into the result event so the screen can tell a retry from
     * a first request. The loader is hidden as soon as the call returns, before the result is
     * examined.
     */
    fun onSendOtpViaMissedCallContinueClicked(isFromTryAgain: Boolean) {
        onEvent(ViewEvent.ToggleLoader(true))
        viewModelScope.launch {
            val result = loginRegisterRepository.sendMissedCallOtp(
                uiState.phoneNumber.let { if (it[0] == '0') it.substring(1) else it },
                uiState.selectedCountry.code ?: ""
            )
            otpChannel = "missed_call"
            onEvent(ViewEvent.ToggleLoader(false))
            // A Success whose data is missing still emits the response event, but
            // isCallOtpAvailable becomes false. Any result that is neither Success nor Failure
            // emits an event with all defaults.
            when (result) {
                is NetworkResult.Success -> {
                    val response = result.value as SendOtpModel?
                    isCallOtpAvailable = response?.data?.isUserExist == true
                    onEvent(ViewEvent.SendOtpViaMissedCallResponse(isFromTryAgain, response))
                }

                is NetworkResult.Failure -> {
                    // A missing body, a body that is not this JSON shape, and a missing English
                    // message all end in the same fallback text.
                    val errorMessage = result.errorBody?.charStream()?.let {
                        it.readText()
                    }?.let {
                        val response: SendOtpModel? =
                            try {
                                // Gson's syntax errors are subclasses of JsonParseException, so
                                // malformed bodies are caught here. Valid JSON of another shape
                                // parses into a model whose message may be null.
                                Gson().fromJson(it, MissedCallResponseToken().type)
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                        response?.message?.en ?: "Something went wrong"
                    } ?: "Something went wrong"
                    onEvent(ViewEvent.SendOtpViaMissedCallResponse(isFromTryAgain, null, errorMessage))
                }

                else -> {
                    onEvent(ViewEvent.SendOtpViaMissedCallResponse())
                }
            }
        }
    }

    /**
     * Analytics is sent before the network call. The same event name is used as the WhatsApp path,
     * differing only in the value put on it.
     */
    fun onSendOtpViaSMSClicked(isResend: Boolean = false) {
        eventsManager.newNamedEvent("Login - OTP Page - OTP options - click").apply { put("SMS", "option") }
            .run {
                send()
                onEvent(ViewEvent.ToggleLoader(true))
                viewModelScope.launch {
                    val result = loginRegisterRepository.sendSmsOtp(
                        uiState.phoneNumber.let {
                            // Unlike the missed-call and WhatsApp paths, an empty number is passed
                            // through here instead of being indexed.
                            if (it.isNotEmpty() && it[0] == '0') it.substring(1) else it
                        },
                        uiState.selectedCountry.code ?: ""
                    )
                    otpChannel = "sms"
                    // Emitted on every outcome, before the outcome-specific event. This method
                    // emits no ToggleLoader(false).
                    onEvent(ViewEvent.SmsSent)
                    when (result) {
                        is NetworkResult.Success -> {
                            val response = result.value as SendOtpModel?
                            onEvent(ViewEvent.SendOtpViaSMSResponse(response))
                            isCallOtpAvailable = response?.data?.isUserExist?:false
                            // Only a resend restarts the countdown. cancel clears any pending
                            // ticks, so start begins one fresh 31-second run instead of a second
                            // chain of ticks.
                            if (isResend) {
                                uiState.isResendTimerRunning = true
                                otpTimer.cancel()
                                otpTimer.start()
                            }
                        }

                        is NetworkResult.Failure -> {
                            // When the failure has no error body, no event is emitted for it.
                            result.errorBody?.let {
                                val errorMessage = it.charStream()?.let {
                                    it.readText()
                                }?.let {
                                    val response: SendOtpModel? = try {
                                        Gson().fromJson(it, SmsResponseToken().type)
                                    } catch (e: JsonParseException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    response?.message?.en ?: "Something went wrong"
                                }
                                if (errorMessage != null) {
                                    onEvent(ViewEvent.SendOtpViaSMSResponse(null, errorMessage))
                                }

                            }
                        }

                        else -> {
                            onEvent(ViewEvent.SendOtpViaSMSResponse())
                        }
                    }
                }
            }
    }

    /**
     * The Success event carries isResend as fromTryAgain, so the screen can treat a retry
     * differently. The loader stays on until every branch has been handled.
     */
    fun onSendOtpViaWhatsappClicked(isResend: Boolean = false) {
        eventsManager.newNamedEvent("Login - OTP Page - OTP options - click")
            .apply { put("Whatsapp", "option") }.run {
                send()
                onEvent(ViewEvent.ToggleLoader(true))
                viewModelScope.launch {
                    val result = loginRegisterRepository.sendWhatsappOtp(
                        uiState.phoneNumber.let {
                            if (it[0] == '0') it.substring(1) else it
                        },
                        uiState.selectedCountry.code ?: ""
                    )
                    otpChannel = "whatsapp"
                    when (result) {
                        is NetworkResult.Success -> {
                            val response = result.value as SendOtpModel?
                            onEvent(ViewEvent.SendOtpViaWhatsappResponse(isResend, response))
                            isCallOtpAvailable = response?.data?.isUserExist == true
                        }

                        is NetworkResult.Failure -> {
                            // On failure, the parsed response goes into the event together with
                            // the message, so the screen also gets any data the error body held. A
                            // failure with no body emits no result event, only the final
                            // ToggleLoader.
                            result.errorBody?.let {
                                it.charStream()?.let {
                                    val text = it.readText()
                                    val response: SendOtpModel? = try {
                                        Gson().fromJson(text, WhatsappResponseToken().type)
                                    } catch (e: JsonParseException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val errorMessage = response?.message?.en ?: "Something went wrong"
                                    onEvent(ViewEvent.SendOtpViaWhatsappResponse(isResend, response, errorMessage))
                                }

                            }
                        }

                        else -> {
                            onEvent(ViewEvent.SendOtpViaWhatsappResponse())
                        }
                    }
                    // Runs after the result event on every outcome, so the loader hides after the
                    // screen has been told the result.
                    onEvent(ViewEvent.ToggleLoader(false))
                }
            }

    }

    /**
     * Submits the registration form of a number the code has just signed in: the form is checked
     * again with its error flags shown, then the name, email, number, birth date (as the profile
     * editor sends it) and gender go to the server. The
     * form has no referral entry, so no referral code is sent. On success the returned profile
     * replaces the saved session's fields.
     */
    private suspend fun sendOtpCode(
        number: String,
        name: String
    ) {
        // Passing true sets the field error flags for the screen. An invalid form only hides the
        // loader shown by onSendOtpClicked and sends nothing.
        if (!validateFields(true)) {
            onEvent(ViewEvent.ToggleLoader(false))
            return
        }
        // Stays true only while the register request is suspended.
        isSubmitting = true
        // The calling code is sent as a number: "62" becomes 62, and a null or non-numeric code
        // becomes 0.
        val result = loginRegisterRepository.register(
            name.trim(),
            registerForm.email,
            number,
            uiState.selectedCountry.code?.toIntOrNull() ?: 0,
            "",
            AppUtils.changeDateFormat(registerForm.dob, "dd-MM-yyyy", "yyyy-MM-dd"),
            registerForm.gender
        )
        isSubmitting = false
        onEvent(ViewEvent.ToggleLoader(false))
        when (result) {
            is NetworkResult.Success -> {
                // The session is saved before the event is emitted, so code reacting to
                // RegisterResponse can already read the stored values.
                val response = result.value as LoginRegisterResponse?
                saveSession(response)
                onEvent(ViewEvent.RegisterResponse(response))
            }

            is NetworkResult.Failure -> {
                // Registration errors carry a single message string, unlike the OTP models, which
                // are read through message.en.
                val errorMessage = result.errorBody?.charStream()?.readText()?.let {
                    val response: LoginRegisterResponse? = try {
                        Gson().fromJson(it, RegisterResponseToken().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    response?.message
                } ?: "Something went wrong"
                onEvent(ViewEvent.RegisterErrorResponse(errorMessage))
            }

            else -> {
                // A null message tells the screen no server text is available.
                onEvent(ViewEvent.RegisterErrorResponse())
            }
        }
    }

    /**
     * Keeps the signed-in user the server returned (token, id, profile fields, is_login) where the
     * splash screen and the request headers read them. A response without a token saves nothing.
     */
    private fun saveSession(response: LoginRegisterResponse?) {
        response?.data?.takeIf { !it.token.isNullOrEmpty() }?.let {
            AppUtils.saveSession(context, it)
        }
    }

    /**
     * Defers profile setup but still signs the number in. The calling code is sent as text with a
     * leading "+", so "62" becomes "+62". The joined name is trimmed, so an empty form sends an
     * empty name.
     */
    fun onSetItUpLaterClicked() {
        onEvent(ViewEvent.ToggleLoader(true))
        viewModelScope.launch {
            val result = loginRegisterRepository.setItUpLater(
                uiState.phoneNumber.let { if (it[0] == '0') it.substring(1) else it },
                "+${uiState.selectedCountry.code}",
                "${registerForm.firstName} ${registerForm.lastName}".trim()
            )
            onEvent(ViewEvent.ToggleLoader(false))
            when (result) {
                is NetworkResult.Success -> {
                    saveSession((result.value) as LoginRegisterResponse?)
                    onEvent(ViewEvent.RegisterResponse((result.value) as LoginRegisterResponse?))
                }

                is NetworkResult.Failure -> {
                    // As with SMS, a failure without an error body emits no event, and the loader
                    // has already been hidden.
                    result.errorBody?.let {
                        val errorMessage = it.charStream()?.let {
                            it.readText()
                        }?.let {
                            val response: LoginRegisterResponse? = try {
                                Gson().fromJson(it, RegisterResponseToken().type)
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                            response?.message ?: "Something went wrong"
                        }
                        if (errorMessage != null) {
                            onEvent(ViewEvent.RegisterErrorResponse(errorMessage))
                        }

                    }
                }

                else -> {
                    onEvent(ViewEvent.RegisterErrorResponse())
                }
            }
        }
    }

    /**
     * Every typed code is logged with its country code and phone before the loader appears.
     */
    fun onVerifyOtp(
        otp: String,
        countryCode: String,
        phone: String,
        appToken: String
    ) {
        eventsManager.newNamedEvent("Login - OTP Page - OTP Input - Response")
            .apply { put(countryCode, "country_code"); put(phone, "phone") }
            .send()
        onEvent(ViewEvent.ToggleLoader(true))
        // Existing users, as reported by the latest send, go through login with the push token.
        // Otherwise only the code goes to verifyOtp, and the country code, phone and token are not
        // used.
        if (isCallOtpAvailable) {
            viewModelScope.launch {
                verifyMissedCallOtp(otp, countryCode, phone, appToken)
            }
        } else {
            viewModelScope.launch {
                val result = loginRegisterRepository.verifyOtp(otp)
                onEvent(ViewEvent.ToggleLoader(false))
                when (result) {
                    is NetworkResult.Success -> {
                        saveSession(result.value as LoginRegisterResponse?)
                        // A null errorMessage marks a successful verification for the screen.
                        onEvent(ViewEvent.VerifyOtpResponse())
                    }
                    is NetworkResult.Failure -> result.errorBody?.let {
                        val errorMessage = it.charStream()?.let {
                            it.readText()
                        }?.let {
                            val response: VerifyOtpModel? = try {
                                Gson().fromJson(it, VerifyOtpResponseToken().type)
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                            response?.message?.en ?: "Something went wrong"

                        }
                        onEvent(ViewEvent.VerifyOtpResponse(errorMessage))
                    } ?: onEvent(ViewEvent.VerifyOtpResponse())

                    else -> {
                        onEvent(ViewEvent.VerifyOtpResponse())
                    }
                }
            }
        }
    }

    /**
     * Signs in a number that already has an account: the code goes with the number, its country
     * code and the push token. On success the session is saved; a failure
     * shows the server's English message.
     */
    private suspend fun verifyMissedCallOtp(
        otp: String,
        countryCode: String,
        phone: String,
        appToken: String
    ) {
        // The repository takes its arguments in the order phone, code, push token, country code.
        val result = loginRegisterRepository.login(phone, otp, appToken, countryCode)
        onEvent(ViewEvent.ToggleLoader(false))
        when (result) {
            is NetworkResult.Success -> {
                val response = result.value as LoginRegisterResponse?
                saveSession(response)
                // Success emits LoginResponse, but failures below use VerifyOtpResponse, so the
                // screen shows errors from both verification paths through one event type.
                onEvent(ViewEvent.LoginResponse(response))
            }

            is NetworkResult.Failure -> {
                val errorMessage = result.errorBody?.charStream()?.readText()?.let {
                    val response: VerifyOtpModel? = try {
                        Gson().fromJson(it, VerifyOtpResponseToken().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    response?.message?.en
                } ?: "Something went wrong"
                onEvent(ViewEvent.VerifyOtpResponse(errorMessage))
            }

            else -> {
                onEvent(ViewEvent.VerifyOtpResponse())
            }
        }
    }

    /**
     * The rbMale id gives 1. Any other id gives 0, including -1, which RadioGroup reports when the
     * selection is cleared.
     */
    inner class GenderChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            registerForm.gender = when (checkedId) {
                R.id.rbMale -> 1
                else -> 0
            }
        }
    }

    /**
     * Only onTextChanged does any work. A null text is ignored.
     */
    inner class InputTextWatcher(val key: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { text ->
                when (key) {
                    "first_name" -> {
                        // The name and email branches store the text, then check the form quietly:
                        // passing false only refreshes the submit background. A field's error flag
                        // is cleared once the field is non-empty, so an email error disappears as
                        // soon as typing starts, even while the address is still invalid.
                        registerForm.firstName = text.toString()
                        validateFields(false)
                        if (text.isNotEmpty()) {
                            registerState.firstNameError = false
                        }
                    }

                    "last_name" -> {
                        registerForm.lastName = text.toString()
                        validateFields(false)
                        if (text.isNotEmpty()) {
                            registerState.lastNameError = false
                        }
                    }

                    "email" -> {
                        registerForm.email = text.toString()
                        validateFields(false)
                        if (text.isNotEmpty()) {
                            registerState.emailError = false
                        }
                    }

                    "form_phone_no" -> {
                        // Only refreshes the registration submit background; nothing is stored.
                        validateFields(false)
                    }

                    "phone_no" -> {
                        // The phone field has three states. Empty means the button is enabled with
                        // the bg_button3 background and the colour unchanged. One to seven
                        // characters means orange and disabled, e.g. "0812345". Eight or more
                        // means green and enabled, e.g. "08123456".
                        uiState.phoneNumber = text.toString()
                        if (text.isNotEmpty()) {
                            if (text.length < 8) {
                                uiState.phoneColor = ColorResource(R.color.warning_orange)
                                uiState.submitBackground =
                                    ImageSource(R.drawable.bg_button3)
                                uiState.isButtonDisabled = true
                            } else {
                                uiState.phoneColor = ColorResource(R.color.success_green)
                                uiState.submitBackground =
                                    ImageSource(R.drawable.bg_button2)
                                uiState.isButtonDisabled = false
                            }
                        } else {
                            uiState.isButtonDisabled = false
                            uiState.submitBackground =
                                ImageSource(R.drawable.bg_button3)
                        }
                    }

                    "country_code" -> {
                        // Each keystroke filters the full list again, not the previous result, so
                        // deleting characters widens the matches. A country matches when its name,
                        // code or short name contains the text, ignoring case. For example, "62"
                        // matches the code "62" and any other field containing those digits.
                        if (text.isEmpty()) {
                            uiState.countryList = countries
                        } else {
                            var templist = ArrayList<ProductItem>()
                            for (country in countries) {
                                val latin = listOf<String?>(
                                    country.name,
                                    country.code,
                                    country.shortName
                                ).any { it?.let { it.contains(text, ignoreCase = true) } == true }
                                if (latin) {
                                    templist.add(country)
                                }
                            }
                            uiState.countryList = templist
                        }
                    }

                    "otp" -> {
                        // Fires only when the length is exactly 6. A seventh character does not
                        // refire, but editing back down to six characters verifies again.
                        if (text.length == 6) {
                            val phone = uiState.phoneNumber
                                .let { if (it.isNotEmpty() && it[0] == '0') it.substring(1) else it }
                            onVerifyOtp(text.toString(), uiState.selectedCountry.code ?: "", phone, appPreference.token)
                        }
                    }

                    "missed_call_otp" -> {
                        // A null calling code skips verification entirely.
                        if (text.length == 4) {
                            val phone = uiState.phoneNumber
                                .let { if (it.isNotEmpty() && it[0] == '0') it.substring(1) else it }
                            uiState.selectedCountry.code?.let {
                                onVerifyOtp("$countryPrefix$text", it, phone, appPreference.token)
                            }
                        }
                    }

                }
            }

        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * Called with true on submit: all four error flags are reset, then the failing fields are
     * flagged. Called with false from the watchers: only validity and the submit background are
     * computed, so errors never appear while the user is typing.
     */
    fun validateFields(isUpdate: Boolean): Boolean {
        var isFormValid = false
        if (isUpdate) {
            registerState.firstNameError = false
            registerState.lastNameError = false
            registerState.emailError = false
            registerState.dobError = false
        }
        isFormValid = true
        if (registerForm.firstName.isEmpty()) {
            isFormValid = false
            if (isUpdate) {
                registerState.firstNameError = true
            }
        }
        if (registerForm.lastName.isEmpty()) {
            isFormValid = false
            if (isUpdate) {
                registerState.lastNameError = true
            }
        }
        if (registerForm.email.isEmpty() || !PatternsCompat.EMAIL_ADDRESS.matcher(registerForm.email).matches()) {
            isFormValid = false
            if (isUpdate) {
                registerState.emailError = true
            }
        }
        if (registerForm.dob.isEmpty()) {
            isFormValid = false
            if (isUpdate) {
                registerState.dobError = true
            }
        }
        // The same two drawables as the phone step: bg_button2 when valid, bg_button3 otherwise.
        registerState.submitBackground = if (isFormValid) {
            ImageSource(R.drawable.bg_button2)
        } else {
            ImageSource(R.drawable.bg_button3)
        }
        return isFormValid
    }

    /**
     * A row of the country picker was tapped: its country becomes the selected one and the picker
     * closes.
     */
    fun checkSelectedCountry(country: ProductItem?) {
        // A null row keeps the current selection, but the picker is still dismissed.
        country?.let { uiState.selectedCountry = it }
        onEvent(ViewEvent.DismissDialog)
    }

    /**
     * The filter is cleared before the screen is told to reset the picker, so it reopens with
     * every country.
     */
    fun showCountryList() {
        uiState.countryList = countries
        onEvent(ViewEvent.CountryListReset)
    }

    /**
     * Set and cleared only around the register call in sendOtpCode.
     */
    var isSubmitting = false

    /**
     * One-shot messages to the screen. Since they travel through the channel, each one is handled
     * once and not replayed to a new collector.
     */
    sealed class ViewEvent {
        object NavigateBack : ViewEvent()
        data class ToggleLoader(val isToShow: Boolean) : ViewEvent()
        data class RegisterResponse(val response: LoginRegisterResponse? = null) : ViewEvent()
        data class RegisterErrorResponse(val message: String? = null) : ViewEvent()
        /**
         * Null means success. A non-null value is the text to show.
         */
        data class VerifyOtpResponse(val errorMessage: String? = null) : ViewEvent()
        /**
         * fromTryAgain defaults to false, so the no-argument form used for unexpected results
         * reads as a first attempt.
         */
        data class SendOtpViaMissedCallResponse(val fromTryAgain: Boolean? = false, val response: SendOtpModel? = null, val errorMessage: String? = null) :
            ViewEvent()

        object ResetOtp : ViewEvent()
        object SmsSent : ViewEvent()
        data class SendOtpViaSMSResponse(val response: SendOtpModel? = null, val errorMessage: String? = null) :
            ViewEvent()

        data class SendOtpViaWhatsappResponse(val fromTryAgain: Boolean? = false, val response: SendOtpModel? = null, val errorMessage: String? = null) :
            ViewEvent()

        data class SendOtpViaWhatsappStillNoOtpResponse(
            val response: SendOtpModel? = null,
            val errorMessage: String? = null
        ) : ViewEvent()

        data class NavigateTo(val navigateTo: String = "login_or_create_account") : ViewEvent()
        data class LoginResponse(val response: LoginRegisterResponse? = null) : ViewEvent()
        object ShowCountryPicker : ViewEvent()
        object CountryListReset : ViewEvent()
        object NavigateHome : ViewEvent()
        object DismissDialog : ViewEvent()
        object ShowOtpHelp : ViewEvent()
    }

    /**
     * These TypeToken subclasses give Gson the target type for parsing error bodies. The three
     * SendOtpModel tokens produce the same type.
     */
    private class RegisterResponseToken : TypeToken<LoginRegisterResponse>()
    private class VerifyOtpResponseToken : TypeToken<VerifyOtpModel>()
    private class MissedCallResponseToken : TypeToken<SendOtpModel>()
    private class SmsResponseToken : TypeToken<SendOtpModel>()
    private class WhatsappResponseToken : TypeToken<SendOtpModel>()

    /**
     * Counts 31000 ms in 1000 ms steps. Whole seconds are shown by truncating division, so 15400
     * ms displays "15".
     */
    inner class OtpCountdownTimer : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished > 0) {
                uiState.otpCountdownText = (millisUntilFinished / 1000).toString()
            } else {
                uiState.isResendTimerRunning = false
            }
        }

        /**
         * Clears the running flag once the countdown ends.
         */
        override fun onFinish() {
            uiState.isResendTimerRunning = false
        }

    }

    /**
     * Created with the ViewModel. In this class it is started only by a successful SMS resend.
     */
    val otpTimer = OtpCountdownTimer()
}
