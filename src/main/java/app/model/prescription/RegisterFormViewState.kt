/*
 * Observable state for the registration form: entered values, per-field error flags, phone number
 * and OTP state, the country code choices, and flags for locking fields and enabling saving, each
 * delegated to bind with its BR id and start value.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.loginRegister.viewState.CountryCodeNumberViewState

class RegisterFormViewState : BaseObservable() {
    /**
     * Error flags all start false, so a fresh form has no field marked in error until a caller
     * sets one.
     */
    @get:Bindable var showFirstNameError: Boolean by bind(BR.showFirstNameError, false)
    @get:Bindable var showLastNameError: Boolean by bind(BR.showLastNameError, false)
    @get:Bindable var showEmailError: Boolean by bind(BR.showEmailError, false)
    @get:Bindable var showMobileNoError: Boolean by bind(BR.showMobileNoError, false)
    /**
     * Starts with an entry built from these fixed arguments, so phoneNumberViewState always holds
     * a value even while countryCodeNumberViewStateList is still empty.
     */
    @get:Bindable var phoneNumberViewState: CountryCodeNumberViewState by bind(BR.phoneNumberViewState, CountryCodeNumberViewState(8, "id", "62","Indonesia"))
    /**
     * Nullable and null at start, unlike most fields here, so bindings that read it must allow for
     * no color.
     */
    @get:Bindable var phoneNoMessageColorViewState: ColorViewState? by bind(BR.phoneNoMessageColorViewState, null)
    @get:Bindable var showPhoneNoMessage: Boolean by bind(BR.showPhoneNoMessage, false)
    @get:Bindable var email: String by bind(BR.email, "")
    @get:Bindable var firstName: String by bind(BR.firstName, "")
    @get:Bindable var lastName: String by bind(BR.lastName, "")
    @get:Bindable var phoneNo: String by bind(BR.phoneNo, "")
    @get:Bindable var date: String by bind(BR.date, "")
    @get:Bindable var phoneNoStillNoOtp: String by bind(BR.phoneNoStillNoOtp, "")
    @get:Bindable var otpError: String by bind(BR.otpError, "")
    @get:Bindable var otpErrorVisibility: Boolean by bind(BR.otpErrorVisibility, false)
    @get:Bindable var countryCodeNumberViewStateList: List<CountryCodeNumberViewState> by bind(BR.countryCodeNumberViewStateList, arrayListOf())
    @get:Bindable var continueBtnDrawableViewState: DrawableViewState by bind(BR.continueBtnDrawableViewState, DrawableViewState(R.drawable.bg_button3))
    @get:Bindable var freezePhoneNo: Boolean by bind(BR.freezePhoneNo, false)
    @get:Bindable var freezeEmail: Boolean by bind(BR.freezeEmail, false)
    @get:Bindable var makeSaveButtonEnable: Boolean by bind(BR.makeSaveButtonEnable, false)
}
