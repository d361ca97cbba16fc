/*
 * Subclasses GradientDrawable; the setColor override only delegates to the parent.
 */
package app.ui

import android.graphics.drawable.GradientDrawable

class TintedGradientDrawable : GradientDrawable() {

    override fun setColor(color: Int) = super.setColor(color)

}
