/*
 * Shows a list of place results in a RecyclerView, one data-bound row per item. Callers push a new
 * list through updateItems, the adapter stores it in a diffCallback-delegated property, and
 * onBindViewHolder hands each element together with the shared MapViewModel to the row binding.
 * Every element must be a PlaceResultViewState, because both the identity check and the binding
 * cast to that type.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemLayoutPlacesResult3Binding
import app.hto.state.PlaceResultViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.base.viewModel.MapViewModel

class MapAdapter(private val viewModel: MapViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Items count as the same when their placesId matches, and an element of any other type makes
     * this cast throw ClassCastException.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as PlaceResultViewState).placesId == (newItem as PlaceResultViewState).placesId
                                                })

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * This cast is unchecked. The real holder's bind casts the item to PlaceResultViewState, so an
     * item of the wrong type fails here at runtime.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemLayoutPlacesResult3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))

    abstract class ItemViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class BindingViewHolder(val binding: ItemLayoutPlacesResult3Binding)
            : ItemViewHolder<PlaceResultViewState, MapViewModel>(binding.rootLayout) {

            override fun bind(state: PlaceResultViewState, viewModel: MapViewModel) {
                binding.viewModel = viewModel
                binding.mapState = state
            }
        }
    }
}
