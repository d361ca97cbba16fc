/*
 * Keeps a product's selected variant in step with its image pager. When a page inside the variant
 * list is selected, it stores that variant, its fit percentage, the colour flag and the page index
 * on the ProductViewState, and recolours the card's text and colour strip to match.
 */
package vto.adapter

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.isPercentAtLeast80
import app.databinding.VtoBinding
import com.cyrezo.R
import app.filter.options.ProductViewState

class CataloguePageChangeCallback(private val item: ProductViewState, private val binding: VtoBinding, private val pager: ViewPager2, private val holder: CatalogueAdapter.BaseCatalogueViewHolder.CatalogueItemViewHolder) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val variants = item.variantItemViewState.orEmpty()
        // Pages past the end of the variant list are ignored; a null list becomes empty, so then
        // nothing changes.
        if (variants.size > position) {
            item.selectedVariantItemViewState = variants[position]
            item.fitPercentage = item.selectedVariantItemViewState?.fitPercentage
            item.isGreenText = isPercentAtLeast80(item.fitPercentage)
            binding.textOne.setTextColor(ContextCompat.getColor(pager.context, if (item.isGreenText) R.color.text_green else R.color.orange))
            binding.textOne.setBackgroundResource(if (item.isGreenText) R.drawable.bg_text else R.drawable.bg_orange_text)
            holder.binding.colorStrip.setDefaultSelected(position)
            item.currentPage = position
        }
    }
}
