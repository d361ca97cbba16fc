/*
 * Shows a list of strings in a RecyclerView through ProductImageBinding, setting each string as
 * the binding's productId alongside an optional ProductDetailViewModel. Lists come in through
 * updateItems, which assigns the items property delegated to diffCallback with ImageComparator.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import app.databinding.ProductImageBinding

/**
 * The view model defaults to null, and in that case every bind passes null to the binding's
 * setViewModel.
 */
class ProductImageAdapter(private val viewModel: ProductDetailViewModel? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),ListConsumer<String> {

        var items: List<String> by diffCallback(emptyList(), ImageComparator)

    abstract class ProductImageViewHolder<URL, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view){

        abstract fun bind( state: URL?,model: VIEW_MODEL?)

        class ProductImageBindingHolder(val binding: ProductImageBinding): ProductImageViewHolder<String, ProductDetailViewModel>(binding.root) {
            override fun bind( state: String?,model: ProductDetailViewModel?) {
                binding.setViewModel(model)
                binding.productId = state
            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * The cast depends on onCreateViewHolder returning only ProductImageBindingHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductImageViewHolder<String, ProductDetailViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun updateItems(list: List<String>) { items = list }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProductImageViewHolder.ProductImageBindingHolder(
                ProductImageBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
    object ImageComparator : Function2<String, String, Boolean> {
        /**
         * Strings match on content, so if a list repeats the same string, those entries compare
         * equal to each other.
         */
        override fun invoke(old: String, new: String): Boolean {
            return old == new
        }
    }
}
