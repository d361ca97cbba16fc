/*
 * Shows IconOption entries as ItemLayoutFilterbyFrameShapeBinding rows for the shared
 * CatalogInnerViewModel. Assigning items in updateItems passes through the diffCallback delegate,
 * which gets this adapter, an empty starting list and a comparison by id. Each bind sets the
 * catalogViewModel and catalogItem variables, picks the background from optionSelected and
 * attaches a ClickActionListener that holds the view model and the option.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.callbacks.ClickActionListener
import app.databinding.ItemLayoutFilterbyFrameShapeBinding
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.IconOption

class FrameShapeFilterAdapter(
    private val viewModel: CatalogInnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<IconOption?> {
    /**
     * Entries with matching id values count as the same item.
     */
    private var items: List<IconOption> by diffCallback(
        this, emptyList(),
        { old: IconOption, new: IconOption -> old.id == new.id }
    )

    /**
     * The cast does not check elements, so a null in the list is only caught later, when it is
     * bound.
     */
    override fun updateItems(list: List<IconOption?>) {
        items = list as List<IconOption>
    }

    override fun getItemCount() = items.size

    /**
     * Only FrameShapeFilterViewHolder is created, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FrameShapeFilterBaseViewHolder<IconOption, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return FrameShapeFilterBaseViewHolder.FrameShapeFilterViewHolder(
            ItemLayoutFilterbyFrameShapeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * The root must be a ConstraintLayout, so the binding's rootLayout has to be one.
     */
    abstract class FrameShapeFilterBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: ConstraintLayout
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)


        class FrameShapeFilterViewHolder(val binding: ItemLayoutFilterbyFrameShapeBinding) :
            FrameShapeFilterBaseViewHolder<IconOption, CatalogInnerViewModel>(binding.rootLayout) {
            companion object {
                const val viewType = 0
            }

            override fun bind(data: IconOption, viewModel: CatalogInnerViewModel) {
                binding.setCatalogViewModel(viewModel)
                binding.catalogItem = data

                // 1 marks the option as selected
                if (data.optionSelected == 1) binding.rootLayout.setBackgroundResource(R.drawable.bg_selected_filter) else binding.rootLayout.setBackgroundResource(R.drawable.bg_button1)
                // Because both background branches run before this line and the listener is
                // replaced on each bind, a recycled row never keeps an earlier option's selection
                // or click target.
                binding.rootLayout.setOnClickListener(
                    ClickActionListener(
                        7,
                        viewModel,
                        data
                    )
                )
            }

        }
    }

}
