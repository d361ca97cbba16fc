/*
 * Lists products without a view model, and each row receives only its ProductViewState.
 * updateItems puts a new list into the diffCallback-delegated items property. getItemCount reports
 * its size, and onBindViewHolder binds the element at each position.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.ProductViewState
import app.databinding.ItemReviewWithoutPrescriptionBinding
import com.cyrezo.ui.base.others.diffCallback

class ReviewWithoutPrescriptionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Identity is full equality of ProductViewState, and an element of any other type throws
     * ClassCastException here.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as ProductViewState) == (newItem as ProductViewState)
                                                })


    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * This cast is unchecked. BindingViewHolder.bind casts the element to ProductViewState at
     * runtime, so every item must be one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any>).bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemReviewWithoutPrescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))

    abstract class ItemViewHolder<VIEW_STATE>(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE)

        class BindingViewHolder(private val binding: ItemReviewWithoutPrescriptionBinding)
            : ItemViewHolder<ProductViewState>(binding.root) {
            // Setting option on every bind replaces whatever a recycled holder showed before.
            override fun bind(state: ProductViewState) {
                binding.option = state
            }
        }
    }
}
