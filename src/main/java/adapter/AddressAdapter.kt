/*
 * Shows a list that mixes saved addresses and place results, using one row layout for each.
 * updateItems swaps in a new list, and getItemViewType picks a layout per item. onCreateViewHolder
 * inflates that layout through DataBindingUtil, and onBindViewHolder branches on the class of the
 * binding that results. The view model passed in is shared by every row and is cast per branch. A
 * row only gets its click handling when that cast succeeds.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.AddAddressBinding
import app.databinding.MyAddressItemBindingBase
import app.model.address.PlaceState
import app.model.address.SavedAddress
import com.cyrezo.R
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel
import com.cyrezo.ui.address.viewModel.MyAddressViewModel
import com.cyrezo.ui.address.viewModel.PlacesItemClickGeocodeCoroutine
import kotlinx.coroutines.launch

/**
 * Lists saved addresses (for MyAddressViewModel) or place search results (for
 * AddNewAddressViewModel); each row is bound to the view model that built the list.
 */
class AddressAdapter(private val viewModel: ViewModel) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>(),
    ListConsumer<Any> {

    /**
     * Only updateItems replaces this, and always as a whole list, so positions match what the last
     * notifyDataSetChanged reported.
     */
    private var items: List<Any> = emptyList()

    override fun updateItems(items: List<Any>) {
        this.items = items
        // No diff is computed, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder needs no lookup. Any
     * item that is not a SavedAddress gets the places layout, for example [SavedAddress,
     * PlaceState] gives saved, then places.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is SavedAddress) R.layout.item_layout_my_saved_address else R.layout.item_layout_my_places_result

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is MyAddressItemBindingBase -> {
                // Throws ClassCastException if the item at this position is not a SavedAddress.
                binding.setItem(items[position] as SavedAddress)
                // as? yields null for any other view model, so the binding receives null instead
                // of crashing.
                binding.setViewModel(viewModel as? MyAddressViewModel)
            }
            is AddAddressBinding -> {
                // Throws ClassCastException if this position does not hold a PlaceState.
                val place = items[position] as PlaceState
                binding.setAddressItem(place)
                binding.setAddNewAddressViewModel(viewModel as? AddNewAddressViewModel)
                // A place opens the map at its point once PlacesItemClickGeocodeCoroutine has its
                // postal code.
                (viewModel as? AddNewAddressViewModel)?.let { model ->
                    binding.root.setOnClickListener {
                        // A place with no geometry or location ignores the tap, so no coordinates
                        // are set and no loader appears.
                        val location = place.geometry?.location ?: return@setOnClickListener
                        // The coordinates are written before the loader event and the launch, so
                        // they are already set when the coroutine starts.
                        model.latitudeText = location.lat.toString()
                        model.longitudeText = location.lng.toString()
                        model.sendEvent(AddNewAddressViewModel.AddressEvent.ToggleLoaderEvent(true))
                        // The work runs in the view model's scope, so it outlives the recycled row
                        // that started it.
                        model.viewModelScope.launch { PlacesItemClickGeocodeCoroutine(model)() }
                    }
                }
            }
        }
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // flashes its previous item.
        holder.binding.executePendingBindings()
    }

    /**
     * Keeps the general binding type; onBindViewHolder narrows it by class.
     */
    class AddressViewHolder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
