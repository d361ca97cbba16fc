/*
 * Wraps an optional id and a list of untyped social items as bindable properties. The constructor
 * arguments seed them and default to null and an empty list.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SocialItemsState(
    id: Int? = null,
    saturdaysSocialItemViewState: MutableList<Any> = arrayListOf()
) : BaseObservable() {
    @get:Bindable
    var id by bind<Int?>(BR.id, id)

    @get:Bindable
    var saturdaysSocialItemViewState by bind(
        BR.saturdaysSocialItemViewState,
        saturdaysSocialItemViewState
    )

}
