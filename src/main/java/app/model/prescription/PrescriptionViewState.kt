/*
 * Observable state for a prescription entry form: option lists, a label and popup title, one
 * string per measurement and eye, axis visibility and the continue button background, each
 * delegated to bind with its BR id and start value.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

class PrescriptionViewState : BaseObservable() {
    @get:Bindable
    var prescriptionLabel: String by bind(BR.prescriptionLabel, "")
    @get:Bindable
    var plusMinusList: ArrayList<String> by bind(BR.plusMinusList, arrayListOf())
    @get:Bindable
    var leftEyeNumberList: ArrayList<String> by bind(BR.leftEyeNumberList, arrayListOf())
    @get:Bindable
    var rightEyeNumberList: ArrayList<String> by bind(BR.rightEyeNumberList, arrayListOf())
    @get:Bindable var prescriptionPopupTitle: String by bind(BR.prescriptionPopupTitle, "")
    /**
     * Measurements are kept as strings in right and left pairs, so each eye's value can be set on
     * its own.
     */
    @get:Bindable var sphericalRightData: String by bind(BR.sphericalRightData, "0")
    @get:Bindable var sphericalLeftData: String by bind(BR.sphericalLeftData, "0")
    @get:Bindable var cylendricalRightData: String by bind(BR.cylendricalRightData, "0")
    @get:Bindable var cylendricalLeftData: String by bind(BR.cylendricalLeftData, "0")
    /**
     * Axis values start at "1", while the other measurements start at "0".
     */
    @get:Bindable var axisRightData : String by bind(BR.axisRightData, "1")
    @get:Bindable var axisLeftData : String by bind(BR.axisLeftData, "1")
    @get:Bindable var addRightData :String by bind(BR.addRightData, "0")
    @get:Bindable var addLeftData: String by bind(BR.addLeftData, "0")
    @get:Bindable var pdRightData : String by bind(BR.pdRightData, "0")
    @get:Bindable var pdLeftData : String by bind(BR.pdLeftData, "0")
    @get:Bindable var axisOptionVisibility: Boolean by bind(BR.axisOptionVisibility, false)
    /**
     * Starts with the bg_button3 drawable; callers restyle the button by assigning a whole new
     * DrawableViewState.
     */
    @get:Bindable
    var continueBtnDrawableViewState: DrawableViewState by bind(BR.continueBtnDrawableViewState, DrawableViewState(R.drawable.bg_button3))
}
