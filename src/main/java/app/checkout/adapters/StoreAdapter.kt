/*
 * Lists outlets, binding each Outlet and the ShippingViewModel into ItemStores2Binding. Lists
 * given to updateItems go to the diffCallback-delegated items property, which compares whole
 * outlets with equals. An outlet whose availableStocks is false has its store image and three
 * other images drawn in greyscale. Every other outlet has those filters cleared.
 */
package app.checkout.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemStores2Binding
import app.model.pdp.Outlet
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.ShippingViewModel

class StoreAdapter(private val viewModel: ShippingViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<Outlet> {

    private var items: List<Outlet> by diffCallback(
        this,
        emptyList(),
        StoreDiffCallback
    )

    override fun updateItems(items: List<Outlet>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder creates only StoreBindingViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoreViewHolder<Any, ShippingViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemStores2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreBindingViewHolder(binding)
    }


    /**
     * The first type parameter, named URL, is the bound item type; StoreBindingViewHolder sets it
     * to Outlet.
     */
    abstract class StoreViewHolder<URL, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(url: URL, viewModel: VIEW_MODEL)
    }


    class StoreBindingViewHolder(private val binding: ItemStores2Binding) :
        StoreViewHolder<Outlet, ShippingViewModel>(binding.root) {

        override fun bind(state: Outlet, viewModel: ShippingViewModel) {
            binding.option = state
            binding.shippingViewModel = viewModel
            // availableStocks is compared with false, so only an explicit false greys the row. A
            // null or true value takes the else branch.
            if (state.availableStocks == false) {

                // A saturation of 0 turns the matrix into a greyscale conversion. One filter
                // object is then shared by all four images.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)

                val filter = ColorMatrixColorFilter(matrix)
                binding.storeImage.colorFilter = filter
                binding.imgCoffee.colorFilter = filter
                binding.imgCookie.colorFilter = filter
                binding.imgWifi.colorFilter = filter

            } else {

                // Holders are recycled, so the filters must be cleared here. Without this, a row
                // reused from an out-of-stock outlet would stay grey.
                binding.storeImage.colorFilter = null
                binding.imgCoffee.colorFilter = null
                binding.imgCookie.colorFilter = null
                binding.imgWifi.colorFilter = null
            }

        }
    }

    /**
     * Uses the Outlet's own equals instead of a single key, so two outlets match only when that
     * equals says they do.
     */
    companion object StoreDiffCallback : (Outlet, Outlet) -> Boolean {
        override fun invoke(oldItem: Outlet, newItem: Outlet): Boolean {
            return oldItem == newItem
        }
    }
}
