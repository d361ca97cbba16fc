/*
 * Holds the observable state of an address search screen; each property is delegated to bind with
 * its generated BR id and a starting value.
 */
package app.model.address

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class AddressSearchState : BaseObservable() {
    private val storesViewStates by bind(BR.storesViewStates, ArrayList<Any>())
    private val viewStateList = ArrayList<Any>()
    val placeItemViewStates by bind(BR.placeItemViewStates, ArrayList<Any>())

    var selectedAddress by bind<String?>(BR.selectedAddress, "")
    /**
     * The cast widens the delegate's type to Boolean?, so null can be assigned later; the String?
     * casts below do the same for fields that start null.
     */
    var searchView by bind(BR.searchView, false as Boolean?)
    var addressString by bind(BR.addressString, null as String?)
    @get:Bindable
    var currentAddress by bind(BR.currentAddress, null as String?)
    var noSearchResultVisibility: Boolean by bind(BR.noSearchResultVisibility, false)
    var searchResultVisibility: Boolean by bind(BR.searchResultVisibility, false)
    var searchViewDividerVisibility: Boolean by bind(BR.searchViewDividerVisibility, false)
    var savedAddressesViewVisibility by bind(BR.savedAddressesViewVisibility, false)
    var currentLocationViewVisibility: Boolean by bind(BR.currentLocationViewVisibility, true)
    private val loginDialogVisibility by bind(BR.loginDialogVisibility, false)
    val placesResultList by bind(BR.placesResultList, ArrayList<Any>())
    /**
     * The explicit List<Any> type argument lets any List be assigned here, not only an ArrayList.
     */
    var savedAddressList by bind<List<Any>>(BR.savedAddressList, ArrayList())
}
