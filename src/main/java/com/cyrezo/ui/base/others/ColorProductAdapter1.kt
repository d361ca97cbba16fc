/*
 * Works like the sized color adapter, but takes ColorStrip1 colors and always inflates
 * item_product_color_1. Each bind sets or clears the selection ring and loads the swatch image
 * from the color string. A click on an unselected swatch refreshes both rows, tells
 * onColorClickListener and then moves selectedPosition.
 */
package com.cyrezo.ui.base.others

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.loadImage
import com.cyrezo.R

class ColorProductAdapter1(private val colorList: List<ColorStrip1.Color1>) :
    RecyclerView.Adapter<ColorProductAdapter1.ViewHolder>() {
    /**
     * Starts at 0, so the first color is shown selected before any click.
     */
    var selectedPosition = 0
    var onColorClickListener: ColorStrip1.OnColorClickListener1? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_color_1, parent, false))
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colorList[holder.absoluteAdapterPosition]

        holder.bind(color.color, holder.absoluteAdapterPosition == selectedPosition)

        holder.containerView.setOnClickListener {
            // Clicking the swatch that is already selected does nothing, so the listener fires
            // only when the color changes.
            if (selectedPosition != holder.absoluteAdapterPosition) {
                notifyItemChanged(selectedPosition)
                onColorClickListener?.onClick(color)
                selectedPosition = holder.absoluteAdapterPosition
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind(color: String, selected: Boolean) {
            // When not selected, the background is cleared to null so recycled rows drop a ring
            // left from earlier binds.
            containerView.findViewById<View>(R.id.selectedView)!!.background = when {
                selected -> {
                    ContextCompat.getDrawable(containerView.findViewById<View>(R.id.selectedView)!!.context, R.drawable.color_selected_circle)
                }
                else -> {
                    null
                }
            }

            loadImage(containerView.findViewById<AppCompatImageView>(R.id.imgColor)!!, color)
        }
    }
}
