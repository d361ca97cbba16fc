/*
 * Bindable shape name and optional drawable for one frame shape, seeded from the constructor
 * arguments.
 */
package vto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

class FrameShapeState(
        frameShape:String = "",
        frameShapeDrawable:DrawableViewState? = null
) : BaseObservable() {
    @get:Bindable
    var frameShape:String by bind(BR.frameShape, frameShape)
    /**
     * Stays null unless a drawable is passed in or assigned later.
     */
    var frameShapeDrawable:DrawableViewState? by bind(BR.frameShapeDrawable, frameShapeDrawable)
}
