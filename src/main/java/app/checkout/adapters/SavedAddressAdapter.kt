/*
 * Shows saved addresses, each row bound through ItemLayoutSavedAddress2Binding to its
 * SavedAddressViewState and to the shared, non-null ShippingViewModel. updateItems assigns the
 * items property, whose diffCallback delegate receives this adapter, an empty starting list and an
 * id comparison. Unlike the other adapters here, the holder's itemView is the binding's
 * summaryCard view rather than its root.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemLayoutSavedAddress2Binding
import app.hto.state.SavedAddressViewState
import com.google.android.material.card.MaterialCardView
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.ShippingViewModel

class SavedAddressAdapter(private val viewModel: ShippingViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<SavedAddressViewState> {

    private var items: List<SavedAddressViewState> by diffCallback(
        this,
        emptyList(),
        SavedAddressDiffCallback
    )

    override fun updateItems(items: List<SavedAddressViewState>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder creates only SavedAddressBindingViewHolder. The
     * adapter position is passed on to bind along with the row state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavedAddressViewHolder<Any, ShippingViewModel>).bind(items[position], viewModel, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemLayoutSavedAddress2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedAddressBindingViewHolder(binding)
    }


    /**
     * The constructor takes a MaterialCardView, so a subclass must supply a card from its layout
     * as the item view.
     */
    abstract class SavedAddressViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: MaterialCardView) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)
    }


    class SavedAddressBindingViewHolder(private val binding: ItemLayoutSavedAddress2Binding) :
        SavedAddressViewHolder<SavedAddressViewState, ShippingViewModel>(binding.summaryCard) {

        /**
         * The view model is set before the state, and both are replaced on every bind, so a
         * recycled holder carries no values from its earlier row.
         */
        override fun bind(state: SavedAddressViewState, viewModel: ShippingViewModel, position: Int) {
            binding.shippingViewModel = viewModel
            binding.shippingOption = state
        }
    }

    /**
     * Addresses match by id alone, so a changed address that keeps its id is still treated as the
     * same item.
     */
    companion object SavedAddressDiffCallback : (SavedAddressViewState, SavedAddressViewState) -> Boolean {
        override fun invoke(oldItem: SavedAddressViewState, newItem: SavedAddressViewState): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
