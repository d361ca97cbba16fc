/*
 * Holds the bindable view state of a filterable product catalogue screen. It covers the product
 * rows, the option lists for fit, frame shape, material, color, price, sort, collection tabs and
 * collaborations, the panel flags, counts, labels, a banner and a voucher link. Each stored value
 * is a property delegated to bind with its BR id and a starting value. Most members after the
 * stored block are aliases that read and write those same properties, so a write under any name
 * shows under every other name. Only isCollectionHeaderShown and isClubPanelShown are plain fields
 * instead, and only their show functions change them.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.list.ContentLink
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CatalogueFilterState : BaseObservable() {

    /**
     * Set by showSpecialCollabFilter. It is a separate flag from showSpecialCollaboration, which
     * showCollabFilter and isCollabPanelShown drive.
     */
    @get:Bindable
    var specialCollaboration by bind(BR.specialCollaboration, false)

    /**
     * Product rows as a mutable ArrayList. products, items, collectionList() and
     * setCatalogueItemList all read or replace this one property.
     */
    @get:Bindable
    var catalogueItemList by bind(BR.catalogueItemList, ArrayList<ProductViewState>())

    /**
     * The option lists below start as empty ArrayLists but are typed List, so through these
     * properties a list can only be swapped whole, not appended to.
     */
    @get:Bindable
    var colorFilterList: List<ColorOption> by bind(BR.colorFilterList, arrayListOf())

    @get:Bindable
    var frameShapeFilterList: List<IconOption> by bind(BR.frameShapeFilterList, arrayListOf())

    @get:Bindable
    var materialFilterList: List<KeyedOption> by bind(BR.materialFilterList, arrayListOf())

    @get:Bindable
    var priceFilterList: List<PriceRangeOption> by bind(BR.priceFilterList, arrayListOf())

    @get:Bindable
    var collectionFilterItemViewStateList: List<FilterItem> by bind(
        BR.collectionFilterItemViewStateList,
        arrayListOf()
    )

    @get:Bindable
    var collaborationFilterItemViewStateList: List<FilterOption> by bind(
        BR.collaborationFilterItemViewStateList,
        arrayListOf()
    )

    @get:Bindable
    var defaultFilterList: List<DescriptionOption> by bind(BR.defaultFilterList, arrayListOf())

    @get:Bindable
    var filterByFitList: List<SimpleOption> by bind(BR.filterByFitList, arrayListOf())

    @get:Bindable
    var sortByList: List<OrderedOption> by bind(BR.sortByList, arrayListOf())

    /**
     * Starts true and is read by isGridView().
     */
    @get:Bindable
    var gridView by bind(BR.gridView, true)

    var recentlyItemList by bind(BR.recentlyItemList, ArrayList<ProductViewState>())
    var frameCountString: String? by bind(BR.frameCountString, null)
    var frameCountWithType: String? by bind(BR.frameCountWithType, null)
    /**
     * Nullable. isFilterApplied reads both null and false as false.
     */
    var showFilterIndicator: Boolean? by bind(BR.showFilterIndicator, false)
    var vtoEnabled by bind(BR.vtoEnabled, false)
    var showLoader by bind(BR.showLoader, false)
    var showVTOSection by bind(BR.showVTOSection, false)
    var selectedSortByTitle: String? by bind(BR.selectedSortByTitle, null)
    var allCollabSelected by bind(BR.allCollabSelected, false)

    @get:Bindable
    var wishListCount by bind(BR.wishListCount, 0)

    /**
     * Starts at 1. selectTab writes it and selectedTab reads it.
     */
    @get:Bindable
    var productCategoryType by bind(BR.productCategoryType, 1)
    var showCollaborationsCheckbox: Boolean? by bind(BR.showCollaborationsCheckbox, false)

    /**
     * Starts with id -1 and empty title, description and key. The remaining constructor defaults
     * apply: badge and logo off, logo_classic image, empty code. header replaces the whole object.
     */
    @get:Bindable
    var filterBannerItemViewState by bind(
        BR.filterBannerItemViewState,
        FilterBannerState(-1, "", "", "")
    )

    /**
     * Default label text, also read and written as clearAllLabel.
     */
    var textClearAll by bind(BR.textClearAll, "Clear All")
    var totalFilterCount by bind(BR.totalFilterCount, 0)

    /**
     * Typed ArrayList, unlike the other option lists. filterItems takes any List and copies it
     * into a new ArrayList before storing.
     */
    @get:Bindable
    var filterItemList by bind(BR.filterItemList, arrayListOf<DescriptionOption>())
    var showFilterList by bind(BR.showFilterList, false)
    var showPriceFilterList by bind(BR.showPriceFilterList, false)
    var showColorFilterList by bind(BR.showColorFilterList, false)
    var showFitFilterList by bind(BR.showFitFilterList, false)
    var showMaterialFilterList by bind(BR.showMaterialFilterList, false)
    var showFrameShapeFilterList by bind(BR.showFrameShapeFilterList, false)
    var showSortByList by bind(BR.showSortByList, false)
    var showSpecialCollaboration by bind(BR.showSpecialCollaboration, false)
    var showDefaultFilterList by bind(BR.showDefaultFilterList, false)
    var voucherCatalogueViewState by bind(BR.voucherCatalogueViewState, ContentLink())

    @get:Bindable
    var showVoucherCatalogue by bind(BR.showVoucherCatalogue, false)

    /**
     * Independent of showVoucherCatalogue. Dismissing sets this flag, and visibility keeps its own
     * value.
     */
    var disableVoucherCatalogue by bind(BR.disableVoucherCatalogue, false)

    // ShopCatalogViewModel names the same state as follows.
    var products: ArrayList<ProductViewState> get() = catalogueItemList; set(value) { catalogueItemList = value }
    /**
     * The setter wraps value in a new ArrayList, so later edits to the caller's list do not reach
     * this state. For example, passing listOf(a, b) stores a fresh two-element ArrayList.
     */
    var filterItems: List<DescriptionOption> get() = filterItemList; set(value) { filterItemList = ArrayList(value) }
    var filterChips: List<DescriptionOption> get() = defaultFilterList; set(value) { defaultFilterList = value }
    var header: FilterBannerState get() = filterBannerItemViewState; set(value) { filterBannerItemViewState = value }
    var fitOptions: List<SimpleOption> get() = filterByFitList; set(value) { filterByFitList = value }
    var colorOptions: List<ColorOption> get() = colorFilterList; set(value) { colorFilterList = value }
    var shapeOptions: List<IconOption> get() = frameShapeFilterList; set(value) { frameShapeFilterList = value }
    var materialOptions: List<KeyedOption> get() = materialFilterList; set(value) { materialFilterList = value }
    var priceOptions: List<PriceRangeOption> get() = priceFilterList; set(value) { priceFilterList = value }
    var sortOptions: List<OrderedOption> get() = sortByList; set(value) { sortByList = value }
    var tabOptions: List<FilterItem> get() = collectionFilterItemViewStateList; set(value) { collectionFilterItemViewStateList = value }
    var collabOptions: List<FilterOption> get() = collaborationFilterItemViewStateList; set(value) { collaborationFilterItemViewStateList = value }
    /**
     * The names cross over: frameCountLabel maps to frameCountWithType, while showFramesLabel maps
     * to frameCountString.
     */
    var frameCountLabel: String? get() = frameCountWithType; set(value) { frameCountWithType = value }
    var showFramesLabel: String? get() = frameCountString; set(value) { frameCountString = value }
    /**
     * The getter compares with true so a null indicator reads as false. The setter always stores a
     * non-null value.
     */
    var isFilterApplied: Boolean get() = showFilterIndicator == true; set(value) { showFilterIndicator = value }
    var isLoading: Boolean get() = showLoader; set(value) { showLoader = value }
    var sortLabel: String? get() = selectedSortByTitle; set(value) { selectedSortByTitle = value }
    var clearAllLabel: String get() = textClearAll; set(value) { textClearAll = value }
    var selectedFilterCount: Int get() = totalFilterCount; set(value) { totalFilterCount = value }
    var isChipsVisible: Boolean get() = showFilterList; set(value) { showFilterList = value }
    var isCollaborationSelected: Boolean get() = allCollabSelected; set(value) { allCollabSelected = value }
    /**
     * Passes showDefaultFilterList through without inverting it, so true here means that flag is
     * true. showFilterByDefault writes the same flag.
     */
    var isPanelHidden: Boolean get() = showDefaultFilterList; set(value) { showDefaultFilterList = value }
    var isSortPanelShown: Boolean get() = showSortByList; set(value) { showSortByList = value }
    var isFitPanelShown: Boolean get() = showFitFilterList; set(value) { showFitFilterList = value }
    var isShapePanelShown: Boolean get() = showFrameShapeFilterList; set(value) { showFrameShapeFilterList = value }
    var isMaterialPanelShown: Boolean get() = showMaterialFilterList; set(value) { showMaterialFilterList = value }
    var isColorPanelShown: Boolean get() = showColorFilterList; set(value) { showColorFilterList = value }
    var isPricePanelShown: Boolean get() = showPriceFilterList; set(value) { showPriceFilterList = value }
    var isCollabPanelShown: Boolean get() = showSpecialCollaboration; set(value) { showSpecialCollaboration = value }
    var voucher: ContentLink get() = voucherCatalogueViewState; set(value) { voucherCatalogueViewState = value }
    var isVoucherVisible: Boolean get() = showVoucherCatalogue; set(value) { showVoucherCatalogue = value }
    var isVoucherDismissed: Boolean get() = disableVoucherCatalogue; set(value) { disableVoucherCatalogue = value }

    /** Empties the chips of the selected filters before they are rebuilt. */
    fun resetChips() {
        // Assigns a new empty list rather than clearing the old one, so anyone still holding the
        // previous list keeps its items.
        filterChips = ArrayList()
    }

    // ShopCatalogFragment drives the same state through these calls.
    var isCollectionHeaderShown: Boolean = false
        private set
    var isClubPanelShown: Boolean = false
        private set

    /**
     * The parameter shadows the property, so this. is needed to write the property rather than the
     * argument.
     */
    fun selectTab(productCategoryType: Int) { this.productCategoryType = productCategoryType }
    fun selectedTab(): Int = productCategoryType
    fun isGridView(): Boolean = gridView
    /**
     * Returns the same flag as vtoVisible.
     */
    fun showFloatingButton(): Boolean = vtoEnabled
    /**
     * Writes specialCollaboration. showCollabFilter, by contrast, writes showSpecialCollaboration.
     */
    fun showSpecialCollabFilter(show: Boolean) { specialCollaboration = show }
    fun showCollectionHeader(show: Boolean) {
        isCollectionHeaderShown = show
        // notifyChange tells BaseObservable listeners that every property changed. Without it,
        // bound views would not see this undelegated field change.
        notifyChange()
    }
    fun showFilterByDefault(show: Boolean) { showDefaultFilterList = show }
    fun showCollabFilter(show: Boolean) { showSpecialCollaboration = show }
    fun showSortBy(show: Boolean) { showSortByList = show }
    fun showClubFilter(show: Boolean) { isClubPanelShown = show }
    fun showFitFilter(show: Boolean) { showFitFilterList = show }
    fun showMaterialFilter(show: Boolean) { showMaterialFilterList = show }
    fun showColorFilter(show: Boolean) { showColorFilterList = show }
    fun showFrameShapeFilter(show: Boolean) { showFrameShapeFilterList = show }
    fun collabOptions(): List<FilterOption> = collaborationFilterItemViewStateList
    fun clubOptions(): List<FilterItem> = collectionFilterItemViewStateList
    fun fitOptions(): List<SimpleOption> = filterByFitList
    fun materialOptions(): List<KeyedOption> = materialFilterList
    fun colorOptions(): List<ColorOption> = colorFilterList
    fun shapeOptions(): List<IconOption> = frameShapeFilterList
    fun priceOptions(): List<PriceRangeOption> = priceFilterList
    fun sortOptions(): List<OrderedOption> = sortByList
    fun filterHeaders(): List<DescriptionOption> = filterItemList

    // CatalogInnerViewModel reads the same lists and flags under these names: the five tab headers
    // (0 fit, 1 frame shape, 2 material, 3 color, 4 price), each option list, and the product rows.
    fun pageItemList(): List<DescriptionOption> = defaultFilterList
    fun dataFilters(): List<OrderedOption> = sortByList
    /**
     * Go by the return types: colorList gives the collaboration options and orderedList the
     * collection tabs. colorOptionList is the one that returns color options.
     */
    fun colorList(): List<FilterOption> = collaborationFilterItemViewStateList
    fun orderedList(): List<FilterItem> = collectionFilterItemViewStateList
    fun priceList(): List<PriceRangeOption> = priceFilterList
    fun keyedList(): List<KeyedOption> = materialFilterList
    fun iconList(): List<IconOption> = frameShapeFilterList
    fun colorOptionList(): List<ColorOption> = colorFilterList
    fun simpleList(): List<SimpleOption> = filterByFitList
    fun collectionList(): ArrayList<ProductViewState> = catalogueItemList
    /**
     * Kotlin callers write setCatalogueItemList(list), while Java callers see this function as
     * putCatalogueItemList.
     */
    @JvmName("putCatalogueItemList") // the property's own setter already has the JVM name setCatalogueItemList
    fun setCatalogueItemList(list: ArrayList<ProductViewState>) { catalogueItemList = list }
    var items: ArrayList<ProductViewState> get() = catalogueItemList; set(value) { catalogueItemList = value }
    /**
     * loader and isLoading are two names for showLoader.
     */
    var loader: Boolean get() = showLoader; set(value) { showLoader = value }
    var vtoVisible: Boolean get() = vtoEnabled; set(value) { vtoEnabled = value }
}
