/*
 * Displays address entries for the province and city search as data-bound rows. A caller replaces
 * the list through updateItems, and the diffCallback-delegated items property keeps it.
 * getItemCount reads its size, and onBindViewHolder passes the element at each position, with the
 * shared SearchProvinceAndCityViewModel, to the row binding. All elements must be
 * AddressViewState.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.AddressViewState
import app.databinding.ItemLayoutPlacesProvinceCityBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel

class PlacesProvinceCityAdapter(private val viewModel: SearchProvinceAndCityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Rows match by id alone, so two entries that share an id count as one item even if their
     * other fields differ.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as AddressViewState).id == (newItem as AddressViewState).id
                                                })

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemLayoutPlacesProvinceCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))

    /**
     * The root view has to be a LinearLayoutCompat, which is why BindingViewHolder hands over
     * binding.container.
     */
    abstract class ItemViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: LinearLayoutCompat) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class BindingViewHolder(val binding: ItemLayoutPlacesProvinceCityBinding)
            : ItemViewHolder<AddressViewState, SearchProvinceAndCityViewModel>(binding.container) {

            override fun bind(state: AddressViewState, viewModel: SearchProvinceAndCityViewModel) {
                // Both variables are set on every bind, so a recycled holder no longer carries the
                // previous row's state.
                binding.viewModel = viewModel
                binding.locationState = state
            }
        }
    }
}
