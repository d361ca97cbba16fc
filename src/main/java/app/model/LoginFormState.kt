package app.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

/**
 * State of the registration form: which fields show an error, the submit button's look, and the
 * phone number carried over from the sign-in step (product: the selected country, whose number is
 * the phone number).
 *
 * A change of any property notifies every binding of this state (BR._all).
 */
class LoginFormState(step: Int = 0) : BaseObservable() {

    @get:Bindable
    var step: Int by bind(BR._all, step)

    @get:Bindable
    var firstNameError: Boolean by bind(BR._all, false)

    @get:Bindable
    var lastNameError: Boolean by bind(BR._all, false)

    @get:Bindable
    var emailError: Boolean by bind(BR._all, false)

    @get:Bindable
    var dobError: Boolean by bind(BR._all, false)

    @get:Bindable
    var submitBackground: ImageSource by bind(BR._all, ImageSource(R.drawable.bg_button3))

    @get:Bindable
    var product: ProductItem by bind(BR._all, ProductItem())

    @get:Bindable
    var hasProduct: Boolean by bind(BR._all, false)

    @get:Bindable
    var isNewUser: Boolean by bind(BR._all, true)
}
