package com.cyrezo.ui.shop2.viewModel

import address3.ResponseAddWishlist
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.catalogue.RemoveWishlistRequest
import app.events.AppUtilsHolder
import app.events.EventType
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import model.ImageSource
import app.filter.options.ProductVariant

/**
 * Toggles the wishlist: removes when the variant is wishlisted, otherwise adds. A null variant
 * counts as not wishlisted, so it takes the add path.
 */
suspend fun ShopInnerViewModel.addRemoveWishList(item: ProductVariant, viewModel: ShopInnerViewModel) {
 val variant = item.variant
 val response =
  if (variant?.isWishlisted == true) {
   val params = RemoveWishlistRequest()
   // A null productCategory defaults to 1, the same default the add request uses.
   params.products = arrayListOf(CatalogueFilteredProduct(item.sku, variant.productCategory ?: 1))
   safeApiCall { repository.removeWishlist(params) }
  } else {
   val params = AddWishlistRequest()
   params.productId = variant?.turbolyId
   params.productCategory = variant?.productCategory ?: 1
   params.skuCode = item.sku
   // The analytics event is sent only when adding, and before the call, so it goes out even if the
   // add fails.
   navigator.newEventFromClass(EventType.ADD_TO_WISHLIST).also {
    it.setContentInfo("Add To Wishlist", "Product")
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
  is NetworkResult.Success2 -> {
   // The local flag flips only after a successful call, and the icon follows the new state.
   variant?.isWishlisted = !(variant?.isWishlisted ?: false)
   item.icon = if (variant?.isWishlisted == true) ImageSource(R.drawable.ic_shape_liked) else ImageSource(R.drawable.ic_shape)
   viewModel.onEvent(ShopInnerViewModel.Event.Loading(false))
  }
  is NetworkResult.Failure -> {
   viewModel.onEvent(ShopInnerViewModel.Event.Loading(false))
   val streamer = response.errorBody?.charStream()
   val errorResponse: ResponseAddWishlist? =
    if (streamer != null) {
     val body = streamer.readText()
     var resp: ResponseAddWishlist? = null
     try {
      // An unparseable error body leaves errorResponse null, so the generic message is shown.
      resp = Gson().fromJson(body, AddRemoveWishListResponseType().type)

     } catch (e: JsonParseException) {
      e.printStackTrace()
     }
     resp
    } else null
   viewModel.onEvent(ShopInnerViewModel.Event.Message(errorResponse?.message?.en ?: "Something went wrong"))
  }
  else -> {
   viewModel.onEvent(ShopInnerViewModel.Event.Loading(false))
   viewModel.onEvent(ShopInnerViewModel.Event.Message("Something went wrong"))
  }
 }
}
