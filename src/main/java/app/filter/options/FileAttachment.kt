/*
 * Holds a file's name and MIME type as two bindable properties, both starting from the constructor
 * arguments or null.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class FileAttachment(fileName: String? = null, mimeType: String? = null) : BaseObservable() {
    @get:Bindable
    var fileName: String? by bind(BR.fileName, fileName)

    @get:Bindable
    var mimeType: String? by bind(BR.mimeType, mimeType)
}
