/*
 * Observable state for one saved address entry. Text fields default to empty strings, the
 * coordinates to 0.0, the edit-button flag to true and the primary flag to false. Two plain fields
 * sit outside the bind delegates and have no BR id: the AddressDataItem the entry may come from,
 * and the pending address text.
 */
package app.hto.state

import address3.AddressDataItem
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SavedAddressViewState : BaseObservable {
    val idDelegate = bind<String?>(BR.id, "")
    var id by idDelegate
    val titleDelegate = bind<String?>(BR.title, "")
    @get:Bindable
    var title by titleDelegate
    val addressDelegate = bind<String?>(BR.address, "")
    @get:Bindable
    var address by addressDelegate
    val addressDetailDelegate = bind<String?>(BR.addressDetail, "")
    @get:Bindable
    var addressDetail by addressDetailDelegate
    val addressLabelDelegate = bind<String?>(BR.addressLabel, "")
    @get:Bindable
    var addressLabel by addressLabelDelegate
    val phoneDelegate = bind<String?>(BR.phone, "")
    @get:Bindable
    var phone by phoneDelegate
    val noteDelegate = bind<String?>(BR.note, "")
    @get:Bindable
    var note by noteDelegate
    val nameDelegate = bind<String?>(BR.name, "")
    @get:Bindable
    var name by nameDelegate
    val latDelegate = bind<Double?>(BR.lat, 0.0)
    @get:Bindable
    var lat by latDelegate
    val lngDelegate = bind<Double?>(BR.lng, 0.0)
    @get:Bindable
    var lng by lngDelegate
    val showEditButtonDelegate = bind<Boolean?>(BR.showEditButton, true)
    @get:Bindable
    var showEditButton by showEditButtonDelegate
    val primaryDelegate = bind<Boolean?>(BR.primary, false)
    @get:Bindable
    var primary by primaryDelegate

    var sourceAddress: AddressDataItem? = null

    var pendingAddressText: String = ""

    /**
     * The class has no primary constructor, so this empty constructor is what lets it be created.
     * It calls BaseObservable() implicitly.
     */
    constructor()
}
