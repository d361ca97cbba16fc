/*
 * Sends a single tracking event the first time a section's product list is scrolled toward its
 * end, then removes itself from that list.
 */
package search.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBinding
import app.events.EventsManager
import app.viewmodel.SearchSectionViewModel
import com.cyrezo.R
import model.StringResource

class SearchScrollListener(
    private val item: SearchSectionViewModel,
    private val tracker: EventsManager,
    private val binding: SearchBinding,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a rightward horizontal scroll counts. A section whose title is not the best-seller
        // string, including a null title, is reported as New Arrival.
        if (dx > 0) {
            when (item.title) {
                StringResource(R.string.best_seller) -> {
                    tracker.newNamedEvent("Search - Best Seller - Swipe").send()
                    binding.resultsList.removeOnScrollListener(this)
                }
                else -> {
                    tracker.newNamedEvent("Search - New Arrival - Swipe").send()
                    binding.resultsList.removeOnScrollListener(this)
                }
            }
        }
    }
}
