package model

import androidx.annotation.ColorRes

/**
 * A colour resource a view state hands to a binding; the binding adapters read resId.
 */
data class ColorResource(@ColorRes val resId: Int)
