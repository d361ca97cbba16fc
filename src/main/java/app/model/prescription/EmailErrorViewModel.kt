/*
 * Observable state for an email error view: whether the error is shown and which drawable backs
 * the continue button.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

class EmailErrorViewModel : BaseObservable() {

    var showEmailError by bind(BR.showEmailError, false)

    var continueBtnDrawableViewState by bind(BR.continueBtnDrawableViewState, ImageSource(R.drawable.bg_button3))
}
