/*
 * An observable banner for a catalogue collection, holding id, title, description, key, badge and
 * logo flags, logo image and collection code. Each is a bind delegate seeded from the constructor
 * argument of the same name. With no arguments it has id -1, empty strings, both flags off and the
 * logo_classic drawable. code, isLogoVisible and isBadgeVisible read and write collectionCode,
 * showLogo and showLearnMore.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

class FilterBannerState(
    id: Int? = -1,
    title: String? = "",
    description: String? = "",
    key: String? = "",
    showLearnMore: Boolean = false,
    showLogo: Boolean = false,
    logo: ImageSource = ImageSource(R.drawable.logo_classic),
    collectionCode: String? = ""
) : BaseObservable() {
    var id by bind(BR.id, id)

    @get:Bindable
    var title by bind(BR.title, title)

    @get:Bindable
    var description by bind(BR.description, description)

    @get:Bindable
    var key by bind(BR.key, key)

    var showLearnMore by bind(BR.showLearnMore, showLearnMore)
    var showLogo by bind(BR.showLogo, showLogo)
    var logo by bind(BR.logo, logo)
    var collectionCode: String? by bind(BR.collectionCode, collectionCode)

    // The collection header of the catalogue.
    var code: String? get() = collectionCode; set(value) { collectionCode = value }
    var isLogoVisible: Boolean get() = showLogo; set(value) { showLogo = value }
    var isBadgeVisible: Boolean get() = showLearnMore; set(value) { showLearnMore = value }
}
