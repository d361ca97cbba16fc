/*
 * Shows OptionItemState entries as selectable options in a RecyclerView, binding each through
 * ProductDetailBinding to the item and one shared ProductDetailViewModel. Lists arrive through
 * updateItems into the diffCallback-delegated items property, compared by ProductDetailComparator.
 * Each bind also chooses the row background from the item's selection flag.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import app.databinding.ProductDetailBinding
import app.model.pdp.OptionItemState

class ProductDetailAdapter(private val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),ListConsumer<OptionItemState> {

        var items: List<OptionItemState> by diffCallback(emptyList(), ProductDetailComparator)

    abstract class ProductDetailViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: ConstraintLayout) :
        RecyclerView.ViewHolder(view){

        abstract fun bind( state: VIEW_STATE,model: VIEW_MODEL?)

        // The holder's item view is binding.container, the same ConstraintLayout whose background
        // bind switches.
        class ProductDetailBindingHolder(val binding: ProductDetailBinding): ProductDetailViewHolder<OptionItemState, ProductDetailViewModel>(binding.container) {
            override fun bind( state: OptionItemState,model: ProductDetailViewModel?) {
                binding.viewModel = model
                binding.productState = state
                // Both branches set a background, so a recycled holder never keeps the drawable of
                // the item it showed before. An optionSelected of 1 means selected; any other
                // value, such as 0, gets bg_button1.
                if (state.optionSelected == 1) {
                    binding.container.setBackgroundResource(R.drawable.bg_selected_filter)
                }else{
                    binding.container.setBackgroundResource(R.drawable.bg_button1)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductDetailViewHolder<OptionItemState, ProductDetailViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun updateItems(list: List<OptionItemState>) { items = list  }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProductDetailViewHolder.ProductDetailBindingHolder(
                ProductDetailBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }


    object ProductDetailComparator : Function2<OptionItemState, OptionItemState, Boolean> {
        override fun invoke(old: OptionItemState, new: OptionItemState): Boolean {
            // Options match by id alone, so if an item's optionSelected changes while its id stays
            // the same, this comparison still returns true.
            return old.id == new.id
        }
    }
}
