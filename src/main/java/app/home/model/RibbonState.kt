/*
 * Holds a ribbon's name and URL as bindable properties. Both are seeded from the constructor and
 * are null when omitted.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class RibbonState(
    ribbonName: String? = null,
    ribbonUrl: String? = null
): BaseObservable(){
    @get:Bindable
    var ribbonName by bind(BR.ribbonName,ribbonName)
    @get:Bindable
    var ribbonUrl by bind(BR.ribbonUrl,ribbonUrl)
}
