/*
 * Holds one option entry whose four properties use bind without a Bindable mark; id starts at -1.
 */
package app.model.pdp

import com.cyrezo.BR
import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

class OptionItem : BaseObservable() {
    var id: Int? by bind(BR.id, -1)
    var title: String? by bind(BR.title, "")
    var icon: String? by bind(BR.icon, "")
    var description: String? by bind(BR.description, "")
}
