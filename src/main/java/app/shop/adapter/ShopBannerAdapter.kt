/*
 * Binds a pager of ProductLink banners for the shop catalogue, one layout per page, and sends a
 * banner-shown event through the catalogue view model's analytics whenever a page is bound.
 * updateItems sets items, onCreateViewHolder always inflates ShopCatalogBinding9, and the single
 * holder fills the binding and then reports the banner.
 */
package app.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import app.databinding.ShopCatalogBinding9
import app.filter.options.ProductLink

class ShopBannerAdapter(
    private val viewModel: ShopCatalogViewModel): ListConsumer<ProductLink>, RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    /**
     * Rows are matched by id alone.
     */
    var items: List<ProductLink> by diffCallback(this, emptyList()) { oldItem: ProductLink, newItem: ProductLink ->
        oldItem.id == newItem.id
    }

    override fun updateItems(items: List<ProductLink>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShopBannerViewHolder<ProductLink, ShopCatalogViewModel>).bind(
            items[position],
            viewModel
        )
    }

    /**
     * viewType is not used; every page gets the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShopBannerViewHolder.ShopBannerItemViewHolder(
            ShopCatalogBinding9.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    abstract class ShopBannerViewHolder<VIEW_STATE, VIEW_MODEL: ViewModel>(view: View): RecyclerView.ViewHolder(view){
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class ShopBannerItemViewHolder(private val binding: ShopCatalogBinding9): ShopBannerViewHolder<ProductLink, ShopCatalogViewModel>(binding.root){
            // The event goes out on every bind, including rebinds of a page already seen, and only
            // when the link's viewModel, its metaData and bannerName are all non-null. A link that
            // lacks any of them still binds, just without an event.
            override fun bind(viewState: ProductLink, viewModel: ShopCatalogViewModel) {
                binding.viewModel = viewModel
                binding.item = viewState
                val bannerContent = viewState.viewModel
                val metaData = bannerContent?.metaData
                val bannerName = if (bannerContent != null && metaData != null){
                    metaData.bannerName
                }else{
                    null
                }
                if (bannerName != null) {
                    // Analytics comes from the view model passed to bind, since this adapter holds
                    // no tracker of its own.
                    val event = viewModel.analytics.newNamedEvent("Catalog - Banner - Shown")
                    event.addUserDetails()
                    event.put(bannerName, "bannerName")
                    event.send()
                }
            }

        }
    }
}
