/*
 * Shows a list of OnboardingItemViewState entries, each inflated from item_benefits and bound
 * through data binding, and spaces those rows with an item decoration. Callers push new lists
 * through updateItems, which assigns the items property. That property is delegated to
 * diffCallback together with this adapter and an id comparison. RecyclerView then reads
 * getItemCount, creates one holder kind per row and binds each holder to the entry at its
 * position. BenefitsItemDecoration is a separate class attached to the RecyclerView; it reads the
 * adapter's item count to find the last row.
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
import app.databinding.ImageTextBinding
import com.cyrezo.R
import app.events.AppUtilsHolder
import app.model.prescription.OnboardingItemViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.MembershipViewModel

class BenefitsAdapter(private val viewModel: MembershipViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<OnboardingItemViewState> {

    companion object {
        /**
         * Two entries count as the same row when their ids are equal; no other field takes part in
         * this check.
         */
        private val BenefitsDiffCallback: ((OnboardingItemViewState, OnboardingItemViewState) -> Boolean) =
            { oldItem, newItem -> oldItem.id == newItem.id }
    }

    /**
     * Starts empty, so getItemCount is 0 and nothing is bound until updateItems runs.
     */
    private var items: List<OnboardingItemViewState> by diffCallback(
        this,
        emptyList(),
        BenefitsDiffCallback
    )

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder returns only BenefitsHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BenefitsBaseHolder<OnboardingItemViewState, MembershipViewModel>).bind(
            viewModel = viewModel,
            item = items[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BenefitsBaseHolder.BenefitsHolder.create(parent)

    override fun updateItems(items: List<OnboardingItemViewState>) {
        this.items = items
    }

    abstract class BenefitsBaseHolder<ITEM, VIEW_MODEL : ViewModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: ITEM, viewModel: VIEW_MODEL)

        class BenefitsHolder(private val binding: ImageTextBinding) :
            BenefitsBaseHolder<OnboardingItemViewState, MembershipViewModel>(binding.root) {

            // The layout's state variable is replaced on each bind, so a recycled holder shows its
            // new item rather than the old one.
            override fun bind(item: OnboardingItemViewState, viewModel: MembershipViewModel) {
                binding.state = item
            }

            companion object {
                fun create(parent: ViewGroup): BenefitsHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)

                    @Suppress("UNCHECKED_CAST")
                    return BenefitsHolder(
                        DataBindingUtil.inflate<ImageTextBinding>(
                            layoutInflater,
                            R.layout.item_benefits,
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

    class BenefitsItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            val holder = parent.getChildViewHolder(view)

            // Every row gets a top offset of 17, passed through AppUtilsHolder.dpToPx with the
            // row's own context.
            outRect.top = AppUtilsHolder.dpToPx(17, holder.itemView.context)

            val position = parent.getChildAdapterPosition(view)
            // This is null when no adapter is attached; the comparison below is then false and no
            // bottom offset is set. For example, with 5 items the row at position 4 gives 4 + 1 ==
            // 5 and gets the extra 20.
            val itemCount = parent.adapter?.itemCount

            // Extra bottom spacing only after the last item
            if (position + 1 == itemCount)
                outRect.bottom = AppUtilsHolder.dpToPx(20, holder.itemView.context)
        }
    }
}
