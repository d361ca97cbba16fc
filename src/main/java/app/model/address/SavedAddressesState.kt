/*
 * Holds the saved-address list and its visibility flag as observable properties, hidden and empty
 * until set.
 */
package app.model.address

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SavedAddressesState : BaseObservable() {
    var savedAddressesViewVisibility: Boolean by bind(BR.savedAddressesViewVisibility, false)
    var savedAddressList by bind<List<Any>>(BR.savedAddressList, ArrayList())
}
