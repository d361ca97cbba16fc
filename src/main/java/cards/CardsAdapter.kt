/*
 * Shows saved cards in a RecyclerView, each row inflated from CardsFragmentBinding and bound to
 * that row's SavedCardViewModel and the shared CardsViewModel. New lists arrive through
 * updateItems, which assigns the items property backed by diffCallback. getItemCount and
 * onBindViewHolder read that same list. onCreateViewHolder only creates BoundCardViewHolder, and
 * onBindViewHolder relies on that. SpacingDecoration pads every row and gives the first and last
 * rows a larger outer gap.
 */
package cards

import app.binding.adapter.ListConsumer
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.card.viewModel.CardsViewModel
import app.databinding.CardsFragmentBinding
import app.cards.state.SavedCardViewModel
import app.events.AppUtilsHolder.AppUtils.dpToPx

class CardsAdapter(private val viewModel: CardsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SavedCardViewModel> {
    /**
     * The lambda given to diffCallback compares entries only by cardNumber, so two entries with
     * the same number count as the same item even if other fields differ.
     */
    private var items: List<SavedCardViewModel> by diffCallback(emptyList()) { old, new ->
        old.cardNumber == new.cardNumber
    }

    override fun updateItems(items: List<SavedCardViewModel>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is unchecked because of the generic parameters, but it holds because
        // onCreateViewHolder never returns any other holder type.
        holder as CardViewHolder<SavedCardViewModel, CardsViewModel>
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return CardViewHolder.BoundCardViewHolder(
            CardsFragmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    abstract class CardViewHolder<in VIEW_STATE, in VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

        class BoundCardViewHolder(val binding: CardsFragmentBinding) :
            CardViewHolder<SavedCardViewModel, CardsViewModel>(binding.root) {
            override fun bind(state: SavedCardViewModel, model: CardsViewModel) {
                binding.cardsViewModel = model
                binding.presenter = state
            }
        }
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        @Suppress("UNNECESSARY_SAFE_CALL")
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            val index = parent.getChildAdapterPosition(view)
            rect.left = 10.dpToPx(holder.itemView.context)
            rect.right = 10.dpToPx(holder.itemView.context)
            // Each row gets 10dp left and right. With three items, index 0 gets 10dp top and 5dp
            // bottom, index 1 gets 5/5, and index 2 gets 5/10, so adjacent rows sit 10dp apart. A
            // single item matches the first branch and gets only 5dp at the bottom.
            when {
                index == 0 -> {
                    rect.top = 10.dpToPx(holder.itemView.context)
                    rect.bottom = 5.dpToPx(holder.itemView.context)
                }
                // When the adapter is null, the comparison is false and the row falls through to
                // the middle spacing.
                parent.adapter?.itemCount == index + 1 -> {
                    rect.top = 5.dpToPx(holder.itemView.context)
                    rect.bottom = 10.dpToPx(holder.itemView.context)
                }
                else -> {
                    rect.top = 5.dpToPx(holder.itemView.context)
                    rect.bottom = 5.dpToPx(holder.itemView.context)
                }
            }
        }
    }
}
