package model

import androidx.annotation.StringRes

/**
 * A string resource a view state hands to a binding; the binding adapter reads resId.
 */
data class StringResource(@StringRes val resId: Int)
