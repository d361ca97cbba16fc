/*
 * Adds or removes a product variant on the wishlist, choosing the request from the variant's
 * current isWishlisted flag. Only the add path sends analytics first: a named click event (VTO or
 * regular PDP) and a Branch ADD_TO_WISHLIST event. On success the flag is flipped locally, the
 * icon swapped, the loader hidden and RefreshWishlist sent. On any failure the loader is hidden
 * and a toast is shown, using the server's English message when the error body parses.
 */
package com.cyrezo.ui.pdp.viewModel

import address3.ResponseAddWishlist
import app.events.AppUtils
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueFilteredProduct
import app.catalogue.RemoveWishlistRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType
import model.ImageSource
import app.network.NetworkResult
import app.network.product.ProductRepository
import app.filter.options.ProductVariant

/**
 * Function used to Update the Wishlist Status(Add/Remove) for Product.
 * NOTE: On success the wishlist icon is toggled and the Product Detail is reloaded, on failure a ToastMsg is shown.
 *  @param viewModel
 *  @param variant
 */
  suspend fun addRemoveWishList(
    viewModel: ProductDetailViewModel,
    variant: ProductVariant
) {
    val variantData = variant.variantItem
    val repository: ProductRepository = viewModel.cartRepository
    // A null variantData or a null flag counts as not wishlisted, so the add path runs.
    val response = when (variantData?.isWishlisted == true) {
        false -> {
           if (viewModel.isVtoSession) {
                val eb = viewModel.analytics.newNamedEvent("VTO - PDP - wishlist - click")
                eb.addUserDetails()
                eb.addProductDetails(viewModel.productViewState)
                eb.send()
            } else {
                val eb = viewModel.analytics.newNamedEvent("PDP - wishlist - click")
                eb.addUserDetails()
                eb.addProductDetails(viewModel.productViewState)
                eb.send()
            }

            val info = AddWishlistRequest()
            info.productId = variantData?.turbolyId
            info.productCategory = variantData?.productCategory ?: 1 // 1 used as default
            info.skuCode = variantData?.skuCode
            // The Branch event carries the SKU and the gender label for the category.
            val addWishList = viewModel.analytics.newEventFromClass(EventType.ADD_TO_WISHLIST)
            addWishList.configure("Add To Wishlist", "Product")
            addWishList.putMetadata(variantData?.skuCode, "sku")
            addWishList.putMetadata(
                AppUtils.genderLabel(variantData?.productCategory), "category"
            )
            addWishList.sendBranchStandardEvent()
            repository.addToWishlist(info)
        }
        else -> {
            // Removal sends the single variant as a one-element list of SKU and category, with
            // category defaulting to 1 as in the add path.
            val info = RemoveWishlistRequest()
            val item = ArrayList<CatalogueFilteredProduct>()
            item.add(
                CatalogueFilteredProduct(
                    variantData?.skuCode,
                    variantData?.productCategory?: 1)
            )
            info.products = item
            repository.removeFromWishlist(info)
        }
    }
    when (response) {
        is NetworkResult.Success -> {
            // Flips from the current value, so null or false becomes true and true becomes false;
            // with a null variantData nothing is assigned and the unliked icon is shown.
            variantData?.isWishlisted = (variantData?.isWishlisted != true)
            variant.wishlistIcon = if (variantData?.isWishlisted == true)
                ImageSource(R.drawable.ic_shape_liked) else ImageSource(R.drawable.ic_shape)
            viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
            viewModel.sendEvent(ProductDetailViewModel.ViewEvent.RefreshWishlist)
        }
        is NetworkResult.Error -> {
            viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
            var message: String? = null
            // When an error body exists, message is always set inside this block, so the check
            // below only fires for a missing body.
            response.errorBody?.charStream()?.let { buffer ->
                val response = buffer.readText()
                var respErr: ResponseAddWishlist? = null
                try {
                    // Only JsonParseException is caught; it leaves respErr null, so the generic
                    // text is used.
                    respErr = Gson().fromJson(response, WishListResponseTypeToken().type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                message = respErr?.message?.en ?: "Something went wrong"
                viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowToast(message ?: "Something went wrong"))
            }
            if(message == null)
                viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowToast("Something went wrong"))
        }
        else -> {
            // Any other result type gets the same generic handling as an unreadable error.
            viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
            viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowToast("Something went wrong"))
        }

    }
}
