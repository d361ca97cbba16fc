package model

import androidx.annotation.DrawableRes

/**
 * A drawable (or colour) resource a view state hands to a binding; the binding adapters load resId.
 * Two sources are equal when they name the same resource.
 */
data class ImageSource(@DrawableRes val resId: Int)
