/*
 * Holds one observable city-and-province string for data binding; it stays null until a caller
 * assigns it.
 */
package app.hto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CityAndProvinceState : BaseObservable() {
    val cityAndProvinceDelegate = bind<String?>(BR.cityAndProvince, null)
    @get:Bindable
    var cityAndProvince by cityAndProvinceDelegate
}
