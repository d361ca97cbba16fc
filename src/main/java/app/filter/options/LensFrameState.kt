/*
 * Holds the display state of one frame-size choice for data binding: its key, title and size
 * state, plus the colours, background, radio icon, illustration and description resource that a
 * layout reads for that state. The constructor defaults start it with hint text colours, the
 * unavailable-size background, an unchecked radio icon, the square frame illustration and the
 * narrow-size description. The size-description text, the four width fields, turbolyId and skuCode
 * have no constructor argument, so they stay null until a caller sets them.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ColorResource
import model.ImageSource
import model.StringResource

class LensFrameState(
    key: String? = null,
    title: String? = null,
    sizeState: String? = null,
    textColor: ColorResource? = ColorResource(R.color.text_color_hint),
    textColor2: ColorResource? = ColorResource(R.color.text_color_hint_50),
    bgDrawable: ImageSource? = ImageSource(R.drawable.bg_size_unavailable),
    sizeDescriptionViewState: StringResource? = StringResource(R.string.text_size_desc_narrow),
    radioButton: ImageSource? = ImageSource(R.drawable.ic_radio_button_off),
    imageIllustration: ImageSource? = ImageSource(R.drawable.ic_frame_illus_square)
) : BaseObservable() {
    @get:Bindable
    var sizeDescription: String? by bind(BR.sizeDescription, null)

    @get:Bindable
    var key: String? by bind(BR.key, key)

    @get:Bindable
    var title: String? by bind(BR.title, title)

    @get:Bindable
    var lenseWidth: String? by bind(BR.lenseWidth, null)

    @get:Bindable
    var frontWidth: String? by bind(BR.frontWidth, null)

    @get:Bindable
    var bridgeWidth: String? by bind(BR.bridgeWidth, null)

    @get:Bindable
    var templeWidth: String? by bind(BR.templeWidth, null)

    @get:Bindable
    var sizeState: String? by bind(BR.sizeState, sizeState)

    @get:Bindable
    var textColor: ColorResource? by bind(BR.textColor, textColor)

    @get:Bindable
    var textColor2: ColorResource? by bind(BR.textColor2, textColor2)

    @get:Bindable
    var bgDrawable: ImageSource? by bind(BR.bgDrawable, bgDrawable)

    @get:Bindable
    var sizeDescriptionViewState: StringResource? by bind(BR.sizeDescriptionViewState, sizeDescriptionViewState)

    @get:Bindable
    var turbolyId: String? by bind(BR.turbolyId, null)

    @get:Bindable
    var skuCode: String? by bind(BR.skuCode, null)

    @get:Bindable
    var radioButton: ImageSource? by bind(BR.radioButton, radioButton)

    @get:Bindable
    var imageIllustration: ImageSource? by bind(BR.imageIllustration, imageIllustration)

    /**
     * Only sizeState changes here. The colours, background, radio icon and description resource
     * keep their current values, so a caller that wants them to match the new state must set them
     * as well.
     */
    fun markSizeAvailable() {
        sizeState = "available"
    }
}
