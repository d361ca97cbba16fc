/*
 * Holds confirm-address state: two nullable strings starting null and a continue-button image
 * starting as bg_button2, each bound under its BR id.
 */
package app.model.address

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

class ConfirmAddressState : BaseObservable() {
    private val confirmedAddress by bind(BR.confirmedAddress, null as String?)
    private val mobile by bind(BR.mobile, null as String?)
    private val continueBtnDrawableViewState by bind(BR.continueBtnDrawableViewState, ImageSource(R.drawable.bg_button2))
}
