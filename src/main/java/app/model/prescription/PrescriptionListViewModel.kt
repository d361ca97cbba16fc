/*
 * Holds prescription list state: an initially empty ArrayList of PrescriptionDetailViewModel rows
 * and a bindable Boolean starting at false, both delegated to bind with matching BR ids.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PrescriptionListViewModel : BaseObservable() {

    var prescriptionItemViewStates by bind<ArrayList<PrescriptionDetailViewModel>>(
        BR.prescriptionItemViewStates,
        arrayListOf()
    )

    @get:Bindable
    var initListOrEmptyViewViewStates by bind<Boolean>(BR.initListOrEmptyViewViewStates, false)
}
