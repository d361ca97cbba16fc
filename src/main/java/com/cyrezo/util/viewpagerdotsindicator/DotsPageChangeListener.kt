package com.cyrezo.util.viewpagerdotsindicator

import app.ui.RangeTracker
import app.ui.TintedGradientDrawable

/**
 * DotsPageChangeListener listens to page change events and updates the
 * DotsIndicator accordingly. It handles the scrolling of the indicator and adjusts the size
 * and color of the dots based on the current page and scroll offset.
 *
 * @property indicator The DotsIndicator instance that this listener updates.
 */
class DotsPageChangeListener(private val indicator: DotsIndicator) : RangeTracker() {

    /**
     * Returns the number of dots in the DotsIndicator.
     *
     * @return The number of dots.
     */
    override val count: Int
        get() = indicator.dots.size

    /**
     * Called when the page is scrolled to a new position. This method updates the size and color
     * of the dots based on the current scroll offset.
     *
     * @param positionOffset The offset of the current page.
     * @param modelPosition The position of the model in the adapter.
     * @param nextModelPosition The position of the next model in the adapter.
     */
    override fun onRangeScrolled(
        positionOffset: Float,
        modelPosition: Int,
        nextModelPosition: Int
    ) {
        try {
            // An out-of-range modelPosition throws and is caught below. No dot changes, but
            // invalidate still runs.
            val currentDot = indicator.dots[modelPosition]
            // Shrinks linearly from dotsWidthFactor * dotsSize back to dotsSize as the offset
            // goes from 0 to 1.
            val scaledXAxisCurrentDot = ((1f - positionOffset) * ((indicator.dotsWidthFactor - 1f) * indicator.dotsSize) +
                indicator.dotsSize).toInt()

            val currentDotParams = currentDot.layoutParams
            currentDotParams.width = scaledXAxisCurrentDot
            currentDot.requestLayout()

            // At the ends the next position can be outside the list. Then only the current dot's
            // width changes and no colors are touched.
            if (nextModelPosition >= 0 && nextModelPosition < indicator.dots.size) {
                val nextDot = indicator.dots[nextModelPosition]
                // Grows linearly from dotsSize to dotsWidthFactor * dotsSize. Example: size 10,
                // factor 3, offset 0.5 gives 10 + 20 * 0.5 = 20, and offset 1 gives 30.
                val scaledXAxisNextDot = ((indicator.dotsWidthFactor - 1f) * indicator.dotsSize * positionOffset + indicator.dotsSize).toInt()
                val nextDotParams = nextDot.layoutParams
                nextDotParams.width = scaledXAxisNextDot
                nextDot.requestLayout()

                val currentDrawable = currentDot.background as TintedGradientDrawable
                val nextDrawable = nextDot.background as TintedGradientDrawable
                val selectedDotColor = indicator.selectedDotColor
                val dotsTextColor = indicator.dotsColor

                // With equal colors there is nothing to interpolate, so the color work is skipped.
                if (selectedDotColor != dotsTextColor) {
                    // As the offset goes from 0 to 1, the current dot fades from selected to
                    // normal and the next dot from normal to selected.
                    val intermediateColor = indicator.argbEvaluator.evaluate(positionOffset, selectedDotColor, dotsTextColor) as Int
                    nextDrawable.setColor(indicator.argbEvaluator.evaluate(positionOffset, dotsTextColor, selectedDotColor) as Int)

                    // Elvis binds tighter than <=. With no pager the limit is -1, so a
                    // non-negative position takes the fading branch.
                    if (indicator.progressMode && modelPosition <= indicator.pager?.count ?: -1) {
                        currentDrawable.setColor(selectedDotColor)
                    } else {
                        currentDrawable.setColor(intermediateColor)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Redraws even when the update above failed.
        indicator.invalidate()
    }

    /**
     * Called when the selection changes to a new item. This method resets the width of the dot
     * at the given position and refreshes it.
     *
     * @param modelPosition The position of the selected model in the adapter.
     */
    override fun onItemSelectionChanged(modelPosition: Int) {
        try {
            // Skips positions past the end. A negative position throws and is caught.
            if (indicator.dots.size > modelPosition) {
                val currentDot = indicator.dots[modelPosition]

                // Restores the base width, undoing any stretch left from scrolling.
                currentDot.layoutParams.width = indicator.dotsSize.toInt()
                currentDot.requestLayout()

                indicator.refreshDotColor(modelPosition)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
