/*
 * Lists material filter options in a RecyclerView, marks the selected ones with a background, and
 * sends a material filter change to the shared ShopCatalogViewModel on tap. updateItems stores
 * each new list in a property delegated to diffCallback with MaterialItemComparator.
 * onCreateViewHolder always builds a MaterialViewHolder, which onBindViewHolder binds to the
 * option at its position. No spacing decoration is defined in this file.
 */
package app.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import databinding.ItemLayoutFilterbyMaterial2Binding
import app.filter.options.KeyedOption

class FilterByMaterialAdapter(private val viewModel: ShopCatalogViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<KeyedOption> {

    private var items: List<KeyedOption> by diffCallback(emptyList(), MaterialItemComparator)

    override fun updateItems(list: List<KeyedOption>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because MaterialViewHolder is the only holder type this adapter creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseMaterialViewHolder<KeyedOption, ShopCatalogViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseMaterialViewHolder.MaterialViewHolder(ItemLayoutFilterbyMaterial2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    abstract class BaseMaterialViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: LinearLayoutCompat) :
        RecyclerView.ViewHolder(layout) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class MaterialViewHolder(private val binding: ItemLayoutFilterbyMaterial2Binding) :
            BaseMaterialViewHolder<KeyedOption, ShopCatalogViewModel>(binding.rootLayout) {
            companion object {
                const val VIEW_TYPE = 0
            }

            // setCatalogViewModel and catalogFilter feed the data binding. Background and listener
            // are then reset, since a recycled holder keeps whatever the last bound option set.
            override fun bind(viewState: KeyedOption, viewModel: ShopCatalogViewModel) {
                binding.run {
                    setCatalogViewModel(viewModel)
                    catalogFilter=viewState
                }

                // Only an optionSelected value of 1 shows the selected background.
                if (viewState.optionSelected == 1)
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_selected_filter)
                else
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_button1)

                // The click sends the option's key as the id and its title as text, under
                // FilterType.MATERIAL. MaterialItemComparator, however, matches options by id, not
                // by key.
                binding.rootLayout.setOnClickListener {
                    viewModel.onIntent(
                        Intent.ChangeFilters(
                        text = viewState.title,
                        id = viewState.key,
                        filterType = FilterType.MATERIAL
                    ))
                }
            }

        }
    }
}
