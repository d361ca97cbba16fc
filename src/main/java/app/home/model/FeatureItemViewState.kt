/*
 * Bindable state for one feature item: an id plus image, title and description resources, all
 * optional in the constructor.
 */
package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import model.ImageSource
import model.StringResource

class FeatureItemViewState constructor(
        id: Int = -1,
        imageViewState: ImageSource? = null,
        title: StringResource? = null,
        description: StringResource? = null
) : BaseObservable() {
    /**
     * -1 is the id given when none is passed.
     */
    var id: Int by bind(BR.id, id)
    var imageViewState: ImageSource? by bind(BR.imageViewState, imageViewState)
    var title: StringResource? by bind(BR.title, title)
    var description: StringResource? by bind(BR.description, description)
}
