/*
 * Bindable name and RGB int for one frame colour, seeded from the constructor.
 */
package vto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class FrameColorState(
        frameColorName: String = "",
        frameColorRGB: Int = 0
) : BaseObservable() {
    @get:Bindable
    var frameColorName: String by bind(BR.frameColorName, frameColorName)
    /**
     * Nullable, though seeded with a non-null Int, default 0.
     */
    var frameColorRGB: Int? by bind(BR.frameColorRGB, frameColorRGB)
}
