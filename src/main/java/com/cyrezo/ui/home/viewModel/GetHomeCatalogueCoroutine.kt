/*
 * Fetches the home catalogue through the view model's repository and merges the response into the
 * view model's existing home sections, then calls getWhatTheySayCatalogue once the result is
 * handled. On success, frame lists refresh the product lists of the first top-picks and
 * new-arrival sections. Shown collections and the collaborations are inserted as new sections into
 * copies of the section list, and each copy then replaces homeItemList. Collection summaries are
 * appended to the view model's summary list, and ribbon texts fill the running-text header. On a
 * 401 failure the session is cleared and a refresh event is posted.
 */
package com.cyrezo.ui.home.viewModel

import app.collection.model.HomeCatalogueResponse
import app.enums.ProductCategory
import app.hto.state.MapSearchViewState
import app.home.model.CollaborationListViewState
import app.home.model.CollectionDetailViewState
import app.home.model.ExploreCollectionViewState
import app.home.model.ExploreTopPicksViewState
import app.home.model.NewArrivalViewState
import app.home.model.RibbonState
import app.home.model.RunningTextHeaderViewState
import app.home.model.SectionViewState
import app.map.search.BaseViewModel
import app.events.EventsManager
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.home.models.response.Summary
import model.PromoBadge
import model.StringResource
import app.filter.options.ProductViewState
import app.filter.options.ProductVariant

/**
 * Holds the home view model it updates and exposes one suspend invoke operator, so a caller runs
 * it like a function call inside a coroutine; every read and write goes through the view model's
 * repository, homeItems, context and event methods.
 */
class GetHomeCatalogueCoroutine constructor(
    private val viewModel: HomeViewModel
) {

    /**
     * The steps below depend on their order: the collection sections are inserted before the
     * ribbon and collaboration lookups run, so the collaboration position is computed on the list
     * that already holds the new collection sections.
     */
    suspend operator fun invoke() {
        when (val result = viewModel.repository.getHomeCatalogue()) {
            is NetworkResult.Success2 -> {
                // A Success2 whose value is of another type throws ClassCastException out of
                // invoke here, and getWhatTheySayCatalogue is then not reached.
                val catalogueResponse = result.value as HomeCatalogueResponse
                val response = catalogueResponse.data
                // Null data, frames or list skips only this block; the sunglass and new-arrival
                // blocks still run.
                val bestSellerFramesEyeglass = response?.frames?.bestSellerFramesEyeglass
                bestSellerFramesEyeglass?.let { list ->
                    viewModel.homeItems.homeItemList.firstOrNull {
                        it.viewState is ExploreTopPicksViewState
                    }?.let { topPickEyeGlass ->
                        (topPickEyeGlass.viewState as ExploreTopPicksViewState).apply {
                            // The list is replaced rather than appended to, and it ends with one
                            // view-more entry, so n non-null frames give n + 1 items.
                            this.exploreTopPicksItemViewStateList = arrayListOf<ProductViewState>().apply {
                                // Null frames are dropped before products are built, so they
                                // produce neither an entry nor an availability string.
                                list.filterNotNull().forEach { frames ->
                                    // built as in the list below, but not attached to the product
                                    val variantItemViewState = frames.variants?.flatMap { variant ->
                                        arrayListOf<ProductVariant>().apply {
                                            // When variants is non-null, the calls below read
                                            // its first entry. An empty list is treated like a
                                            // null one.
                                            variant?.toDetailModel(
                                                frames
                                            )?.let { model -> add(model) }
                                        }
                                    }
                                    // One size on the first variant yields the named-size string
                                    // with that size's label; any other count uses the count
                                    // string, which shows 0 when variants, the first variant or
                                    // its sizes are null. For example, sizes S, M and L give
                                    // available_in_count_sizes with 3.
                                    val availability =
                                        if (frames.variants?.firstOrNull()?.sizeVariants?.size == 1)
                                            viewModel.context.resources.getString(
                                                R.string.available_in_size_name,
                                                frames.variants?.firstOrNull()?.sizeVariants?.get(0)?.sizeLabel
                                            )
                                        else if ((frames.variants?.firstOrNull()?.sizeVariants?.size ?: 0) == 1) {
                                            viewModel.context.resources.getString(R.string.available_in_1_size)
                                        } else
                                            viewModel.context.resources.getString(
                                                R.string.available_in_count_sizes,
                                                frames.variants?.firstOrNull()?.sizeVariants?.size ?: 0
                                            )
                                    add(frames.toProduct().also {
                                        it.description = availability
                                        // The image URL is baseUrl followed by the first image key
                                        // of the first variant, falling back to that variant's
                                        // prescription image key; a string template renders a null
                                        // part as the text null.
                                        it.imageViewState =
                                            "${frames.baseUrl}${
                                                frames.variants?.firstOrNull()?.images?.firstOrNull()?.imageKey
                                                    ?: frames.variants?.firstOrNull()?.prescriptionImageKey
                                            }"
                                        // Preselects the first entry of the variant list that
                                        // toProduct produced, and leaves the selection unchanged
                                        // when that list is null or empty.
                                        if (it.variantItemViewState?.isNotEmpty() == true) {
                                            it.selectedVariantItemViewState =
                                                it.variantItemViewState?.get(0)
                                        }
                                    })
                                }
                                // Trailing entry with no product data; its badge category marks it
                                // as the view-more link for the eyeglass top picks.
                                add(ProductViewState().apply {
                                    viewMoreViewState = PromoBadge().apply {
                                        text =
                                            StringResource(R.string.top_picks)
                                        category = ProductCategory.TOP_PICKS_EYEGLASS
                                    }

                                })
                            }
                        }
                    }
                }

                // Runs the same pipeline as the eyeglass block but writes the sunglass field of
                // the same first top-picks section, so both lists live on one view state.
                val bestSellerFramesSunglass = response?.frames?.bestSellerFramesSunglass
                bestSellerFramesSunglass?.let { list ->
                    viewModel.homeItems.homeItemList.firstOrNull {
                        it.viewState is ExploreTopPicksViewState
                    }?.let { topPickSunGlass ->
                        (topPickSunGlass.viewState as ExploreTopPicksViewState).exploreTopPicksItemViewStateListSunGlasses =
                            arrayListOf<ProductViewState>().apply {
                                list.filterNotNull().forEach { frames ->
                                    // built as in the list below, but not attached to the product
                                    val variantItemViewState = frames.variants?.flatMap { variant ->
                                        arrayListOf<ProductVariant>().apply {
                                            variant?.toDetailModel(
                                                frames
                                            )?.let { model -> add(model) }
                                        }
                                    }
                                    // Same availability rule as the eyeglass list: one size gives
                                    // the named-size string, any other count gives the count
                                    // string, with 0 for missing data.
                                    val availability =
                                        if (frames.variants?.firstOrNull()?.sizeVariants?.size == 1)
                                            viewModel.context.resources.getString(
                                                R.string.available_in_size_name,
                                                frames.variants?.firstOrNull()?.sizeVariants?.get(0)?.sizeLabel
                                            )
                                        else if ((frames.variants?.firstOrNull()?.sizeVariants?.size ?: 0) == 1) {
                                            viewModel.context.resources.getString(R.string.available_in_1_size)
                                        } else
                                            viewModel.context.resources.getString(
                                                R.string.available_in_count_sizes,
                                                frames.variants?.firstOrNull()?.sizeVariants?.size ?: 0
                                            )
                                    add(frames.toProduct().also {
                                        it.description = availability
                                        it.imageViewState =
                                            "${frames.baseUrl}${
                                                frames.variants?.firstOrNull()?.images?.firstOrNull()?.imageKey
                                                    ?: frames.variants?.firstOrNull()?.prescriptionImageKey
                                            }"
                                        if (it.variantItemViewState?.isNotEmpty() == true) {
                                            it.selectedVariantItemViewState =
                                                it.variantItemViewState?.get(0)
                                        }
                                    })
                                }
                                // View-more entry for the sunglass list, which differs from the
                                // eyeglass one only in its category.
                                add(ProductViewState().apply {
                                    viewMoreViewState =
                                        PromoBadge().apply {
                                            text = StringResource(R.string.top_picks)
                                            category = ProductCategory.TOP_PICKS_SUNGLASS
                                        }
                                })
                            }
                    }
                }

                // New arrivals differ from top picks in two ways: no variant list is built, and
                // the image always uses the first variant's prescription image key, so a null key
                // renders as the text null after baseUrl.
                val newArrivalFrames = response?.frames?.newArrivalFrames
                newArrivalFrames?.let { list ->
                    viewModel.homeItems.homeItemList.firstOrNull {
                        it.viewState is NewArrivalViewState
                    }?.let { newArrivals ->
                        (newArrivals.viewState as NewArrivalViewState).apply {
                            this.newArrivalItemViewStateList = arrayListOf<ProductViewState>().apply {
                                list.filterNotNull().forEach { frames ->
                                    val availability =
                                        if (frames.variants?.firstOrNull()?.sizeVariants?.size == 1)
                                            viewModel.context.resources.getString(
                                                R.string.available_in_size_name,
                                                frames.variants?.firstOrNull()?.sizeVariants?.get(0)?.sizeLabel
                                            )
                                        else if ((frames.variants?.firstOrNull()?.sizeVariants?.size
                                                ?: 0) == 1
                                        ) {
                                            viewModel.context.resources.getString(R.string.available_in_1_size)
                                        } else
                                            viewModel.context.resources.getString(
                                                R.string.available_in_count_sizes,
                                                frames.variants?.firstOrNull()?.sizeVariants?.size ?: 0
                                            )
                                    add(frames.toProduct().also {
                                        it.description = availability
                                        it.imageViewState =
                                            "${frames.baseUrl}${frames.variants?.firstOrNull()?.prescriptionImageKey}"
                                        if (it.variantItemViewState?.isNotEmpty() == true) {
                                            it.selectedVariantItemViewState =
                                                it.variantItemViewState?.get(0)
                                        }

                                    })
                                }
                                // Closing view-more entry, carrying the new-arrivals label and
                                // category.
                                add(ProductViewState().apply {
                                    viewMoreViewState =
                                        PromoBadge().apply {
                                            text = StringResource(R.string.new_arrivals_breaked)
                                            category = ProductCategory.NEW_ARRIVALS
                                        }
                                })

                            }
                        }
                    }
                }

                // Works on a copy of the section list and assigns it back once at the end, so
                // readers of homeItemList see either the old list or the list with every shown
                // collection inserted.
                response?.collections?.let { collection ->
                    val sectionViewState = viewModel.homeItems.homeItemList
                    val newItems = arrayListOf<SectionViewState>().apply {
                        addAll(sectionViewState)
                    }
                    // Used only to choose the insertion index for CL3 or ACTIVE collections: 3
                    // when a shown CL0 collection exists, otherwise 2.
                    val nearu = collection.firstOrNull{"CL0"==it.collectionCode && true==it.isShow}
                    // Next insertion index for ordinary collections; it starts after the first two
                    // sections and moves forward with each ordinary insertion, so collections keep
                    // their response order.
                    var sectionCount = 2
                    for (value in collection) {
                        // Hidden collections get no section, but the block after this if still
                        // collects their summaries.
                        if(true==value.isShow) {
                            // This local shadows the outer collection list for the rest of the if
                            // body.
                            val collection = CollectionDetailViewState().apply {
                                collectionCode = value.collectionCode ?: ""
                                // placeholder product list, built but not attached to the collection
                                arrayListOf<ProductViewState>().apply {
                                    add(ProductViewState().apply {
                                        title = value.name
                                        dummy = true
                                        collectionCode = value.collectionCode ?: ""
                                    })
                                }
                                // The summary arrives untyped. A Summary is used directly; a
                                // LinkedTreeMap, the form Gson gives an object read without a
                                // target type, is round-tripped through a JSON tree into Summary,
                                // and so is the first element of a List. A JsonParseException
                                // leaves summary null. Any other exception, such as indexing an
                                // empty list, is caught below and leaves summary unset.
                                value.summary?.let { summary ->

                                    try {
                                        when (summary){
                                            is Summary -> {
                                                this.summary = summary.toViewState(value.baseUrl)
                                            }
                                            is LinkedTreeMap<*,*> -> {
                                                val map = summary as? LinkedTreeMap<*, *>
                                                if (map != null) {
                                                    val summaryCollection : Summary? = try {
                                                        val json = Gson().toJsonTree(map).asJsonObject
                                                        Gson().fromJson(
                                                            json,
                                                            CatalogueSummaryMapTypeToken().type
                                                        )
                                                    } catch (e: JsonParseException) {
                                                        // The parse error is printed and the section keeps a
                                                        // null summary instead of failing.
                                                        e.printStackTrace()
                                                        null
                                                    }
                                                    this.summary = summaryCollection?.toViewState(value.baseUrl)
                                                }
                                            }
                                            is List<*> -> {
                                                val mapList = summary as List<*>?
                                                if (mapList != null) {
                                                    // Only the first element is decoded, and any further
                                                    // elements are ignored.
                                                    val item = mapList[0] as LinkedTreeMap<*, *>
                                                    val summaryCollection : Summary? = try {
                                                        val json = Gson().toJsonTree(item).asJsonObject
                                                        Gson().fromJson(
                                                            json,
                                                            CatalogueSummaryListTypeToken().type
                                                        )
                                                    } catch (e: JsonParseException) {
                                                        e.printStackTrace()
                                                        null
                                                    }
                                                    this.summary = summaryCollection?.toViewState(value.baseUrl)
                                                }
                                            }
                                        }
                                    }catch (e : Exception){
                                        e.printStackTrace()
                                    }

                                }
                                description = value.description
                                name = value.name
                                // Each image field is the base URL joined to its file name, or an
                                // empty string when baseUrl is null.
                                collectionLogo = value.baseUrl?.let { it + value.collectionLogo } ?: ""
                                collectionIcon = value.baseUrl?.let { it + value.collectionIcon } ?: ""
                            }
                            // The id is the list size before this insert, so ids count up from the
                            // original list size in processing order, not by final position.
                            val section = SectionViewState(
                                viewState = collection,
                                sectionName = "collection",
                                id = newItems.size
                            )
                            // Insertion happens only while the list is longer than sectionCount +
                            // 2; otherwise the section is appended. Example: with six starting
                            // sections and two ordinary shown collections, the first goes to index
                            // 2 and the second to index 3. With three starting sections both are
                            // appended, because the size and sectionCount then grow together.
                            if (newItems.size > sectionCount + 2) {
                                // CL3 or ACTIVE collections go to a fixed slot and do not advance
                                // sectionCount, so a later ordinary collection can land before or
                                // after them depending on that slot.
                                if (value.collectionCode == "CL3" || value.name == "ACTIVE") {
                                    newItems.add(if(null!=nearu){3}else {2}, section)
                                } else {
                                    newItems.add(sectionCount, section)
                                    sectionCount++
                                }
                            } else {
                                newItems.add(section)
                                sectionCount++
                            }
                        }
                        // Runs for every collection that has a summary, shown or not, and appends
                        // one decorated summary view state to the view model's summary list for
                        // each successful parse.
                        value.summary?.let { summary ->
                            try {
                                when(summary){
                                    is Summary -> {
                                        // Each summary gets its model, gradient and brand images
                                        // as the base URL plus a file name, all null when baseUrl
                                        // is null; setText receives the collection code when one
                                        // is present.
                                        summary.toViewState(value.baseUrl).apply {
                                            modelEyewear = value.baseUrl?.let { it + value.model?.eyewear }
                                            modelSunwear = value.baseUrl?.let { it + value.model?.sunwear }
                                            gradient = value.baseUrl?.let { it + value.gradient }
                                            statingAt = value.statingAt
                                            brand = value.baseUrl?.let { it + value.collectionIcon }
                                            value.collectionCode?.let { setText(it) }
                                        }.let {
                                            // Summaries are appended in collection order.
                                            viewModel.getSummaryViewStates().add(it)
                                        }
                                    }
                                    is LinkedTreeMap<*,*> -> {
                                        // Uses the same decoding as the section block above, with
                                        // the collection-side type tokens; a failed parse adds
                                        // nothing to the summary list.
                                        val map = summary as? LinkedTreeMap<*, *>
                                        if (map != null) {
                                            val summaryCollection : Summary? = try {
                                                val json = Gson().toJsonTree(map).asJsonObject
                                                Gson().fromJson(
                                                    json,
                                                    CollectionSummaryMapTypeToken().type
                                                )
                                            } catch (e: JsonParseException) {
                                                e.printStackTrace()
                                                null
                                            }
                                            summaryCollection?.toViewState(value.baseUrl)?.apply {
                                                modelEyewear = value.baseUrl?.let { it + value.model?.eyewear }
                                                modelSunwear = value.baseUrl?.let { it + value.model?.sunwear }
                                                gradient = value.baseUrl?.let { it + value.gradient }
                                                statingAt = value.statingAt
                                                brand = value.baseUrl?.let { it + value.collectionIcon }
                                                value.collectionCode?.let { setText(it) }
                                            }?.let {
                                                viewModel.getSummaryViewStates().add(it)
                                            }
                                        }
                                    }
                                    is List<*> -> {
                                        val mapList = summary as List<*>?
                                        if (mapList != null) {
                                            // An empty list throws here, and the outer catch then
                                            // skips this collection's summary.
                                            val item = mapList[0] as LinkedTreeMap<*, *>
                                            val summaryCollection : Summary? = try {
                                                val json = Gson().toJsonTree(item).asJsonObject
                                                Gson().fromJson(
                                                    json,
                                                    CollectionSummaryListTypeToken().type
                                                )
                                            } catch (e: JsonParseException) {
                                                e.printStackTrace()
                                                null
                                            }
                                            summaryCollection?.toViewState(value.baseUrl)?.apply {
                                                modelEyewear = value.baseUrl?.let { it + value.model?.eyewear }
                                                modelSunwear = value.baseUrl?.let { it + value.model?.sunwear }
                                                gradient = value.baseUrl?.let { it + value.gradient }
                                                statingAt = value.statingAt
                                                brand = value.baseUrl?.let { it + value.collectionIcon }
                                                value.collectionCode?.let { setText(it) }
                                            }?.let {
                                            viewModel.getSummaryViewStates().add(it)}
                                        }
                                    }
                                }
                            }catch (e : Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                    // The list is replaced even when no collection was shown; in that case the
                    // copy holds the old contents.
                    viewModel.homeItems.homeItemList = newItems
                }

                val ribbonTexts = response?.ribbonText

                // A null or empty ribbon list leaves the header as it was; otherwise the header's
                // list is replaced with one RibbonState per entry, with a null name and URL for
                // null entries.
                if ((ribbonTexts?.size ?: 0) > 0) {
                    // The DoNothing event is posted only when a running-text section exists to
                    // receive the ribbons.
                    viewModel.homeItems.homeItemList.firstOrNull {
                        it.viewState is RunningTextHeaderViewState
                    }?.let { runningText ->
                        (runningText.viewState as RunningTextHeaderViewState).apply {
                            this.runningTextItemViewStateList =
                                ribbonTexts.orEmpty().map {
                                    RibbonState(it?.summary?.ribbonName, it?.summary?.ribbonUrl)
                                }
                        }.let { _ ->
                            viewModel.postEvent(HomeViewModel.UiEvent.DoNothing)
                        }
                    }
                }

                // A null or empty collab list adds no section.
                response?.collab?.let {
                    if(it.isNotEmpty()) {
                        // Finds the last map-search section, because forEachIndexed keeps
                        // overwriting the index; the collaboration section goes right after it, or
                        // at index 2 when there is none. Example: a map section at index 4 gives
                        // insertion index 5.
                        var section = 1
                        viewModel.homeItems.homeItemList.forEachIndexed { index, sectionViewState ->
                            if (sectionViewState.viewState is MapSearchViewState) {
                                section = index
                            }
                        }
                        section ++
                        val mutableList = arrayListOf<SectionViewState>().apply {
                            addAll(viewModel.homeItems.homeItemList)
                        }
                        // Builds one collaboration view state per non-null item, followed by a
                        // view-more entry with the collab category.
                        val collection = CollaborationListViewState().apply {
                            collabItemViewStateList = arrayListOf<ExploreCollectionViewState>().apply {
                                it.filterNotNull().forEach { item ->
                                    add(item.toViewState())
                                }
                                add(ExploreCollectionViewState().apply {
                                    viewMoreViewState =
                                        PromoBadge().apply {
                                            text = StringResource(R.string.collab_frames_breaked)
                                            category = ProductCategory.COLLAB
                                        }
                                })
                            }
                        }
                        // ArrayList.add at an index needs that index to be no greater than the
                        // list size; the id takes the size before this insert.
                        mutableList.add(section,SectionViewState(
                            viewState = collection,
                            sectionName = "collaboration",
                            id = viewModel.homeItems.homeItemList.size
                        ))
                        viewModel.homeItems.homeItemList = mutableList
                    }



                }
            }
            is NetworkResult.Failure -> {
                // Only a 401 resets the session and asks the UI to refresh; other failure codes
                // leave the sections unchanged.
                if (result.errorCode == 401) {
                    EventsManager.initBranchSession()
                    BaseViewModel.clearSession(viewModel.context)
                    viewModel.postEvent(HomeViewModel.UiEvent.Refresh)
                }
            }
            // A result of any other kind carries no landing data, so the sections stay as built.
            else -> Unit
        }
        // Runs after the success, failure and other branches alike; an exception thrown earlier in
        // invoke skips it.
        viewModel.getWhatTheySayCatalogue()
    }

    /**
     * Subclassing TypeToken keeps Summary as the type Gson deserializes into. All four tokens
     * capture Summary; the first two decode the collection section's summary and the last two
     * decode the entries for the summary list.
     */
    class CatalogueSummaryListTypeToken : TypeToken<Summary>()

    class CatalogueSummaryMapTypeToken : TypeToken<Summary>()

    class CollectionSummaryMapTypeToken : TypeToken<Summary>()

    class CollectionSummaryListTypeToken : TypeToken<Summary>()
}
