/*
 * Fetches the lens options for a collection and picks one default lens for the product detail
 * page. Category type 1 looks for the classic UV420 single-vision keys and sets the blue-light
 * banner and video. Any other type looks for the polarized sunwear key or the VB UV420 key and
 * sets the sunwear banner. The chosen item decides whether the lens section is shown, and its
 * amount and the stored shopping country set the price and currency text. A failed or unexpected
 * result hides the section.
 */
package app.pdp.tasks

import app.events.AppUtils
import app.network.BaseRepository
import app.network.NetworkResult
import app.network.product.LensByCollectionContinuation
import app.network.product.LenseResponse
import com.cyrezo.ui.pdp.network.ChildsItem
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import model.ImageSource

class LensOptionTask (mainAPI: ProductDetailViewModel,categoryName : String,isBlueLens : Boolean) {

    private val viewModel = mainAPI
    private val categoryName = categoryName
    private val blueLens = isBlueLens
    suspend fun execute() {
        val result = BaseRepository.safeApiCall {
            LensByCollectionContinuation(
                viewModel.cartRepository,
                categoryName,
                blueLens
            )
        }

        when(result)
        {
            is NetworkResult.Success2-> {
                // The cast accepts null, so a successful result without lens data skips every
                // update below and leaves the earlier view state as it was.
                val data = (result.value as LenseResponse?)?.data
                val lense = data?.lenseData
                if (lense != null) {


                    if (viewModel.productCategoryType == 1) {
                        // firstOrNull returns the first matching entry in response order, so if
                        // both keys are present the one listed earlier wins.
                        val lenses = lense.firstOrNull { it.key == "optical_single_vision_classic_uv420" || it.key == "optical_single_vision_classic_vb_uv420" }
                        // let runs only when a key matches; otherwise the selected item is set
                        // to null.
                        viewModel.selectedChildItem = lenses?.let {
                            ChildsItem(
                                it?.countryCode,
                                it?.amount,
                                it?.turbolyId,
                                it?.description,
                                it?.label,
                                it?.optionalDescription,
                                it?.sku,
                                key = it?.key,
                                currencyCode = it?.currencyCode,
                                isChild = false
                            )
                        }


                        viewModel.productViewState.imageBluelens =
                            ImageSource(com.cyrezo.R.drawable.banner_blue_light_pdp2)

                        // Builds an android.resource URI from the package name and the raw
                        // resource id so that a video player can load the bundled clip.
                        viewModel.productViewState.videoUriPath =
                                "android.resource://"+ viewModel.context.packageName +"/"+com.cyrezo.R.raw.blue_lens_play

                    } else {
                        // This branch leaves videoUriPath untouched, so any earlier value stays.
                        val lenses = lense.firstOrNull { it.key == "sunwear_saturdays_polarized" || it.key =="optical_single_vision_classic_vb_uv420" }
                        viewModel.selectedChildItem = lenses?.let {
                            ChildsItem(
                                it?.countryCode,
                                it?.amount,
                                it?.turbolyId,
                                it?.description,
                                it?.label,
                                it?.optionalDescription,
                                it?.sku,
                                key = it?.key,
                                currencyCode = it?.currencyCode,
                                isChild = false
                            )
                        }
                        viewModel.productViewState.imageBluelens =
                            ImageSource(com.cyrezo.R.drawable.banner_sunwear_polarized_pdp)

                    }

                    // The section is shown only when one of the expected keys was found.
                    if (viewModel.selectedChildItem != null) {
                        viewModel.productViewState.showBlueLighFilterLense = true

                    } else {
                        viewModel.productViewState.showBlueLighFilterLense = false

                    }


                    // A missing item or amount formats as 0, which the checks below treat as free.
                    val priceBlueLens = AppUtils.formatCount(viewModel.selectedChildItem?.amount ?: 0)
                    // Any country other than the two listed, including a missing preference, falls
                    // back to the rupiah symbol.
                    val country = AppUtils.utils.getStringPref(viewModel.context, "shopping_country")
                    if (country == "singapore"){
                        viewModel.productViewState.textCurrencyBluelens = "S$"
                    }else if(country == "world_wide"){
                        viewModel.productViewState.textCurrencyBluelens = "$"
                    }else {
                        viewModel.productViewState.textCurrencyBluelens = "Rp"
                    }

                    // This compares the formatted text, so the free label depends on formatCount
                    // printing zero as "0".
                    if (priceBlueLens == "0"){
                        viewModel.productViewState.textPriceBluelens = " Free"
                    }else{
                        viewModel.productViewState.textPriceBluelens = priceBlueLens
                    }
                    // The currency symbol is hidden whenever the lens is free.
                    viewModel.productViewState.visibilityCurrencyBluelens= priceBlueLens != "0"
                }
            }
            is NetworkResult.Failure->{
                viewModel.productViewState.showBlueLighFilterLense = false
            }
            else -> {
                viewModel.productViewState.showBlueLighFilterLense = false
            }
        }
    }
}
