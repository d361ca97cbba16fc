/*
 * Shows a two-tab catalog, eyeglasses and sunglasses, in a ViewPager, where each tab is a
 * CatalogInnerFragment given a product_category_type argument of 1 or 2. onCreateView builds the
 * pager and its tab mediator, onViewCreated binds CatalogViewModel and calls isVtoEnabled, and
 * onDataReady handles events from the view model's eventFlow. An OnVTOToggle event clears both
 * session ids in the activity-scoped MainViewModel and rebuilds the pager and tabs. NavigateTo
 * "vto" and Refresh events navigate within the main nav host. The current tab mediator is kept in
 * a field so that each rebuild detaches the old one before attaching a new one.
 */
package com.cyrezo.ui.shop.fragment

import app.shop.adapters.CatalogPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.catalog.injection.CatalogInnerFragment
import app.catalog.injection.ActionGoToVto
import app.catalog.injection.HiltCatalogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.shop.viewModel.CatalogViewModel
import com.cyrezo.util.BundleData
import app.databinding.CatalogFragmentBinding
import databinding.TabCatalogBinding
import kotlinx.coroutines.flow.onEach
import model.ImageSource

class CatalogFragment : HiltCatalogFragment<CatalogFragmentBinding>(R.layout.fragment_catalog) {

    companion object {
        /**
         * createTabView compares the tab position to this value, so position 0 gets the eyeglasses
         * label and every other position gets the sunglasses label.
         */
        const val ZERO = 0
    }

    private val catalogViewModel: CatalogViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Stays null until onCreateView first builds the tabs, and is replaced on each rebuild so the
     * previous mediator can be detached.
     */
    private var tabMediator: TabLayoutMediator? = null


    override fun onDataReady() {
        // All event handling happens inside onEach, and the trailing lambda passed to FlowObserver
        // is empty.
        FlowObserver(this, catalogViewModel.eventFlow.onEach {
            when (it) {
                is CatalogViewModel.CatalogEvent.NavigateTo -> {
                    // Only "vto" leads to navigation, while "webview" and any other string do
                    // nothing.
                    when (it.navigateTo) {
                        "webview" -> {}
                        "vto" -> navigateToSearch()
                    }
                }

                is CatalogViewModel.CatalogEvent.OnVTOToggle -> {
                    // Both sessions belong to the activity-scoped MainViewModel, so clearing these
                    // ids also affects other fragments of the same activity.
                    mainViewModel.vtoSession.vtoSessionId = ""
                    mainViewModel.fallbackSession.vtoSessionId = ""
                    binding.apply {
                        // Builds a new adapter with new inner fragments in place of the current
                        // one, using the same setup as onCreateView.
                        val pagerAdapter = CatalogPagerAdapter(this@CatalogFragment).apply {
                            fragments.add(
                                CatalogInnerFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("product_category_type", 1)
                                    }
                                }
                            )
                            fragments.add(
                                CatalogInnerFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("product_category_type", 2)
                                    }
                                }
                            )
                        }
                        viewPager.adapter = pagerAdapter

                        // The old mediator is detached first so that only the new mediator, bound
                        // to the new adapter, drives tabLayout.
                        tabMediator?.detach()
                        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                            tab.customView = createTabView(position)
                        }.also { it.attach() }
                    }
                }

                is CatalogViewModel.CatalogEvent.Refresh -> {
                    // Only navigate while this fragment is the current destination of the main host
                    val navHostFragment =
                        requireActivity().supportFragmentManager.fragments.first() as? NavHostFragment
                    if (navHostFragment?.childFragmentManager?.primaryNavigationFragment is CatalogFragment) {
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                            .navigate(R.id.action_go_to_search)
                    }
                }
            }
        }) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // Tab positions follow the order of insertion, so position 0 holds category type 1 and
            // position 1 holds type 2, which matches the eyeglasses and sunglasses labels in
            // createTabView.
            val pagerAdapter = CatalogPagerAdapter(this@CatalogFragment).apply {
                fragments.add(
                    CatalogInnerFragment().apply {
                        arguments = Bundle().apply {
                            putInt("product_category_type", 1)
                        }
                    }
                )
                fragments.add(
                    CatalogInnerFragment().apply {
                        arguments = Bundle().apply {
                            putInt("product_category_type", 2)
                        }
                    }
                )
            }
            viewPager.adapter = pagerAdapter

            tabMediator?.detach()
            tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.customView = createTabView(position)
            }.also { it.attach() }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is shown only when the host is MainActivity, and any other host
        // activity is left unchanged.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = catalogViewModel
            // The layout's VtoState variable is bound under the id viewState.
            setVariable(BR.viewState, catalogViewModel.helper)
            // Runs on each view creation, after both binding variables have been set.
            catalogViewModel.isVtoEnabled()
        }
    }

    /**
     * Inflates with no parent and without attaching, because the returned root becomes the tab's
     * custom view. For example, position 0 gives the eyeglasses title and icon, and position 1
     * gives the sunglasses title and icon.
     */
    fun createTabView(position: Int): View {
        val tabBinding = DataBindingUtil.inflate<TabCatalogBinding>(
            requireActivity().layoutInflater,
            R.layout.tab_catalog,
            null,
            false
        )

        if (position == ZERO) {
            tabBinding.title = resources.getString(R.string.eyeglasses)
            tabBinding.option = ImageSource(R.drawable.ic_eyeglasses)
        } else {
            tabBinding.title = resources.getString(R.string.sunglasses)
            tabBinding.option = ImageSource(R.drawable.ic_sunglasses_svg)
        }

        return tabBinding.root
    }

    /**
     * Reached from a NavigateTo event with "vto", and navigates the main host through
     * ActionGoToVto with a default-constructed BundleData.
     */
    fun navigateToSearch() {
        requireActivity().findNavController(R.id.navHostFragmentMain)
            .navigate(ActionGoToVto(BundleData()))
    }

}
