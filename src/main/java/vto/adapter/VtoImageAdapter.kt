/*
 * Feeds the per-variant image pages of a catalogue card. Each ProductVariant is bound through data
 * binding together with the shared VTOViewModel, and lists arrive through updateItems into a
 * diffCallback property whose entries match by SKU.
 */
package vto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.VtoBinding2
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOViewModel
import app.filter.options.ProductVariant

class VtoImageAdapter(private val viewModel: VTOViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    // Use the diffCallback utility
    private var items by diffCallback(emptyList(), VtoImageItemComparator)

    override fun updateItems(list: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        items = list as MutableList<ProductVariant>
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVtoImageViewHolder<Any, ViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every view type gets the same holder, one per variant page.
        return BaseVtoImageViewHolder.VtoImageViewHolder(VtoBinding2.inflate(layoutInflater, parent, false))
    }

    abstract class BaseVtoImageViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class VtoImageViewHolder(val binding: VtoBinding2) : BaseVtoImageViewHolder<Any, ViewModel>(binding.root) {
            override fun bind(viewState: Any, viewModel: ViewModel) {
                viewState as ProductVariant
                viewModel as VTOViewModel

                binding.viewModel = viewModel
                binding.vtoState = viewState
            }
        }
    }

    private object VtoImageItemComparator : (ProductVariant, ProductVariant) -> Boolean {
        override fun invoke(old: ProductVariant, new: ProductVariant): Boolean {
            // Variants with equal SKUs count as one item, and two variants that both lack a
            // variantsItem or a skuCode also compare equal, since null == null.
            return old.variantsItem?.skuCode == new.variantsItem?.skuCode
        }
    }
}
