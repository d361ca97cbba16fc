package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.list.ContentLink
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * Observable state for the catalogue filter. Every property pairs a BR id with its initial value
 * through bind.
 */
class CatalogueFilterState : BaseObservable() {

    @get:Bindable
    var specialCollaboration by bind(BR.specialCollaboration, false)

    @get:Bindable
    var catalogueItemList by bind(BR.catalogueItemList, ArrayList<ProductViewState>())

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

    @get:Bindable
    var gridView by bind(BR.gridView, true)

    var recentlyItemList by bind(BR.recentlyItemList, ArrayList<ProductViewState>())
    var frameCountString: String? by bind(BR.frameCountString, null)
    var frameCountWithType: String? by bind(BR.frameCountWithType, null)
    /**
     * Nullable even though it starts false, so null is a third allowed value.
     */
    var showFilterIndicator: Boolean? by bind(BR.showFilterIndicator, false)
    var vtoEnabled by bind(BR.vtoEnabled, false)
    var showLoader by bind(BR.showLoader, false)
    var showVTOSection by bind(BR.showVTOSection, false)
    var selectedSortByTitle: String? by bind(BR.selectedSortByTitle, null)
    var allCollabSelected by bind(BR.allCollabSelected, false)

    @get:Bindable
    var wishListCount by bind(BR.wishListCount, 0)

    @get:Bindable
    var productCategoryType by bind(BR.productCategoryType, 1)
    var showCollaborationsCheckbox: Boolean? by bind(BR.showCollaborationsCheckbox, false)

    @get:Bindable
    var filterBannerItemViewState by bind(
        BR.filterBannerItemViewState,
        FilterBannerState(-1, "", "", "")
    )

    /**
     * The label is a literal stored in state, not a resource lookup.
     */
    var textClearAll by bind(BR.textClearAll, "Clear All")
    var totalFilterCount by bind(BR.totalFilterCount, 0)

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
    /**
     * The initializer runs once per instance, so each state gets its own ContentLink.
     */
    var voucherCatalogueViewState by bind(BR.voucherCatalogueViewState, ContentLink())

    @get:Bindable
    var showVoucherCatalogue by bind(BR.showVoucherCatalogue, false)

    var disableVoucherCatalogue by bind(BR.disableVoucherCatalogue, false)
}
