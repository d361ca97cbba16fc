/*
 * Shows up to six color swatches in a RecyclerView and tracks one selected position. Binding reads
 * the item at the holder's position, draws the selection ring only where it equals
 * selectedPosition, and loads the swatch image. A tap on an unselected swatch refreshes the old
 * row, tells the listener, moves selectedPosition and refreshes the new row. ColorStrip2 builds it
 * and sets the listener and selection from outside.
 */
package com.cyrezo.ui.base.others

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.R
import app.binding.adapter.loadImage

class ColorProductAdapter2(private val colorList: List<ColorStrip2.Color2>) :
    RecyclerView.Adapter<ColorProductAdapter2.ViewHolder>() {
    var onColorClickListener: ColorStrip2.OnColorClickListener2? = null
    /**
     * Starts at 0, so the first swatch is drawn selected until something changes it.
     */
    var selectedPosition = 0


    /**
     * Caps the count at six, so a list of 9 colors shows items 0 to 5; ColorStrip2 reports the
     * other 3 as "3+".
     */
    override fun getItemCount() = if (colorList.size <= 6) colorList.size else 6

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colorList[holder.absoluteAdapterPosition]
        holder.bind(color.color, holder.absoluteAdapterPosition == selectedPosition)
        holder.containerView.setOnClickListener {
            if (selectedPosition != holder.absoluteAdapterPosition) {
                // The refreshes are only scheduled, so by the time both rows rebind,
                // selectedPosition already holds the new value.
                notifyItemChanged(selectedPosition)
                onColorClickListener?.onClick(color)
                selectedPosition = holder.absoluteAdapterPosition
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_product_color_2, parent, false)
    )


    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        fun bind(color: String, isSelect: Boolean) {
            // The ring is cleared with null when not selected, because a recycled holder may still
            // carry it from another row.
            containerView.findViewById<View>(R.id.selectedView)!!.background = if (isSelect) ContextCompat.getDrawable(
                containerView.findViewById<View>(R.id.selectedView)!!.context,
                R.drawable.color_selected_circle
            ) else null
            loadImage(containerView.findViewById<AppCompatImageView>(R.id.imgColor)!!, color)
        }

    }
}
