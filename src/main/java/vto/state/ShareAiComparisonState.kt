package vto.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.vto.model.ShareAIFrameItemViewState

/**
 * Four fixed share slots plus shareItemList; comparison starts false.
 */
class ShareAiComparisonState: BaseObservable() {
    var comparison by bind(BR.comparison, false)
    var shareItem1ViewSate: ShareAIFrameItemViewState by bind(
        BR.shareItem1ViewSate,
        ShareAIFrameItemViewState()
    )
    var shareItem2ViewSate: ShareAIFrameItemViewState by bind(
        BR.shareItem2ViewSate,
        ShareAIFrameItemViewState()
    )
    var shareItem3ViewSate: ShareAIFrameItemViewState by bind(
        BR.shareItem3ViewSate,
        ShareAIFrameItemViewState()
    )
    var shareItem4ViewSate: ShareAIFrameItemViewState by bind(
        BR.shareItem4ViewSate,
        ShareAIFrameItemViewState()
    )

    /**
     * Both buttons start with the platform transparent colour wrapped as a drawable until
     * replaced.
     */
    var btnResult: DrawableViewState by bind(
        BR.btnResult,
        DrawableViewState(android.R.color.transparent)
    )
    var btnComparison: DrawableViewState by bind(
        BR.btnComparison,
        DrawableViewState(android.R.color.transparent)
    )

    /**
     * The entries of the side-by-side result list (one per frame, then one per pair), separate
     * from the four slots; starts as an empty list owned by this instance.
     */
    var shareItemList: ArrayList<ShareAiFrameListState> by bind(BR.shareItemList, arrayListOf())
}
