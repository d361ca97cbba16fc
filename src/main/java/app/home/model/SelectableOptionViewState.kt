/*
 * Bindable state for one selectable option: a label and a value, both null until set, and a
 * selected flag that starts false.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SelectableOptionViewState : BaseObservable() {
    var label: String? by bind(BR.label, null)
    var value: String? by bind(BR.value, null)
    @get:Bindable
    var optionSelected: Boolean by bind(BR.optionSelected, false)
}
