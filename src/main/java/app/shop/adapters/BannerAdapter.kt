/*
 * Shows a list of ProductLink entries in a RecyclerView, each as a CatalogInnerBinding9 row bound
 * together with the shared CatalogInnerViewModel. New lists arrive through updateItems, which
 * assigns the items property. onCreateViewHolder builds a BannerItemHolder for every viewType, and
 * onBindViewHolder passes that holder the entry at the position plus the view model.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CatalogInnerBinding9
import app.filter.options.ProductLink
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel

class BannerAdapter(private val viewModel: CatalogInnerViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductLink> {

    /**
     * Starts empty. The lambda given to diffCallback treats two entries as the same item when
     * their ids match.
     */
    var items: List<ProductLink> by diffCallback<ProductLink>(emptyList()) { old, new -> old.id == new.id }

    override fun updateItems(items: List<ProductLink>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The unchecked cast matches every holder this adapter creates, because onCreateViewHolder
     * only returns BannerItemHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder<ProductLink, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )
    }

    /**
     * The when has only an else branch, so the view type is never consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        else -> BannerViewHolder.BannerItemHolder(
            CatalogInnerBinding9.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    sealed class BannerViewHolder<STATE, MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: STATE, model: MODEL)

        class BannerItemHolder(private val binding: CatalogInnerBinding9) :
            BannerViewHolder<ProductLink, CatalogInnerViewModel>(binding.root) {
            override fun bind(state: ProductLink, model: CatalogInnerViewModel) {
                binding.catalogInnerViewModel = model
                binding.catalogInfo = state
            }
        }
    }
}
