/*
 * Observable view state for one onboarding tile: each property delegates to bind with its
 * generated BR id and a start value, so layouts can bind the id, texts, icon URL and background
 * color.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState

class OnboardingItemViewState : BaseObservable() {
    @get:Bindable var id: String by bind(BR.id, "")
    @get:Bindable var title: String? by bind(BR.title, null)
    @get:Bindable var description: String? by bind(BR.description, null)
    @get:Bindable var iconUrl: String? by bind(BR.iconUrl, null)
    @get:Bindable
    var bgColor: ColorViewState by bind(BR.bgColor, ColorViewState(R.color.blue_1))
}
