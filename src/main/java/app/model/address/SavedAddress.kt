/*
 * Wraps one saved address as an observable item; each constructor argument except location seeds a
 * read-only property bound under its BR id, while location stays a plain mutable property outside
 * that binding.
 */
package app.model.address

import address3.AddressDataItem
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SavedAddress(id: String = "", title: String? = "", address: String = "", name: String = "", phone: String = "",
                   addressDetail: String = "", addressLabel: String = "", note: String = "", lat: Double? = 0.0,
                   lng: Double? = 0.0, primary: Boolean? = false,
                   var location: AddressDataItem? = null
) : BaseObservable() {

    val id by bind(BR.id, id)
    val title by bind(BR.title, title)
    val address by bind(BR.address, address)
    val addressDetail by bind(BR.addressDetail, addressDetail)
    val addressLabel by bind(BR.addressLabel, addressLabel)
    val phone by bind(BR.phone, phone)
    val note by bind(BR.note, note)
    val name by bind(BR.name, name)
    /**
     * lat and lng default to 0.0 but are typed Double?, so callers may pass null.
     */
    val lat by bind(BR.lat, lat)
    val lng by bind(BR.lng, lng)
    val primary by bind(BR.primary, primary)
}
