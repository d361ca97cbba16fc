package model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.hto.state.PlaceResultViewState
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import kotlin.reflect.KProperty

/**
 * State of the map search screen. The generated bindings read and write the properties through
 * their delegates and [delegatedProperties], so the delegates are fields and the array keeps the
 * declaration order: loading, addresses, places, isConfirmed, isTitleVisible.
 */
class LocationState : BaseObservable() {
    @JvmField
    val loadingDelegate = bind(BR.loading, false)
    @get:Bindable
    var loading: Boolean by loadingDelegate

    /**
     * The places found for the current query; places and placesResultList are the same list.
     */
    @JvmField
    val addressesDelegate = bind<ArrayList<PlaceResultViewState>>(BR.placeItemViewStates, arrayListOf())
    @get:Bindable
    var addresses: ArrayList<PlaceResultViewState> by addressesDelegate
    var places: ArrayList<PlaceResultViewState> by addressesDelegate
    var placesResultList: ArrayList<PlaceResultViewState> by addressesDelegate

    /**
     * True while the place search is open (the map is hidden); going back or picking a place
     * closes it.
     */
    @JvmField
    val confirmedDelegate = bind<Boolean?>(BR.searchView, false)
    @JvmField
    val dialogVisible = confirmedDelegate
    @get:Bindable
    var isConfirmed: Boolean? by confirmedDelegate

    /**
     * Shows the no-result message; noSearchResultVisibility is the same flag.
     */
    @JvmField
    val titleVisibleDelegate = bind<Boolean?>(BR.showNoSearchResultError, false)
    @get:Bindable
    var isTitleVisible: Boolean? by titleVisibleDelegate
    var noSearchResultVisibility: Boolean
        get() = isTitleVisible == true
        set(value) { isTitleVisible = value }

    /**
     * The address line under the map pin.
     */
    @get:Bindable
    var address: String? by bind(BR.address, null)

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            LocationState::loading,
            LocationState::addresses,
            LocationState::places,
            LocationState::isConfirmed,
            LocationState::isTitleVisible
        )
        @JvmField
        val delegateProperties: Array<KProperty<*>> = delegatedProperties
    }
}
