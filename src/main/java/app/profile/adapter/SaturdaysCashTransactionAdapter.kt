/*
 * Shows transaction groups, and each group row holds its own nested list. updateItems stores the
 * groups through the diffCallback delegate. Binding a row sets the group and the shared
 * SaturdaysCashTransactionViewModel on CashTransactionsBinding. It then attaches a fresh
 * CashTransactionInnerAdapter and its spacing decoration to the row's transactionList. Groups are
 * matched by transactionType.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CashTransactionsBinding
import app.model.prescription.TransactionGroupViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel

class SaturdaysCashTransactionAdapter(
    private val viewModel: SaturdaysCashTransactionViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<TransactionGroupViewModel> {

    companion object {
        object SaturdaysCashDiffCallback : ((TransactionGroupViewModel, TransactionGroupViewModel) -> Boolean) {
            override fun invoke(
                oldItem: TransactionGroupViewModel,
                newItem: TransactionGroupViewModel
            ): Boolean {
                // Two groups with the same transactionType are treated as the same item, even if
                // their transactions differ.
                return oldItem.transactionType == newItem.transactionType
            }
        }
    }

    private var items: List<TransactionGroupViewModel> by diffCallback(
        emptyList(),
        SaturdaysCashDiffCallback,
    )

    override fun updateItems(list: List<TransactionGroupViewModel>) {
        items = list
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns CashTransactionItemViewHolder.
        with(holder as BaseCashTransactionViewHolder<TransactionGroupViewModel, SaturdaysCashTransactionViewModel>) {
            bind(
                state = items[position],
                viewModel = viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CashTransactionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseCashTransactionViewHolder.CashTransactionItemViewHolder(binding)
    }

    abstract class BaseCashTransactionViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class CashTransactionItemViewHolder(private val binding: CashTransactionsBinding) :
            BaseCashTransactionViewHolder<TransactionGroupViewModel, SaturdaysCashTransactionViewModel>(
                binding.root
            ) {

            override fun bind(
                state: TransactionGroupViewModel,
                viewModel: SaturdaysCashTransactionViewModel
            ) {
                with(binding) {
                    setAccount(state)
                    setViewModel(viewModel)

                    // A new inner adapter is made on every bind, so a recycled row never keeps the
                    // previous group's adapter. The new adapter starts with an empty list until
                    // its updateItems is called.
                    transactionList.setAdapter(CashTransactionInnerAdapter(viewModel))
                    // The guard makes a recycled row add the decoration only once. RecyclerView
                    // sums the offsets of all decorations, so two copies would give each inner row
                    // a dpToPx(34) top offset instead of dpToPx(17).
                    if (transactionList.getItemDecorationCount() == 0) {
                        transactionList.addItemDecoration(CashTransactionInnerAdapter.CashTransactionItemDecoration())
                    }
                }
            }
        }
    }
}
