package app.cart.state

import android.location.Address
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import address3.AddAddressData
import app.hto.state.PlaceResultViewState
import app.hto.state.SavedAddressViewState
import app.model.pdp.Outlet
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

/**
 * Form state for adding or choosing an address. Every property passed through bind carries the
 * generated data binding id for its own name.
 */
class AddressFormState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var storesViewStates by bind(601, arrayListOf<Outlet>())
    var addressViewStates by bind(15, arrayListOf<SavedAddressViewState>())
    /**
     * Plain list outside bind, so it has no binding id. placeItemViewStates is the bound
     * counterpart.
     */
    var placeItems = arrayListOf<Outlet>()
    var placeItemViewStates by bind(387, arrayListOf<PlaceResultViewState>())
    @get:Bindable var selectedAddress by bind(461, "")
    var locationAddress by bind(307, "")
    /**
     * The cast makes the type Boolean?, so null can be stored as well as true or false. It starts
     * as true.
     */
    @get:Bindable var deliverySelected by bind(141,true as Boolean?)
    var showAddAddress by bind(489,false as Boolean?)
    var mobilePhone by bind(331,"")
    @get:Bindable var zipCode by bind(708,"")
    var showAddressDetailError by bind(490,false)
    var showAddressLabelError by bind(491,false)
    var showZipcodeLabelError by bind(577,false)
    var showReceiverNameError by bind(556,false)
    var showAddressList by bind(492,false)
    @get:Bindable var showPlaceList by bind(546,false)
    var buttonViewState by bind(61, DrawableViewState(R.drawable.bg_button3))
    var emtpyPlaceError by bind(163,false)
    var fillAddressManually by bind(188,false)
    var provinceCityZip by bind(412, "")
    var showProvinceCityZipError by bind(552,false)
    var popularProvinceItems by bind(396, arrayListOf<PlaceSearchState>())
    @get:Bindable var zipCodeItems by bind(709, arrayListOf<AddressViewState>())
    var showPopularProvince by bind(548,false)
    var showZipCodeList by bind(576,false)
    var addressItemViewState by bind(12, arrayListOf<AddressViewState>())
    var showSearchProvincePage1 by bind(562,false)
    var showSearchProvincePage2 by bind(563,false)
    @get:Bindable var addressDetail : String by bind(11,"")
    @get:Bindable var addressLabel : String by bind(13,"")
    /**
     * changeText, placeholderText and lastSearchText are plain fields outside bind, so they have
     * no binding id.
     */
    var changeText = "Change"
    var placeholderText = ""
    var lastSearchText = ""
    @get:Bindable var primary by bind(405, false)
    /**
     * Plain nullable fields outside bind. They stay null until assigned.
     */
    var selectedPlace: Outlet? = null
    var selectedProvince: AddAddressData? = null
    var geocodedAddress: Address? = null
    var receiverName = ""
    var additionalNote = ""
    var addressData: AddAddressData? = null
    @get:Bindable var mapLocationVisible by bind(718, false)

}
