/*
 * Observable state for a multi-page form, covering contact fields, location entry and place search
 * results, per-field error flags, date and time-slot choices, the continue button label and two
 * option lists. Each property is delegated to a bind delegate keyed by its BR field id and its
 * start value. The delegate itself is also kept as a public val next to the property. Properties
 * marked @get:Bindable are the ones this class exposes to data binding as bindable getters.
 */
package app.hto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.StringViewState
import model.StringResource
import app.model.ProductItem

class HtoFormViewState : BaseObservable() {
    /**
     * The page counter starts at 1 and its type comes from that start value, so it is a non-null
     * Int.
     */
    val htoPageNoDelegate = bind(BR.htoPageNo, 1)
    @get:Bindable
    var htoPageNo by htoPageNoDelegate

    val firstNameDelegate = bind<String?>(BR.firstName, null)
    @get:Bindable
    var firstName by firstNameDelegate
    val lastNameDelegate = bind<String?>(BR.lastName, null)
    @get:Bindable
    var lastName by lastNameDelegate
    val phoneNoDelegate = bind<String?>(BR.phoneNo, null)
    @get:Bindable
    var phoneNo by phoneNoDelegate
    /**
     * The country code is the only phone field with a non-null default, "+62".
     */
    val countryCodeDelegate = bind<String?>(BR.countryCode, "+62")
    @get:Bindable
    var countryCode by countryCodeDelegate

    val nameAndPhoneNoDelegate = bind<String?>(BR.nameAndPhoneNo, null)
    var nameAndPhoneNo by nameAndPhoneNoDelegate

    val locationDelegate = bind<String?>(BR.location, null)
    @get:Bindable
    var location by locationDelegate
    val typedLocationDelegate = bind<String?>(BR.typedLocation, null)
    var typedLocation by typedLocationDelegate
    val placesResultListDelegate = bind(
        BR.placesResultList,
        arrayListOf<PlaceResultViewState>()
    )
    var placesResultList by placesResultListDelegate

    /**
     * All four error flags start false, and because their type comes from that value they are
     * non-null Booleans.
     */
    val showFirstNameErrorDelegate = bind(BR.showFirstNameError, false)
    var showFirstNameError by showFirstNameErrorDelegate
    val showLastNameErrorDelegate = bind(BR.showLastNameError, false)
    var showLastNameError by showLastNameErrorDelegate
    val showMobileNoErrorDelegate = bind(BR.showMobileNoError, false)
    var showMobileNoError by showMobileNoErrorDelegate
    val showLocationErrorDelegate = bind(BR.showLocationError, false)
    var showLocationError by showLocationErrorDelegate

    val htoDatesViewStatesDelegate =
        bind<ArrayList<DateViewState>?>(BR.htoDatesViewStates, arrayListOf())
    @get:Bindable
    var htoDatesViewStates by htoDatesViewStatesDelegate
    val htoSlotTimeViewStatesDelegate =
        bind<ArrayList<SlotTimeViewState>?>(BR.htoSlotTimeViewStates, arrayListOf())
    @get:Bindable
    var htoSlotTimeViewStates by htoSlotTimeViewStatesDelegate


    val selectedDateDelegate = bind<String?>(BR.selectedDate, null)
    @get:Bindable
    var selectedDate by selectedDateDelegate
    /**
     * The chosen slot is kept here as a string id, separate from the selected flag on each
     * SlotTimeViewState in the lists above.
     */
    val selectedTimeSlotIdDelegate = bind<String?>(BR.selectedTimeSlotId, null)
    var selectedTimeSlotId by selectedTimeSlotIdDelegate

    /**
     * The label starts as the text_continue string resource but is typed as the wider
     * StringViewState, so any other StringViewState value can replace it.
     */
    val continueBtnTextDelegate = bind<StringViewState?>(BR.continueBtnText, StringResource(R.string.text_continue))
    var continueBtnText by continueBtnTextDelegate


    val countryCodeNumberViewStateListDelegate = bind<ArrayList<ProductItem>?>(BR.countryCodeNumberViewStateList, arrayListOf())
    var countryCodeNumberViewStateList by countryCodeNumberViewStateListDelegate

    val coverageCityViewStateListDelegate = bind<ArrayList<CityAndProvinceState>?>(BR.coverageCityViewStateList, arrayListOf())
    var coverageCityViewStateList by coverageCityViewStateListDelegate
}
