/*
 * Holds an image item's id and image URL as bindable properties for data binding, both starting as
 * null.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class ImageItemState: BaseObservable() {
    @get:Bindable
    var id by bind<String?>(BR.id,null)

    @get:Bindable
    var imageUrl by bind<String?>(BR.imageUrl,null)
}
