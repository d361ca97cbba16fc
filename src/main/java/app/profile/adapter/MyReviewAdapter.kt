/*
 * Shows the user's RatingReviewItemViewModel entries, each inflated through ItemMyReviewBinding,
 * with a nested RecyclerView, rvReviewImages, inside every row. updateItems assigns the items
 * property, which is delegated to diffCallback with this adapter and an equality comparison. On
 * bind, the holder hands both the row item and the screen's MyReviewViewModel to the layout. It
 * then gives the nested list its own MyReviewAdapter2, built from the same view model, and a
 * ReviewSpacingDecoration taken from RatingAndReviewAdapter3.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemMyReviewBinding
import app.model.prescription.RatingReviewItemViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel
import reviewadapter.RatingAndReviewAdapter3

class MyReviewAdapter(private val viewModel: MyReviewViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<RatingReviewItemViewModel> {

    companion object {
        /**
         * Rows match only when the whole items are equal under equals, so a change in any compared
         * field makes the new entry count as a different row.
         */
        private val MyReviewDiffCallback: ((RatingReviewItemViewModel, RatingReviewItemViewModel) -> Boolean) =
            { oldItem, newItem -> oldItem == newItem }
    }

    private var items: List<RatingReviewItemViewModel> by diffCallback(
        this,
        emptyList(),
        MyReviewDiffCallback
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyReviewBaseHolder<RatingReviewItemViewModel, MyReviewViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyReviewBaseHolder.MyReviewHolder.create(parent)
    }

    override fun updateItems(items: List<RatingReviewItemViewModel>) {
        this.items = items
    }

    abstract class MyReviewBaseHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)

        class MyReviewHolder private constructor(private val binding: ItemMyReviewBinding) :
            MyReviewBaseHolder<RatingReviewItemViewModel, MyReviewViewModel>(binding.root) {

            override fun bind(item: RatingReviewItemViewModel, viewModel: MyReviewViewModel) {
                // Both layout variables are reassigned on every bind, so a recycled holder drops
                // the item it showed before.
                binding.viewModel = viewModel
                binding.formViewModel = item
                // A new MyReviewAdapter2 is built on every bind and replaces the one a recycled
                // holder held for its previous item.
                binding.rvReviewImages.adapter = MyReviewAdapter2(viewModel)
                // Add the spacing decoration only once, holders are rebound
                if (binding.rvReviewImages.itemDecorationCount == 0)
                    binding.rvReviewImages.addItemDecoration(RatingAndReviewAdapter3.ReviewSpacingDecoration())
            }

            companion object {
                fun create(parent: ViewGroup): MyReviewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)

                    @Suppress("UNCHECKED_CAST")
                    return MyReviewHolder(
                        ItemMyReviewBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }
}
