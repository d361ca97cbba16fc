/*
 * Compound view that inflates a color list with previous and next arrows, feeds colors to a
 * ColorProductAdapter and sizes the list to show at most maxCount swatches. Each setColors call
 * builds a new adapter, so the stored listener and remembered selection are copied onto it there,
 * while setOnColorClickListener and setDefaultSelected also patch the current adapter in place.
 * The arrows appear only when there are more colors than maxCount and scroll one item per tap.
 * setMaxCount and a size argument only affect the width on the next setColors call.
 */
package com.cyrezo.ui.base.others

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.R
import app.events.AppUtils
import app.enums.ProductSize

class ColorStrip : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Holds the last requested selection, applied or not. setColors reapplies it to
     * each new adapter.
     */
    private var selectedPosition = 0
    private var rcv: RecyclerView? = null
    private var prevBtn: AppCompatImageView? = null
    private var nextBtn: AppCompatImageView? = null
    private var colorSize: ProductSize = ProductSize.SMALL
    private var maxCount = 3
    private var onColorClickListener: OnColorClickListener? = null

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setOnColorClickListener(onColorClickListener: OnColorClickListener?) {
        this.onColorClickListener = onColorClickListener
        (rcv?.adapter as? ColorProductAdapter)?.onColorClickListener = onColorClickListener
    }


    private fun initView() {
        // Inflated without a parent and then attached with addView, so it becomes this view's only
        // child.
        val view = inflate(context, R.layout.color_strip, null)
        rcv = view.findViewById(R.id.rcvColor)
        prevBtn = view.findViewById(R.id.imgPrevious)
        nextBtn = view.findViewById(R.id.imgNext)
        addView(view)
    }

    fun setColors(colors: List<Color>, size: ProductSize? = null) {
        // The arrow click handlers set up below capture this layout manager and the new adapter.
        val lm = rcv?.layoutManager as LinearLayoutManager?
        val adapter = ColorProductAdapter(colors, size ?: colorSize)
        rcv?.adapter = adapter
        adapter.onColorClickListener = onColorClickListener
        // Example: with maxCount 3, five colors show both arrows, while three colors hide them.
        if (colors.size > maxCount) {
            prevBtn?.visibility = View.VISIBLE
            nextBtn?.visibility = View.VISIBLE

            prevBtn?.setOnClickListener {
                lm?.let {
                    // Steps back only when the first fully visible item is past 0, so first
                    // visible 2 scrolls to 1; when no item is fully visible, the position is -1
                    // and nothing happens.
                    if (lm.findFirstCompletelyVisibleItemPosition() > 0) {
                        lm.scrollToPosition(lm.findFirstCompletelyVisibleItemPosition() - 1)
                    }
                }
            }
            nextBtn?.setOnClickListener {
                lm?.let {
                    // Stops at the end: with 5 items and last fully visible 2, it scrolls to 3,
                    // and at 4 it does nothing.
                    if (lm.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
                        lm.scrollToPosition(lm.findLastCompletelyVisibleItemPosition() + 1)
                    }

                }
            }

        } else {
            prevBtn?.visibility = View.GONE
            nextBtn?.visibility = View.GONE
        }
        // Stored after the adapter is built, so calculateDynamicWidth below already uses the new
        // size.
        size?.let {
            colorSize = it
        }
        calculateDynamicWidth()
        // Reapplies the remembered selection to the fresh adapter when it differs from the
        // adapter's own starting value.
        if (adapter.selectedPosition != selectedPosition) {
            setDefaultSelected(selectedPosition)
        }
    }


    /**
     * Always records position, even when it is out of range or no adapter is set, so a later
     * setColors can apply it. Only an in-range change updates the adapter and refreshes the old
     * and new rows.
     */
    fun setDefaultSelected(position: Int) {
        rcv?.adapter.let {
            if (it is ColorProductAdapter) {
                if (it.itemCount > position && it.selectedPosition != position) {
                    val prevPosition = it.selectedPosition
                    selectedPosition = position
                    it.selectedPosition = position
                    it.notifyItemChanged(prevPosition)
                    it.notifyItemChanged(position)
                } else {
                    selectedPosition = position
                }
            } else {
                selectedPosition = position
            }
        }
    }


    // Sizes the list to show at most maxCount swatches.
    private fun calculateDynamicWidth() {
        rcv?.let {
            if (it.adapter is ColorProductAdapter) {
                it.layoutParams.apply {
                    // Example: SMALL with maxCount 3 and 5 items uses getDimen(3), which is 81 dp,
                    // and with 2 items it uses 54 dp.
                    width = AppUtils.dpToPx(
                        getDimen(
                            if (it.adapter?.itemCount ?: 0 >= maxCount)
                                maxCount
                            else
                                it.adapter?.itemCount
                                    ?: maxCount
                        ), context
                    )
                }
                it.invalidate()
            }
        }
    }

    // Width in dp taken by the given number of swatches at the current size.
    private fun getDimen(count: Int): Int {
        // Each size has a fixed width per swatch, 45, 36 or 27 dp, times the count. Counts of 8 or
        // more, and of 0 or less, get the eight-swatch width.
        return when (colorSize) {
            ProductSize.LARGE -> {
                when (count) {
                    1 -> return 45
                    2 -> return 90
                    3 -> return 135
                    4 -> return 180
                    5 -> return 225
                    6 -> return 270
                    7 -> return 315
                    else -> 360
                }
            }
            ProductSize.MEDIUM -> {
                when (count) {
                    1 -> return 36
                    2 -> return 72
                    3 -> return 108
                    4 -> return 144
                    5 -> return 180
                    6 -> return 216
                    7 -> return 252
                    else -> 288
                }
            }
            ProductSize.SMALL -> {
                when (count) {
                    1 -> return 27
                    2 -> return 54
                    3 -> return 81
                    4 -> return 108
                    5 -> return 135
                    6 -> return 162
                    7 -> return 189
                    else -> 216
                }
            }
        }
    }

    /**
     * any is not read here; it lets callers attach their own data to each color.
     */
    data class Color(val color: String, val any: Any? = null)

    interface OnColorClickListener {
        fun onClick(color: Color)
    }


}
