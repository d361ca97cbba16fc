/*
 * Shows place results for shipping as data-bound rows. updateItems replaces the list in the
 * diffCallback-delegated items property. Each row's binding gets its PlaceResultViewState as
 * shippingSummary and the adapter's ShippingViewModel as shippingViewModel. Only one view type is
 * created, so viewType is never read.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemLayoutPlacesResult2Binding
import app.hto.state.PlaceResultViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.ShippingViewModel

class ShippingAdapter(private val viewModel: ShippingViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Rows match by placesId, and any element that is not a PlaceResultViewState makes the cast
     * throw.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as PlaceResultViewState).placesId == (newItem as PlaceResultViewState).placesId
                                                })

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * This cast is unchecked. The real bind receives the item as a PlaceResultViewState, so a
     * mismatched element fails with ClassCastException at runtime.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemLayoutPlacesResult2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    abstract class ItemViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        // The row root is binding.rootLayout, which must be a ConstraintLayout to match
        // ItemViewHolder's constructor.
        class BindingViewHolder(val binding: ItemLayoutPlacesResult2Binding)
            : ItemViewHolder<PlaceResultViewState, ShippingViewModel>(binding.rootLayout) {

            override fun bind(state: PlaceResultViewState, viewModel: ShippingViewModel) {
                binding.shippingViewModel = viewModel
                binding.shippingSummary = state
            }
        }
    }
}
