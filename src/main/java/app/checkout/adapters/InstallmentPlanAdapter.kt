/*
 * Lists installment plans in item_card_installment_plan layouts and reports a tapped plan to a
 * CardInstallListener. Plans arrive through updateItems and sit in a diffCallback delegate matched
 * by InstallmentItemComparator, from which getItemCount and onBindViewHolder read. Each bind sets
 * the plan on the layout and wires a click handler that passes that same plan to onCardSelected.
 * InstallmentSpacingDecoration adds only vertical spacing around the rows.
 */
package app.checkout.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.InstallmentPlan
import app.events.AppUtils
import com.cyrezo.R
import app.databinding.ProductCardBinding as ItemCardInstallmentPlanBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.fragment.CardInstallFragment.CardInstallListener

class InstallmentPlanAdapter(private val listener: CardInstallListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<InstallmentPlan> {

    abstract class InstallmentViewHolder<in VIEW_STATE>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, listener: CardInstallListener)

        class InstallmentItemHolder(private val binding: ItemCardInstallmentPlanBinding) : InstallmentViewHolder<InstallmentPlan>(binding.root) {
            override fun bind(state: InstallmentPlan, listener: CardInstallListener) {
                binding.item = state

                // A new listener on each bind replaces the one from the holder's previous
                // position, so a recycled row reports the plan it now shows rather than an earlier
                // one.
                binding.root.setOnClickListener {
                    listener.onCardSelected(state)
                }
            }

            companion object {
                const val VIEW_TYPE = 0
            }
        }
    }

    private val itemsDelegate = diffCallback(this, emptyList(), InstallmentItemComparator)

    /**
     * Items start empty, so getItemCount is 0 until updateItems assigns a list through the
     * diffCallback delegate.
     */
    private var items by itemsDelegate

    override fun updateItems(list: List<InstallmentPlan>) {
        items = list
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder always returns InstallmentItemHolder; the listener
     * passed in here is the one given to the adapter's constructor.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as InstallmentViewHolder<Any>).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches the returned view itself.
        @Suppress("UNCHECKED_CAST")
        val binding = DataBindingUtil.inflate<ItemCardInstallmentPlanBinding>(
            inflater, R.layout.item_card_installment_plan, parent, false
        ) as ItemCardInstallmentPlanBinding
        return InstallmentViewHolder.InstallmentItemHolder(binding)
    }

    class InstallmentSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)
            // The numbers are arguments to dpToPx, and left and right stay 0. The first row gets
            // 20 above it, the last row gets 20 below it, and 5 sits on each inner side, so
            // neighbours are 10 apart. For three plans, row 0 gets top 20 and bottom 5, row 1 gets
            // 5 and 5, and row 2 gets top 5 and bottom 20. A single plan matches 0 first and gets
            // top 20 and bottom 5.
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.top = AppUtils.dpToPx(20, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }

                (parent.adapter?.itemCount ?: -1) - 1 -> {
                    outRect.top = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(20, viewHolder.itemView.context)
                }

                else -> {
                    outRect.top = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }
            }
        }
    }
}
