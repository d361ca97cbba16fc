/*
 * Backs one prescription entry: an image URL, dates, label, name, and per-eye lens values
 * (spheris, cylinder, axis, addition) plus pupilary_distance, kept as nullable strings except
 * updated_at. Every property is delegated to bind under the BR id of the same name, and
 * PrescriptionListViewModel holds instances of this class as its items.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DateViewState

class PrescriptionDetailViewModel : BaseObservable() {

    @get:Bindable
    var imageUrl by bind<String?>(BR.imageUrl, null)

    var updated_at by bind<DateViewState?>(BR.updated_at, null)

    @Bindable
    get

    var created_at by bind<String?>(BR.created_at, null)

    @get:Bindable
    var pupilary_distance by bind<String?>(BR.pupilary_distance, null)

    @get:Bindable
    var addition_r by bind<String?>(BR.addition_r, null)

    @get:Bindable
    var addition_l by bind<String?>(BR.addition_l, null)


    /**
     * These three flags are Boolean? yet start at false, so null appears only if a caller assigns
     * it.
     */
    @get:Bindable
    var initImageViewOrSimpleView by bind<Boolean?>(BR.initImageViewOrSimpleView, false)

    @get:Bindable
    var initIsPrimary by bind<Boolean?>(BR.initIsPrimary, false)

    @get:Bindable
    var initIsStatus by bind<Boolean?>(BR.initIsStatus, false)

    @get:Bindable
    var id by bind<String?>(BR.id, null)

    @get:Bindable
    var label by bind<String?>(BR.label, null)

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
    var initName by bind<String?>(BR.initName, null)

}
