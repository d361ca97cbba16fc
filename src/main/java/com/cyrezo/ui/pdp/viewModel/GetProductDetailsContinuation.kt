/*
 * Loads a product's details and fans the response out into ProductDetailViewModel state and
 * follow-up work. On success it binds the voucher, fills productViewState, picks the selected
 * variant and frame size, and launches lens-option, recommendation, recent-view and installment
 * work on viewModelScope. A 401 failure clears the session and hides the page. Whatever the
 * result, reviews are reloaded, a pending-review job starts when a frame code exists, and the
 * loader is hidden. Launched work is not awaited, so it may still be running when this function
 * returns.
 */
package com.cyrezo.ui.pdp.viewModel

import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import app.catalogue.CatalogItem
import app.catalogue.GetCatalogueFilteredProductRequest
import com.cyrezo.R
import kotlinx.coroutines.launch
import app.network.BaseRepository
import app.network.NetworkResult
import app.map.search.BaseViewModel
import app.events.EventsManager
import app.network.product.getProductDetail
import app.filter.options.ProductVariant
import app.pdp.tasks.InstallmentPlansTask
import app.pdp.tasks.PendingReviewFrameCodeJob
import app.pdp.tasks.LensOptionTask
import app.pdp.tasks.RecentViewListJob
import app.pdp.tasks.RecommendationJob
import app.events.AppUtilsHolder

suspend fun getProductDetailsContinuation(
    model: ProductDetailViewModel,
    productId: String,
    categoryType: Int,
    showVto: Boolean?,
    productSku: String?
) {
    // The VTO session id goes to getProductDetail only when VTO is enabled; otherwise null is
    // sent.
    val vtoSessionId = if (model.isVtoEnabled) model.vtoSessionId else null
    
    when (val res = BaseRepository.safeApiCall {
        model.cartRepository.getProductDetail(productId, categoryType, vtoSessionId)
    }) {
        is NetworkResult.Success -> {
            // A success with null data skips all binding below but still reaches the review reload
            // and loader hiding at the end.
            res.value.data?.let { responseData ->
                model.productViewState.loadedFrameCode = productId
                model.sendEvent(ProductDetailViewModel.ViewEvent.ProductLoaded(responseData))
                
                // A null vouchers list leaves showPromoVoucher as it was; only an empty list sets
                // it false.
                responseData.vouchers?.let { variantGroups ->
                    if (variantGroups.size > 0) {
                        val baseUrl = responseData.baseUrl ?: ""
                        
                        // The last group that carries a promo code provides the voucher
                        val voucher = variantGroups.findLast { 
                            // Null groups count as having no code, and findLast takes the last
                            // match: for groups [A with code, B with code, C without] the voucher
                            // is B.
                            !it?.voucherCode.isNullOrEmpty()
                        }
                        
                        voucher?.let { v ->
                            v.bindVoucher(model.pageState, model.context, baseUrl)
                            model.productViewState.showPromoVoucher = true
                            
                            // An empty promo message also sends NoMatch, while the voucher stays
                            // shown.
                            if (TextUtils.isEmpty(v.promo.message)) {
                                model.sendEvent(ProductDetailViewModel.ViewEvent.NoMatch)
                            }
                        }
                    } else {
                        model.productViewState.showPromoVoucher = false
                    }
                }
                
                // fillProduct must run before the reads below, because collectionCode, variants,
                // imageUris and frameCode are taken from productViewState.
                responseData.fillProduct(model.productViewState, model.isVtoEnabled)
                
                val productCategory = model.productViewState.collectionCode
                // isSunwear comes from the model's productCategoryType, not from the categoryType
                // argument sent to the API.
                val isSunwear = model.productCategoryType == 1
                model.viewModelScope.launch {
                    LensOptionTask(model, productCategory ?: "", isSunwear).execute()
                }
                
                // VTO is shown only when both the model flag and the show_vto remote config value
                // are true.
                if (model.isVtoEnabled && model.remoteConfig.getBoolean("show_vto")) {
                    model.productViewState.showVTO = true
                    
                    if (showVto == true) {
                        model.productViewState.vtoChecked = true
                        
                        // Keep only the variants whose sku has a try-on image
                        val newVariantViewStates = ArrayList<ProductVariant>()
                        // The variant list is copied and scanned once per sku in imageUris, so the
                        // result follows imageUris order and holds a variant once for each
                        // matching sku. When imageUris is null, variantItemViewState is left
                        // unchanged.
                        val fullVariantList = ArrayList(model.productViewState.variants)
                        
                        model.productViewState.imageUris?.let { imageUris ->
                            imageUris.forEach { sku ->
                                fullVariantList.forEach { item ->
                                    if (sku == item.variantItem?.skuCode) {
                                        newVariantViewStates.add(item)
                                    }
                                }
                            }
                            
                            model.productViewState.variantItemViewState = newVariantViewStates
                        }
                    }
                }
                
                if (model.productViewState.variants.isNotEmpty()) {
                    var isVariantSelected = false
                    
                    // The fallback check runs inside the loop after each element. For variants [A,
                    // B] with productSku matching B, A's pass selects variant 0, then B's pass
                    // replaces it with variant 1. With a null productSku, every pass reselects
                    // variant 0.
                    model.productViewState.variants.forEachIndexed { index, variantViewState ->
                        if (productSku != null && variantViewState.variantItem?.skuCode != null) {
                            if (variantViewState.variantItem?.skuCode == productSku) {
                                isVariantSelected = true
                                // updateVariantViewState is called only on a sku match, after the
                                // selected variant has been set.
                                model.productViewState.selectedVariantItemViewState = model.productViewState.variants[index]
                                model.updateVariantViewState(model)
                                
                                // Select the first available size, falling back to the first one
                                model.productViewState.selectedVariant.lensFrameState = when {
                                    model.productViewState.variants[index].narrowSize.sizeState == "available" -> {
                                        model.productViewState.variants[index].narrowSize
                                    }
                                    model.productViewState.variants[index].mediumSize.sizeState == "available" -> {
                                        model.productViewState.variants[index].mediumSize
                                    }
                                    model.productViewState.variants[index].wideSize.sizeState == "available" -> {
                                        model.productViewState.variants[index].wideSize
                                    }
                                    model.productViewState.variants[index].extraWideSize.sizeState == "available" -> {
                                        model.productViewState.variants[index].extraWideSize
                                    }
                                    else -> {
                                        model.productViewState.variants[index].narrowSize
                                    }
                                }
                                // defaultSelectedColorPosition changes only on a sku match; the
                                // fallback to variant 0 leaves its previous value.
                                model.productViewState.defaultSelectedColorPosition = index
                            }
                        }
                        
                        if (!isVariantSelected) {
                            // The fallback checks sizes in the same narrow, medium, wide,
                            // extra-wide order but does not call updateVariantViewState.
                            model.productViewState.selectedVariantItemViewState = model.productViewState.variants[0]
                            model.productViewState.selectedVariant.lensFrameState = when {
                                model.productViewState.variants[0].narrowSize.sizeState == "available" -> {
                                    model.productViewState.variants[0].narrowSize
                                }
                                model.productViewState.variants[0].mediumSize.sizeState == "available" -> {
                                    model.productViewState.variants[0].mediumSize
                                }
                                model.productViewState.variants[0].wideSize.sizeState == "available" -> {
                                    model.productViewState.variants[0].wideSize
                                }
                                model.productViewState.variants[0].extraWideSize.sizeState == "available" -> {
                                    model.productViewState.variants[0].extraWideSize
                                }
                                else -> {
                                    model.productViewState.variants[0].narrowSize
                                }
                            }
                        }
                    }
                    
                    // Size styles and the VTO image are refreshed once, after the loop has settled
                    // on the selected variant.
                    model.updateSizeOptionStyles()
                    model.loadVtoImage(model, model.productViewState.selectedVariant)
                    
                    // The collaboration code, when present, is the only collaboration filter;
                    // without one the set is empty.
                    val skuCodes = listOfNotNull(responseData.collaboration?.code)
                    
                    // Recommendations request the first page, sorted by rank descending, within
                    // the same category type passed to this function.
                    var request = GetCatalogueFilteredProductRequest()
                    request.page = 1
                    request.collaborations = HashSet(skuCodes)
                    request.sortBy = CatalogItem("rank", "desc")
                    request.productCategory = categoryType
                    
                    // CL2 products exclude CL0, CL1 and CL3, and all other collections exclude CL2
                    // only, so the two groups are kept apart in recommendations.
                    if (model.productViewState.collectionCode == "CL2") {
                        request.excludeCollection = arrayListOf("CL0", "CL1", "CL3")
                    } else {
                        request.excludeCollection = arrayListOf("CL2")
                    }
                    
                    // Recommendation and recent-view work are launched only when the product has
                    // variants.
                    model.viewModelScope.launch {
                        RecommendationJob(model, request)
                    }
                    
                    model.viewModelScope.launch {
                        RecentViewListJob(model)
                    }
                }
                
                responseData.variants?.takeUnless { it.isEmpty() }?.let { variantList ->
                    // Lowest positive retail price among the variants
                    var lowestPrice = variantList[0].retailPrice ?: 0
                    
                    variantList.forEach { variant ->
                        variant.retailPrice?.let { price ->
                            if (price > 0 && (lowestPrice <= 0 || price < lowestPrice)) {
                                lowestPrice = price
                            }
                        }
                    }
                    
                    if (lowestPrice > 0) {
                        // Installment plans are requested only for a positive price and a stored
                        // shopping_country equal to indonesia, compared case-sensitively.
                        val shoppingCountry = AppUtilsHolder.getStringPref(model.context, "shopping_country")
                        
                        if (shoppingCountry?.equals("indonesia") == true) {
                            model.viewModelScope.launch {
                                InstallmentPlansTask(lowestPrice, model).execute()
                            }
                        }
                    }
                }
                
                when {
                    // CL0 gets the longer guarantee banner and its own description string. CL3 and
                    // every other code share the shorter banner and differ only in the hard-coded
                    // description text.
                    model.productViewState.collectionCode == "CL0" -> {
                        model.productViewState.bannerOfferString = model.context.getString(
                            R.string.love_it_or_return_it_within_30_days_of_purchase_hassle_free_plus_one_year_guarantee_on_frame_and_lenses
                        )
                        model.productViewState.shippingAreaText = model.context.getString(R.string.across_indonesia)
                        model.productViewState.shortDescriptionText = model.context.getString(R.string.foldable_case_and_multi_purpose_cleaning_cloth)
                    }
                    model.productViewState.collectionCode == "CL3" -> {
                        model.productViewState.bannerOfferString = model.context.getString(
                            R.string.love_it_or_return_it_within_30_days_of_purchase_hassle_free
                        )
                        model.productViewState.shippingAreaText = model.context.getString(R.string.across_indonesia)
                        model.productViewState.shortDescriptionText = "Magnetic case and multi-purpose cleaning cloth"
                    }
                    else -> {
                        model.productViewState.bannerOfferString = model.context.getString(
                            R.string.love_it_or_return_it_within_30_days_of_purchase_hassle_free
                        )
                        model.productViewState.shippingAreaText = model.context.getString(R.string.across_indonesia)
                        model.productViewState.shortDescriptionText = "Magnetic case and dual-purpose pouch that's safe for wiping lenses"
                    }
                }
            }
        }
        
        is NetworkResult.Failure -> {
            // Only a 401 clears the session and hides the page; other failures and non-success
            // results leave state unchanged.
            if (res.errorCode == 401) {
                EventsManager.initBranchSession()
                BaseViewModel.clearSession(model.context)
                model.sendEvent(ProductDetailViewModel.ViewEvent.Hide)
            }
        }
        
        else -> {}
    }
    
    // Reviews are reloaded for the requested productId on every outcome, failure included.
    model.getReviewAndRatings(productId)
    
    // frameCode is read from productViewState, so after a failed call it holds whatever an earlier
    // load left there.
    model.productViewState.frameCode?.let { frameCode ->
        if (frameCode.isNotEmpty()) {
            model.viewModelScope.launch {
                PendingReviewFrameCodeJob(model, frameCode)
            }
        }
    }
    
    // The loader is hidden and NoMatch is sent on every path, so NoMatch is sent twice after an
    // empty promo message.
    model.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
    model.sendEvent(ProductDetailViewModel.ViewEvent.NoMatch)
}
