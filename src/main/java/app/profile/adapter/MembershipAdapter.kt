/*
 * Lists TierBenefitViewModel entries inflated from item_membership and bound through
 * ProgressBinding, and supplies a decoration that insets every row horizontally. New lists arrive
 * through updateItems and are assigned to the items property. That property is delegated to
 * diffCallback with this adapter and a title comparison. RecyclerView reads the size, gets a
 * MembershipHolder from its factory and binds it to the entry at its position, passing along the
 * MembershipViewModel given to the constructor.
 */
package app.profile.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressBinding
import com.cyrezo.R
import app.model.prescription.TierBenefitViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.MembershipViewModel

class MembershipAdapter(private val viewModel: MembershipViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<TierBenefitViewModel> {

    companion object {
        /**
         * Rows are matched by title alone, so two entries with equal titles count as the same row
         * whatever their other fields hold.
         */
        private val MembershipDiffCallback: ((TierBenefitViewModel, TierBenefitViewModel) -> Boolean) =
            { oldItem, newItem -> oldItem.title == newItem.title }
    }

    private var items: List<TierBenefitViewModel> by diffCallback(
        this,
        emptyList(),
        MembershipDiffCallback
    )

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds since onCreateViewHolder returns only MembershipHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MembershipBaseHolder<TierBenefitViewModel, MembershipViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MembershipBaseHolder.MembershipHolder.create(parent)
    }

    override fun updateItems(items: List<TierBenefitViewModel>) {
        this.items = items
    }

    abstract class MembershipBaseHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)

        /**
         * The private constructor makes create the only way to build this holder. Each row view is
         * inflated with attachToRoot false, because RecyclerView adds the view to the parent
         * itself.
         */
        class MembershipHolder private constructor(private val binding: ProgressBinding) :
            MembershipBaseHolder<TierBenefitViewModel, MembershipViewModel>(binding.root) {

            override fun bind(item: TierBenefitViewModel, viewModel: MembershipViewModel) {
                binding.item = item
            }

            companion object {
                fun create(parent: ViewGroup): MembershipHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)

                    @Suppress("UNCHECKED_CAST")
                    return MembershipHolder(
                        DataBindingUtil.inflate<ProgressBinding>(
                            layoutInflater,
                            R.layout.item_membership,
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

    internal class MembershipItemDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            val holder = parent.getChildViewHolder(view)

            // Both sides use the _20sdp dimension. getDimension returns pixels as a float, and
            // toInt drops the fraction, so 26.25 becomes 26. Top and bottom stay as RecyclerView
            // passes them in.
            outRect.left =
                holder.itemView.context.resources.getDimension(R.dimen._20sdp).toInt()

            outRect.right =
                holder.itemView.context.resources.getDimension(R.dimen._20sdp).toInt()

        }
    }
}
