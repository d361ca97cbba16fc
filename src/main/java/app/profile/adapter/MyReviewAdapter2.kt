/*
 * Shows a list of strings, one per row, using ItemRatingAndReviewUserImageBinding rows.
 * updateItems stores the list through the diffCallback delegate, and each bind writes the row's
 * string to the binding's title.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemRatingAndReviewUserImageBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel

class MyReviewAdapter2(private val viewModel: MyReviewViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<String> {

    companion object {
        /**
         * Strings are compared by content. Two equal strings, for example the same value sent
         * twice, count as the same item.
         */
        object MyReviewDiffCallback : ((String, String) -> Boolean) {
            override fun invoke(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var items: List<String> by diffCallback(
        emptyList(),
        MyReviewDiffCallback
    )

    override fun updateItems(list: List<String>) {
        items = list
    }

    /**
     * This uses size where the sibling adapters use count(); both give the number of strings in
     * the list.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseReviewViewHolder<String, MyReviewViewModel>) {
            bind(
                state = items[position],
                viewModel = viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRatingAndReviewUserImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseReviewViewHolder.ReviewItemViewHolder(binding)
    }

    /**
     * URL here is a type parameter name, not a class. The only subclass binds it as String.
     */
    abstract class BaseReviewViewHolder<URL, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: URL, viewModel: VIEW_MODEL)

        class ReviewItemViewHolder(private val binding: ItemRatingAndReviewUserImageBinding) :
            BaseReviewViewHolder<String, MyReviewViewModel>(binding.root) {

            override fun bind(state: String, viewModel: MyReviewViewModel) {

                with(binding) {
                    // title is the only value set on the row. It is reassigned on every bind, so a
                    // recycled row shows the current string.
                    title = state
                }
            }
        }
    }
}
