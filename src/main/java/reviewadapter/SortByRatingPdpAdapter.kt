/*
 * Shows FilterOption entries as selectable rows from item_layout_sort_by_rating_pdp, bound to the
 * shared ProductDetailViewModel. Data flows from updateItems into the delegated list, and
 * onBindViewHolder hands each option to SortByRatingPdpItemViewHolder, the single holder type.
 * Selection is shown only through the container background, which is reset on every bind from the
 * option's optionSelected value.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ProductDetailBinding3
import app.model.pdp.FilterOption
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

class SortByRatingPdpAdapter constructor(val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Rows are matched by id alone; the other fields do not affect the same-item test.
     */
    private var items by diffCallback<FilterOption>(
        this,
        emptyList(),
        areItemsTheSame = { old, new -> old.id == new.id }
    )

    override fun updateItems(items: List<Any>) {
        // Erasure leaves element types unchecked here; a stray element type throws when bind casts
        // it.
        this.items = items as List<FilterOption>
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only SortByRatingPdpItemViewHolder, so this cast holds for
        // every holder this adapter receives.
        holder as SortByRatingPdpViewHolder<Any, ProductDetailViewModel>
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SortByRatingPdpViewHolder.SortByRatingPdpItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_sort_by_rating_pdp,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
            )
        )


    sealed class SortByRatingPdpViewHolder<VIEW_STATE : Any, VIEW_MODEL : ViewModel>(itemView: ConstraintLayout) :
        RecyclerView.ViewHolder(itemView) {

        internal abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)

        // itemView is binding.container, the same ConstraintLayout whose background marks selection.
        internal class SortByRatingPdpItemViewHolder(private val binding: ProductDetailBinding3) :
            SortByRatingPdpViewHolder<Any, ProductDetailViewModel>(binding.container) {

            override fun bind(item: Any, viewModel: ProductDetailViewModel) = binding.run {
                this.viewModel = viewModel
                // This cast also smart-casts item, so optionSelected below is read as a
                // FilterOption field.
                this.option = item as FilterOption

                // A value of exactly 1 picks bg_selected_filter; any other value picks bg_button1.
                // Setting the background in both branches stops reused rows from showing an
                // earlier option's state.
                if (item.optionSelected==1) {
                    container.setBackgroundResource(R.drawable.bg_selected_filter)
                } else {
                    container.setBackgroundResource(R.drawable.bg_button1)
                }

            }
        }

    }

}
