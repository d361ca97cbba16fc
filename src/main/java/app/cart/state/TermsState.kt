package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * The constructor argument seeds the bound tAndC. When omitted, it starts as null.
 */
class TermsState(tAndC: String? = null) : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var tAndC by bind(BR.tAndC, tAndC)
}
