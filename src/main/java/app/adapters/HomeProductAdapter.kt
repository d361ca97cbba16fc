/*
 * Shows a horizontal row of products, where each ProductViewState is drawn as a new-arrivals card
 * or, when it carries a viewMoreViewState, as a view-more card. updateItems stores the list
 * through the diffCallback delegate and getItemViewType picks the card kind. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the item and the shared HomeViewModel
 * to the holder. ProductItemDecoration spaces the cards and uses its own wider offsets at the two
 * ends.
 */
package app.adapters

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemSublayoutNewArrivalsBinding
import app.databinding.ItemViewMoreBinding
import app.filter.options.ProductViewState
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel

class HomeProductAdapter(private val viewModel: HomeViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductViewState> {

  private val newArrivalsViewType = 1
  private val viewMoreViewType = 2

  /**
   * Starts empty; the lambda given to diffCallback treats entries with equal ids as the same
   * product.
   */
  private var items by diffCallback<ProductViewState>(
    emptyList(),
    { oldItem, newItem -> oldItem.id == newItem.id }
  )

  override fun updateItems(data: List<ProductViewState>) {
    this.items = data
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return if (item.viewMoreViewState != null) viewMoreViewType else newArrivalsViewType
  }

  /**
   * The cast holds because onCreateViewHolder only returns ProductBaseViewHolder subclasses typed
   * for ProductViewState and HomeViewModel.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ProductBaseViewHolder<ProductViewState, HomeViewModel>)
      .bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any viewType other than newArrivalsViewType gets the view-more card.
    return if (viewType == newArrivalsViewType) {
      val binding = ItemSublayoutNewArrivalsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ProductBaseViewHolder.NewArrivalsViewHolder(binding)
    } else {
      val binding = ItemViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ProductBaseViewHolder.ProductViewMoreViewHolder(binding)
    }
  }

  sealed class ProductBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

    class NewArrivalsViewHolder(private val binding: ItemSublayoutNewArrivalsBinding) :
      ProductBaseViewHolder<ProductViewState, HomeViewModel>(binding.root) {

      override fun bind(state: ProductViewState, model: HomeViewModel) {
        // The color strip's limit of 3 and its default selection are set again on each bind. This
        // way a recycled holder shows the values of the product it now holds instead of those of
        // an earlier one.
        binding.colorStrip.setMaxCount(3)
        binding.viewModel = model
        binding.priceInfo = state
        binding.colorStrip.setDefaultSelected(state.defaultSelectedColorPosition)
      }
    }

    class ProductViewMoreViewHolder(private val binding: ItemViewMoreBinding) :
      ProductBaseViewHolder<ProductViewState, HomeViewModel>(binding.root) {
      override fun bind(state: ProductViewState, model: HomeViewModel) {
        binding.homeViewModel = model
        // Only items whose viewMoreViewState is non-null reach this holder, as chosen by
        // getItemViewType.
        binding.itemState = state.viewMoreViewState
      }
    }
  }

  // Wider outer spacing for the first and the last item of the row.
  class ProductItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
      when {
        // Here the ends differ: the first card gets 20 left and the last card gets 10 right. With
        // four items, position 3 gets 8 left and 10 right. With one item, position 0 takes this
        // branch and gets 20 left and 8 right.
        parent.getChildAdapterPosition(view) == 0 -> {
          outRect.left = AppUtilsHolder.utils.dpToPx(20, context)
          outRect.right = AppUtilsHolder.utils.dpToPx(8, context)
        }
        // The null check keeps the !! from throwing while the RecyclerView has no adapter. In that
        // case the child position is RecyclerView.NO_POSITION, so both end branches are skipped
        // and the else gives 8 on each side.
        parent.adapter != null && parent.getChildAdapterPosition(view) + 1 == parent.adapter!!.itemCount -> {
          outRect.right = AppUtilsHolder.utils.dpToPx(10, context)
          outRect.left = AppUtilsHolder.utils.dpToPx(8, context)
        }
        else -> {
          outRect.left = AppUtilsHolder.utils.dpToPx(8, context)
          outRect.right = AppUtilsHolder.utils.dpToPx(8, context)
        }
      }
    }
  }
}
