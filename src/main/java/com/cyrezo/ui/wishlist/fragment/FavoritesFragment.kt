/*
 * Hosts a wishlist page and a recently viewed page in a tabbed ViewPager and reacts to both its
 * view model's events and the fragment results that pages and sheets post. onViewCreated builds
 * the pager, sends tab analytics and registers the result listeners. onDataReady subscribes to the
 * view model's event flow to handle the loader, back navigation, the lens sheet and the grid or
 * list toggle. Both page fragments are created once as fields, so handlers here call their view
 * models directly. onResume hides MainActivity's bottom navigation.
 */
package com.cyrezo.ui.wishlist.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.events.EventsManager
import app.wishlist.nav.GoToCartDirections
import app.wishlist.nav.HiltWishlistFragment
import app.wishlist.nav.RecentlyViewedFragment
import app.wishlist.nav.WishlistFragment
import app.wishlist.nav.WishlistProductDetailDirections
import app.wishlist.nav.WishlistTabListener
import app.lists.FragmentListAdapter
import app.databinding.FavoritesFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment
import com.cyrezo.ui.wishlist.viewModel.FavoritesViewModel
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import listeners.CartRefreshListener
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class FavoritesFragment : HiltWishlistFragment<FavoritesFragmentBinding>(R.layout.fragment_favorites) {

    private val viewModel by viewModels<FavoritesViewModel>()

    /**
     * These are the same instances the pager adapter shows, so calls on their view models below
     * reach the visible pages.
     */
    val wishlistFragment: WishlistFragment = WishlistFragment()
    private val recentlyViewedFragment: RecentlyViewedFragment = RecentlyViewedFragment()

    @Inject lateinit var eventsManager: EventsManager

    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is FavoritesViewModel.Event.RefreshEvent -> {
                    // Only a MainActivity host pops back on refresh; any other host ignores the
                    // event.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }
                is FavoritesViewModel.Event.ToggleLoader -> toggleLoader(event.isToShow)
                is FavoritesViewModel.Event.NavigateTo -> {
                    requireActivity().findNavController(R.id.navHostFragmentMain)
                    // Only "lens_selection" is acted on, and only when the payload is a
                    // BundleData. The sheet is shown on childFragmentManager, where the result
                    // listeners below are registered.
                    when (event.navigateTo) {
                        "lens_selection" -> {
                            val b = event.any
                            if(b is BundleData) {
                                 LensSelectionV2BottomSheetFragment
                                    .newInstance(b)
                                    .show(childFragmentManager, "LensSelectionV2BottomSheetFragment")
                            }
                        }
                        else -> Unit
                    }

                }

                is FavoritesViewModel.Event.ToggleViewType -> {
                    // One flag switches both pages, and each toggle sends two analytics events,
                    // one per tab. If any call throws, the exception is logged at debug level and
                    // the remaining calls in this block are skipped.
                    try {
                        wishlistFragment.viewModel.onEvent(WishlistViewModel.Event.OnToggleViewType(event.isGrid))
                        recentlyViewedFragment.viewModel.onEvent(RecentlyViewModel.Event.OnToggleViewType(event.isGrid))
                        if (event.isGrid) {
                            eventsManager.newNamedEvent("Favorite - Wishlist Tab - grid - Click").apply { addUserDetails(); send() }
                        } else {
                            eventsManager.newNamedEvent("Favorite - Wishlist Tab - list - Click").apply { addUserDetails(); send() }
                        }
                        if (event.isGrid) {
                            eventsManager.newNamedEvent("Favorite - Recently Viewed Tab - grid - Click ").apply { addUserDetails(); send() }
                        } else {
                            eventsManager.newNamedEvent("Favorite - Recently Viewed Tab - list - Click").apply { addUserDetails(); send() }
                        }
                    } catch (e: Exception) {
                        Log.d("Favorite Fragment Error",
                            e.stackTraceToString());
                    }
                }

                else -> Unit
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        // Visibility is not restored here, so whatever shows next in MainActivity must turn the
        // bottom navigation back on.
        if(requireActivity() is MainActivity){
            val mainActivity = requireActivity() as MainActivity
            mainActivity.setBottomNavVisible(visible = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is sent on every view creation, including when the view is rebuilt from the back
        // stack.
        eventsManager.newNamedEvent("Favorite - Opened").apply { addUserDetails(); send() }
        binding.apply {
            // The layout binds to the view model and to its filterState.
            viewModel = this@FavoritesFragment.viewModel
            item = this@FavoritesFragment.viewModel.filterState
        }

        FragmentListAdapter(this).apply {
            fragments.add(wishlistFragment)
            fragments.add(recentlyViewedFragment)
        }.also {
            // The limit equals the page count (2), so both pages stay created off screen and their
            // view models stay reachable from the handlers here.
            binding.viewPager.offscreenPageLimit = it.fragments.size
            binding.viewPager.adapter = it
            binding.tabLayout.let { tabLayout->
                TabLayoutMediator(
                    tabLayout, binding.viewPager, WishlistTabListener(this)
                ).attach()
                tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {

                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // The wishlist is position 0 because it was added first; any other
                            // position, or a null tab, is logged as recently viewed.
                            if (tab != null && tab.position == 0) {
                                 eventsManager.newNamedEvent("Favorite - Wishlist Tab - Click").apply { addUserDetails(); send() }

                            } else {
                                eventsManager.newNamedEvent("Favorite - Recently Viewed Tab - Click").apply { addUserDetails(); send() }
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {

                        }

                    })
            }


        }
        // The pages post these results on this fragment's child manager, which holds them, so the
        // listeners are registered there with this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener("explore_top_pick", this) { _, _ ->
            val parentFragment1 = requireActivity()

            if (parentFragment1 is MainActivity) {
                parentFragment1.popBackToHomeAndOpenCatalog()
            }
        }
        // The cart is opened without a back button.
        childFragmentManager.setFragmentResultListener("onviewcart", this) { _, _ ->
            requireActivity()
                .findNavController(R.id.navHostFragmentMain)
                .navigate(GoToCartDirections(showBackButton = false))
        }

        childFragmentManager.setFragmentResultListener("refresh_cart", this, CartRefreshListener(this, START_INDEX))

        // This reloads only the wishlist page, passing false to load.
        childFragmentManager.setFragmentResultListener("toggle_wishlist", this) { _, _ ->
            wishlistFragment.viewModel.load(false)
        }

        childFragmentManager.setFragmentResultListener("onrecentaddclick", this) { _, b ->
            val bundleData = b.getParcelable<BundleData>("bundle")
            // If the result carries no "bundle" parcelable, nothing happens.
            if(bundleData!=null)
                requireActivity()
                .findNavController(R.id.navHostFragmentMain)
                .navigate(WishlistProductDetailDirections(bundleData))
        }

        childFragmentManager.setFragmentResultListener("lens_selection", this) { _, b ->
            val bundleData = b.getParcelable<BundleData>("bundle")
            if(bundleData!=null){
                // A null frameCode becomes an empty string and a null productCategoryType becomes
                // 1. For example, a bundle without a category asks for lens type 1.
                val product_sku: String = bundleData.frameCode ?: ""
                val preferred_lens_type_id: Int = bundleData.productCategoryType ?: 1
                // The loader is shown before the coroutine starts, and nothing here hides it
                // again, so the view model must send ToggleLoader(false).
                viewModel.onEvent(FavoritesViewModel.Event.ToggleLoader(true))
                // Running in viewModelScope keeps the load alive for as long as the view model
                // lives, not only the view.
                viewModel.viewModelScope.launch {
                    viewModel.loadLensSelection(product_sku, preferred_lens_type_id, bundleData)
                }
            }
        }

        // Unlike the listeners above, this one uses the Fragment extension, so it listens on the
        // parent fragment manager. It reloads the wishlist, shows the recently viewed loader and
        // then refetches that list. Any exception is printed and swallowed.
        setFragmentResultListener("refresh_wishlist") { _, _ ->
            try {
                wishlistFragment.viewModel.load(false)
                recentlyViewedFragment.viewModel.apply {
                    onEvent(RecentlyViewModel.Event.ToggleLoader(true))
                    viewModelScope.launch { invokeRecentlyViewed() }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object {

        /**
         * This index is passed to CartRefreshListener for "refresh_cart".
         */
        const val START_INDEX = 0
    }
}
