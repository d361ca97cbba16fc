/*
 * Shows a list of AddressViewState rows, each bound through ItemLayoutPlacesPostalCodeBinding to
 * its state and to the shared SearchProvinceAndCityViewModel. A caller passes a new list to
 * updateItems, which assigns the items property. That property is delegated to diffCallback, which
 * receives this adapter, an empty starting list and the postal-code comparison. The view model may
 * be null and is handed to every row unchanged.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.AddressViewState
import app.databinding.ItemLayoutPlacesPostalCodeBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel

class PostalCodeAdapter(private val viewModel: SearchProvinceAndCityViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<AddressViewState> {

    private var items: List<AddressViewState> by diffCallback(
        this,
        emptyList(),
        PostalCodeDiffCallback
    )

    override fun updateItems(items: List<AddressViewState>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The cast succeeds for every holder this adapter makes, because onCreateViewHolder returns
     * only PostalCodeBindingViewHolder. The Any type argument is erased at runtime, so only the
     * raw class is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PostalCodeViewHolder<Any, SearchProvinceAndCityViewModel>).bind(items[position], viewModel)
    }

    /**
     * viewType is ignored: all rows share one layout, so one holder type serves every position.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the root gets matching layout params.
        val binding =
            ItemLayoutPlacesPostalCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostalCodeBindingViewHolder(binding)
    }


    abstract class PostalCodeViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: ConstraintLayout) :
        RecyclerView.ViewHolder(layout) {
        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL?)
    }


    /**
     * root becomes itemView, so it must be the inflated layout's root; RecyclerView rejects
     * an item view that already has a parent.
     */
    class PostalCodeBindingViewHolder(private val binding: ItemLayoutPlacesPostalCodeBinding) :
        PostalCodeViewHolder<AddressViewState, SearchProvinceAndCityViewModel>(binding.root) {

        override fun bind(state: AddressViewState, viewModel: SearchProvinceAndCityViewModel?) {
            binding.viewModel = viewModel
            binding.option = state
        }
    }

    /**
     * Rows match when their postalCode is equal, whatever their other fields hold, so two entries
     * with one postal code compare as the same item.
     */
    companion object PostalCodeDiffCallback: (AddressViewState, AddressViewState) -> Boolean {
        override fun invoke(oldItem: AddressViewState, newItem: AddressViewState): Boolean {
            return oldItem.postalCode == newItem.postalCode
        }
    }
}
