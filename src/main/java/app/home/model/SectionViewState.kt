/*
 * Wraps one home section as an untyped view state, a name and an id, so one list can hold
 * different kinds of section.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SectionViewState constructor(
        viewState: Any? = null,
        sectionName: String = "empty",
        id: Int = -1
) : BaseObservable() {
    @get:Bindable
    var viewState: Any? by bind(BR.viewState, viewState)
    var sectionName: String? by bind(BR.sectionName, sectionName)
    var id: Int by bind(BR.id, id)

}
