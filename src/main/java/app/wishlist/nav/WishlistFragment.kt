/*
 * Shows the wishlist in a RecyclerView and turns each event from WishlistViewModel into view
 * changes or a fragment result sent to the parent fragment manager. onViewCreated binds the view
 * model and its view state to the layout, installs a two-column GridLayoutManager whose span
 * lookup reads viewState.gridView on every layout pass, sets the adapter, starts a load and
 * registers child result listeners. onDataReady collects eventFlow for the fragment's lifecycle.
 * Toggle events flip gridView and swap decorations, and filter events rebuild
 * wishlistItemViewState from wishlistItemsAll and highlight one button through updateFilters. Grid
 * and list mode share one layout manager, so the gridView flag must be set before the adapter is
 * notified.
 */
package app.wishlist.nav

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.WishlistBinding2
import app.events.EventsManager
import app.lists.WishlistAdapter
import app.product.CartItemViewState
import com.cyrezo.R
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel
import com.cyrezo.util.BundleData
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class WishlistFragment : HiltWishlistTabFragment<WishlistBinding2>() {

    /**
     * Field-injected, so it is only usable once injection has run; onViewCreated sends one named
     * event through it each time the view is created.
     */
    @Inject
    lateinit var analytics: EventsManager

    /**
     * Held as single instances for the fragment's lifetime so the toggle handler can remove one
     * and add the other without creating new decorations.
     */
    private val gridDecoration = WishlistAdapter.WishlistGridSpacingDecoration()
    private val listDecoration = WishlistAdapter.WishlistTopSpacingDecoration()

    /**
     * Scoped to this fragment; the adapter, the data binding and the span lookup all read the same
     * instance and its viewState.
     */
    val viewModel: WishlistViewModel by viewModels()

    override fun onDataReady() {
        viewModel
            .eventFlow
            .onEach {
                // Events other than the listed ones fall to the final else branch and are ignored.
                when (it) {
                    is WishlistViewModel.Event.OnRefresh -> setFragmentResult(
                        "explore_top_pick",
                        bundleOf()
                    )

                    is WishlistViewModel.Event.OnLoad -> setFragmentResult(
                        "onviewcart",
                        bundleOf()
                    )

                    is WishlistViewModel.Event.ToggleLoader -> toggleLoader(
                        it.show
                    )

                    is WishlistViewModel.Event.OnRemoved -> {
                        // The open snackbar is dismissed first; the cart_update result goes out
                        // only after a 250 ms delay posted on the container view, carrying a
                        // REMOVE update with the removed item.
                        snackbar?.dismiss()
                        binding.container.postDelayed({
                            setFragmentResult(
                                "cart_update",
                                bundleOf("data" to CartUpdateData(CartUpdateType.REMOVE, it.item))
                            )
                        }, 250)
                    }

                    is WishlistViewModel.Event.ShowToast -> showToast(it.message)
                    /**
                     * If wishlist state is grid view then show 2 grid columns,
                     * else show one item per line.
                     */
                    is WishlistViewModel.Event.OnAddWishlist -> {
                        binding.run {
                            // Because onViewCreated always installs a GridLayoutManager, the first
                            // branch keeps it whenever that setup has run; the other branches
                            // build a new manager from the gridView flag.
                            list.layoutManager = when {
                                // The grid manager set up in onViewCreated already carries the span
                                // lookup that follows the view type, so it is kept.
                                list.layoutManager is GridLayoutManager -> list.layoutManager

                                this@WishlistFragment.viewModel.viewState.gridView -> {
                                    GridLayoutManager(requireContext(), 2)
                                }

                                else -> {
                                    LinearLayoutManager(context)
                                }
                            }
                        }
                    }
                    /**
                     * Navigate to Pdp or Size Selection.
                     */
                    is WishlistViewModel.Event.NavigateTo -> {
                        // Destinations other than the two strings below are ignored.
                        when (it.destination) {
                            "onwishlistaddclick" -> {
                                // The event data must be a CartItemViewState for this destination,
                                // otherwise the cast throws ClassCastException.
                                WishlistSizeBottomSheetFragment(it.data as CartItemViewState)
                                    .show(
                                        childFragmentManager,
                                        "WishlistSizeBottomSheetFragment"
                                    )
                            }

                            "product_detail_fragment" -> {
                                // The event data must be a BundleData here; it is passed on under
                                // the bundle key.
                                setFragmentResult(
                                    "onrecentaddclick",
                                    bundleOf("bundle" to it.data as BundleData)
                                )
                            }

                            else -> {
                                //nothing
                            }
                        }
                    }

                    /**
                     * List type change detect.
                     */
                    is WishlistViewModel.Event.OnToggleViewType -> with(binding) {
                        binding.apply {
                            val mList = list
                            mList.run {
                                // The loader is shown for the whole swap and hidden again once the
                                // adapter has been notified.
                                toggleLoader(true)

                                /** Remove all item decorations **/
                                repeat(itemDecorationCount) { index ->
                                    removeItemDecorationAt(index)
                                }

                                // The flag is set before notifying so that the span lookup, which
                                // reads gridView on each call, lays items out in the new mode
                                // during the next layout pass.
                                if (it.isGrid) {
                                    this@WishlistFragment.viewModel.viewState.gridView = true
                                    addItemDecoration(gridDecoration)
                                } else {
                                    this@WishlistFragment.viewModel.viewState.gridView = false
                                    addItemDecoration(listDecoration)
                                }
                                // A full rebind is used because every item's span size can change
                                // at once when the mode changes.
                                mList.adapter?.notifyDataSetChanged()
                                toggleLoader(false)
                            }
                        }
                    }

                    is WishlistViewModel.Event.OnFilter -> {
                        // Type 2 keeps items with quantity 1, type 3 keeps items with quantity 2,
                        // and any other type restores the full list; for example type 5 shows all
                        // items and highlights addButton.
                        when (it.type) {
                            2 -> {
                                // If wishlistItemsAll is null the safe call yields null, so the
                                // visible list becomes null rather than empty.
                                val filteredList =
                                    viewModel.viewState.wishlistItemsAll
                                        ?.filterTo(ArrayList()) { cartItemViewState: CartItemViewState ->
                                            cartItemViewState.quantity == 1
                                        }
                                viewModel.viewState.wishlistItemViewState = filteredList
                                updateFilters(2)

                            }
                            3 -> {
                                val filteredList =
                                    viewModel.viewState.wishlistItemsAll
                                        ?.filterTo(ArrayList()) { cartItemViewState: CartItemViewState ->
                                            cartItemViewState.quantity == 2
                                        }
                                viewModel.viewState.wishlistItemViewState = filteredList
                                updateFilters(3)
                            }
                            else -> {
                                // Both properties then point at the same list object.
                                viewModel.viewState.wishlistItemViewState = viewModel.viewState.wishlistItemsAll
                                updateFilters(1)
                            }
                        }
                    }

                    else -> {
                        //nothing
                    }
                }
            }
            .observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so returning to this fragment sends it again.
        analytics.newNamedEvent("Homepage - favorites - Click").send()


        binding.apply {
            // These binding variables let the layout read the view model and its state directly.
            viewModel = this@WishlistFragment.viewModel
            wishlistState = this@WishlistFragment.viewModel.viewState
            // Initialize the list and adapter variables
            val list = this.list
            val adapter = WishlistAdapter(this@WishlistFragment.viewModel)
            // The grid always has two columns; list mode is achieved by giving each item both
            // columns in the span lookup below rather than by switching managers.
            val layoutManager = GridLayoutManager(requireContext(), 2)

            // Add the item decoration if not already present
            if (list.itemDecorationCount == 0) {
                // The starting decoration follows the current gridView flag, and the count check
                // keeps a second decoration from being stacked on the list.
                if (this@WishlistFragment.viewModel.viewState.gridView) {
                    list.addItemDecoration(gridDecoration)
                } else {
                    list.addItemDecoration(listDecoration)
                }
            }

            // Set the layout manager and span size lookup before setting the adapter
            list.layoutManager = layoutManager
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The lookup is asked again on each layout pass, so changing gridView and
                    // notifying the adapter is enough to switch modes.
                    return if (this@WishlistFragment.viewModel.viewState.gridView) {
                        // In grid mode a "banner" item takes both columns and other items take
                        // one, so [banner, a, b, c] lays out as banner alone, then a|b, then c
                        // alone.
                        when (adapter.items[position].turbolyId) {
                            "banner" -> 2 // Span size for "banner" items
                            else -> 1 // Default span size for other items
                        }
                    } else {
                        // In list mode each item spans both of the two columns, so items appear
                        // one per row.
                        2 // Default span size for list view
                    }
                }
            }

            // Set the adapter to the list
            list.adapter = adapter

            // The list is loaded right after the adapter is attached; the boolean argument is the
            // same one the refresh_cart listener passes.
            this@WishlistFragment.viewModel.load(true)
            // The child result listeners are tied to this fragment's lifecycle, so results are
            // delivered only while it is at least started.
            childFragmentManager.setFragmentResultListener(
                "lens_selection",
                this@WishlistFragment,
                CatalogueFilteredProduct(this@WishlistFragment)
            )
            // Any result under refresh_cart reloads the wishlist, ignoring the key and bundle.
            childFragmentManager.setFragmentResultListener(
                "refresh_cart",
                this@WishlistFragment,
            ) { _, _ ->
                this@WishlistFragment.viewModel.load(true)
            }

        }
    }

    /**
     * Exactly one of the three buttons gets the selected background: removeButton for 2,
     * shareButton for 3, and addButton for any other value.
     */
    fun updateFilters(filterType: Int) {
        if (filterType == 2) {
            binding.addButton.setBackgroundResource(R.drawable.bg_button1)
            binding.removeButton.setBackgroundResource(R.drawable.bg_selected_filter)
            binding.shareButton.setBackgroundResource(R.drawable.bg_button1)
        } else if (filterType == 3) {
            binding.addButton.setBackgroundResource(R.drawable.bg_button1)
            binding.removeButton.setBackgroundResource(R.drawable.bg_button1)
            binding.shareButton.setBackgroundResource(R.drawable.bg_selected_filter)
        } else {
            binding.addButton.setBackgroundResource(R.drawable.bg_selected_filter)
            binding.removeButton.setBackgroundResource(R.drawable.bg_button1)
            binding.shareButton.setBackgroundResource(R.drawable.bg_button1)
        }
    }

    companion object {
        /**
         * Read by the wishlist filter bindings before each filter event; no filter is selected by
         * it.
         */
        const val UNUSED_INDEX = 0
    }
}
