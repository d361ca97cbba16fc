/*
 * Lists terms entries, binding each TermsState into ItemTAndCBinding as option. updateItems
 * assigns the diffCallback-delegated items property, whose comparison checks only tAndC. The
 * nullable VoucherViewModel given to the adapter is passed to bind with every row.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.TermsState
import app.databinding.ItemTAndCBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.VoucherViewModel

class TermsAdapter(private val viewModel: VoucherViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<TermsState> {

    private var items: List<TermsState> by diffCallback(
        this,
        emptyList(),
        TermsDiffCallback
    )

    override fun updateItems(items: List<TermsState>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder creates only TermsBindingViewHolder; the Any
     * argument is erased and never checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TermsViewHolder<Any, VoucherViewModel>).bind(items[position], viewModel)
    }

    /**
     * All rows share one layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemTAndCBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TermsBindingViewHolder(binding)
    }


    abstract class TermsViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL?)
    }


    class TermsBindingViewHolder(private val binding: ItemTAndCBinding) :
        TermsViewHolder<TermsState, VoucherViewModel>(binding.root) {

        override fun bind(state: TermsState, viewModel: VoucherViewModel?) {
            binding.option = state
        }
    }

    /**
     * Entries match when their tAndC values are equal, so two entries with the same value count as
     * one item.
     */
    companion object TermsDiffCallback : (TermsState, TermsState) -> Boolean {
        override fun invoke(oldItem: TermsState, newItem: TermsState): Boolean {
            return oldItem.tAndC == newItem.tAndC
        }
    }
}
