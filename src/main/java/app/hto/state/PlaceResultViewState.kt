/*
 * Observable state for one place search result: id, title, address, place id and geometry, each
 * set from a constructor argument. searchPlaces also fills these fields through apply after
 * construction.
 */
package app.hto.state

import address3.Geometry
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PlaceResultViewState(
    id: String? = "",
    title: String? = null,
    address: String? = null,
    placesId: String? = null,
    geometry: Geometry? = null
) : BaseObservable() {

    val idDelegate = bind<String?>(BR.id, id)
    @get:Bindable
    var id by idDelegate
    val titleDelegate = bind<String?>(BR.title, title)
    @get:Bindable
    var title by titleDelegate
    val addressDelegate = bind<String?>(BR.address, address)
    @get:Bindable
    var address by addressDelegate
    val placesIdDelegate = bind<String?>(BR.placesId, placesId)
    var placesId by placesIdDelegate
    val geometryDelegate = bind<Geometry?>(BR.geometry, geometry)
    @get:Bindable
    var geometry by geometryDelegate
}
