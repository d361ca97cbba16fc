/*
 * Shows color swatches in a RecyclerView with one selected position, starting at the first item.
 * The layout follows colorSize. Binding draws a selection ring on the selected swatch and loads
 * its image from the color string. A click on an unselected swatch refreshes the old and new rows,
 * reports the color to onColorClickListener and moves the selection.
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
import app.enums.ProductSize

class ColorProductAdapter(
    private val colorList: List<ColorStrip.Color>,
    val colorSize: ProductSize? = null
) :
    RecyclerView.Adapter<ColorProductAdapter.ViewHolder>() {
    var selectedPosition = 0
    var onColorClickListener: ColorStrip.OnColorClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (colorSize) {
                    // MEDIUM and LARGE each pick their own layout; a null or any other size falls
                    // back to item_product_color.
                    ProductSize.MEDIUM -> {
                        R.layout.item_product_color_2
                    }
                    ProductSize.LARGE -> {
                        R.layout.item_product_color_1
                    }
                    else -> {
                        R.layout.item_product_color
                    }
                }, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses absoluteAdapterPosition rather than position, and the click listener reads it again
        // at click time so it reflects the holder's current place.
        val color = colorList[holder.absoluteAdapterPosition]

        holder.bind(color.color, holder.absoluteAdapterPosition == selectedPosition)

        holder.containerView.setOnClickListener {
            if (selectedPosition != holder.absoluteAdapterPosition) {
                // Both the old and the new rows are refreshed so that their next bind draws the
                // ring only on the new selection.
                notifyItemChanged(selectedPosition)
                onColorClickListener?.onClick(color)
                selectedPosition = holder.absoluteAdapterPosition
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind(
            colorHex: String,
            selected: Boolean
        ) {
            // The ring drawable is set only when selected; otherwise the background is cleared to
            // null so a recycled view drops a ring from an earlier bind.
            containerView.findViewById<View>(R.id.selectedView)!!.background = when {
                selected -> {
                    ContextCompat.getDrawable(
                        containerView.findViewById<View>(R.id.selectedView)!!.context,
                        R.drawable.color_selected_circle
                    )
                }
                else -> {
                    null
                }
            }

            // colorHex is passed to loadImage as the image source for the swatch.
            loadImage(containerView.findViewById<AppCompatImageView>(R.id.imgColor)!!, colorHex)
        }


    }
}
