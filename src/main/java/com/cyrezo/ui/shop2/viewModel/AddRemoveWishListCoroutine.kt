package com.cyrezo.ui.shop2.viewModel

import app.analytics.AnalyticsEvent
import app.catalogue.AddWishlistRequest
import app.catalogue.RemoveWishlistRequest
import app.events.Utils
import app.network.NetworkResult
import app.filter.options.ProductVariant
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import address3.ResponseAddWishlist
import model.ImageSource
import app.collection.model.VariantsItem
import app.catalogue.CatalogueFilteredProduct

/**
 * Toggles the wishlist state of one variant. The local flag, icon and count change only after the
 * server reports success.
 */
internal class AddRemoveWishListCoroutine(
    private val item: ProductVariant,
    private val viewModel: ShopCatalogViewModel
) {

    suspend fun run() {
        val variant = item.variant
        // A null variant or a false flag takes the add path.
        val result = if (variant?.isWishlisted == true) {
            removeFromWishlist(variant)
        } else {
            addToWishlist(variant)
        }
        handleResult(result, variant)
    }

    private suspend fun addToWishlist(variant: VariantsItem?): NetworkResult<*> {
        viewModel.analytics.newNamedEvent("Catalog - Frame wishlist - Click").apply {
            put(item.frameName, "Frame Name")
            val category = variant?.productCategory
            put(viewModel.formatNumber(category), "Product Category")
            put(item.sku, "SKU")
            addUserDetails()
            send()
        }

        val addWishlistRequest = AddWishlistRequest().apply {
            productId = variant?.turbolyId
            // Category falls back to 1 when the variant or its category is null. The remove
            // request uses the same fallback.
            productCategory = variant?.productCategory ?: 1
            skuCode = item.sku
        }

        viewModel.analytics.newEventFromClass(AnalyticsEvent.ADD_TO_WISHLIST).apply {
            setContentInfo(title = "Add To Wishlist", contentType = "Product")
            putCustom(item.sku, "sku")
            putCustom(Utils.getGenderValue(variant?.productCategory), "category")
            sendBranchStandardEvent()
        }

        return viewModel.repository.addWishlist(addWishlistRequest)
    }

    private suspend fun removeFromWishlist(variant: VariantsItem?): NetworkResult<*> {
        val removeWishlistRequest = RemoveWishlistRequest(null)
        // Removal is keyed by the item SKU, while the add request sends turbolyId as productId.
        val turboId =  item.sku

        val product = CatalogueFilteredProduct(
            turboId,
            variant?.productCategory ?: 1
        )
        removeWishlistRequest.items = arrayListOf(product)

        return viewModel.repository.removeWishlist(removeWishlistRequest)
    }

    private fun handleResult(result: NetworkResult<*>, variant: VariantsItem?) {
        // The loader is hidden on every branch. Success types other than SuccessWithoutData fall
        // to else and show the generic error.
        when (result) {
            is NetworkResult.SuccessWithoutData -> {
                variant?.isWishlisted = !(variant?.isWishlisted ?: false)

                val isLiked = variant?.isWishlisted ?: false

                item.iconImage = if (isLiked) {
                    ImageSource(R.drawable.ic_shape_liked)
                } else {
                    ImageSource(R.drawable.ic_shape)
                }

                viewModel.state.wishListCount = if (isLiked) {
                    viewModel.state.wishListCount + 1
                } else {
                    // Plain ±1 with no floor, so the count can go below zero if it was already out
                    // of step with the server.
                    viewModel.state.wishListCount - 1
                }

                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ToggleLoader(false))

                // The error body is read once. Gson returns null for null or empty input, and
                // malformed JSON is caught. Both lead to the fallback message.
                val error = result.errorBody?.charStream()?.readText()
                val responseAddWishlist = try {
                    Gson().fromJson<ResponseAddWishlist>(
                        error,
                        object : TypeToken<ResponseAddWishlist>() {}.type
                    )
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    null
                }

                val msg = responseAddWishlist?.message?.en ?: "Something went wrong"
                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ShowToast(msg))
            }
            else -> {
                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ToggleLoader(false))
                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ShowToast("Something went wrong"))
            }
        }
    }
}
