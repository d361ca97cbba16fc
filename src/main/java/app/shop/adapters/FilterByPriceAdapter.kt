/*
 * Shows price-range filter options in a RecyclerView, one CatalogInnerBinding row per option. A
 * caller pushes a new list through updateItems, which assigns the delegated items property. Each
 * bind gives the row the shared CatalogInnerViewModel and its option, picks a selected or default
 * background, and attaches a DispatchClickListener carrying both. The comparator object matches
 * entries by option id.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.callbacks2.DispatchClickListener
import app.databinding.CatalogInnerBinding
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.PriceRangeOption

class FilterByPriceAdapter(private val viewModel: CatalogInnerViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<PriceRangeOption> {
    /**
     * Delegated to diffCallback with an empty starting list and the id comparator, so assignment
     * goes through that delegate instead of a plain stored field.
     */
    var items: List<PriceRangeOption> by diffCallback(emptyList(), FilterByPriceItemComparator)

    override fun updateItems(items: List<PriceRangeOption>) {
        this.items = items
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterHolder<PriceRangeOption,CatalogInnerViewModel>).bind(items[position],viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CatalogInnerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FilterHolder.FilterItemHolder(binding)
    }
    abstract class FilterHolder<in VIEW_STATE, VIEW_MODEL : ViewModel>(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {
        abstract fun bind(state: VIEW_STATE,model : VIEW_MODEL)


        class FilterItemHolder(val binding: CatalogInnerBinding) : FilterHolder<PriceRangeOption,CatalogInnerViewModel>(binding.rootLayout) {
            override fun bind(state: PriceRangeOption, model: CatalogInnerViewModel) {
                binding.setViewModel(model)
                binding.item=state
                // Only the value 1 counts as selected, and 0 or any other value gets the default
                // background. Both branches set a background, so a recycled row never keeps the
                // previous option's look.
                if(state.optionSelected==1){
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_selected_filter)
                }else{
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_button1)
                }
                // Set on every bind because holders are recycled, and the listener must carry the
                // option the row now shows.
                binding.rootLayout.setOnClickListener(DispatchClickListener(7, model, state))
            }

            companion object {
                const val VIEW_TYPE = 0
            }
        }
    }

    @Suppress("ObjectPropertyName")
    object FilterByPriceItemComparator : Function2<PriceRangeOption, PriceRangeOption, Boolean> {
        override fun invoke(a: PriceRangeOption, b: PriceRangeOption): Boolean {
            // Two options with equal ids count as the same entry even if their other fields
            // differ.
            return a.id == b.id
        }
    }
}
