/*
 * Lists lens types as data-bound items that share a LensViewModel, fed by updateItems through the
 * diffCallback-delegated items. Each BoundViewHolder sets the option as lensItem and the view
 * model as lensViewModel. LensTypeItemDecoration sets horizontal insets by position, giving each
 * side 8dp next to a neighbour and 16dp at the two ends of the list.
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
import app.databinding.LensBinding2
import app.events.AppUtils
import app.model.pdp.LensOption
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.LensViewModel

class LensTypeAdapter(private val viewModel: LensViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<LensOption> {

  var items: List<LensOption> by diffCallback(this, emptyList()) { old, new ->
    old == new
  }

  override fun updateItems(list: List<LensOption>) {
    items = list
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder<LensOption, LensViewModel>).bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<LensBinding2>(
      LayoutInflater.from(parent.context),
      R.layout.item_lens_type,
      parent,
      false,
    )
    return ViewHolder.BoundViewHolder(binding)

  }


  sealed class ViewHolder<URL, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: URL, model: VIEW_MODEL)

    class BoundViewHolder(private val binding: LensBinding2) :
      ViewHolder<LensOption, LensViewModel>(binding.root) {
      override fun bind(item: LensOption, model: LensViewModel) {
        binding.lensViewModel = model
        binding.lensItem = item
      }
    }

  }

  class LensTypeItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val position = parent.getChildAdapterPosition(view)
      val viewHolder = parent.getChildViewHolder(view)

      // first and last items get a wider outer margin
      when(position) {
        // With four items, row 0 gets left 16 and right 8, rows 1 and 2 get 8 and 8, and row 3
        // gets left 8 and right 16, so neighbours sit 16dp apart. With one item, row 0 matches
        // this branch first and gets only 8dp on the right.
        0 -> {
          outRect.left = AppUtils.dpToPx(16, viewHolder.itemView.context)
          outRect.right = AppUtils.dpToPx(8, viewHolder.itemView.context)
        }
        (parent.adapter?.itemCount ?: 0) - 1 -> {
          // This branch is reached when position equals itemCount minus one; with a null adapter
          // that value is -1, which matches RecyclerView.NO_POSITION instead of any real row.
          outRect.left = AppUtils.dpToPx(8, viewHolder.itemView.context)
          outRect.right = AppUtils.dpToPx(16, viewHolder.itemView.context)
        }
        else -> {
          outRect.right = AppUtils.dpToPx(8, viewHolder.itemView.context)
          outRect.left = AppUtils.dpToPx(8, viewHolder.itemView.context)
        }
      }
    }
  }

}
