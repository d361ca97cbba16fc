/*
 * Shows rating filter options on the product detail screen, binding each RatingSummaryState
 * together with the shared ProductDetailViewModel. updateItems hands new lists to the items
 * property backed by diffCallback, which matches rows by id. The single view type means every
 * holder is a ProductFilterViewHolder when onBindViewHolder casts it.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailBinding4
import app.model.pdp.RatingSummaryState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

class ProductDetailFilterAdapter(private val viewModel: ProductDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),ListConsumer<RatingSummaryState> {
      /**
       * Rows are matched by id alone, so a changed option with the same id is paired with its old
       * row.
       */
      var items: List<RatingSummaryState> by diffCallback(emptyList<RatingSummaryState>()) { oldItem, newItem ->
          oldItem.id==newItem.id
      }

    override fun updateItems(items: List<RatingSummaryState>) {
        this.items = items
    }

    override fun getItemCount(): Int =items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         (holder as BaseProductFilterViewHolder<RatingSummaryState,ProductDetailViewModel>).bind(items[position],viewModel)
    }


    /**
     * Inflates with attachToRoot false, since RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =ProductFilterViewHolder(ProductDetailBinding4.inflate(LayoutInflater.from(parent.context),parent,false))

    abstract class BaseProductFilterViewHolder<VIEW_STATE, VIEW_MODEL: ViewModel>(view: ConstraintLayout) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state:VIEW_STATE, viewModel: VIEW_MODEL)

    }
    /**
     * The layout's container view must be a ConstraintLayout for the base holder.
     */
    class ProductFilterViewHolder(val binding: ProductDetailBinding4) : BaseProductFilterViewHolder<RatingSummaryState,ProductDetailViewModel>(binding.container){
        override fun bind(option: RatingSummaryState, viewModel: ProductDetailViewModel) {
           binding.viewModel=viewModel
           binding.productState=option
           // Only optionSelected 1 gets the selected background. Every other value resets it,
           // which clears the look a recycled holder kept from a selected option.
           if (option.optionSelected==1)
               binding.container.setBackgroundResource(R.drawable.bg_selected_filter)
            else
               binding.container.setBackgroundResource(R.drawable.bg_button1)
        }
    }

}
