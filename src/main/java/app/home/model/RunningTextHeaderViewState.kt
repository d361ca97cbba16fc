/*
 * Bindable state for a header that combines banner items, a running-text ribbon list and a
 * starting-from text.
 */
package app.home.model

import android.os.Handler
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class RunningTextHeaderViewState constructor(
    id: Int? = null,
    headerItemViewStateList: ArrayList<BannerViewState> = arrayListOf(),
    startingFromText: String? = null,
    runningTextItemViewStateList: ArrayList<RibbonState> = arrayListOf()
) : BaseObservable() {
    var id: Int? by bind(BR.id, id)

    /**
     * The constructor passes ArrayLists, while the properties accept any List.
     */
    var headerItemViewStateList: List<BannerViewState> by bind(BR.headerItemViewStateList, headerItemViewStateList)
    @get:Bindable
    var previousPosition: Int by bind(BR.previousPosition, 0)
    /**
     * A Handler and a Runnable are stored in the state itself, and both stay null until a caller
     * assigns them.
     */
    var runnable: Runnable? by bind(BR.runnable, null)
    var handler: Handler? by bind(BR.handler, null)
    var startingFromText: String? by bind(BR.startingFromText, startingFromText)
    var runningTextItemViewStateList: List<RibbonState> by bind(BR.runningTextItemViewStateList, runningTextItemViewStateList)
}
