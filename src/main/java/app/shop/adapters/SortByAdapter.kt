/*
 * Lists sort-order options in a RecyclerView with CatalogInnerBinding3 rows. updateItems replaces
 * the delegated items list. Each bind hands the row the shared CatalogInnerViewModel and its
 * option through data binding, then installs a FitFilterClickListener built from both. Unlike the
 * price adapter, this code applies no selection background.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CatalogInnerBinding3
import app.profile.adapter.FitFilterClickListener
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.OrderedOption

class SortByAdapter(private val viewModel: CatalogInnerViewModel):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<OrderedOption> {
    /**
     * Starts empty and is given the id comparator below for matching old and new entries.
     */
    var items: List<OrderedOption> by diffCallback(emptyList(), SortByItemComparator)

    override fun updateItems(items: List<OrderedOption>) {
        this.items = items
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortHolder<OrderedOption,CatalogInnerViewModel>).bind(items[position],viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CatalogInnerBinding3.inflate(LayoutInflater.from(parent.context),parent,false)
        return SortHolder.SortItemHolder(binding)
    }
    abstract class SortHolder<in VIEW_STATE, VIEW_MODEL : ViewModel>(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {
        abstract fun bind(state: VIEW_STATE,model : VIEW_MODEL)


        class SortItemHolder(val binding: CatalogInnerBinding3) : SortHolder<OrderedOption,
                CatalogInnerViewModel>(binding.rootLayout) {
            override fun bind(state: OrderedOption, model: CatalogInnerViewModel) {
                binding.setCatalogInnerViewModel(model)
                binding.catalogItem=state
                // Rebuilt on each bind so a recycled row reports the option it currently shows.
                binding.rootLayout.setOnClickListener(FitFilterClickListener(model,state,3))
            }

            companion object {
                const val VIEW_TYPE = 0
            }
        }
    }

    @Suppress("ObjectPropertyName")
    object SortByItemComparator : Function2<OrderedOption, OrderedOption, Boolean> {
        override fun invoke(a: OrderedOption, b: OrderedOption): Boolean {
            // Equal ids mean the same entry even if other fields changed.
            return a.id==b.id
        }
    }
}
