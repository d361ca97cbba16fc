/*
 * Shows a list of OptionItem entries in a RecyclerView. Each row is inflated from
 * R.layout.item_included through data binding and bound with one shared ProductDetailViewModel.
 * New lists arrive through updateItems, which assigns the items property delegated to diffCallback
 * with IncludedComparator. onCreateViewHolder builds only IncludedBindingHolder, and
 * onBindViewHolder hands it the item at its position plus the adapter's view model.
 * IncludedSpacingDecoration supplies the row margins and must be added to the RecyclerView on its
 * own.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.ProductDetailBinding6
import com.cyrezo.R
import app.model.pdp.OptionItem
import app.events.AppUtilsHolder

class IncludedAdapter(private val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<OptionItem> {

    /**
     * Assigning this property, from updateItems or directly, goes through the diffCallback
     * delegate. It starts as an empty list, so getItemCount is 0 until the first assignment.
     */
    var items: List<OptionItem> by diffCallback(emptyList(), IncludedComparator)

    abstract class IncludedViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE?, model: VIEW_MODEL?)

        class IncludedBindingHolder(val binding: ProductDetailBinding6) :
            IncludedViewHolder<OptionItem, ProductDetailViewModel>(binding.root) {
            override fun bind(state: OptionItem?, model: ProductDetailViewModel?) {
                binding.setViewModel(model)
                binding.productState = state
            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * The unchecked cast holds because onCreateViewHolder only returns IncludedBindingHolder; any
     * other holder type reaching here throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IncludedViewHolder<OptionItem, ProductDetailViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun updateItems(list: List<OptionItem>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IncludedViewHolder.IncludedBindingHolder(
            DataBindingUtil.inflate<ProductDetailBinding6>(
                LayoutInflater.from(parent.context),
                R.layout.item_included,
                parent,
                false
            )
        )
    }

    object IncludedComparator : Function2<OptionItem, OptionItem, Boolean> {
        /**
         * Items match when their icon fields are equal, so two different options that share an
         * icon compare as the same.
         */
        override fun invoke(old: OptionItem, new: OptionItem): Boolean {
            return old.icon == new.icon
        }
    }

    class IncludedSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)
            outRect.left = AppUtilsHolder.dpToPx(12, holder.itemView.context)
            outRect.right = AppUtilsHolder.dpToPx(12, holder.itemView.context)
            // Every row gets 12dp on the left and right. Vertically, the first row gets only 6dp
            // below, the last only 6dp above, and middle rows 6dp on both sides, so with three
            // rows each gap between neighbours adds up to 12dp.
            if(position == 0) {
                outRect.bottom = AppUtilsHolder.dpToPx(6, holder.itemView.context)
            } else  {
                val adapter = parent.adapter
                if(adapter != null && position + 1 == adapter.itemCount) {
                    outRect.top = AppUtilsHolder.dpToPx(6, holder.itemView.context)
                } else {
                    outRect.top = AppUtilsHolder.dpToPx(6, holder.itemView.context)
                    outRect.bottom = AppUtilsHolder.dpToPx(6, holder.itemView.context)
                }
            }
        }
    }
}
