/*
 * Pages through product image strings, one zoomable image layout per entry; updateItems sets
 * items, and every position binds its string to the same kind of holder.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import com.cyrezo.ui.base.others.diffCallback
import databinding.ItemProductViewpagerWithZoomBinding

class ProductImageAdapter2
    :ListConsumer<String>, RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // Identity is the string itself, so two identical entries compare as the same item.
    var items: List<String> by diffCallback(this, emptyList()) { old: String, new: String ->
        old == new
    }

    override fun updateItems(items: List<String>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The cast holds because onCreateViewHolder returns only ProductZoomViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder<String>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only one holder type exists, so viewType is not read.
        return ProductViewHolder.ProductZoomViewHolder(ItemProductViewpagerWithZoomBinding.inflate(inflater, parent, false))
    }

    // URL is only the type parameter for the bound value; the one subclass fixes it to String.
    abstract class ProductViewHolder<URL>(view: View): RecyclerView.ViewHolder(view){
        abstract fun bind(viewState: URL)

        class ProductZoomViewHolder(private val binding: ItemProductViewpagerWithZoomBinding): ProductViewHolder<String>(binding.root){
            override fun bind(viewState: String) {
                // The image address is the binding's public imageUrl field; invalidateAll has
                // executeBindings load it.
                binding.imageUrl = viewState
                binding.invalidateAll()
            }

        }
    }
}
