/*
 * Shows the catalog list for one product category inside a parent CatalogFragment and reacts to
 * the events CatalogInnerViewModel emits. onCreate and onViewCreated both point the view model's
 * filter source at the category from the arguments. onViewCreated wires a two-span grid whose span
 * sizes and spacing follow the view model's grid or list mode. onDataReady builds one filter sheet
 * and routes each event to a loader toggle, a redraw, a toast, that sheet or a navigation. Opening
 * the sheet copies the selected collaborations into a backup list, and the sheet's dismiss
 * listener uses that backup to decide whether to ask for the frame count again.
 */
package app.catalog.injection

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CatalogInnerFragmentBinding
import app.events.EventsManager
import app.shop.adapters.CatalogAdapter
import app.map.search.BaseViewModel

import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.fragment.retryLoginLaunch
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.shop.fragment.CatalogFragment
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel.CatalogInnerEvent
import com.cyrezo.util.BundleData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CatalogInnerFragment :
    CatalogInnerFragment2<CatalogInnerFragmentBinding>() {

    private val catalogViewModel: CatalogInnerViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * One instance of each spacing is kept, so the same object can be added in onViewCreated and
     * swapped in when the view mode flips.
     */
    private val gridDecoration = CatalogAdapter.SpacingDecoration()
    private val listDecoration = CatalogAdapter.TopSpacingDecoration()
    /**
     * Last translationX target given to emptyLayout; each new slide animation starts from it, so
     * consecutive scroll steps continue from where the previous one was headed.
     */
    private var translationOffset: Float = 0f

    /**
     * Hilt injects this before onCreate, where the first analytics event is sent.
     */
    @Inject
    lateinit var analyticsTracker: EventsManager


    @SuppressLint("NotifyDataSetChanged")
    override fun onDataReady() {
        // The fallback 1 applies only when the fragment has no arguments at all; a Bundle without
        // the key makes getInt return 0.
        val initialProductType =
            arguments?.getInt("product_category_type") ?: 1
        // A fresh sheet per onDataReady call; every handler below captures this one instance, so
        // the isAdded and isVisible checks refer to it.
        val filterFragment =
            CatalogFiltersFragment().apply {
                arguments = Bundle().apply {
                    putInt("product_category_type", initialProductType)
                }
                // A non-empty backup means collaborations were selected when the sheet was opened,
                // so the backup is cleared and the frame count is requested again.
                dismissListener = object : CatalogFiltersFragment.FiltersDismissListener {
                    override fun onDismiss() {
                        if (catalogViewModel.filter.backupCollaborations.isNotEmpty()) {
                            catalogViewModel.filter.backupCollaborations.clear()
                            catalogViewModel.getFrameCount()
                        }
                        // Each collaboration option is re-marked from the live filter: with
                        // collaborations [3], id 3 gets 1 and every other id gets 0.
                        catalogViewModel.catalogState.collaborationFilterItemViewStateList.forEach {
                            it.optionSelected = if (catalogViewModel.filter.collaborations.contains(it.id)) 1 else 0
                        }
                    }
                }
            }


        // Every view model event passes through here; the collection is tied to this fragment
        // through observeInLifecycle.
        catalogViewModel.eventFlow.onEach {
            when (it) {
                is CatalogInnerEvent.ToggleLoader -> {
                    toggleLoader(it.isToShow)
                }

                is CatalogInnerEvent.ResetState -> {
                    // The list is emptied and reloaded from page 1, so it starts again at the top.
                    binding.recyclerView.scrollToPosition(0)
                }

                is CatalogInnerEvent.ClearList -> {
                    // Only a sheet that is both attached and showing is dismissed; otherwise the
                    // event does nothing.
                    if (filterFragment.isVisible && filterFragment.isAdded) {
                        filterFragment.dismiss()
                    }
                }

                is CatalogInnerEvent.ToggleViewType -> {
                    // Swaps the decoration for the new mode and redraws every item, because the
                    // span lookup below reads the mode and only takes effect on the relayout this
                    // triggers.
                    binding.recyclerView.run {
                        toggleLoader(true)
                        for (i in 0 until itemDecorationCount) {
                            binding.recyclerView.removeItemDecorationAt(i)
                        }
                        if (catalogViewModel.catalogState.isGridView()) {
                            addItemDecoration(gridDecoration)
                        } else {
                            addItemDecoration(listDecoration)
                        }
                        adapter?.notifyDataSetChanged()
                        toggleLoader(false)
                    }
                }

                is CatalogInnerEvent.OnColorVariantClick -> {
                    // The event does not say which item changed, so the whole list is redrawn.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                is CatalogInnerEvent.ShowToast -> {
                    showToast(it.msg)
                }

                is CatalogInnerEvent.NavigateTo -> {
                    // Routes are matched as plain strings; an unknown string falls through every
                    // branch and nothing happens.
                    when (it.navigateTo) {
                        "product_detail_fragment" -> {
                            val data = it.any
                            // Navigation needs a BundleData payload and a CatalogFragment parent;
                            // if either check fails, the event is silently dropped.
                            if (data is BundleData) {
                                if (requireParentFragment() is CatalogFragment) {
                                    (requireParentFragment() as CatalogFragment).run {
                                        // Uses the activity's main nav host rather than this
                                        // fragment's controller; any exception from navigate is
                                        // printed and swallowed, so the catalog stays on screen.
                                        try {
                                            requireActivity()
                                                .findNavController(R.id.navHostFragmentMain)
                                                .navigate(ActionCatalogGoToProductDetail(data))
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }

                        "filter_by_default" -> {
                            // Keeps the same sheet instance from being shown a second time while
                            // it is still attached or showing.
                            if (!filterFragment.isAdded && !filterFragment.isVisible) {
                                with(catalogViewModel) {
                                    // Exactly one list flag is turned on, so the sheet opens on
                                    // the default filter list.
                                    catalogState.apply {
                                        showDefaultFilterList = true
                                        showPriceFilterList = false
                                        showSortByList = false
                                        showFrameShapeFilterList = false
                                        showMaterialFilterList = false
                                        showColorFilterList = false
                                        showFitFilterList = false
                                    }
                                    // The sheet gets this fragment's view model instance, so
                                    // choices made in it change the same catalog state and filter.
                                    filterFragment.viewModel = this
                                }
                                filterFragment.show(
                                    parentFragmentManager,
                                    "CatalogueFiltersFragment"
                                )
                                // Runs after show: current collaborations, for example [3, 7], are
                                // copied into the backup that the dismiss listener later checks
                                // and clears.
                                catalogViewModel.run {
                                    filter.backupCollaborations.addAll(filter.collaborations)
                                }
                            }
                        }

                        "sort_by" -> {
                            // Same flow as filter_by_default, except that showSortByList is the
                            // only flag turned on.
                            if (!filterFragment.isAdded && !filterFragment.isVisible) {
                                with(catalogViewModel) {
                                    catalogState.apply {
                                        showSortByList = true
                                        showDefaultFilterList = false
                                        showPriceFilterList = false
                                        showFrameShapeFilterList = false
                                        showMaterialFilterList = false
                                        showColorFilterList = false
                                        showFitFilterList = false
                                    }
                                    filterFragment.viewModel = this
                                }
                                filterFragment.show(
                                    parentFragmentManager,
                                    "CatalogueFiltersFragment"
                                )
                                catalogViewModel.run {
                                    filter.backupCollaborations.addAll(filter.collaborations)
                                }
                            }
                        }

                        "vto" -> {
                            // Delegates to the parent's navigateToSearch; under any other parent
                            // the event is ignored.
                            if (requireParentFragment() is CatalogFragment) {
                                (requireParentFragment() as CatalogFragment).navigateToSearch()
                            }
                        }

                        "login_or_create_account" -> {
                            retryLoginLaunch()
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialProductType =
            arguments?.getInt("product_category_type") ?: 1
        // Sets the filter source before the analytics event below reads the filter and view mode;
        // onViewCreated repeats this call for the same category.
        catalogViewModel.switchFilterSource(initialProductType, mainViewModel)
        // Sent once per fragment creation; in each put call the value comes first and the property
        // name second.
        analyticsTracker.newNamedEvent("Catalog - Opened").apply {
            put(if (catalogViewModel.catalogState.isGridView()) "Grid" else "List", "View Mode")
            put(
                BaseViewModel.readValue(catalogViewModel.filter.collection),
                "collectionName"
            )
            put(
                BaseViewModel.formatNumber(initialProductType),
                "category"
            )
            // Category and Glasses type carry the same formatted number.
            put(BaseViewModel.formatNumber(initialProductType), "Glasses type")
            put(catalogViewModel.userType, "Login Stat")
        }.send()
    }


    override fun onDestroyView() {
        // Hides the loader in case an event left it shown, then detaches the decorations before
        // super tears the view down.
        toggleLoader(false)
        binding.recyclerView.run {
            for (i in 0 until itemDecorationCount) {
                binding.recyclerView.removeItemDecorationAt(i)
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is shown only when the host is MainActivity; any other host is
        // left as it is.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(catalogViewModel)
            setList(catalogViewModel.catalogState)
            recyclerView.run {
                // A new adapter and a 2-span grid are built for each view; list mode also uses
                // this grid, with every item spanning both columns.
                val adapter = CatalogAdapter(catalogViewModel)
                val layoutManager = GridLayoutManager(requireContext(), 2)
                // A decoration is added only when none is attached, and it is chosen from the
                // current mode.
                if (itemDecorationCount == 0) {
                    if (catalogViewModel.catalogState.isGridView()) {
                        addItemDecoration(gridDecoration)
                    } else {
                        addItemDecoration(listDecoration)
                    }
                }
                setLayoutManager(layoutManager)
                // In grid mode ordinary items take 1 of 2 spans, so two share a row; banner and
                // banners items, and every item in list mode, take both. For example, grid items
                // [banner, a, b] give the banner a full row, with a and b sharing the next one.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (catalogViewModel.catalogState.isGridView() &&
                            adapter.items[position].viewType != "banner" &&
                            adapter.items[position].viewType != "banners"
                        ) {
                            1
                        } else {
                            2
                        }
                    }
                }

                setAdapter(adapter)
                // Slides the empty layout along with the scroll, up to 72% of its width
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The vertical scroll distance from the top, in pixels, is reused as the
                        // horizontal slide distance.
                        val scrollOffset = recyclerView.computeVerticalScrollOffset()
                        val layoutWidth = binding.emptyLayout.width
                        // A width of 0 means the layout has not been measured, so no animation is
                        // started.
                        if (layoutWidth > 0) {
                            // At the top of the list, the layout slides back to 0.
                            if (scrollOffset <= 0) {
                                val emptyAnimation: ObjectAnimator =
                                    ObjectAnimator.ofFloat(
                                        binding.emptyLayout,
                                        "translationX",
                                        translationOffset,
                                        0f
                                    )
                                emptyAnimation.start()
                                translationOffset = 0f
                            } else if (scrollOffset * 100 / layoutWidth < 72) {
                                val emptyAnimation: ObjectAnimator =
                                    ObjectAnimator.ofFloat(
                                        binding.emptyLayout,
                                        "translationX",
                                        translationOffset,
                                        scrollOffset.toFloat()
                                    )
                                emptyAnimation.start()
                                translationOffset = scrollOffset.toFloat()
                            } else {
                                // Past the cap, for example offset 800 on width 1000 (80 percent),
                                // the target is clamped to 1000 * 72 / 100 = 720, using integer
                                // division before toFloat.
                                val nextTranslation = (layoutWidth * 72 / 100).toFloat()
                                val emptyAnimation: ObjectAnimator =
                                    ObjectAnimator.ofFloat(
                                        binding.emptyLayout,
                                        "translationX",
                                        translationOffset,
                                        nextTranslation
                                    )
                                emptyAnimation.start()
                                translationOffset = nextTranslation
                            }
                        }
                    }
                })
            }
        }
        val initialProductType =
            arguments?.getInt("product_category_type")
                ?: 1
        // Runs once more after the list is wired, with the same argument fallback as in onCreate.
        catalogViewModel.switchFilterSource(initialProductType, mainViewModel)
    }


}
