/*
 * Lists place search entries as data-bound rows that share a SearchProvinceAndCityViewModel.
 * updateItems hands a new list to the diffCallback-delegated items property. onBindViewHolder
 * takes the element at the position and gives it, with the view model, to the holder, which sets
 * the province and viewModel layout variables. Each element must be a PlaceSearchState.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.PlaceSearchState
import app.databinding.ItemLayoutPlacesPopularProvinceBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel

class SearchProvinceCityAdapter(private val viewModel: SearchProvinceAndCityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Identity is placeName alone. Two entries with the same name count as the same item, and a
     * renamed entry counts as a different one.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as PlaceSearchState).placeName == (newItem as PlaceSearchState).placeName
                                                })

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemLayoutPlacesPopularProvinceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))

    /**
     * This constructor accepts binding.root only if it is a ConstraintLayout, so the row layout's
     * root type is fixed.
     */
    abstract class ItemViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class BindingViewHolder(private val binding: ItemLayoutPlacesPopularProvinceBinding)
            : ItemViewHolder<PlaceSearchState, SearchProvinceAndCityViewModel>(binding.root) {

            override fun bind(state: PlaceSearchState, viewModel: SearchProvinceAndCityViewModel) {
                binding.viewModel = viewModel
                binding.province = state
            }
        }
    }
}
