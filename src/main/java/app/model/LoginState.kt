package app.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ColorResource
import model.ImageSource

/**
 * State of the sign-in screens, shared by every login fragment through the activity's
 * LoginRegisterViewModel: the onboarding tiles, the country picker, the phone entry, the choice of
 * code channel and the resend countdown.
 *
 * A change of any property notifies every binding of this state (BR._all).
 */
class LoginState : BaseObservable() {

    @get:Bindable
    var onboardingTiles: ArrayList<InfoTile> by bind(BR._all, arrayListOf())

    /**
     * The countries the picker shows: the whole list, or the ones matching the search text.
     */
    @get:Bindable
    var countryList: ArrayList<ProductItem> by bind(BR._all, arrayListOf())

    /**
     * The country whose calling code goes with the phone number; Indonesia until the user picks
     * another.
     */
    @get:Bindable
    var selectedCountry: ProductItem by bind(BR._all, ProductItem(8, "id", "62", "Indonesia"))

    /**
     * The selected country, under the name the country rows compare themselves with.
     */
    @get:Bindable
    var countryCode: ProductItem
        get() = selectedCountry
        set(value) {
            selectedCountry = value
        }

    @get:Bindable
    var phoneNumber: String by bind(BR._all, "")

    @get:Bindable
    var isIndonesianNumber: Boolean by bind(BR._all, false)

    /**
     * Which step of the sign-in sheet shows: 1 the phone entry, 2 the code channels.
     */
    @get:Bindable
    var popupState: Int by bind(BR._all, 1)

    @get:Bindable
    var isPhoneEntryVisible: Boolean by bind(BR._all, true)

    @get:Bindable
    var isMethodOptionsVisible: Boolean by bind(BR._all, false)

    @get:Bindable
    var phoneColor: ColorResource by bind(BR._all, ColorResource(R.color.warning_orange))

    @get:Bindable
    var submitBackground: ImageSource by bind(BR._all, ImageSource(R.drawable.bg_button3))

    @get:Bindable
    var isButtonDisabled: Boolean by bind(BR._all, false)

    /**
     * True while the resend countdown runs; the resend link shows again when it ends.
     */
    @get:Bindable
    var isResendTimerRunning: Boolean by bind(BR._all, false)

    @get:Bindable
    var otpCountdownText: String by bind(BR._all, "")

    /**
     * How many times the code was sent again from the code screen; after two, the next try goes
     * back to the sign-in sheet instead.
     */
    @get:Bindable
    var retryCount: Int by bind(BR._all, 0)
}
