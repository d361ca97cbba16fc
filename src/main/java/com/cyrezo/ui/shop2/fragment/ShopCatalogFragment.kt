/*
 * Drives the shop catalogue screen: footerLayout switches between eyeglasses and sunglasses,
 * bottomBar holds one tab per collection plus a collaborations tab, product1 lists products as a
 * grid or a list, and productView shows the filter headers. ShopCatalogViewModel holds the shared
 * state (filterRequest, its binding object, cachedItems, page counters) and emits CatalogEvents.
 * The collector set up in onDataReady turns those events into tab rebuilds, adapter refreshes,
 * deep links and navigation. Tab selections and the filter dialog's dismiss write into
 * filterRequest and then ask the view model to refetch. Tab listeners are detached while tabs are
 * built, so building or auto-selecting tabs does not count as a user choice.
 */
package com.cyrezo.ui.shop2.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel.CatalogEvent
import com.cyrezo.util.BundleData
import com.cyrezo.util.SaturdaysGridLayoutManager
import app.shop.adapter.CatalogueAdapter
import app.shop.adapter.FilterListAdapter
import app.collection.model.CollectionItem
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShopCatalogBinding
import app.databinding.TextValueBinding
import app.databinding.TitleBinding
import app.hilt.fragment.ActionGoToProductDetail
import app.hilt.fragment.ActionGoToVto
import app.hilt.fragment.ActionGoToWebviewAlt
import app.hilt.fragment.ShopCatalogFragmentArgs
import app.hilt.fragment.ShopCatalogHiltFragment
import model.ImageSource
import app.catalogue.Price
import app.catalogue.CatalogItem
import app.events.AppUtils
import app.events.EventsManager
import utils.SlideAnimationListener
import utils.SlideDownListener
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * onCreate runs before onViewCreated, so the category and filter mode are already set on the view
 * model when the views and tabs are built.
 */
@AndroidEntryPoint
class ShopCatalogFragment : ShopCatalogHiltFragment<ShopCatalogBinding>(R.layout.fragment_shop_catalog) {

    companion object {
        // category 1 is the eyeglasses tab, category 2 the sunglasses tab
        fun updateSelectTab(fragment: ShopCatalogFragment, categoryType: Int) {
            // The select is launched on the Main dispatcher so it touches the TabLayout on the UI
            // thread. tabSelectedListener stays attached, so selecting a different tab reruns its
            // filter change and analytics. Selecting the tab already active only reaches
            // onTabReselected, which does nothing. An index outside the two tabs gets null from
            // getTabAt, so nothing happens.
            CoroutineScope(Dispatchers.Main).launch {
                fragment.binding.footerLayout.getTabAt(categoryType - 1)?.select()
            }
        }
    }

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Last translationX target given to headerLayout by the scroll listener. Each new header
     * animation starts from this value, so the slide continues from where the previous one was
     * aimed. It is set back to 0 when the scroll returns to the top.
     */
    private var sortOffset: Float = 0f
    val catalogViewModel: ShopCatalogViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs: ShopCatalogFragmentArgs by navArgs()
    /**
     * Both decorations are kept as single instances so the ToggleViewType handler can remove the
     * one attached and add the other. Only one of them is meant to be on product1 at a time, and
     * the grid spacing goes with isGridView() being true.
     */
    private val gridSpacing = CatalogueAdapter.CatalogueGridSpacing()
    private val topSpacing = CatalogueAdapter.CatalogueTopSpacing()

    /**
     * Tag of the collection tab last selected, read from the tab's customView tag: an item code,
     * the collaborations code, or empty for the all-collections tab. It is passed to
     * fetchCollabFilter and handed to the filter dialog as its source. renderTabs also uses it to
     * decide whether the collection header shows.
     */
    private var selectedTag: String = ""

    var scrollHandler = Handler(Looper.getMainLooper())
    /**
     * Listener for the two category tabs in footerLayout. Position 0 maps to category 1 and
     * position 1 to category 2, the inverse of updateSelectTab's categoryType - 1. The selected
     * tab's icon and label are tinted teal_200 and the unselected one goes back to colord8d8d8.
     * Both lookups expect the custom view from createTabView, which has imageView and textView.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let { customView ->
                DrawableCompat.setTint(
                    customView.findViewById<AppCompatImageView>(R.id.imageView)!!.drawable,
                    ContextCompat.getColor(requireContext(), R.color.teal_200)
                )
                customView.findViewById<AppCompatTextView>(R.id.textView)!!
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_200))
            }
            // Either category switch passes false to applyFilterChange, which leaves the special
            // filter mode, and sends two analytics events for the click. A null tab, or any
            // position other than 0 or 1, changes only the tint.
            if (tab?.position == 0) {
                catalogViewModel.binding.selectTab(1)
                applyFilterChange(false)
                val b = analytics.newNamedEvent("Navbar - Shop - Eyeglasses - click")
                b.addUserDetails()
                b.send()
                val tabEvent = analytics.newNamedEvent("Shop - eyeglasses tab - click")
                tabEvent.addUserDetails()
                tabEvent.send()
            } else if (tab?.position == 1) {
                catalogViewModel.binding.selectTab(2)
                applyFilterChange(false)
                val b = analytics.newNamedEvent("Navbar - Shop - Sunglasses - click")
                b.addUserDetails()
                b.send()
                val tabEvent = analytics.newNamedEvent("Shop - sunglasses tab - click")
                tabEvent.addUserDetails()
                tabEvent.send()
            }
        }

        // Reselecting the current category does nothing, so a second tap neither refetches nor
        // logs.
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let { customView ->
                DrawableCompat.setTint(
                    customView.findViewById<AppCompatImageView>(R.id.imageView)!!.drawable,
                    ContextCompat.getColor(requireContext(), R.color.colord8d8d8)
                )
                customView.findViewById<AppCompatTextView>(R.id.textView)!!
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colord8d8d8))
            }
        }
    }

    /**
     * Listener for the collection tabs in bottomBar, attached only by the delayed post at the end
     * of renderTabs. The tab's customView tag, which createCollectionTab sets to the item code,
     * decides the filter. The collaborations code turns on specialCollaboration, clears
     * selectedCollection, shows the collab filter and hides the collection header. Any other tag
     * turns specialCollaboration off and becomes selectedCollection, and the header is hidden only
     * for the empty tag of the all-collections tab.
     */
    private val collectionTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let { customView ->
                customView.findViewById<AppCompatTextView>(R.id.textView)!!
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_200))
            }
            // A tab without a custom view or tag skips the request update, but the three calls
            // after this block still run, using the selectedTag left from the previous selection.
            val tag = if (tab != null && tab.customView != null) tab.customView!!.tag else null
            tag?.let { t ->
                selectedTag = t.toString()
                if (t == "is_special_collaboration") {
                    catalogViewModel.filterRequest.specialCollaboration = true
                    catalogViewModel.filterRequest.selectedCollection = ""
                    catalogViewModel.binding.showSpecialCollabFilter(true)
                    catalogViewModel.binding.showCollectionHeader(false)
                    catalogViewModel.updateForSpecialCollaboration1()
                } else {
                    catalogViewModel.filterRequest.specialCollaboration = false
                    catalogViewModel.binding.showSpecialCollabFilter(false)
                    catalogViewModel.filterRequest.selectedCollection = t.toString()
                    if (TextUtils.isEmpty(t.toString())) catalogViewModel.binding.showCollectionHeader(
                        false
                    )
                    else catalogViewModel.binding.showCollectionHeader(true)
                    catalogViewModel.updateForSpecialCollaboration1(t.toString())
                }
                // applyCollectionHeader gets the raw tag in both branches, including the
                // collaborations code.
                catalogViewModel.applyCollectionHeader(t.toString())
            }
            // These three calls come after filterRequest and selectedTag are updated above, so the
            // request rebuild, the filter data fetch and the collab filter fetch all see the new
            // collection.
            catalogViewModel.updateShopFilterRequest()
            catalogViewModel.getCatalogFilterData()
            catalogViewModel.fetchCollabFilter(selectedTag)
        }

        // Only the label is reset here, since collection tabs have no icon to tint, unlike the
        // category tabs.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let { customView ->
                customView.findViewById<AppCompatTextView>(R.id.textView)!!
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colord8d8d8))
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Rebuilds bottomBar from a collection list, and an empty list returns at once, leaving the
     * current tabs and cachedItems as they were. With five or more items the list is reordered in
     * place. A last item with code CL3 is swapped to index 2, and then, if the new last item is
     * CL1, it is swapped to index 3. For [A, B, C, D, CL3] this gives [A, B, CL3, D, C]. For [A,
     * B, C, CL1, CL3] the first swap gives [A, B, CL3, CL1, C] and the second does nothing. An
     * exception from a swap is caught and printed, and the tabs then follow the list's current
     * order.
     */
    fun renderTabs(collectionItems: List<CollectionItem>) {
        if (collectionItems.isEmpty()) return
        if (collectionItems.size >= 5) {
            try {
                if (collectionItems.last().code == "CL3") {
                    Collections.swap(collectionItems, collectionItems.lastIndex, 2)
                }
                if (collectionItems.last().code == "CL1") {
                    Collections.swap(collectionItems, collectionItems.lastIndex, 3)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The listener is removed before tabs are cleared and added because TabLayout selects the
        // first tab added when none is selected. With the listener attached, that automatic
        // selection would rewrite filterRequest and trigger a refetch.
        binding.bottomBar.removeOnTabSelectedListener(collectionTabListener)
        binding.bottomBar.removeAllTabs()
        val collectionTabs = binding.bottomBar
        // The reordered list is cached so onViewCreated can rebuild the same tabs from it when the
        // view is created again, before a new LoadedTab event arrives.
        catalogViewModel.cachedItems = collectionItems
        for (i in collectionItems.indices) {
            // An item gets a tab only when its flag for the current category is true: isEyewear
            // for category 1, isSunwear for category 2. Null flags count as false. A categoryType
            // other than 1 or 2 gives no item tabs, so only the collaborations tab is left.
            val shouldShow = (catalogViewModel.categoryType == 1 && collectionItems[i].isEyewear == true) ||
                    (catalogViewModel.categoryType == 2 && collectionItems[i].isSunwear == true)

            if (shouldShow) {
                val tab = collectionTabs.newTab().apply {
                    customView = createCollectionTab(collectionItems[i])
                }
                collectionTabs.addTab(tab)
            }
        }
        // A synthetic CollectionItem with an empty id and the collaborations code stands for the
        // collaborations tab, and createCollectionTab's matching branch sets its label.
        val tab = collectionTabs.newTab().apply {
            customView = createCollectionTab(
                CollectionItem(
                    id = "",
                    title = getString(R.string.collaborations),
                    code = "is_special_collaboration"
                )
            )
            tag = "is_special_collaboration"
        }
        // The collaborations tab is always added, whatever the item list holds, and is inserted at
        // position 1, or at 0 when no item tab was added. Its customView tag comes from
        // createCollectionTab, and that is the tag the listeners and the auto-select loop compare against.
        collectionTabs.addTab(tab, minOf(1, collectionTabs.tabCount))

        //Auto Select tab on load
        val code = if (catalogViewModel.filterRequest.specialCollaboration) "is_special_collaboration" else catalogViewModel.filterRequest.collectionCode
        // Each tab whose customView tag matches that code (the collaborations tab while the
        // request filters by collaboration, else filterRequest.collectionCode, ignoring case) is
        // styled and selected here. collectionTabListener is removed before select(), so it does
        // not rebuild the filter request or refetch; the header and collab filter are applied
        // directly instead.
        for (i in 0..collectionTabs.tabCount) {
            if ((collectionTabs.getTabAt(i)?.customView?.tag?.toString()
                    .equals(code, ignoreCase = true))
            ) {
                // With the listener detached, the matched tab's label gets color2a2f32 here, not
                // the teal the listener applies when the user selects a tab.
                collectionTabs.getTabAt(i)?.customView?.findViewById<AppCompatTextView>(R.id.textView)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color2a2f32))
                binding.bottomBar.removeOnTabSelectedListener(collectionTabListener)
                binding.bottomBar.getTabAt(i)?.select()
                // Here selectedCollection takes the matched code as it is, which for the
                // collaborations tab is the collaborations code, while the listener sets it to
                // empty for that tab.
                catalogViewModel.filterRequest.selectedCollection = code
                // If no tab matches, selectedTag keeps its earlier value, and that value decides
                // the header visibility below.
                selectedTag = collectionTabs.getTabAt(i)?.customView?.tag.toString()
                catalogViewModel.applyCollectionHeader(code)
                catalogViewModel.fetchCollabFilter(selectedTag)
            }
        }
        // The collection header shows only when selectedTag is a collection code. It is hidden for
        // the collaborations tab and for the empty tag of the all-collections tab.
        if (selectedTag == "is_special_collaboration") {
            catalogViewModel.binding.showCollectionHeader(false)
        } else if (TextUtils.isEmpty(selectedTag)) catalogViewModel.binding.showCollectionHeader(false)
        else catalogViewModel.binding.showCollectionHeader(true)
        collectionTabs.visibility = View.VISIBLE
        // The collection listener is added back after one second on the main looper. Selections
        // made during the rebuild, the auto-select above and that first second therefore do not
        // rewrite the filter or refetch. A tap in that window only changes which tab is selected.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.bottomBar.addOnTabSelectedListener(collectionTabListener)
        }, 1000L)
    }

    /**
     * Inflates one category tab view without a parent so TabLayout can host it as a custom view.
     * Index 0 builds the eyeglasses tab and every other index builds the sunglasses tab. Only the
     * sunglasses label starts in colord8d8d8; the eyeglasses label keeps the layout's color until
     * tabSelectedListener tints them.
     */
    fun createTabView(i: Int): View {
        val binding: TitleBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.tab_shop,
            null,
            false
        )
        if (i == 0) {
            binding.title = resources.getString(R.string.eyeglasses)
            binding.option = ImageSource(R.drawable.ic_eyeglasses)
        } else {
            binding.title = resources.getString(R.string.sunglasses)
            binding.option = ImageSource(R.drawable.ic_sunglasses_svg)
            binding.textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        }
        return binding.root
    }

    /**
     * Inflates one collection tab label and tags its root with the item's code. That tag is what
     * collectionTabListener, the auto-select loop in renderTabs and selectedTag read. Codes CL0 to
     * CL3 and the collaborations code get fixed string resources, an empty code gets the
     * all-collections label, and any other code shows the item's title. Every branch starts the
     * label in colord8d8d8, so its color changes only through selection.
     */
    fun createCollectionTab(c: CollectionItem): View {
        val binding: TextValueBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.tab_collection,
            null,
            false
        )
        if (c.code == "CL0") {
            binding.text = resources.getString(R.string.classic)
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        } else if (c.code == "CL1") {
            binding.text = getString(R.string.vibe)
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        } else if (c.code == "CL2") {
            binding.text = getString(R.string.junior)
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        } else if (c.code == "CL3") {
            binding.text = resources.getString(R.string.active)
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        } else if (c.code == "is_special_collaboration") {
            binding.text = resources.getString(R.string.collaborations)
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        } else if (TextUtils.isEmpty(c.code)) {
            binding.text = resources.getString(R.string.all_collection)
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        } else {
            binding.text = c.title
            binding.root.tag = c.code
            binding.label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colord8d8d8
                )
            )
        }
        return binding.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onDataReady() {
        // getInt returns 0 for a missing key, so the default of 1 applies only when the fragment
        // has no arguments at all. The value is passed on to the dialog unchanged.
        val targetTab = arguments?.getInt("product_category_type") ?: 1
        // One dialog instance is made per onDataReady call and shared with the event collector
        // below: handleNavigate shows it and a Refresh event dismisses it.
        val f = ShopCatalogDialogFragment().also {
            val arg = Bundle()
            arg.putInt("product_category_type", targetTab)
            it.arguments = arg
        }

        // When the filter dialog closes, the applied filters are first reported to analytics. Then
        // the filter headers are brought in line with filterRequest: option selected flags are
        // recomputed, subtitles are rewritten and the sort label is set. The filtered catalogue is
        // fetched last.
        f.dismissListener = object : ShopCatalogDialogFragment.DismissListener {
            override fun onDismiss() {
                // report the applied filters
                val b = analytics.newNamedEvent("Catalog - filter - click")
                val self = catalogViewModel.filterRequest
                val allFilters = catalogViewModel.binding.collabOptions()
                b.put(
                    AppUtils.genderLabel(self.productCategory),
                    "Product Category"
                )
                b.put(
                    AppUtils.clubName(self.collectionCode),
                    "collectionName"
                )
                // An exception in any of these puts is logged, and the event is still sent with
                // the fields put before it. Each field falls back to ALL when its list is empty. A
                // price max of Int.MAX_VALUE counts as no price filter; otherwise min and max are
                // formatted with AppUtils.formatPriceForCountry as (min - max).
                try {
                    b.put(
                        if (allFilters.isNotEmpty()) allFilters.joinToString(",") { it.name.orEmpty() } else "ALL",
                        "collab"
                    )
                    b.put(
                        if (self.price.max != Int.MAX_VALUE) "(" + AppUtils.formatPriceForCountry(requireContext(), self.price.min) + " - " + AppUtils.formatPriceForCountry(
                            requireContext(), self.price.max
                        ) + ")" else "ALL",
                        "price"
                    )
                    b.put(
                        if (self.fits.isNotEmpty()) self.fits.joinToString(",") else "ALL",
                        "fit"
                    )
                    b.put(
                        if (self.shapes.isNotEmpty()) self.shapes.joinToString(",") else "ALL",
                        "shape"
                    )
                    b.put(
                        if (self.materials.isNotEmpty()) self.materials.joinToString(",") else "ALL",
                        "material"
                    )
                    b.put(
                        if (self.colors.isNotEmpty()) self.colors.joinToString(",") else "ALL",
                        "Color"
                    )
                } catch (e: Exception) {
                    Log.d("Dev Error", e.localizedMessage)
                }
                b.addUserDetails()
                b.send()

                // mark the selected options and update the filter summaries
                val model = catalogViewModel
                val request = model.filterRequest

                // lets find out selected collabs
                if (request.selectedCollabs.isNotEmpty()) {
                    // Each section below clears the request's matching selected field. It then
                    // marks an option 1 when its code is in the request's list and 0 otherwise, so
                    // flags left from an earlier dialog session are reset.
                    request.selectedCollabs.clear()
                }
                val collabs = model.binding.collabOptions()
                collabs.forEach {
                    it.selected = if (it.code in request.collabs) 1 else 0
                }
                val selected = collabs.filter { it.selected == 1 }
                model._collabFilter.value = selected.isNotEmpty()
                // Collab summary: the first selected name, plus ', and +N' when more are selected,
                // so names A, B and C give 'A, and +2'. The subtitle goes on the header whose type
                // is the collaborations code, and _collabFilter records whether any collab is
                // selected.
                if (selected.isNotEmpty()) {
                    val s = StringBuilder()
                    s.append(selected[0].name)
                    if (selected.size > 1) {
                        s.append(", and ").append("+").append(selected.size - 1)
                    }
                    model.binding.filterHeaders().find { it.type == "is_special_collaboration" }?.subtitle =
                        s.toString()
                } else {
                    model.binding.filterHeaders().find { it.type == "is_special_collaboration" }?.subtitle =
                        "ALL"
                }

                // lets find out selected club
                if (request.selectedCollection.length > 0) {
                    request.selectedCollection = ""
                }
                // Clubs are matched to collectionCode ignoring case, and unlike the other sections
                // no header subtitle is changed here.
                model.binding.clubOptions().forEach {
                    it.selected = if (request.collectionCode.equals(it.code, true)) 1 else 0
                }

                // lets find out selected fit
                if (request.selectedFits.isNotEmpty()) {
                    request.selectedFits.clear()
                }
                val fit = model.binding.fitOptions()
                fit.forEach {
                    it.selected = if (it.code in request.fits) 1 else 0
                }
                val selectedFit = fit.filter { it.selected == 1 }
                model._fitFilter.value = selectedFit.isNotEmpty()
                // Summary rule shared by fit, material, color and frame shape: one name shows
                // alone, and two are joined with ' and '. Three or more show the first two names
                // followed by 'and +' and the count beyond two. For A, B, C, D, E this builds 'A,
                // ' then 'B, ' then 'and +3', giving 'A, B, and +3'. Of these four sections, only
                // fit also sets a flag (_fitFilter).
                if (selectedFit.isNotEmpty()) {
                    val s = StringBuilder()
                    selectedFit.forEachIndexed { index, filterOption ->
                        if (selectedFit.size <= 2) {
                            if (index == 0) s.append(filterOption.name)
                            else s.append(" and ").append(filterOption.name)
                        } else {
                            if (index == 2) s.append("and ").append("+")
                                .append(selectedFit.size - 2)
                            else if (index < 2) s.append(filterOption.name).append(", ")
                        }
                    }
                    model.binding.filterHeaders().find { it.type == "fit" }?.subtitle =
                        s.toString()
                } else {
                    model.binding.filterHeaders().find { it.type == "fit" }?.subtitle =
                        "ALL"
                }

                // lets find out selected material
                if (request.selectedMaterials.isNotEmpty()) {
                    request.selectedMaterials.clear()
                }
                val material = model.binding.materialOptions()
                material.forEach {
                    it.selected = if (it.code in request.materials) 1 else 0
                }
                val selectedMaterial = material.filter { it.selected == 1 }
                if (selectedMaterial.isNotEmpty()) {
                    val s = StringBuilder()
                    selectedMaterial.forEachIndexed { index, filterOption ->
                        if (selectedMaterial.size <= 2) {
                            if (index == 0) s.append(filterOption.name)
                            else s.append(" and ").append(filterOption.name)
                        } else {
                            if (index == 2) s.append("and ").append("+")
                                .append(selectedMaterial.size - 2)
                            else if (index < 2) s.append(filterOption.name).append(", ")
                        }
                    }
                    model.binding.filterHeaders().find { it.type == "material" }?.subtitle =
                        s.toString()
                } else {
                    model.binding.filterHeaders().find { it.type == "material" }?.subtitle =
                        "ALL"
                }

                // lets find out selected color
                if (request.selectedColors.isNotEmpty()) {
                    request.selectedColors.clear()
                }
                val color = model.binding.colorOptions()
                color.forEach {
                    it.selected = if (it.code in request.colors) 1 else 0
                }
                val selectedColor = color.filter { it.selected == 1 }
                if (selectedColor.isNotEmpty()) {
                    val s = StringBuilder()
                    selectedColor.forEachIndexed { index, filterOption ->
                        if (selectedColor.size <= 2) {
                            if (index == 0) s.append(filterOption.name)
                            else s.append(" and ").append(filterOption.name)
                        } else {
                            if (index == 2) s.append("and ").append("+")
                                .append(selectedColor.size - 2)
                            else if (index < 2) s.append(filterOption.name).append(", ")
                        }
                    }
                    model.binding.filterHeaders().find {
                        it.type == "color"
                    }?.subtitle = s.toString()
                } else {
                    model.binding.filterHeaders().find {
                        it.type == "color"
                    }?.subtitle = "ALL"
                }

                // lets find out selected frame type
                if (request.selectedShapes.isNotEmpty()) {
                    request.selectedShapes.clear()
                }
                val frameType = model.binding.shapeOptions()
                frameType.forEach {
                    it.selected = if (it.code in request.shapes) 1 else 0
                }
                val selectedFrameType = frameType.filter { it.selected == 1 }
                if (selectedFrameType.isNotEmpty()) {
                    val s = StringBuilder()
                    selectedFrameType.forEachIndexed { index, filterOption ->
                        if (selectedFrameType.size <= 2) {
                            if (index == 0) s.append(filterOption.name)
                            else s.append(" and ").append(filterOption.name)

                        } else {
                            if (index == 2) s.append("and ").append("+")
                                .append(selectedFrameType.size - 2)
                            else if (index < 2) s.append(filterOption.name).append(", ")
                        }
                    }
                    model.binding.filterHeaders().find { it.type == "frame_shape" }?.subtitle =
                        s.toString()
                } else {
                    model.binding.filterHeaders().find { it.type == "frame_shape" }?.subtitle =
                        "ALL"
                }

                // lets find out selected price
                request.selectedPrice = Price()
                // A price option is selected only when both its min and its max equal the
                // request's price range exactly. The first match's label becomes the subtitle, and
                // a null label or no match shows ALL.
                val price = model.binding.priceOptions()
                price.forEach {
                    it.selected = if (it.max == request.price.max && it.min == request.price.min) 1 else 0
                }
                val selectedPrice = price.filter { it.selected == 1 }
                if (selectedPrice.isNotEmpty()) {
                    val filterOption = selectedPrice[0]
                    model.binding.filterHeaders().find {
                        it.type == "price"
                    }?.subtitle = filterOption.label ?: "ALL"
                } else {
                    model.binding.filterHeaders().find {
                        it.type == "price"
                    }?.subtitle = "ALL"
                }

                // lets find out selected order by
                request.selectedSortOrder = CatalogItem()
                // A sort option matches on both sortBy and orderBy. The first match's label
                // becomes sortLabel, with ALL when none matches or the label is null.
                val order = model.binding.sortOptions()
                order.forEach {
                    it.selected = if (it.sortBy == request.sortOrder.sortBy && it.orderBy == request.sortOrder.orderBy
                    ) 1 else 0
                }
                val selectedOrder = order.filter { it.selected == 1 }
                if (selectedOrder.isNotEmpty()) {
                    model.binding.sortLabel = selectedOrder[0].label ?: "ALL"
                } else {
                    model.binding.sortLabel = "ALL"
                }
                // The fetch is the last step, after every flag and summary above has been updated.
                model.fetchFilteredCatalogue()
            }

        }
        // Events from the view model are collected with the view's lifecycle owner, and each
        // branch handles one CatalogEvent. The dialog f from above is captured, so Refresh and
        // NavigateTo act on the same instance.
        FlowObserver(viewLifecycleOwner, catalogViewModel.events.onEach { event ->
            when (event) {
                is CatalogEvent.Idle -> {
                    // Idle refreshes the filter header strip (productView), not the product list.
                    binding.productView.adapter?.notifyDataSetChanged()
                }

                is CatalogEvent.LoadedTab -> {
                    // A LoadedTab with null items is ignored. An empty list reaches renderTabs,
                    // which returns without changing the tabs.
                    event.items?.let {
                        renderTabs(it)
                    }
                }

                is CatalogEvent.ListEnd -> Unit

                is CatalogEvent.Deeplink -> {
                    val imageLink = event.link
                    if (activity is MainActivity) {
                        val intent: List<String>? = imageLink?.split("://app/")
                        if (intent != null && intent.size >= 2) {
                            (activity as MainActivity).handleDeepLink(
                                intent[1].split("/"), null
                            )
                        }
                    }
                }

                is CatalogEvent.Refresh -> {
                    // Refresh closes the filter dialog on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        f.dismiss()
                    }
                }

                is CatalogEvent.NavigateTo -> handleNavigate(event, f)
                is CatalogEvent.SelectTab -> {
                    CoroutineScope(Dispatchers.Main).launch { updateSelectTabCoroutine(this@ShopCatalogFragment, event.productCategoryType) }
                }

                is CatalogEvent.ShowToast -> showToast(event.msg)
                is CatalogEvent.ToggleLoader -> toggleLoader(event.isToShow)
                is CatalogEvent.ToggleViewType -> {
                    // swap the item decoration for the new layout mode while the loader shows
                    val rv = binding.product1
                    // The loader covers the swap of item decorations. After the old decoration is
                    // removed, the one for the mode now reported by isGridView() is added and the
                    // matching analytics event is sent. The whole adapter is then notified because
                    // the span sizes set in onViewCreated also read isGridView(), so every item
                    // may change width.
                    toggleLoader(true)
                    try {
                        for (i in 0 until rv.itemDecorationCount) {
                            binding.product1.removeItemDecorationAt(i)
                        }

                        if (catalogViewModel.binding.isGridView()) {
                            rv.addItemDecoration(gridSpacing)
                            val b = analytics.newNamedEvent("Catalog - grid layout - click")
                            b.addUserDetails()
                            b.send()
                        } else {
                            rv.addItemDecoration(topSpacing)
                            val b = analytics.newNamedEvent("Catalog - list layout - click")
                            b.addUserDetails()
                            b.send()
                        }
                        rv.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        Log.e("Tobin", e.localizedMessage)
                    }
                    toggleLoader(false)
                }

                is CatalogEvent.OnColorVariantClick -> {
                    // A color variant click redraws the whole product list.
                    binding.product1.adapter?.notifyDataSetChanged()
                }

                // The stored session was cleared after a 401, so the user signs in again.
                is CatalogEvent.SessionExpired -> launchWithResult(false)
            }
        }) {}
    }

    /**
     * The category comes from the activity-scoped MainViewModel, so it is shared with the
     * activity's other fragments. It is copied into catalogViewModel before any view exists.
     * applyFilterChange is passed the request's own isSpecialFilter, so an existing special filter
     * mode is kept rather than reset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = mainViewModel.selectedCategory
        catalogViewModel.categoryType = category
        catalogViewModel.binding.selectTab(category)

        applyFilterChange(catalogViewModel.filterRequest.isSpecialFilter)
    }

    /**
     * Records whether the special filter mode is on, then refreshes the category filter for the
     * currently selected category tab. It calls restoreCategoryFilter in special mode and
     * updateCategory otherwise, both with mainViewModel and true. Tab switches pass false, and
     * onCreate passes the stored flag.
     */
    fun applyFilterChange(isSpecial: Boolean) {
        catalogViewModel.filterRequest.isSpecialFilter = isSpecial
        if (isSpecial) {
            catalogViewModel.restoreCategoryFilter(catalogViewModel.binding.selectedTab(), mainViewModel, true)
        } else {
            catalogViewModel.updateCategory(catalogViewModel.binding.selectedTab(), mainViewModel, true)
        }
    }

    /**
     * refresh runs on every resume, including a return from detail, search or wishlist, and
     * MainActivity's bottom navigation is shown again.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        }
        catalogViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            shopCatalog = catalogViewModel
            catalogFilter = catalogViewModel.binding
            // ll2 is looked up by id, so when the layout lacks it no listener is set. A click on
            // it calls openVtoIfEnabled.
            root.findViewById<View>(R.id.ll2)?.setOnClickListener { catalogViewModel.openVtoIfEnabled() }

            product1.apply {
                val shopAdapter = CatalogueAdapter(catalogViewModel, analytics)
                val layoutManager = SaturdaysGridLayoutManager(requireContext())
                itemAnimator = null
                // A decoration is added only if none is attached, so this step adds at most one.
                // The choice follows isGridView(), as in the ToggleViewType handler.
                if (itemDecorationCount == 0) {
                    if (catalogViewModel.binding.isGridView()) {
                        addItemDecoration(gridSpacing)
                    } else {
                        addItemDecoration(topSpacing)
                    }
                }
                this.layoutManager = layoutManager
                // In grid mode, items product, banner, product give spans 1, 2, 1, and in list
                // mode every item gives 2. A position missing from shopAdapter.items is caught,
                // logged and gets 1.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // banners span the full width in grid mode, every item does in list mode
                        var spanSize = 2
                        if (catalogViewModel.binding.isGridView()) {
                            try {
                                if (shopAdapter.items[position].type != "banner"
                                    && shopAdapter.items[position].type != "banners"
                                ) spanSize = 1
                            } catch (e: Exception) {
                                Log.e("Tobin", e.localizedMessage)
                                return 1
                            }
                        }

                        return spanSize
                    }
                }
                adapter = shopAdapter
            }


            // The next page is requested 200 ms after the scroll sits exactly at the bottom, where
            // scrollY equals the content height minus the viewport height. With content of 3000 px
            // and a viewport of 1800 px, that is scrollY 1200. The rest of the listener slides the
            // header and shows or hides the cart icon.
            product.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                // on scroll change we are checking when users scroll as bottom.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        catalogViewModel.loadNextPage()
                    }, 200L)
                }

                if (scrollY > oldScrollY) {
                    Log.i("scroll", "Scroll DOWN....")
                }
                if (scrollY < oldScrollY) {
                    Log.i("scroll", "Scroll UP.....")
                }
                // At the top, the cart icon slides back in when the floating button is enabled and
                // the icon is invisible.
                if (scrollY == 0) {
                    Log.i("scroll", "TOP SCROLL.....")
                    if (catalogViewModel.binding.showFloatingButton()) {
                        product1.context.also {
                            val cartIcon = binding.cartIcon
                            val anim = AnimationUtils.loadAnimation(it, R.anim.slide_up)
                            anim.setAnimationListener(
                                SlideAnimationListener(
                                    cartIcon
                                )
                            )
                            anim.fillAfter = false
                            if (cartIcon != null && cartIcon.visibility == View.INVISIBLE) {
                                cartIcon.startAnimation(anim)
                            }
                        }
                    }
                }

                // This bottom check uses the child's bottom edge, so it holds for any scrollY at
                // or past the end. The cart icon reappears there only when the floating button is
                // enabled and currentPage has reached totalPages.
                if (v.getChildAt(0).bottom <= (v.height + scrollY)) {
                    Log.i("scroll", "BOTTOM SCROLL...")
                    if (catalogViewModel.binding.showFloatingButton() && catalogViewModel.currentPage >= catalogViewModel.totalPages) {
                        product1.context.also {
                            val cartIcon = binding.cartIcon
                            val anim = AnimationUtils.loadAnimation(it, R.anim.slide_up)
                            anim.setAnimationListener(
                                SlideAnimationListener(
                                    cartIcon
                                )
                            )
                            anim.fillAfter = false
                            if (cartIcon != null && cartIcon.visibility == View.INVISIBLE) {
                                cartIcon.startAnimation(anim)
                            }
                        }
                    }
                }
                // slide the header sideways with the scroll, up to 72% of its width
                val headerLayoutView = binding.headerLayout
                // Width 0 means the header is not laid out yet, and then it is not moved. The
                // percent uses integer math. With width 1000, scrollY 300 gives 30, which is below
                // 72, so the target is 300 px. scrollY 900 gives 90, so the target is capped at
                // 720 px. Scrolling back to 0 animates it to 0.
                headerLayoutView.width.let {
                    if (it > 0) {
                        if (scrollY > 0) {
                            if ((scrollY * 100 / it) < 72) {
                                val target = scrollY.toFloat()
                                ObjectAnimator.ofFloat(
                                    binding.headerLayout,
                                    "translationX",
                                    sortOffset,
                                    target
                                ).start()
                                sortOffset = target
                            } else {
                                val target = (it * 72 / 100).toFloat()
                                ObjectAnimator.ofFloat(
                                    binding.headerLayout,
                                    "translationX",
                                    sortOffset,
                                    target
                                ).start()
                                sortOffset = target
                            }
                        } else {
                            ObjectAnimator.ofFloat(
                                binding.headerLayout,
                                "translationX",
                                sortOffset,
                                0f
                            ).start()
                            sortOffset = 0f
                        }
                    }
                }

                // Scrolling down hides the cart icon with slide_down, but only while it is visible
                // and has no animation still running, so the hide is not restarted on every scroll
                // step.
                if (scrollY > oldScrollY) {
                    Log.i("scroll", "Scroll DOWN....")
                    if (catalogViewModel.binding.showFloatingButton()) {
                        product1.context.also {
                            val cartIcon = binding.cartIcon
                            val anim = AnimationUtils.loadAnimation(it, R.anim.slide_down)
                            anim.setAnimationListener(
                                SlideDownListener(
                                    cartIcon
                                )
                            )
                            anim.fillAfter = false
                            if (cartIcon != null && cartIcon.visibility == View.VISIBLE && (cartIcon.animation?.hasEnded() != false)) {
                                cartIcon.startAnimation(anim)
                            }
                        }
                    }
                }
                // Scrolling up runs slide_up on the cart icon only when it is invisible.
                if (scrollY < oldScrollY) {
                    Log.i("scroll", "Scroll UP.....")
                    if (catalogViewModel.binding.showFloatingButton()) {
                        product1.context.also {
                            val cartIcon = binding.cartIcon
                            val anim = AnimationUtils.loadAnimation(it, R.anim.slide_up)
                            anim.setAnimationListener(
                                SlideAnimationListener(
                                    cartIcon
                                )
                            )
                            anim.fillAfter = false
                            if (cartIcon != null && cartIcon.visibility == View.INVISIBLE) {
                                cartIcon.startAnimation(anim)
                            }
                        }
                    }
                }
            }

            // productView is a horizontal strip of filter headers backed by FilterListAdapter over
            // the same view model, and the Idle event refreshes it.
            productView.apply {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = FilterListAdapter(catalogViewModel)
                addItemDecoration(FilterListAdapter.ListSpacingDecoration())
            }

            // Both category tabs are added before tabSelectedListener is attached below.
            // TabLayout's automatic selection of the first added tab therefore runs no filter
            // change and sends no analytics.
            footerLayout.apply {
                val eyeglassesTab = newTab().also { tab ->
                    tab.customView = createTabView(0)
                }
                val sunglassesTab = newTab().also { tab ->
                    tab.customView = createTabView(1)
                }
                addTab(eyeglassesTab)
                addTab(sunglassesTab)
            }
            // The SelectTab event posts the selection to the main thread, where updateSelectTabCoroutine
            // selects the tab with the listener below detached, so the filter is kept.
            catalogViewModel.sendEvent(CatalogEvent.SelectTab(catalogViewModel.binding.selectedTab()))
            footerLayout.addOnTabSelectedListener(tabSelectedListener)
            // Tabs are rebuilt from cachedItems. When the cache is empty, renderTabs returns at
            // once and the tabs come with the LoadedTab event.
            renderTabs(catalogViewModel.cachedItems)

            // After 100 ms, the category from MainViewModel is selected in the footer tabs. A
            // 'Catalog - Opened' event is then sent with the view mode, collection name and login
            // status, and with the category label under two keys.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                val category = mainViewModel.selectedCategory
                updateSelectTabCoroutine(this@ShopCatalogFragment, category)
                val b = analytics.newNamedEvent("Catalog - Opened")
                b.put(
                    if (catalogViewModel.binding.isGridView()) "Grid" else "List",
                    "View Mode"
                )
                val s = catalogViewModel.filterRequest.collectionCode
                b.put(AppUtils.clubName(s), "collectionName")
                b.put(AppUtils.genderLabel(category), "category")
                b.put(AppUtils.genderLabel(category), "Glasses type")
                b.put(catalogViewModel.loginStatus(), "Login Stat")
                b.send()
            }

        }
    }


    /**
     * The loader is hidden before the view goes, so a loader shown by a ToggleLoader or
     * ToggleViewType event does not outlive the view.
     */
    override fun onDestroyView() {
        toggleLoader(false)
        super.onDestroyView()
    }

    /**
     * Opens the VTO screen with startVTO carried in BundleData, and a null flag is passed through
     * as null.
     */
    fun navigateWithFlag(isFromCatalogStartVTO: Boolean?) {
        requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
            ActionGoToVto(
                BundleData(startVTO = isFromCatalogStartVTO)
            )
        )
    }

    /**
     * Dispatches a NavigateTo event by its string key, and unknown keys do nothing. Filter and
     * sort share the dialog f and open it only when it is neither added nor visible, so repeated
     * taps do not show it twice. filter_by_default shows the default filter section and sort_by
     * the sort section, and both hide the club, fit, material, color and frame shape sections. The
     * dialog gets the view model and selectedTag before show, and updateShopFilterRequest runs
     * after show is called.
     */
    private fun handleNavigate(d: CatalogEvent.NavigateTo, f: ShopCatalogDialogFragment) {
        when (d.navigateTo) {
            "filter_by_default", "sort_by" -> {
                if (f.isAdded || f.isVisible) {
                    return
                }
                if (d.navigateTo == "filter_by_default") {
                    catalogViewModel.binding.showFilterByDefault(true)
                    catalogViewModel.binding.showCollabFilter(false)
                    catalogViewModel.binding.showSortBy(false)
                } else if (d.navigateTo == "sort_by") {
                    catalogViewModel.binding.showSortBy(true)
                    catalogViewModel.binding.showFilterByDefault(false)
                    catalogViewModel.binding.showCollabFilter(false)
                }
                catalogViewModel.binding.showClubFilter(false)
                catalogViewModel.binding.showFitFilter(false)
                catalogViewModel.binding.showMaterialFilter(false)
                catalogViewModel.binding.showColorFilter(false)
                catalogViewModel.binding.showFrameShapeFilter(false)
                f.viewModel = catalogViewModel
                f.source = selectedTag
                f.show(parentFragmentManager, "CatalogueFiltersFragment")
                catalogViewModel.updateShopFilterRequest()
            }

            "whatsapp" -> {
                val b = analytics.newNamedEvent("Catalog - whatsapp - click")
                b.addUserDetails()
                b.send()
                // The payload is used only when it is a BundleData; otherwise the openWhatsApp
                // overload without phone and message is called.
                val whatsAppData = d.any as? BundleData
                if (whatsAppData != null)
                    AppUtils.openWhatsApp(requireActivity(), whatsAppData.phoneNo, whatsAppData.message)
                else {
                    AppUtils.openWhatsApp(requireActivity())
                }
            }

            "wishlist" -> {
                // Wishlist needs the is_login preference. Without it, the same
                // launchWithResult(false) as for login_or_create_account is called.
                if (AppUtils.getBooleanPref(requireActivity(), "is_login")) {
                    val b = analytics.newNamedEvent("Catalog - wishlist - click")
                    b.addUserDetails()
                    b.send()
                    val controller = requireActivity().findNavController(R.id.navHostFragmentMain)
                    val fragment = requireActivity().supportFragmentManager.fragments.firstOrNull()
                    // Navigation happens only while this fragment is the primary navigation
                    // fragment of the main NavHostFragment (the activity's first). Otherwise the click is dropped.
                    if (fragment is NavHostFragment
                        && fragment.childFragmentManager.primaryNavigationFragment is ShopCatalogFragment
                    ) {
                        controller.navigate(R.id.action_go_to_favorites)
                    }
                } else {
                    launchWithResult(false)
                }
            }

            "login_or_create_account" -> launchWithResult(false)
            "product_detail_fragment" -> {
                // Only a BundleData payload navigates to product detail, and anything else is
                // ignored.
                val data = d.any
                if (data is BundleData) {
                    requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
                        ActionGoToProductDetail(data)
                    )
                }
            }

            "search" -> {
                val b = analytics.newNamedEvent("Catalog - search - click")
                b.addUserDetails()
                b.send()
                val controller = requireActivity().findNavController(R.id.navHostFragmentMain)
                val fragment = requireActivity().supportFragmentManager.fragments.firstOrNull()
                // Search uses the same guard as wishlist: it navigates only while this fragment is
                // the primary navigation fragment of the activity's first fragment.
                if (fragment is NavHostFragment
                    && fragment.childFragmentManager.primaryNavigationFragment is ShopCatalogFragment
                ) {
                    controller.navigate(R.id.action_go_to_search)
                }
            }

            "vto" -> {
                val b = analytics.newNamedEvent("Catalog - AI floating button - click")
                b.addUserDetails()
                b.send()
                // The VTO button navigates with no data and without the primary-fragment guard
                // used by wishlist, search and webview.
                requireActivity().findNavController(R.id.navHostFragmentMain)
                    .navigate(
                        ActionGoToVto(null)
                    )
            }

            "webview" -> {
                val data = d.any
                // Only the url is copied into a new BundleData for the web view, so the payload's
                // other fields are not passed on.
                if (data is BundleData) {
                    val controller = requireActivity().findNavController(R.id.navHostFragmentMain)
                    val fragment = requireActivity().supportFragmentManager.fragments.firstOrNull()
                    if (fragment is NavHostFragment
                        && fragment.childFragmentManager.primaryNavigationFragment is ShopCatalogFragment
                    ) {
                        controller.navigate(
                            ActionGoToWebviewAlt(
                                BundleData(
                                    url = data.url
                                )
                            )
                        )
                    }
                }
            }
        }

    }

}
