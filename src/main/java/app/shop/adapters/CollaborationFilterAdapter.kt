/*
 * Lists FilterOption entries, each as a CatalogInnerItemBinding3 row bound to the shared
 * CatalogInnerViewModel. updateItems replaces the items property, and onCreateViewHolder builds a
 * FilterItemHolder for every viewType. Each bind sets the view model and the option on the
 * binding, then installs a FitFilterClickListener built from the model, the option and the value
 * 1.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CatalogInnerItemBinding3
import app.filter.options.FilterOption
import app.profile.adapter.FitFilterClickListener
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel

class CollaborationFilterAdapter (private val viewModel: CatalogInnerViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<FilterOption> {

    /**
     * Starts empty. The diffCallback lambda matches entries by id.
     */
    var items: List<FilterOption> by diffCallback<FilterOption>(emptyList()) { old, new -> old.id == new.id }

    override fun updateItems(items: List<FilterOption>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The cast fits every holder here, because FilterItemHolder is the only one created.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder<FilterOption, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        else -> FilterViewHolder.FilterItemHolder(
            CatalogInnerItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The base takes a ConstraintLayout rather than any View, so subclasses must pass a
     * ConstraintLayout as the item view.
     */
    sealed class FilterViewHolder<STATE, MODEL : ViewModel>(layout: ConstraintLayout) :
        RecyclerView.ViewHolder(layout) {

        abstract fun bind(state: STATE, model: MODEL)

        class FilterItemHolder(private val binding: CatalogInnerItemBinding3) :
            FilterViewHolder<FilterOption, CatalogInnerViewModel>(binding.container) {
            override fun bind(state: FilterOption, model: CatalogInnerViewModel) {
                binding.setViewModel(model)
                binding.catalogItemState = state
                // A fresh listener is set on every bind. setOnClickListener replaces the old one,
                // so a recycled row acts on its current option rather than the previous one.
                binding.container.setOnClickListener(
                    FitFilterClickListener(
                        model,
                        state,
                        1
                    )
                )
            }
        }
    }
}
