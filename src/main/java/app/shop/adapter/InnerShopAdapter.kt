/*
 * Shows ProductViewState rows for ShopInnerViewModel using a single layout. updateItems sets
 * items, onCreateViewHolder always inflates ShopInnerBinding, and onBindViewHolder puts each row
 * and the view model into that binding's variables. InnerShopSpacing pads children by adapter
 * position, with wider outer gaps at the two ends of the list.
 */
package app.shop.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel
import app.databinding.ShopInnerBinding
import app.events.AppUtils
import app.filter.options.ProductViewState

class InnerShopAdapter (
    private val viewModel: ShopInnerViewModel
    ):ListConsumer<ProductViewState>, RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    /**
     * Rows count as the same item when id16 matches; the list starts empty.
     */
    var items: List<ProductViewState> by diffCallback(this, emptyList()) { oldItem: ProductViewState, newItem: ProductViewState ->
        oldItem.id16 == newItem.id16
    }

    override fun updateItems(items: List<ProductViewState>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InnerShopViewHolder<Any, ShopInnerViewModel>).bind(items[position], viewModel)
    }

    /**
     * viewType is ignored because every row uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return InnerShopViewHolder.InnerBannerViewHolder(ShopInnerBinding.inflate(inflater,parent,false))
    }

    abstract class InnerShopViewHolder<VIEW_STATE, VIEW_MODEL: ViewModel>(view: View): RecyclerView.ViewHolder(view){
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        /**
         * The row is typed Any here and cast back to ProductViewState, which holds because the
         * adapter only binds entries of items.
         */
        class InnerBannerViewHolder(private val binding: ShopInnerBinding): InnerShopViewHolder<Any, ShopInnerViewModel>(binding.root){
            override fun bind(viewState: Any, viewModel: ShopInnerViewModel) {
                binding.shopViewModel = viewModel
                binding.productState = viewState as ProductViewState
            }

        }
    }

    class InnerShopSpacing: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val holder =  parent.getChildViewHolder(view)
            // First child: 16 dp left and 8 dp right; last child: 8 dp left and 16 dp right; every
            // other child gets 8 dp on both sides, so neighbours sit 16 dp apart. A one-item list
            // matches position 0 first and gets the first-child padding.
            if (position == 0){
                outRect.left = AppUtils.dpToPx(16,holder.itemView.context)
                outRect.right = AppUtils.dpToPx(8, holder.itemView.context)
            }else if (position + 1 == parent.adapter?.itemCount ?: 0){
                outRect.left = AppUtils.dpToPx(8,holder.itemView.context)
                outRect.right = AppUtils.dpToPx(16, holder.itemView.context)
            }else{
                outRect.left = AppUtils.dpToPx(8,holder.itemView.context)
                outRect.right = AppUtils.dpToPx(8,holder.itemView.context)
            }
        }
    }
}
