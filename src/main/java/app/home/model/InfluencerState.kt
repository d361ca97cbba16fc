/*
 * Holds one influencer's display fields as bindable properties. Each field is delegated to bind
 * with its generated BR id and starts as an empty string rather than null.
 */
package app.home.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class InfluencerState: BaseObservable() {
    @get:Bindable
    var id by bind<String?>(BR.id,"")

    @get:Bindable
    var influencerName by bind<String?>(BR.influencerName,"")

    @get:Bindable
    var imageUrl by bind<String?>(BR.imageUrl,"")

    @get:Bindable
    var description by bind<String?>(BR.description,"")

    @get:Bindable
    var title by bind<String?>(BR.title,"")

    @get:Bindable
    var watchExperienceURL by bind<String?>(BR.watchExperienceURL,"")

    @get:Bindable
    var baseURL by bind<String?>(BR.baseURL,"")

    var frameVariantName by bind<String?>(BR.frameVariantName,"")
}
