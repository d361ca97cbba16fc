/*
 * Holds observable state for a membership tier display: integer balances and amount bounds, a tier
 * code, a background drawable, two colors, and a list of tier view states with one selected entry.
 * Every property is delegated to bind with a BR id matching its name and a starting value.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.profile.viewState.TierViewState

class MembershipTierViewModel : BaseObservable() {


    @get:Bindable
    var closingBalance by bind<Int?>(BR.closingBalance, null)
    @get:Bindable
    var tierCode by bind<Int?>(BR.tierCode, null)

    @get:Bindable
    var maxAmount by bind<Int?>(BR.maxAmount, null)

    @get:Bindable
    var minAmount by bind<Int?>(BR.minAmount, null)

    @get:Bindable
    var saturdaysCash by bind<Int?>(BR.saturdaysCash, null)

    @get:Bindable
    var bg by bind(BR.bg, DrawableViewState(R.drawable.ic_membership_bg_blue))

    @get:Bindable
    var pointBg by bind(BR.pointBg, ColorViewState(R.color.indigo))

    var tierViewStates by bind(BR.tierViewStates, arrayListOf<TierViewState>())

    var selectedTierViewState by bind<TierViewState?>(BR.selectedTierViewState, null)

    @get:Bindable
    var titleColor by bind(BR.titleColor, ColorViewState(R.color.soft_blue))

}
