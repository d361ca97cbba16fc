/*
 * Feeds banner pages to a pager-style list: each BannerViewState is bound into one
 * ItemHomeViewpagerBinding page together with the shared HomeViewModel. updateItems stores the
 * list through the diffCallback delegate. There is a single view type, so every page uses the same
 * layout and holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemHomeViewpagerBinding
import app.home.model.BannerViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel

class HomeViewPagerAdapter(private val viewModel: HomeViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<BannerViewState> {
  /**
   * Starts empty; entries with equal ids count as the same banner.
   */
  private var items by diffCallback<BannerViewState>(
    emptyList(),
    { oldItem, newItem -> oldItem.id == newItem.id }
  )

  override fun updateItems(data: List<BannerViewState>) {
    this.items = data
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The cast holds because onCreateViewHolder only ever returns ViewPagerViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewPagerBaseViewHolder<BannerViewState, HomeViewModel>)
      .bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemHomeViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewPagerBaseViewHolder.ViewPagerViewHolder(binding)
  }

  sealed class ViewPagerBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

    class ViewPagerViewHolder(private val binding: ItemHomeViewpagerBinding) :
      ViewPagerBaseViewHolder<BannerViewState, HomeViewModel>(binding.root) {

      override fun bind(state: BannerViewState, model: HomeViewModel) {
        // This is null when urlItemViewStates is null, so in that case the page gets no file name.
        binding.searchQuery = state.urlItemViewStates?.fileName
        binding.filterState = state
        binding.viewModel = model
      }
    }
  }
}
