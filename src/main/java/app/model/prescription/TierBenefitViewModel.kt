/*
 * Observable state for one membership tier card: title, color, code, description, lock, progress
 * and completion flags, the amount needed for the next purchase and its benefit rows.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ColorResource

class TierBenefitViewModel : BaseObservable() {

    /**
     * The annotation targets the getter of this delegated property.
     */
    @get:Bindable
    var title by bind<String?>(BR.title, null)
    var bgColor by bind(BR.bgColor, ColorResource(R.color.indigo))
    var tierCode by bind<Int?>(BR.tierCode, null)
    var description by bind<String?>(BR.description, null)
    var showLocked by bind(BR.showLocked, true)
    var showProgress by bind(BR.showProgress, true)
    /**
     * Inferred as a non-null Int from the default 0.
     */
    var progress by bind(BR.progress, 0)
    var showCompleted by bind(BR.showCompleted, false)
    var nextPurchaseAmountString by bind<String?>(BR.nextPurchaseAmountString, null)
    /**
     * The tier's benefit rows, as the benefits list shows them.
     */
    var benefitViewStates by bind(BR.benefitViewStates, arrayListOf<OnboardingItemViewState>())
}
