/*
 * Shows a list of strings in a RecyclerView, one TitleBinding3 row per string. Callers pass a new
 * list to updateItems, which assigns it to the items property. getItemCount and onBindViewHolder
 * both read that property, and each row's holder copies its string into the binding's title. A
 * nested decoration sets the spacing around each child view.
 */
package app.binding.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding3
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback

class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder<String>>(), ListConsumer<String> {

    /**
     * The list is held by the diffCallback delegate, which starts with an empty list and is given
     * a check that treats two strings as the same when they are equal by ==.
     */
    private var items: List<String> by diffCallback(emptyList()) { old: String, new: String -> old == new }

    override fun updateItems(items: List<String>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder<String>, index: Int) =
        holder.bind(items[index])

    /**
     * The second parameter is not read, so every call builds a StringViewHolder, inflated without
     * attaching it to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, index: Int): ItemViewHolder<String> {
        return ItemViewHolder.StringViewHolder(
            TitleBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    /**
     * STRING is contravariant (in), so a holder of this type can only consume items and never
     * return them.
     */
    sealed class ItemViewHolder<in STRING>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: STRING)

        class StringViewHolder(
            private val binding: TitleBinding3
        ) : ItemViewHolder<String>(binding.root) {
            override fun bind(item: String) {
                binding.title = item
            }
        }
    }

    class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            // AppUtilsHolder.dpToPx gets 10 for right, 5 for left and 3 each for top and bottom,
            // using the child view's own context.
            rect.right = AppUtilsHolder.dpToPx(10, holder.itemView.context)
            rect.left = AppUtilsHolder.dpToPx(5, holder.itemView.context)
            rect.top = AppUtilsHolder.dpToPx(3, holder.itemView.context)
            rect.bottom = AppUtilsHolder.dpToPx(3, holder.itemView.context)
        }
    }
}
