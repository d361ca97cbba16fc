/*
 * Shows recently viewed wishlist items in a RecyclerView that switches between a two-column grid
 * and a one-column list and can be filtered by quantity. onViewCreated wires the adapter, layout
 * manager and a spacing decoration, then starts the load. onDataReady turns view model events into
 * loader changes, toasts, fragment results for the parent, layout switches or filter updates. The
 * view model's viewMode object is the state that the span lookup, decorations and filters all read
 * or write.
 */
package app.wishlist.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecentlyWishlistBinding
import app.lists.RecentlyAdapter
import app.lists.RecentlyAdapter.RecentGridSpacingDecoration
import app.lists.RecentlyAdapter.RecentTopSpacingDecoration
import com.cyrezo.R
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecentlyViewedFragment : HiltRecentlyViewedFragment<RecentlyWishlistBinding>() {

    companion object {
        const val INITIAL_FILTER = 0
    }

    val viewModel: RecentlyViewModel by viewModels()
    private val gridSpacingDecoration = RecentGridSpacingDecoration()
    private val linearSpacingDecoration = RecentTopSpacingDecoration()


    // Filter types: 2 and 3 select a filtered list, anything else shows all items
    fun updateFilterButtons(filterType: Int) {
        // Exactly one button gets the selected background: type 2 highlights remove, type 3
        // highlights share, and any other value highlights add.
        when (filterType) {
            2 -> {
                binding.addButton.setBackgroundResource(R.drawable.bg_button1)
                binding.removeButton.setBackgroundResource(R.drawable.bg_selected_filter)
                binding.shareButton.setBackgroundResource(R.drawable.bg_button1)
            }

            3 -> {
                binding.addButton.setBackgroundResource(R.drawable.bg_button1)
                binding.removeButton.setBackgroundResource(R.drawable.bg_button1)
                binding.shareButton.setBackgroundResource(R.drawable.bg_selected_filter)
            }

            else -> {
                binding.addButton.setBackgroundResource(R.drawable.bg_selected_filter)
                binding.removeButton.setBackgroundResource(R.drawable.bg_button1)
                binding.shareButton.setBackgroundResource(R.drawable.bg_button1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.itemModel = viewModel.viewMode

        val listView = binding.recyclerList
        val adapter = RecentlyAdapter(viewModel)

        val layoutManager = GridLayoutManager(requireContext(), 2)

        // A decoration is added only when the list has none, so spacing is not applied twice;
        // which one is added depends on the current view mode.
        if (listView.itemDecorationCount == 0) {
            when {
                viewModel.viewMode.gridView -> {
                    listView.addItemDecoration(gridSpacingDecoration)
                }

                else -> {
                    listView.addItemDecoration(linearSpacingDecoration)
                }
            }

        }

        listView.layoutManager = layoutManager
        // With two spans, in grid mode a banner fills both columns and other items fill one, so
        // items [banner, a, b] lay out as a full-width banner above a and b side by side; in list
        // mode every item takes both spans.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (viewModel.viewMode.gridView) {
                    true -> {
                        val item = adapter.items[position]
                        when (item.viewType) {
                            "banner" -> 2
                            else -> 1
                        }
                    }

                    else -> 2
                }
            }
        }
        listView.adapter = adapter
        viewModel.onEvent(RecentlyViewModel.Event.ToggleLoader(true))

        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // to this view's.
        viewModel.viewModelScope.launch {
            viewModel.invokeRecentlyViewed()
        }


    }

    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is RecentlyViewModel.Event.Empty -> {
                    // An empty list is passed up as the explore_top_pick result with an empty
                    // Bundle, a signal carrying no data.
                    setFragmentResult("explore_top_pick", Bundle())
                }

                is RecentlyViewModel.Event.ToggleLoader -> {
                    toggleLoader(event.isToShow)
                }

                is RecentlyViewModel.Event.ShowToast -> {
                    showToast(event.msg)
                }

                is RecentlyViewModel.Event.Dismiss -> {
                    setFragmentResult("toggle_wishlist", Bundle())
                }

                is RecentlyViewModel.Event.OnToggleViewType -> {
                    val currentPosition = INITIAL_FILTER
                    toggleLoader(true)
                    val listView = binding.recyclerList

                    // Remove all current decorations
                    for (position in 0 until listView.itemDecorationCount) {
                        binding.recyclerList.removeItemDecorationAt(position)
                    }

                    // getSpanSize reads viewMode.gridView on each layout, so the flag must change
                    // before the rebind below.
                    if (event.isGrid) {
                        viewModel.viewMode.gridView = true
                        // This adds the new, correct decoration
                        listView.addItemDecoration(gridSpacingDecoration)
                    } else {
                        viewModel.viewMode.gridView = false
                        listView.addItemDecoration(linearSpacingDecoration)
                    }

                    // A full rebind and relayout makes the new span sizes and the swapped
                    // decoration apply to every item.
                    listView.adapter?.notifyDataSetChanged()

                    toggleLoader(false)

                }

                is RecentlyViewModel.Event.NavigateTo -> {
                    when (event.navigateTo) {
                        "product_detail_fragment" -> {
                            val bundle = Bundle()
                            // The nullable cast lets a null payload through, but a non-null
                            // payload of another type throws ClassCastException.
                            bundle.putParcelable("bundle", event.any as BundleData?)
                            setFragmentResult("onrecentaddclick", bundle)
                        }
                        "onrecentaddclick" -> {
                            // This cast is non-null, so a null payload throws too; only these five
                            // fields are carried into the new BundleData.
                            val data = event.any as BundleData
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "bundle", BundleData(
                                    frameCode = data.frameCode,
                                    frameName = data.frameName,
                                    frameColor = data.frameColor,
                                    skuCode = data.skuCode,
                                    productCategoryType = data.productCategoryType,
                                )
                            )
                            // Both navigation branches report under the same onrecentaddclick key;
                            // Bundle(bundle) sends a shallow copy.
                            setFragmentResult("onrecentaddclick", Bundle(bundle))
                        }
                    }
                }

                is RecentlyViewModel.Event.OnFilter -> {

                    when (event.type) {
                        // Filtering always starts from recentlyViewItemsAll, so picking type 3
                        // after type 2 does not narrow an already filtered list; a null full list
                        // leaves the view state null.
                        2 -> {
                            // Keep items whose quantity is 1
                            viewModel.viewMode.recentlyViewItemViewState =
                                viewModel.viewMode.recentlyViewItemsAll?.filterTo(ArrayList()) { it.quantity == 1 }
                            updateFilterButtons(2)
                        }

                        3 -> {
                            // Keep items whose quantity is 2
                            viewModel.viewMode.recentlyViewItemViewState =
                                viewModel.viewMode.recentlyViewItemsAll?.filterTo(ArrayList()) { it.quantity == 2 }
                            updateFilterButtons(3)
                        }

                        else -> {
                            // Show all items
                            viewModel.viewMode.recentlyViewItemViewState =
                                viewModel.viewMode.recentlyViewItemsAll
                            // The show-all case passes 1 so the add button is highlighted, and it
                            // reuses the full list reference rather than a copy.
                            updateFilterButtons(1)
                        }

                    }
                }
            }
        }.observeInLifecycle(this)
    }
}
