/*
 * Holds the observable state of an address form for data binding: bound lists of outlets, saved
 * addresses, place results, provinces and zip codes, the text typed into each field, and flags
 * that show lists, pages and field errors. Each bound property passes its BR id to bind, while a
 * few plain fields keep selections and text with no binding id.
 */
package app.cart.state

import android.location.Address
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import address3.AddAddressData
import app.hto.state.PlaceResultViewState
import app.hto.state.SavedAddressViewState
import app.model.pdp.Outlet
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

class AddressFormState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var storesViewStates by bind(BR.storesViewStates, arrayListOf<Outlet>())
    var addressViewStates by bind(BR.addressViewStates, arrayListOf<SavedAddressViewState>())
    /**
     * Plain list beside the bound placeItemViewStates, so assigning it goes through no bind
     * delegate.
     */
    var placeItems = arrayListOf<Outlet>()
    var placeItemViewStates by bind(BR.placeItemViewStates, arrayListOf<PlaceResultViewState>())
    @get:Bindable var selectedAddress by bind(BR.selectedAddress, "")
    var locationAddress by bind(BR.locationAddress, "")
    /**
     * The cast widens the inferred type to Boolean?, so deliverySelected starts as true yet can
     * also be set to null.
     */
    @get:Bindable var deliverySelected by bind(BR.deliverySelected,true as Boolean?)
    var showAddAddress by bind(BR.showAddAddress,false as Boolean?)
    var mobilePhone by bind(BR.mobilePhone,"")
    @get:Bindable var zipCode by bind(BR.zipCode,"")
    var showAddressDetailError by bind(BR.showAddressDetailError,false)
    var showAddressLabelError by bind(BR.showAddressLabelError,false)
    var showZipcodeLabelError by bind(BR.showZipcodeLabelError,false)
    var showReceiverNameError by bind(BR.showReceiverNameError,false)
    var showAddressList by bind(BR.showAddressList,false)
    @get:Bindable var showPlaceList by bind(BR.showPlaceList,false)
    var buttonViewState by bind(BR.buttonViewState, DrawableViewState(R.drawable.bg_button3))
    var emtpyPlaceError by bind(BR.emtpyPlaceError,false)
    var fillAddressManually by bind(BR.fillAddressManually,false)
    var provinceCityZip by bind(BR.provinceCityZip, "")
    var showProvinceCityZipError by bind(BR.showProvinceCityZipError,false)
    var popularProvinceItems by bind(BR.popularProvinceItems, arrayListOf<PlaceSearchState>())
    @get:Bindable var zipCodeItems by bind(BR.zipCodeItems, arrayListOf<AddressViewState>())
    var showPopularProvince by bind(BR.showPopularProvince,false)
    var showZipCodeList by bind(BR.showZipCodeList,false)
    var addressItemViewState by bind(BR.addressItemViewState, arrayListOf<AddressViewState>())
    var showSearchProvincePage1 by bind(BR.showSearchProvincePage1,false)
    var showSearchProvincePage2 by bind(BR.showSearchProvincePage2,false)
    @get:Bindable var addressDetail : String by bind(BR.addressDetail,"")
    @get:Bindable var addressLabel : String by bind(BR.addressLabel,"")
    /**
     * Unlike the bound properties, these plain text fields pass through no bind delegate when set.
     */
    var changeText = "Change"
    var placeholderText = ""
    var lastSearchText = ""
    @get:Bindable var primary by bind(BR.primary, false)
    /**
     * Selections start null until set, so readers must handle the case where no place, province,
     * geocoded address or address data exists yet.
     */
    var selectedPlace: Outlet? = null
    var selectedProvince: AddAddressData? = null
    var geocodedAddress: Address? = null
    var receiverName = ""
    var additionalNote = ""
    var addressData: AddAddressData? = null
    @get:Bindable var mapLocationVisible by bind(BR.mapLocationVisible, false)

}
