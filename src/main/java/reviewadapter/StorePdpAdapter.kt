/*
 * Binds Outlet items into item_stores_pdp rows using the shared ProductDetailViewModel.
 * updateItems replaces the delegated list, and onBindViewHolder gives the outlet at each position
 * to StorePdpItemViewHolder, the one holder type. Each bind sets the outlet and view model on the
 * binding and then launches a coroutine in the view model's scope that constructs RatingPlaceJob
 * for that outlet.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemStoresPdpBinding
import app.model.pdp.Outlet
import app.pdp.tasks.RatingPlaceJob
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import kotlinx.coroutines.launch

class StorePdpAdapter(val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {
    /**
     * Items match when the Outlet objects are equal as wholes.
     */
    private var items by diffCallback<Outlet>(
        this,
        emptyList(),
        areItemsTheSame = { old, new -> old == new })

    override fun updateItems(items: List<Any>) {
        // The element type is not checked because of erasure; a wrong type fails at the cast in
        // bind.
        this.items = items as List<Outlet>
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only StorePdpItemViewHolder, so this cast holds.
        holder as StorePdpViewHolder<Any, ProductDetailViewModel>
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StorePdpViewHolder.StorePdpItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_stores_pdp,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
            )
        )

    sealed class StorePdpViewHolder<URL : Any, VIEW_MODEL : ViewModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal abstract fun bind(item: URL, viewModel: VIEW_MODEL)

        internal class StorePdpItemViewHolder(val binding: ItemStoresPdpBinding) :
            StorePdpViewHolder<Any, ProductDetailViewModel>(binding.root) {

            override fun bind(item: Any, viewModel: ProductDetailViewModel): Unit = binding.run {
                val outlet = item as Outlet
                setStoreModel(outlet)
                setViewModel(viewModel)
                // This coroutine runs in viewModelScope rather than a row-bound scope, and a new
                // one starts on every bind, including rebinds of the same outlet.
                viewModel.viewModelScope.launch {
                    RatingPlaceJob(outlet, viewModel)
                }
            }

        }
    }

}
