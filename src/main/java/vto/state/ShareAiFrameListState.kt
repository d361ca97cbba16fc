/*
 * State of one entry in a share result list: two frame item slots, a single-item flag, and colour
 * and shape lists, all delegated to bind with BR ids.
 */
package vto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.vto.model.ShareAIFrameItemViewState

class ShareAiFrameListState : BaseObservable() {
    var index: Int by bind(BR.index, 0)
    @get:Bindable
    var singleItem:Boolean by bind(BR.singleItem, true)
    var shareItem1ViewSate: ShareAIFrameItemViewState by bind(
            BR.shareItem1ViewSate,
            ShareAIFrameItemViewState()
    )
    var shareItem2ViewSate: ShareAIFrameItemViewState by bind(
            BR.shareItem2ViewSate,
            ShareAIFrameItemViewState()
    )
    var vtoCheck by bind(BR.vtoCheck, false)
    /**
     * Each instance starts with its own empty list, not one shared between entries.
     */
    var frameColors by bind(BR.frameColors, arrayListOf<FrameColorState>())
    var frameShapes by bind(BR.frameShapes, arrayListOf<FrameShapeState>())
}
