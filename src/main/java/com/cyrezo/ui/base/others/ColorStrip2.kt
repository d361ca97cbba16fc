/*
 * Compound view that shows colors through ColorProductAdapter2, which draws at most six of them,
 * plus a label counting the rest. setColors builds a new adapter, copies the stored listener onto
 * it and updates the label. setOnColorClickListener and setDefaultSelected act on the current
 * adapter. No selection is stored here, so each new list starts at the adapter's default of
 * position 0.
 */
package com.cyrezo.ui.base.others

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.R

class ColorStrip2 : FrameLayout {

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


    private var rcv: RecyclerView? = null
    private var tvExtraCount: AppCompatTextView? = null
    private var onColorClickListener: OnColorClickListener2? = null

    fun setOnColorClickListener(onColorClickListener: OnColorClickListener2?) {
        this.onColorClickListener = onColorClickListener
        (rcv?.adapter as? ColorProductAdapter2)?.onColorClickListener = onColorClickListener
    }


    private fun initView() {
        val view = inflate(context, R.layout.color_strip_2, null)
        rcv = view.findViewById(R.id.rcvColor1)
        tvExtraCount = view.findViewById(R.id.tvNColor)
        addView(view)
    }

    fun setColors(colors: ArrayList<Color2>) {
        val adapter = ColorProductAdapter2(colors)
        rcv?.adapter = adapter
        adapter.onColorClickListener = onColorClickListener
        // Example: nine colors show six swatches and the label "3+", while six or fewer hide the
        // label with GONE.
        tvExtraCount?.visibility = if (colors.size > 6) {
            tvExtraCount?.text = "${colors.size - 6}" + "+"
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    fun setDefaultSelected(position: Int) {
        rcv?.adapter?.let {
            if (it is ColorProductAdapter2) {
                // itemCount is capped at six, so positions 6 and beyond are ignored even when the
                // list is longer.
                if (it.itemCount > position && it.selectedPosition != position) {
                    val prevPosition = it.selectedPosition
                    it.selectedPosition = position
                    it.notifyItemChanged(prevPosition)
                    it.notifyItemChanged(position)
                }
            }
        }
    }


    /**
     * any is not read by the strip or its adapter; it comes back unchanged with the clicked
     * Color2.
     */
    data class Color2(val color: String, val any: Any? = null)

    interface OnColorClickListener2 {
        fun onClick(color: Color2)
    }


}
