/*
 * A single observable flag, vtoEnabled, held through bind and off by default.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class VtoState : BaseObservable() {
    var vtoEnabled by bind(BR.vtoEnabled, false)
}
