/*
 * Observable state for a prescription list screen, holding the row view models and a flag, each
 * delegated to bind with its BR id and start value.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class PrescriptionItemsViewState : BaseObservable() {
    @get:Bindable var prescriptionItemViewStates: ArrayList<PrescriptionDetailViewModel> by bind(BR.prescriptionItemViewStates, arrayListOf())
    @get:Bindable var initListOrEmptyViewViewStates: Boolean by bind(BR.initListOrEmptyViewViewStates, false)
}
