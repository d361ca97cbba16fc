/*
 * Shows a horizontal row of explore collections, where each ExploreCollectionViewState becomes
 * either a collaboration card or a view-more card. A new list comes in through updateItems and is
 * stored by the diffCallback delegate. getItemViewType picks the card kind from whether
 * viewMoreViewState is set, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * hands the item and the shared HomeViewModel to that holder. HomeItemDecoration adds the
 * horizontal gaps between cards, with wider gaps at the two ends of the row.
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
import app.databinding.ItemLayoutCollaborationItemBinding
import app.databinding.ItemViewMoreBinding
import app.home.model.ExploreCollectionViewState
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel

class HomeItemAdapter(private val viewModel: HomeViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ExploreCollectionViewState> {
  /**
   * Starts empty; the lambda given to diffCallback treats two entries as the same item when their
   * ids match.
   */
  private var items by diffCallback<ExploreCollectionViewState>(
    emptyList(),
    { oldItem, newItem -> oldItem.id == newItem.id }
  )

  private val collaborationViewType = 1
  private val viewMoreViewType = 2

  override fun updateItems(data: List<ExploreCollectionViewState>) {
    this.items = data
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Any item with a non-null viewMoreViewState is drawn as a view-more card, and all others are
   * drawn as collaboration cards.
   */
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return if (item.viewMoreViewState != null) viewMoreViewType else collaborationViewType
  }

  /**
   * The cast holds because onCreateViewHolder only creates the two BaseViewHolder subclasses, and
   * both are typed for ExploreCollectionViewState and HomeViewModel.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BaseViewHolder<ExploreCollectionViewState, HomeViewModel>)
      .bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Every viewType other than collaborationViewType falls to the view-more branch.
    return if (viewType == collaborationViewType) {
      val binding = ItemLayoutCollaborationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      BaseViewHolder.CollaborationViewHolder(binding)
    } else {
      val binding = ItemViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      BaseViewHolder.ViewMoreViewHolder(binding)
    }
  }

  sealed class BaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

    class CollaborationViewHolder(private val binding: ItemLayoutCollaborationItemBinding) :
      BaseViewHolder<ExploreCollectionViewState, HomeViewModel>(binding.root) {
      override fun bind(state: ExploreCollectionViewState, model: HomeViewModel) {
        binding.viewModel = model
        binding.state = state
      }
    }

    class ViewMoreViewHolder(private val binding: ItemViewMoreBinding) :
      BaseViewHolder<ExploreCollectionViewState, HomeViewModel>(binding.root) {
      override fun bind(state: ExploreCollectionViewState, model: HomeViewModel) {
        binding.homeViewModel = model
        // Only items that getItemViewType found to have a non-null viewMoreViewState reach this
        // holder.
        binding.itemState = state.viewMoreViewState
      }
    }
  }


  // Wider outer spacing for the first and the last item of the row.
  class HomeItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
      when {
        // With three items, position 0 gets 16 left and 8 right, position 2 gets 8 left and 16
        // right, and position 1 gets 8 on both sides. A single-item row matches this first branch,
        // so its right side stays 8.
        parent.getChildAdapterPosition(view) == 0 -> {
          outRect.left = AppUtilsHolder.utils.dpToPx(16, context)
          outRect.right = AppUtilsHolder.utils.dpToPx(8, context)
        }
        parent.adapter != null && parent.getChildAdapterPosition(view) + 1 == parent.adapter!!.itemCount -> {
          outRect.right = AppUtilsHolder.utils.dpToPx(16, context)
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
