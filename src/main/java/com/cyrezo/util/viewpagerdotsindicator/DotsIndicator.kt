package com.cyrezo.util.viewpagerdotsindicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.RangeTracker
import app.ui.TintedGradientDrawable
import com.cyrezo.R

/**
 * A row of dots, one per page; the current page's dot is wider and in the selected colour, and
 * scrolling moves the width and colour over to the next dot.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DotsIndicator2(context, attrs, defStyleAttr) {

    private val linearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * How many times wider than [dotsSize] the current page's dot is.
     */
    var dotsWidthFactor: Float = 2.5f

    /**
     * Colour of the dots of the pages that are not current.
     */
    var dotsColor: Int = ContextCompat.getColor(context, R.color.colord8d8d8)

    /**
     * Colour of the current page's dot.
     */
    var selectedDotColor: Int = ContextCompat.getColor(context, R.color.color4a4a4a)

    /**
     * When true, the dots of the pages before the current one keep the selected colour.
     */
    var progressMode: Boolean = false

    /**
     * Blends the two colours while a page is scrolled.
     */
    val argbEvaluator = ArgbEvaluator()

    init {
        addView(
            linearLayout,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    override fun addDot(index: Int) {
        val dot = ImageView(context)
        val params = LinearLayout.LayoutParams(dotsSize.toInt(), dotsSize.toInt())
        params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
        if (index == pager?.currentPage) {
            params.width = (dotsSize * dotsWidthFactor).toInt()
        }
        dot.layoutParams = params
        dot.background = TintedGradientDrawable().apply {
            cornerRadius = dotsCornerRadius
        }
        dot.setOnClickListener {
            val currentPager = pager
            if (currentPager != null && index < currentPager.count) {
                currentPager.setCurrentPage(index)
            }
        }
        dots.add(dot)
        linearLayout.addView(dot)
        refreshDotColor(index)
    }

    override fun removeDot() {
        linearLayout.removeViewAt(linearLayout.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    override fun buildOnPageChangedListener(): RangeTracker = DotsPageChangeListener(this)

    override fun refreshDotColor(index: Int) {
        val dot = dots[index]
        val background = dot.background as TintedGradientDrawable
        val currentPage = pager?.currentPage ?: 0
        if (index == currentPage || (progressMode && index < currentPage)) {
            background.setColor(selectedDotColor)
        } else {
            background.setColor(dotsColor)
        }
        dot.invalidate()
    }
}
