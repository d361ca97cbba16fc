/*
 * Observable date and address strings, both starting null, each bound under its BR id.
 */
package app.model.address

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class DateAddressState : BaseObservable() {
    private val date by bind(BR.date, null as String?)
    private val address by bind(BR.address, null as String?)
}
