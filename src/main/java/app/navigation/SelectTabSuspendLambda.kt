/*
 * Selects the tab for a scroll position after 200 ms. Then, 100 ms later, it sets
 * tabSelectionEnabled to true and skipScroll to false.
 */
package app.navigation

import app.databinding.ProductDetailBinding8
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment
import kotlinx.coroutines.delay

suspend fun ProductDetailFragment.selectTab(position: Int) {
    delay(200)

    with(binding as ProductDetailBinding8) {
        if (position == 0) tabSelectionEnabled = false

        // Select the tab whose section spans the given scroll position
        when {
            // Ranges are inclusive and tested in order, so the first match wins. With sizeSection
            // at 800..1400, position 1000 picks tab 1 even if the tab 2 range also covers it.
            position in relatedSection.top..relatedSection.bottom -> tabLayout.getTabAt(0)?.select()
            position in sizeSection.top..sizeSection.bottom -> tabLayout.getTabAt(1)?.select()
            position in footerSection.top-200..priceSection.bottom-100 -> tabLayout.getTabAt(2)?.select()
            position in bottomBar.top-200..productInfoSection.bottom -> tabLayout.getTabAt(3)?.select()
            else -> tabLayout.getTabAt(4)?.select()
        }
        delay(100)
        tabSelectionEnabled = true
        skipScroll = false
    }
}
