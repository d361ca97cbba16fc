/*
 * Shows sort options in a RecyclerView and passes taps on them to the shop catalog view model. New
 * lists arrive through updateItems and are stored in items, whose delegate treats two options as
 * the same entry when their ids match. Every row is built as a SortByViewHolder, and
 * onBindViewHolder hands it the option at that position together with the shared view model.
 */
package app.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemLayoutSortby2Binding
import app.filter.options.OrderedOption
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel

class ShopCatalogAdapter(private val viewModel: ShopCatalogViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<OrderedOption> {

    var items: List<OrderedOption> by diffCallback(emptyList()) { oldItem, newItem ->
        oldItem.id == newItem.id
    }

    override fun updateItems(list: List<OrderedOption>) {
        items = list
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CatalogViewHolder<Any, ViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the sort-by layout.
        return CatalogViewHolder.SortByViewHolder(
            ItemLayoutSortby2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    sealed class CatalogViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        class SortByViewHolder(val binding: ItemLayoutSortby2Binding) :
            CatalogViewHolder<OrderedOption, ShopCatalogViewModel>(binding.rootLayout) {
            override fun bind(state: OrderedOption, model: ShopCatalogViewModel) {
                // The layout binds only the option (its title and selected background); the
                // model receives the tap below.
                binding.catalogItem = state
                // Setting the listener on each bind replaces the old one, so a recycled row
                // reports the option now bound to it.
                binding.rootLayout.setOnClickListener {
                    model.onSortOptionSelected(state)
                }
            }

            companion object {
                /**
                 * Matches the 0 that RecyclerView.Adapter returns by default from getItemViewType,
                 * which this adapter does not override.
                 */
                const val viewType = 0
            }
        }

        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)
    }
}
