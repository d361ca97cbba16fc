/*
 * Shows the transaction rows of one group in a nested list. A list passed to updateItems is stored
 * through the diffCallback delegate, and getItemCount reads that list's size. Each row is inflated
 * from CashTransactionBindingBase and bound to its item and to the shared
 * SaturdaysCashTransactionViewModel. CashTransactionItemDecoration adds vertical spacing around
 * the rows; SaturdaysCashTransactionAdapter creates one of these adapters for each group row it
 * binds.
 */
package app.profile.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CashTransactionBindingBase
import app.events.AppUtilsHolder
import app.model.prescription.TransactionItemViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel

class CashTransactionInnerAdapter(
    private val viewModel: SaturdaysCashTransactionViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<TransactionItemViewModel> {

    companion object {
        /**
         * This is the item comparer handed to diffCallback. Every other field of
         * TransactionItemViewModel is ignored, so a change only in those fields counts as the same
         * item.
         */
        object CashTransactionInnerDiffCallback :
            ((TransactionItemViewModel, TransactionItemViewModel) -> Boolean) {
            override fun invoke(
                oldItem: TransactionItemViewModel,
                newItem: TransactionItemViewModel
            ): Boolean {
                // Returns true only when both the name and the extra text match. Two items that
                // differ in either field count as different.
                return oldItem.itemName == newItem.itemName && oldItem.itemExtraText == newItem.itemExtraText
            }
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until updateItems runs. Every assignment goes
     * through the diffCallback delegate together with the comparer above.
     */
    private var items: List<TransactionItemViewModel> by diffCallback(
        emptyList(),
        CashTransactionInnerDiffCallback,
    )

    override fun updateItems(list: List<TransactionItemViewModel>) {
        items = list
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns InnerItemViewHolder.
        // viewType is ignored, so there is a single row type.
        with(holder as BaseInnerViewHolder<TransactionItemViewModel, SaturdaysCashTransactionViewModel>) {
            bind(
                state = items[position],
                viewModel = viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CashTransactionBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseInnerViewHolder.InnerItemViewHolder(binding)
    }

    abstract class BaseInnerViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class InnerItemViewHolder(private val binding: CashTransactionBindingBase) :
            BaseInnerViewHolder<TransactionItemViewModel, SaturdaysCashTransactionViewModel>(
                binding.root
            ) {

            override fun bind(
                state: TransactionItemViewModel,
                viewModel: SaturdaysCashTransactionViewModel
            ) {
                // Both values are set on every bind, so a recycled holder shows the item at its
                // new position, not the one it showed before.
                with(binding) {
                    setItem(state)
                    setViewModel(viewModel)
                }
            }
        }
    }

    class CashTransactionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            // Every row gets the dpToPx(17) top offset, the first row included, using the row's
            // own context.
            outRect.top = AppUtilsHolder.dpToPx(17, holder.itemView.context)
            val adapter = parent.adapter
            // Only the last item gets bottom spacing.
            if (parent.getChildAdapterPosition(view) + 1 == adapter?.itemCount) {
                outRect.bottom = AppUtilsHolder.dpToPx(20, holder.itemView.context)
            }
        }
    }
}
