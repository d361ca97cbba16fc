/*
 * Shows DescriptionOption entries as CatalogSortBinding rows for the shared CatalogInnerViewModel.
 * Assigning items in updateItems goes through the diffCallback delegate, which gets this adapter,
 * an empty starting list and an id comparison. Binding sets the catalogInner and catalogSort
 * variables and makes the whole row clickable through an ActionClickListener that holds the option
 * and the view model.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.callbacks.ActionClickListener
import app.databinding.CatalogSortBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.DescriptionOption

class DefaultFilterAdapter(
    private val viewModel: CatalogInnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<DescriptionOption?> {
    /**
     * Entries count as the same item when their id values match.
     */
    private var items: List<DescriptionOption> by diffCallback(
        this, emptyList(),
        { old: DescriptionOption, new: DescriptionOption -> old.id == new.id }
    )

    /**
     * Null elements pass this cast unchecked, so callers must not send any.
     */
    override fun updateItems(list: List<DescriptionOption?>) {
        items = list as List<DescriptionOption>
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because DefaultFilterViewHolder is the only holder type created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as DefaultFilterBaseViewHolder<DescriptionOption, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return DefaultFilterBaseViewHolder.DefaultFilterViewHolder(
            CatalogSortBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * Takes a plain View rather than a ConstraintLayout, so any root of CatalogSortBinding is
     * accepted.
     */
    abstract class DefaultFilterBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)


        class DefaultFilterViewHolder(val binding: CatalogSortBinding) :
            DefaultFilterBaseViewHolder<DescriptionOption, CatalogInnerViewModel>(binding.root) {
            companion object {
                const val viewType = 0
            }

            // Called on each bind, so the listener always holds the option currently shown.
            override fun bind(data: DescriptionOption, viewModel: CatalogInnerViewModel) {
                binding.setCatalogInner(viewModel)
                binding.catalogSort = data
                binding.root.setOnClickListener(
                    ActionClickListener(
                        8,
                        data,
                        viewModel
                    )
                )
            }

        }
    }

}
