/*
 * Shows a horizontal row of social images, binding each ImageItemState and the shared
 * HomeViewModel into an ItemSublayoutSocialBinding card, and opens an ImagePopup when an image is
 * tapped. updateItems stores the list through the diffCallback delegate. onBindViewHolder passes
 * the item, the model and the Context from the adapter's constructor to the single holder type.
 * SocialItemDecoration spaces the cards, with wider offsets at the two ends of the row.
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
import app.databinding.ItemSublayoutSocialBinding
import app.home.model.ImageItemState
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel
import popups.ImagePopup

class SocialAdapter(private val viewModel: HomeViewModel, private val context: Context) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ImageItemState> {
  /**
   * Starts empty; entries with equal ids count as the same image.
   */
  private var items by diffCallback<ImageItemState>(
    emptyList(),
    { oldItem, newItem -> oldItem.id == newItem.id }
  )

  override fun updateItems(data: List<ImageItemState>) {
    this.items = data
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The popup gets the Context given to the adapter's constructor, not the parent view's context.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as SocialBaseViewHolder<ImageItemState, HomeViewModel>)
      .bind(items[position], viewModel, context)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemSublayoutSocialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SocialBaseViewHolder.SocialViewHolder(binding)
  }

  sealed class SocialBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * The state is typed Any, so the VIEW_STATE parameter does not constrain it and each subclass
     * has to cast the state itself.
     */
    abstract fun bind(state: Any, model: HomeViewModel, context: Context)

    class SocialViewHolder(private val binding: ItemSublayoutSocialBinding) :
      SocialBaseViewHolder<ImageItemState, HomeViewModel>(binding.root) {

      companion object {
        const val INDEX = 0
      }

      override fun bind(state: Any, model: HomeViewModel, context: Context) {
        (state as ImageItemState).run {
          binding.viewModel = model
          binding.item = this
          // The listener is replaced on every bind, so it captures the imageUrl of the item now
          // shown rather than one from an earlier item in this recycled view.
          binding.imageView.setOnClickListener { view ->
            // A tap shows the image enlarged in a popup over the tapped view.
            ImagePopup(context, view, imageUrl)
          }
        }
      }
    }
  }

  // Wider outer spacing for the first and the last item of the row.
  class SocialItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
      when {
        parent.getChildAdapterPosition(view) == 0 -> {
          // Uses the same spacing as the product row: 20 left on the first card, 10 right on the
          // last card and 8 elsewhere. With one item, only this first branch applies.
          outRect.left = AppUtilsHolder.utils.dpToPx(20, context)
          outRect.right = AppUtilsHolder.utils.dpToPx(8, context)
        }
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
