/*
 * Turns the catalogue filter response from the repository into the option lists held in the view
 * model's catalog state, then asks the view model to refresh its filter state. On a successful
 * call, load first stores a fixed five-entry default filter list. It then looks up each known
 * section by key, ignoring case, and converts that section's sub-entries into one option type per
 * section. Only a found section with non-null sub-data replaces its state list, so a missing
 * section leaves the earlier list in place. A non-success result changes nothing and skips the
 * refresh.
 */
package app.shop.catalog

import android.util.Log
import app.filter.options.ColorOption
import app.filter.options.DescriptionOption
import app.filter.options.FilterItem
import app.filter.options.FilterOption
import app.filter.options.IconOption
import app.filter.options.KeyedOption
import app.filter.options.OrderedOption
import app.filter.options.PriceRangeOption
import app.filter.options.SimpleOption
import app.network.NetworkResult
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel

/**
 * Fetches catalogue filter options from the API and builds the filter list for the viewModel.
 */
class CatalogueFiltersLoader(
    private val viewModel: CatalogInnerViewModel,
) {

    /**
     * Suspends on the repository call, so it must run inside a coroutine. Each section block below
     * reads the same response and writes a different state field, so their order does not change
     * the result. Only refreshFilterState has to come last, so that it sees every updated list.
     */
    suspend fun load() {
        val getCatalogueFiltersRequest = viewModel.repository.getCatalogueFilters()
        // The else branch covers every non-success result: no state changes, no logging and no
        // refresh.
        when (getCatalogueFiltersRequest) {
            is NetworkResult.Success -> {
                val BY = "ALL"
                val filterList = arrayListOf<DescriptionOption>()
                // The default entries carry fixed ids 1 to 5 and are built without reading the
                // response, so they are stored even when the response data is null.
                filterList.add(DescriptionOption(1, "FIT", BY))
                filterList.add(DescriptionOption(2, "FRAME SHAPE", BY))
                filterList.add(DescriptionOption(3, "MATERIAL", BY))
                filterList.add(DescriptionOption(4, "COLOR", BY))
                filterList.add(DescriptionOption(5, "PRICE", BY))
                // Stored as a new ArrayList built from filterList, so the state holds its own list
                // rather than the local one.
                viewModel.catalogState.defaultFilterList = ArrayList(filterList)
                val subFitsFilterOptions = arrayListOf<SimpleOption>()
                val colorFilterOptions = arrayListOf<ColorOption>()
                val shapeFilterOptions = arrayListOf<IconOption>()
                val materialFilterOptions = arrayListOf<KeyedOption>()
                val priceFilterOptions = arrayListOf<PriceRangeOption>()
                val sortFilterOptions = arrayListOf<OrderedOption>()
                val collectionFilterOptions = arrayListOf<FilterItem>()
                val collaborationFilterOptions = arrayListOf<FilterOption>()
                // Null data skips every section block below, yet defaultFilterList is already set
                // and refreshFilterState still runs.
                val filters = getCatalogueFiltersRequest.value.data
                filters?.let {
                    // firstOrNull takes only the first section whose key matches "fit" ignoring
                    // case, so a duplicate section is ignored; with no match the whole block does
                    // nothing.
                    var filtersParent = it.firstOrNull { section -> section.key.equals("fit", true) }
                    filtersParent?.let {
                        // Each sub-entry's position becomes its id, so ids run 0, 1, 2 in response
                        // order, and every fit option starts unselected with 0.
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                subFitsFilterOptions.add(
                                    SimpleOption(
                                        index,
                                        subFit.title,
                                        subFit.value,
                                        0
                                    )
                                );
                            }
                            // An empty subData still reaches this line and replaces the list with
                            // an empty one, unlike a null subData, which leaves the old list.
                            viewModel.catalogState.filterByFitList = subFitsFilterOptions
                        }
                    }
                }
                filters?.let {
                    // Sort options also carry the entry's type; the index ids and the 0 selection
                    // follow the same pattern as fit.
                    var filtersParent = it.firstOrNull { section -> section.key.equals("sort_by", true) }
                    filtersParent?.let {
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                sortFilterOptions.add(
                                    OrderedOption(
                                        index,
                                        subFit.title,
                                        subFit.value,
                                        subFit.type,
                                        0
                                    )
                                );
                            }
                            viewModel.catalogState.sortByList = sortFilterOptions
                        }
                    }
                }

                filters?.let {
                    var filtersParent = it.firstOrNull { section -> section.key.equals("color", true) }
                    filtersParent?.let {
                        // Inside this block, it still refers to the colour section, so the image
                        // string joins the section's baseUrl with each entry's image; a base of
                        // "img/" and an image of "red.png" give "img/red.png".
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                colorFilterOptions.add(
                                    ColorOption(
                                        index,
                                        subFit.title,
                                        "${it.baseUrl}${subFit.image}",
                                        subFit.value,
                                        0
                                    )
                                );
                            }

                            viewModel.catalogState.colorFilterList = colorFilterOptions
                        }
                    }
                }

                filters?.let {
                    // Frame-shape entries keep only title and value, besides the index id and the
                    // 0 selection.
                    var filtersParent = it.firstOrNull { section -> section.key.equals("frame_shape", true) }
                    filtersParent?.let {
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                shapeFilterOptions.add(
                                    IconOption(
                                        index,
                                        subFit.title,
                                        subFit.value,
                                        0
                                    )
                                );
                            }

                            viewModel.catalogState.frameShapeFilterList = shapeFilterOptions
                        }
                    }
                }

                filters?.let {
                    var filtersParent = it.firstOrNull { section -> section.key.equals("material", true) }
                    filtersParent?.let {
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                materialFilterOptions.add(
                                    KeyedOption(
                                        index,
                                        subFit.title,
                                        subFit.value,
                                        0
                                    )
                                );
                            }

                            viewModel.catalogState.materialFilterList = materialFilterOptions
                        }
                    }
                }

                filters?.let {
                    var filtersParent = it.firstOrNull { section -> section.key.equals("price", true) }
                    filtersParent?.let {
                        // Price entries pass minPrice and maxPrice from the response through as
                        // given, alongside title and value.
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                priceFilterOptions.add(
                                    PriceRangeOption(
                                        index,
                                        subFit.title,
                                        subFit.value,
                                        subFit.minPrice,
                                        subFit.maxPrice,
                                        0
                                    )
                                );
                            }
                            viewModel.catalogState.priceFilterList = priceFilterOptions
                        }
                    }
                }

                filters?.let {
                    var filtersParent = it.firstOrNull { section -> section.key.equals("collections", true) }
                    filtersParent?.let {
                        // Selection is restored from the current filter: an entry gets 1 when its
                        // value equals viewModel.filter.collection ignoring case, so "summer"
                        // matches "SUMMER", and 0 otherwise.
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                collectionFilterOptions.add(
                                    FilterItem(
                                        index,
                                        subFit.title,
                                        subFit.value,
                                        if (viewModel.filter.collection.equals(subFit.value, true)) 1 else 0
                                    )
                                );
                            }

                            viewModel.catalogState.collectionFilterItemViewStateList =
                                collectionFilterOptions
                        }
                    }
                }

                filters?.let {
                    var filtersParent = it.firstOrNull { section -> section.key.equals("is_special_collaboration", true) }
                    filtersParent?.let {
                        // Collaboration entries build the image from their own baseUrl and logo
                        // rather than the section's. The selection flag comes first here, then id,
                        // name and value, and an entry is selected when
                        // viewModel.filter.collaborations contains its value.
                        it.subData?.let { subData ->
                            subData.forEachIndexed { index, subFit ->
                                collaborationFilterOptions.add(
                                    FilterOption(
                                        if (viewModel.filter.collaborations.contains(subFit.value)) 1 else 0,
                                        subFit.id,
                                        subFit.name,
                                        subFit.value, "${subFit.baseUrl}${subFit.logo}"
                                    )
                                );
                                // Writes a debug log line with each collaboration name as it is
                                // added.
                                Log.d("DevLog", "getCatalogueFilters: ${subFit.name}")
                            }
                            viewModel.catalogState.collaborationFilterItemViewStateList =
                                collaborationFilterOptions
                        }
                    }
                }

                // Runs only on success, after every list above has been assigned, and receives the
                // view model itself as its argument.
                viewModel.refreshFilterState(viewModel)
            }
            else -> {}
        }
    }
}
