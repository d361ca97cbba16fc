/*
 * Wraps one place result as an observable item whose constructor arguments seed read-only
 * properties bound under their BR ids; every argument except id may be null.
 */
package app.model.address

import address3.Geometry
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PlaceState(id: String = "", title: String? = null, address: String? = null, placesId: String? = null,
                 geometry: Geometry? = null
) : BaseObservable() {
    val id by bind(BR.id, id)
    val title by bind(BR.title, title)
    val address by bind(BR.address, address)
    val placesId by bind(BR.placesId, placesId)
    val geometry by bind(BR.geometry, geometry)
}
