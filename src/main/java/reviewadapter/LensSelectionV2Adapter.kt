/*
 * Lists lens options as data-bound rows that share one LensSelectionV2ViewModel. A new list
 * arrives through updateItems and lands in the diffCallback-delegated items, and each
 * BoundViewHolder exposes its option and the view model to the layout. LensSelectionItemDecoration
 * gives every row 12dp side insets and 4dp vertical insets on the sides that face a neighbour.
 */
package reviewadapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.LensSelectionV2Binding
import app.events.AppUtils
import app.model.pdp.LensOption
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel

class LensSelectionV2Adapter(private val viewModel: LensSelectionV2ViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<LensOption> {

  /**
   * The lambda given to diffCallback compares whole options with ==.
   */
  var items: List<LensOption> by diffCallback(this, emptyList()) { old, new ->
    old == new
  }

  override fun updateItems(list: List<LensOption>) {
    items = list
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder<LensOption, LensSelectionV2ViewModel>).bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<LensSelectionV2Binding>(
      LayoutInflater.from(parent.context),
      R.layout.item_lens_sub_typev2,
      parent,
      false,
    )
    return ViewHolder.BoundViewHolder(binding)
  }

  sealed class ViewHolder<URL, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: URL, model: VIEW_MODEL)

    class BoundViewHolder(private val binding: LensSelectionV2Binding) :
      ViewHolder<LensOption, LensSelectionV2ViewModel>(binding.root) {
      override fun bind(item: LensOption, model: LensSelectionV2ViewModel) {
        binding.lensSelectionViewModel = model
        binding.lensInfo = item
      }
    }
  }

  class LensSelectionItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val viewHolder = parent.getChildViewHolder(view)
      val position = parent.getChildAdapterPosition(view)

      outRect.left = AppUtils.dpToPx(12, viewHolder.itemView.context)
      outRect.right = AppUtils.dpToPx(12, viewHolder.itemView.context)

      // Branches are tried in order, so a list with one item gives position 0 a bottom inset only.
      // With three items, row 0 gets bottom 4dp, row 1 gets top and bottom 4dp, and row 2 gets top
      // 4dp, which leaves 8dp between neighbours and no vertical inset at the outer edges.
      when(position) {
        0 -> {
          outRect.bottom = AppUtils.dpToPx(4, viewHolder.itemView.context)
        }
        // If the adapter is null this expression is null and never equals a position, so every row
        // past 0 falls to the else branch.
        parent.adapter?.itemCount?.minus(1) -> {
          outRect.top = AppUtils.dpToPx(4, viewHolder.itemView.context)
        }
        else -> {
          outRect.top = AppUtils.dpToPx(4, viewHolder.itemView.context)
          outRect.bottom = AppUtils.dpToPx(4, viewHolder.itemView.context)
        }
      }
    }
  }


}
