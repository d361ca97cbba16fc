package com.cyrezo.ui.shop.viewState

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import model.ColorResource
import model.ImageSource

/**
 * One frame size slot of a cart line (narrow, medium, wide or extra wide): whether the frame comes
 * in that size, the sku of that size, and how its chip is drawn. key is the slot's name.
 */
class ProductSizeViewState(size: String, status: String) : BaseObservable() {

    val key: String = size

    /**
     * "available" or "un_available".
     */
    @get:Bindable
    var sizeState: String by bind(BR.sizeState, status)

    @get:Bindable
    var bgDrawable: ImageSource? by bind(BR.bgDrawable, null)

    @get:Bindable
    var textColor: ColorResource? by bind(BR.textColor, null)

    @get:Bindable
    var sizeLabel: String? by bind(BR.title, null)

    var skuCode: String? = null

    var turbolyId: String? = null

    fun getState(): String = sizeState

    fun setImage(image: ImageSource) {
        bgDrawable = image
    }

    fun setColor(color: ColorResource) {
        textColor = color
    }

    /**
     * Marks the slot as a size the frame comes in, before its sku and label are filled in again.
     */
    fun reset() {
        sizeState = "available"
        skuCode = null
        turbolyId = null
        sizeLabel = null
    }
}
