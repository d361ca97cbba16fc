/*
 * Compound view that inflates a single color list and hands colors to a ColorProductAdapter1, with
 * no arrows, width sizing or size option. Each setColors builds a new adapter and copies the
 * stored listener onto it, and setOnColorClickListener also updates the current adapter. No
 * selection is remembered here, so setDefaultSelected acts only on the current adapter. Calling it
 * before setColors, or with an out-of-range position, has no lasting effect.
 */
package com.cyrezo.ui.base.others

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.R

class ColorStrip1 : FrameLayout {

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
    private var onColorClickListener: OnColorClickListener1? = null

    fun setOnColorClickListener(onColorClickListener: OnColorClickListener1?) {
        this.onColorClickListener = onColorClickListener
        (rcv?.adapter as? ColorProductAdapter1)?.onColorClickListener = onColorClickListener
    }


    private fun initView() {
        val view = inflate(context, R.layout.color_strip_1, null)
        rcv = view.findViewById(R.id.rcvColor1)
        addView(view)
    }

    fun setColors(colors: List<Color1>) {
        // A new adapter is built even for the same list, so any selection held by the old adapter
        // is dropped with it.
        val adapter = ColorProductAdapter1(colors)
        rcv?.adapter = adapter
        adapter.onColorClickListener = onColorClickListener
    }


    fun setDefaultSelected(position: Int) {
        rcv?.adapter?.let {
            if (it is ColorProductAdapter1) {
                // Equal or out-of-range positions are ignored; otherwise only the old and new rows
                // are refreshed.
                if (it.itemCount > position && it.selectedPosition != position) {
                    val prevPosition = it.selectedPosition
                    it.selectedPosition = position
                    it.notifyItemChanged(prevPosition)
                    it.notifyItemChanged(position)
                }
            }
        }
    }


    data class Color1(val color: String, val any: Any? = null)

    interface OnColorClickListener1 {
        fun onClick(color: Color1)
    }


}
