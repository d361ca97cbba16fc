/*
 * Holds observable prescription upload state: a Boolean? switch starting at false, an image URL, a
 * heading, a date, and per-eye spheris, cylinder, axis and addition values with pupilary_distance
 * as nullable strings. Each property delegates to bind under the matching BR id, and the lens
 * fields share names and BR ids with PrescriptionDetailViewModel.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DateViewState

class PrescriptionUploadViewModel : BaseObservable() {

    @get:Bindable
    var uploadViewOrManualView by bind<Boolean?>(BR.uploadViewOrManualView, false)

    @get:Bindable
    var imageUrl by bind<String?>(BR.imageUrl, null)

    @get:Bindable
    var labelHeading by bind<String?>(BR.labelHeading, null)

    var date by bind<DateViewState?>(BR.date, null)

    @Bindable
    get

    @get:Bindable
    var spheris_l by bind<String?>(BR.spheris_l, null)

    @get:Bindable
    var spheris_r by bind<String?>(BR.spheris_r, null)

    @get:Bindable
    var cylinder_l by bind<String?>(BR.cylinder_l, null)

    @get:Bindable
    var cylinder_r by bind<String?>(BR.cylinder_r, null)

    @get:Bindable
    var axis_l by bind<String?>(BR.axis_l, null)

    @get:Bindable
    var axis_r by bind<String?>(BR.axis_r, null)


    @get:Bindable
    var addition_l by bind<String?>(BR.addition_l, null)

    @get:Bindable
    var addition_r by bind<String?>(BR.addition_r, null)


    @get:Bindable
    var pupilary_distance by bind<String?>(BR.pupilary_distance, null)
}
