/*
 * Observable state for a map place-search screen: address texts, visibility flags for the result,
 * empty-result, divider, saved-address, current-location and login views, the place results, saved
 * addresses, a zip code and a starting map position. Constructor parameters set the starting id,
 * both lists, the current-location flag and the zip code. Every other property starts null or
 * false.
 */
package app.hto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.android.gms.maps.model.LatLng
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Turns off the HasPlatformType inspection for the whole class, so every inferred-type property
 * below is covered.
 */
@Suppress("HasPlatformType")
class MapSearchViewState(
    id: Int? = null,
    savedAddressList: ArrayList<SavedAddressViewState> = arrayListOf(),
    placesResultList: ArrayList<PlaceResultViewState> = arrayListOf(),
    currentLocationViewVisibility: Boolean = true,
    zipCode: String = ""
) : BaseObservable() {
    val idDelegate = bind<Int?>(BR.id, id)
    @get:Bindable
    var id by idDelegate
    val addressStringDelegate = bind<String?>(BR.addressString, null)
    @get:Bindable
    var addressString by addressStringDelegate
    val currentAddressDelegate = bind<String?>(BR.currentAddress, null)
    @get:Bindable
    var currentAddress by currentAddressDelegate
    val noSearchResultVisibilityDelegate = bind(BR.noSearchResultVisibility, false)
    @get:Bindable
    var noSearchResultVisibility by noSearchResultVisibilityDelegate
    val searchResultVisibilityDelegate = bind(BR.searchResultVisibility, false)
    @get:Bindable
    var searchResultVisibility by searchResultVisibilityDelegate

    val searchViewDividerVisibilityDelegate = bind(BR.searchViewDividerVisibility, false)
    @get:Bindable
    var searchViewDividerVisibility by searchViewDividerVisibilityDelegate

    val savedAddressesViewVisibilityDelegate = bind(BR.savedAddressesViewVisibility, false)
    @get:Bindable
    var savedAddressesViewVisibility by savedAddressesViewVisibilityDelegate

    /**
     * The other visibility flags start false, but this one takes its start value from the
     * constructor, which defaults to true.
     */
    val currentLocationViewVisibilityDelegate = bind(BR.currentLocationViewVisibility, currentLocationViewVisibility)
    @get:Bindable
    var currentLocationViewVisibility by currentLocationViewVisibilityDelegate

    val loginDialogVisibilityDelegate = bind(BR.loginDialogVisibility, false)
    @get:Bindable
    var loginDialogVisibility by loginDialogVisibilityDelegate

    /**
     * The list passed to the constructor becomes the starting value, typed as a non-null
     * ArrayList.
     */
    val placesResultListDelegate = bind<ArrayList<PlaceResultViewState>>(
        BR.placesResultList,
        placesResultList
    )

    @get:Bindable
    var placesResultList by placesResultListDelegate

    val savedAddressListDelegate = bind<ArrayList<SavedAddressViewState>>(
        BR.savedAddressList,
        savedAddressList
    )

    @get:Bindable
    var savedAddressList by savedAddressListDelegate

    val zipCodeDelegate = bind(BR.zipCode, zipCode)
    @get:Bindable
    var zipCode by zipCodeDelegate

    /**
     * A fixed LatLng held as an instance val. Each instance therefore builds its own object with
     * the same coordinates instead of sharing one constant, and it is not observable.
     */
    val INITIAL_LOCATION = LatLng(-6.175056398178847, 106.82719571244674)
}
