/*
 * Lists payment options as data-bound rows. updateItems replaces the list held in the
 * diffCallback-delegated items property. Each bound row receives its PaymentOptionState plus the
 * one PaymentMethodViewModel passed to the constructor, through the viewModel and methodState
 * layout variables. Only one row type exists, so viewType is never read.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.PaymentOptionState
import app.databinding.ItemPaymentMethodBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel

class PaymentMethodAdapter(private val viewModel: PaymentMethodViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Identity here is whole-object equality, so an option that differs in any field compared by
     * equals is not taken as the same item.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as PaymentOptionState) == (newItem as PaymentOptionState)
                                                })

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)

    /**
     * The parent is passed only so the row gets layout parameters. attachToParent is false because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    abstract class ItemViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class BindingViewHolder(private val binding: ItemPaymentMethodBinding)
            : ItemViewHolder<PaymentOptionState, PaymentMethodViewModel>(binding.root) {

            override fun bind(state: PaymentOptionState, viewModel: PaymentMethodViewModel) {
                binding.viewModel = viewModel
                binding.methodState = state
            }
        }
    }
}
