/*
 * Holds an info tile's id, title, description and image for data binding; each property delegates
 * to bind with its generated BR field id, starting from the matching constructor argument.
 */
package app.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR

import com.cyrezo.ui.base.others.bind

import model.ImageSource

/**
 * Model of Info
 */
class InfoTile(id: Int? = null,
               title: String? = null,
               desc: String? = null,
               image: ImageSource? = null
) : BaseObservable() {

    @get:Bindable
    var id: Int? by bind(BR.id, id)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var desc: String? by bind(BR.desc, desc)

    @get:Bindable
    var image: ImageSource? by bind(BR.image, image)
}
