/*
 * Holds the RecyclerView rows for payload content: each holder's bind accepts any PayloadContent
 * but acts only on its own variant, so the adapter has to pair each holder with matching content.
 * Text and spannable rows share the same body-line layout binding under two aliases, while the
 * image row shows the bitmap on a chessboard background chosen from the content's ratio.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package transaction.payload

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chuckerteam.chucker.databinding.ChuckerTransactionItemBodyLineBinding as SpannableItemBinding
import com.chuckerteam.chucker.databinding.ChuckerTransactionItemBodyLineBinding as TextItemBinding
import com.chuckerteam.chucker.databinding.ChuckerTransactionItemImageBinding as ImageItemBinding
import com.chuckerteam.chucker.internal.support.ChessboardDrawable
import com.cyrezo.R

/**
 * [ViewHolder] representing the different payload content types.
 */
internal sealed class PayloadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Content of another variant is ignored, so a recycled row keeps the values from its previous
     * bind.
     */
    abstract fun bind(content: PayloadContent)

    class TextViewHolder(private val binding: TextItemBinding) : PayloadViewHolder(binding.root) {
        override fun bind(content: PayloadContent) {
            if (content is PayloadContent.TextContent) {
                binding.bodyLine.text = content.text
            }
        }
    }

    class SpannableViewHolder(private val binding: SpannableItemBinding) :
        PayloadViewHolder(binding.root) {

        override fun bind(content: PayloadContent) {
            if (content is PayloadContent.SpannableContent) {
                binding.bodyLine.text = content.text
            }
        }
    }

    class ImageViewHolder(private val binding: ImageItemBinding) :
        PayloadViewHolder(binding.root) {

        override fun bind(content: PayloadContent) {
            if (content is PayloadContent.ImageContent) {
                binding.binaryData.setImageBitmap(content.image)
                // A null ratio sets the background to null, clearing any chessboard left from an
                // earlier bind.
                binding.root.background = (content.ratio)?.let {
                    // Ratios under 0.25 pick the light squares and all others the dark ones; for
                    // example, 0.1 is light and 0.25 is dark.
                    if (it < 0.25) {
                        ChessboardDrawable(
                            ContextCompat.getColor(itemView.context, R.color.chucker_chessboard_even_square_light),
                            ContextCompat.getColor(itemView.context, R.color.chucker_chessboard_odd_square_light),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.chucker_half_grid)
                        )
                    } else {
                        ChessboardDrawable(
                            ContextCompat.getColor(itemView.context, R.color.chucker_chessboard_even_square_dark),
                            ContextCompat.getColor(itemView.context, R.color.chucker_chessboard_odd_square_dark),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.chucker_half_grid)
                        )
                    }
                }
            }
        }
    }
}
