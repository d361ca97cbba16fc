/*
 * Toggles a product variant's wishlist state. If the variant is already wishlisted it is removed;
 * otherwise analytics events are sent and it is added. On success the variant flag flips and the
 * heart icon changes, and the class version also moves the shared wishlist count by one. On
 * failure the message is read from the error body, with a default message when there is none.
 * Every outcome hides the loader. The class serves ShopCatalogViewModel, and the extension
 * function does the same work for ShopInnerViewModel through safeApiCall.
 */
package com.cyrezo.ui.shop2.viewModel

import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEvent
import app.catalogue.AddWishlistRequest
import app.catalogue.RemoveWishlistRequest
import app.map.search.BaseViewModel
import app.network.NetworkResult
import app.network.safeApiCall
import app.filter.options.ProductVariant
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import address3.ResponseAddWishlist
import model.ImageSource
import app.collection.model.VariantsItem
import app.catalogue.CatalogueFilteredProduct
import app.events.AppUtilsHolder

/**
 * Built around one tapped item; run does a single toggle.
 */
internal class AddRemoveWishListCoroutine(
    private val item: ProductVariant,
    private val viewModel: ShopCatalogViewModel
) {

    suspend fun run() {
        val variant = item.variant
        // If isWishlisted is true the item is removed. If it is false, or the variant is null, the
        // item is added.
        val result = if (variant?.isWishlisted == true) {
            removeFromWishlist(variant)
        } else {
            addToWishlist(variant)
        }
        handleResult(result, variant)
    }

    private suspend fun addToWishlist(variant: VariantsItem?): NetworkResult<*> {
        // Sent before the request, so it records the tap whether or not the add succeeds.
        viewModel.analytics.newNamedEvent("Catalog - Frame wishlist - Click").apply {
            put(item.frameName, "Frame Name")
            val category = variant?.productCategory
            put(BaseViewModel.formatNumber(category), "Product Category")
            put(item.sku, "SKU")
            addUserDetails()
            send()
        }

        val addWishlistRequest = AddWishlistRequest().apply {
            productId = variant?.turbolyId
            // Category defaults to 1 when the variant has none.
            productCategory = variant?.productCategory ?: 1
            skuCode = item.sku
        }

        viewModel.analytics.newEventFromClass(AnalyticsEvent.ADD_TO_WISHLIST).apply {
            configure("Add To Wishlist", "Product")
            putMetadata(item.sku, "sku")
            putMetadata(AppUtilsHolder.genderLabel(variant?.productCategory), "category")
            sendBranchStandardEvent()
        }

        return viewModel.repository.addWishlist(addWishlistRequest)
    }

    private suspend fun removeFromWishlist(variant: VariantsItem?): NetworkResult<*> {
        val removeWishlistRequest = RemoveWishlistRequest()
        // Removal identifies the product by SKU, while adding sends turbolyId as productId.
        val turboId =  item.sku

        val product = CatalogueFilteredProduct(
            turboId,
            variant?.productCategory ?: 1
        )
        removeWishlistRequest.products = arrayListOf(product)

        return viewModel.repository.removeWishlist(removeWishlistRequest)
    }

    private fun handleResult(result: NetworkResult<*>, variant: VariantsItem?) {
        // The loader is hidden on every branch. The add and remove calls answer with a body
        // (status and message), so a success arrives as Success; one without a body counts too.
        when (result) {
            is NetworkResult.Success, NetworkResult.SuccessWithoutData -> {
                // The new state is the opposite of the flag read before the request. For example,
                // true becomes false, so the icon becomes ic_shape and the count drops by one.
                val isLiked = variant?.isWishlisted != true

                variant?.isWishlisted = isLiked

                item.wishlistIcon = if (isLiked) {
                    ImageSource(R.drawable.ic_shape_liked)
                } else {
                    ImageSource(R.drawable.ic_shape)
                }

                // Moves by exactly one per success. For example, 3 becomes 4 after an add.
                viewModel.state.wishListCount = if (isLiked) {
                    viewModel.state.wishListCount + 1
                } else {
                    viewModel.state.wishListCount - 1
                }

                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                viewModel.emitEvent(ShopCatalogViewModel.CatalogEvent.ToggleLoader(false))

                // With no error body this is null, and Gson returns null for null input, so the
                // default message is used.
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

/**
 * Uses the receiver's repository and analytics but sends events to the viewModel parameter. Unlike
 * the class version, it wraps calls in safeApiCall and leaves the wishlist count untouched.
 */
suspend fun ShopInnerViewModel.addRemoveWishList(item: ProductVariant, viewModel: ShopInnerViewModel) {
 val variant = item.variant
 val response =
  if (variant?.isWishlisted == true) {
   val params = RemoveWishlistRequest()
   // The true check above proves variant is non-null here, so productCategory is read without a
   // safe call.
   params.products = arrayListOf(CatalogueFilteredProduct(item.sku, variant.productCategory ?: 1))
   safeApiCall { repository.removeWishlist(params) }
  } else {
   val params = AddWishlistRequest()
   params.productId = variant?.turbolyId
   params.productCategory = variant?.productCategory ?: 1
   params.skuCode = item.sku
   // The Branch event fires only on the add path, before the request.
   analytics.newEventFromClass(AnalyticsEvent.ADD_TO_WISHLIST).also {
    it.configure("Add To Wishlist", "Product")
    it.putMetadata(item.sku, "sku")
    it.putMetadata(
     AppUtilsHolder.utils.genderLabel(variant?.productCategory),
     "category"
    )
    it.sendBranchStandardEvent()
   }

   safeApiCall { repository.addWishlist(params) }

  }
 when (response) {
  is NetworkResult.Success -> {
   val isLiked = variant?.isWishlisted != true
   variant?.isWishlisted = isLiked
   item.wishlistIcon = if (isLiked) ImageSource(R.drawable.ic_shape_liked) else ImageSource(R.drawable.ic_shape)
   viewModel.onEvent(ShopInnerViewModel.Event.ToggleLoader(false))
  }
  is NetworkResult.Failure -> {
   viewModel.onEvent(ShopInnerViewModel.Event.ToggleLoader(false))
   // The body is read only when present; otherwise the default toast message is used.
   val streamer = response.errorBody?.charStream()
   val errorResponse: ResponseAddWishlist? =
    if (streamer != null) {
     val body = streamer.readText()
     var resp: ResponseAddWishlist? = null
     try {
      resp = Gson().fromJson(body, AddRemoveWishListResponseType().type)

     } catch (e: JsonParseException) {
      e.printStackTrace()
     }
     resp
    } else null
   viewModel.onEvent(ShopInnerViewModel.Event.ShowToast(errorResponse?.message?.en ?: "Something went wrong"))
  }
  else -> {
   viewModel.onEvent(ShopInnerViewModel.Event.ToggleLoader(false))
   viewModel.onEvent(ShopInnerViewModel.Event.ShowToast("Something went wrong"))
  }
 }
}
