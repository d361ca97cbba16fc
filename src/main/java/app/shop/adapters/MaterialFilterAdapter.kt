/*
 * Shows KeyedOption entries as ItemLayoutFilterbyMaterialBinding rows for the shared
 * CatalogInnerViewModel. updateItems assigns items through a diffCallback delegate that gets this
 * adapter, an empty starting list and an id comparison, and getItemCount and onBindViewHolder read
 * the same list. Each bind sets the viewModel and item variables, chooses the container background
 * from optionSelected and attaches an ActionClickListener that holds the view model and the
 * option.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.callbacks.ActionClickListener
import app.databinding.ItemLayoutFilterbyMaterialBinding
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.KeyedOption

class MaterialFilterAdapter(
    private val viewModel: CatalogInnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<KeyedOption?> {
    /**
     * Two entries are the same item when their id values are equal.
     */
    private var items: List<KeyedOption> by diffCallback(
        this, emptyList(),
        { old: KeyedOption, new: KeyedOption -> old.id == new.id }
    )

    /**
     * The list must hold no nulls, since the cast is not checked per element.
     */
    override fun updateItems(list: List<KeyedOption?>) {
        items = list as List<KeyedOption>
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because MaterialFilterViewHolder is the only holder type created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as MaterialFilterBaseViewHolder<KeyedOption, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return MaterialFilterBaseViewHolder.MaterialFilterViewHolder(
            ItemLayoutFilterbyMaterialBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * The root must be a ConstraintLayout, so the binding's container has to be one.
     */
    abstract class MaterialFilterBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: ConstraintLayout
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)


        class MaterialFilterViewHolder(val binding: ItemLayoutFilterbyMaterialBinding) :
            MaterialFilterBaseViewHolder<KeyedOption, CatalogInnerViewModel>(binding.container) {
            companion object {
                const val viewType = 0
            }

            override fun bind(data: KeyedOption, viewModel: CatalogInnerViewModel) {
                binding.setViewModel(viewModel)
                binding.item = data

                // 1 marks the option as selected
                if (data.optionSelected == 1) binding.container.setBackgroundResource(R.drawable.bg_selected_filter) else binding.container.setBackgroundResource(R.drawable.bg_button1)
                // The background is set on both branches and the listener is rebuilt on each bind,
                // so recycled rows reflect only the option they currently show.
                binding.container.setOnClickListener(
                    ActionClickListener(
                        9,
                        viewModel,
                        data
                    )
                )
            }

        }
    }

}
