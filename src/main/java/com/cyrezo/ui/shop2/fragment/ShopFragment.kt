/*
 * Builds a two-page shop screen: a ViewPager2 holds two ShopInnerFragment pages that differ only
 * in their "product_category_type" argument (1, then 2), and TabLayoutMediator links them to tabs
 * with custom icon-and-label views. Swiping is turned off, so pages change through the tabs. A
 * selection listener recolours tabs and sends analytics. onDataReady subscribes to shopViewModel's
 * events and turns a "search" navigation event into analytics plus a move to search.
 * navigateToProduct and navigateWithFlag let other code navigate through the activity's main nav
 * controller with a BundleData payload.
 */
package com.cyrezo.ui.shop2.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ShopTabsBinding
import app.events.EventsManager
import app.hilt.fragment.ActionGoToShopCatalog
import app.hilt.fragment.ActionGoToVtoAlt
import app.hilt.fragment.ShopHiltFragment
import app.hilt.fragment.ShopInnerFragment
import app.shop.adapter.ShopPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.shop2.viewModel.ShopViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ShopFragment :
    ShopHiltFragment<ShopTabsBinding>(R.layout.fragment_shop) {

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for MainViewModel
     * gets this same instance.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Scoped to this fragment. The same instance is handed to the layout in onViewCreated and
     * observed in onDataReady.
     */
    private val shopViewModel by viewModels<ShopViewModel>()

    /**
     * Passes this fragment and the mapped eventFlow to FlowObserver; the trailing lambda is empty,
     * so all handling lives in the onEach block.
     */
    override fun onDataReady() {
        FlowObserver(
            this,
            shopViewModel.eventFlow.onEach { event ->
                when (event) {
                    is ShopViewModel.Event.NavigateTo -> {
                        // The when has a single branch, so other event types do nothing. A
                        // NavigateTo whose target is not exactly "search" is ignored as well.
                        if (event.navigateTo == "search") {
                            // The "catalog" property is sent as the fixed literal shown, whatever
                            // page is actually open.
                            val a = analytics.newNamedEvent("Headbar - Search - Click")
                            a.put("catalog", "Current Page Name")
                            a.send()

                            // A second, separate event with no properties is sent for the same
                            // click.
                            analytics.newNamedEvent("shop - search - click").send()

                            val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                            // first() and last() throw NoSuchElementException if the activity's
                            // fragment list or the nav host's child list is empty.
                            val currentBackStack = requireActivity().supportFragmentManager.fragments
                            // Only navigate when this fragment is the one currently shown in the main nav host
                            val currentDestination = if(currentBackStack.first() is NavHostFragment
                                && (currentBackStack.first() as NavHostFragment).childFragmentManager.fragments.last() is ShopFragment)
                                R.id.action_go_to_search else null
                            if(currentDestination != null)
                                navController.navigate(currentDestination)
                        }
                    }
                }
            }
        ) {}

    }

    /**
     * super's return value is not used; the view handed back is b.root from binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val b = binding

        // Page order is list order: index 0 gets category type 1 and index 1 gets type 2, so tab
        // positions map to those types the same way.
        val a = ShopPagerAdapter(this)
        a.fragments.add(ShopInnerFragment().apply {
            arguments = Bundle().apply {
                putInt("product_category_type", 1)
            }
        })
        a.fragments.add(ShopInnerFragment().apply {
            arguments = Bundle().apply {
                putInt("product_category_type", 2)
            }
        })
        // The adapter must be set before attach() below, because TabLayoutMediator.attach throws
        // if the ViewPager2 has no adapter.
        b.pager.adapter = a

        // Each tab gets the tab_shop view, which the block below fills. The initial colours give
        // position 0 the selected teal look and position 1 the hint colour, which assumes the
        // pager opens on position 0.
        TabLayoutMediator(b.tabs, b.pager) { tab, position ->
            tab.setCustomView(R.layout.tab_shop)
            // Positions other than 0 and 1 keep the bare tab_shop layout with no icon, text or
            // colour.
            tab.customView?.let { customView ->
                if(position == 0) {
                    (customView.findViewById<View>(R.id.imageView) as AppCompatImageView).run {
                        setImageResource(R.drawable.ic_eye_glass_blue_white)
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.teal_200))
                    }

                    (customView.findViewById<View>(R.id.textView) as AppCompatTextView).run {
                        text = "Eyeglasses"
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_200))
                    }

                } else if(position == 1) {
                    (customView.findViewById<View>(R.id.imageView) as AppCompatImageView).run {
                        setImageResource(R.drawable.ic_sunglass_blue_gray)
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.text_color_hint))
                    }

                    (customView.findViewById<View>(R.id.textView) as AppCompatTextView).run {
                        text = "Sunglasses"
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_hint))
                    }
                }
            }

        }.attach()

        // ViewPager2 ignores swipes from here on, so page changes come from tab taps or code.
        b.pager.isUserInputEnabled = false

        // Added after attach(), so the tab selection made during attach reaches neither this
        // recolouring nor analytics; the starting look comes from the mediator block.
        b.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Tapping the already selected tab changes nothing and sends no event.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Resets the losing tab to the hint colour so that only one tab looks selected.
            override fun onTabUnselected(tab: TabLayout.Tab?)  {
                tab?.customView?.let {
                    DrawableCompat.setTint((it.findViewById<View>(R.id.imageView) as AppCompatImageView).drawable, ContextCompat.getColor(requireContext(), R.color.text_color_hint))
                    (it.findViewById<View>(R.id.textView) as AppCompatTextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_hint))
                }
            }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    DrawableCompat.setTint((it.findViewById<View>(R.id.imageView) as AppCompatImageView).drawable, ContextCompat.getColor(requireContext(), R.color.teal_200))
                    (it.findViewById<View>(R.id.textView) as AppCompatTextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_200))
                }

                // Each selection sends two events, each with user details added. Positions other
                // than 0 and 1 only get recoloured.
                if (tab != null && tab.position == 0) {
                    val naviEyeglasses = analytics.newNamedEvent("Navbar - Shop - Eyeglasses - click")
                    naviEyeglasses.addUserDetails()
                    naviEyeglasses.send()

                    // Shop - eyeglasses tab - click
                    val shopEyeglasses = analytics.newNamedEvent("Shop - eyeglasses tab - click")
                    shopEyeglasses.addUserDetails()
                    shopEyeglasses.send()
                } else if(tab != null && tab.position == 1) {
                    val naviEyeglasses = analytics.newNamedEvent("Navbar - Shop - Sunglasses - click")
                    naviEyeglasses.addUserDetails()
                    naviEyeglasses.send()

                    // Shop - sunglasses tab - click
                    val shopEyeglasses = analytics.newNamedEvent("Shop - sunglasses tab - click")
                    shopEyeglasses.addUserDetails()
                    shopEyeglasses.send()
                }

            }
        })

        return b.root
    }

    /**
     * Runs on every resume, so the bottom navigation reappears when the user returns here. Hosts
     * other than MainActivity are left alone.
     */
    override fun onResume() {
        super.onResume()
        if(requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding expressions in the layout can reach shopViewModel only from this assignment
        // on.
        binding.viewModel = shopViewModel

    }

    fun navigateToProduct(productCategoryType: Int) {
        try {
            // findNavController throws if navHostFragmentMain has no NavController. Here that,
            // like any other exception from navigate, is caught below.
            val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
            navController.navigate(ActionGoToShopCatalog(
                BundleData(productCategoryType = productCategoryType)
            ))
        } catch (e: Exception) {
            // The caller gets no signal of failure; the message falls back to toString() when
            // localizedMessage is null.
            Log.e("Dev Error", e.localizedMessage ?: e.toString())
        }
    }

    /**
     * Unlike navigateToProduct, a failure here propagates. isFromCatalogStartVTO is passed unchanged
     * as startVTO, null included.
     */
    fun navigateWithFlag(isFromCatalogStartVTO: Boolean?) {
        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
        navController.navigate(ActionGoToVtoAlt(
            BundleData(startVTO = isFromCatalogStartVTO)
        ))
    }

}
