/*
 * Holds lists of stores and place items, the selected address, the frame's name, image URL,
 * variant name and size, a store status text and two display flags. None of these is marked
 * @get:Bindable, and every list starts empty.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PlacesState: BaseObservable() {
    var storesViewStates: List<Any> by bind<List<Any>>(BR.storesViewStates, arrayListOf())
    var placeItemViewStates: List<Any> by bind<List<Any>>(BR.placeItemViewStates, arrayListOf())
    /**
     * placesView starts as true, while showCurrentLocation starts as false.
     */
    var placesView: Boolean by bind<Boolean>(BR.placesView, true)
    var selectedAddress: String by bind<String>(BR.selectedAddress, "")
    var frameName by bind<String>(BR.frameName, "")
    var frameImageUrl by bind<String>(BR.frameImageUrl, "")
    var frameVariantName by bind<String>(BR.frameVariantName, "")
    var frameVariantSize by bind<String>(BR.frameVariantSize, "")
    var showCurrentLocation: Boolean by bind<Boolean>(BR.showCurrentLocation, false)
    var totalStoreStatus by bind<String>(BR.totalStoreStatus, "")
}
