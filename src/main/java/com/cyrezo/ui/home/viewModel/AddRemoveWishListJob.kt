/*
 * Reports an add-to-wishlist analytics event, then asks the home view model's repository to add
 * the product and turns the result into UI changes. On success it swaps the item's wishlist icon
 * and hides the loader. On failure it hides the loader and shows a toast with the message parsed
 * from the error body, or a generic text when there is none. The caller must run it from a
 * coroutine, since run suspends on the network call.
 */
package com.cyrezo.ui.home.viewModel

import app.events.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import model.ImageSource
import app.network.NetworkResult
import app.catalogue.AddWishlistRequest
import address3.ResponseAddWishlist
import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEvent
import app.home.model.ProductItemViewState

class AddRemoveWishListJob(
    private val cartRepository: ProductItemViewState,
    private val model: HomeViewModel
) {
    suspend fun run() {
        val addWishListBody = AddWishlistRequest()
        addWishListBody.productId = null
        addWishListBody.productCategory = 1
        addWishListBody.skuCode = null



        // add to wishlist event
        val wishListEvent = model.analytics
            .newEventFromClass(AnalyticsEvent.ADD_TO_WISHLIST)
        wishListEvent.configure("Add To Wishlist", "Product")
        wishListEvent.putMetadata(null, "sku")
        wishListEvent.putMetadata(AppUtils.genderLabel(null), "category")

        // The event goes out before the request, so it is recorded whether or not the add
        // succeeds.
        wishListEvent.sendBranchStandardEvent()
        when (val response = model.repository.addWishlist(addWishListBody)) {

            is NetworkResult.Success -> {
                // Setting this on the shared ProductItemViewState is what redraws the item's
                // wishlist icon as R.drawable.ic_shape.
                cartRepository.wishListDrawableViewState = ImageSource(R.drawable.ic_shape)
                model.sendEvent(HomeViewModel.UiEvent.ToggleLoader(false))

            }
            is NetworkResult.Failure -> {
                // The loader is hidden first, so it closes even if reading or parsing the error
                // body fails.
                model.sendEvent(HomeViewModel.UiEvent.ToggleLoader(false))
                // The body stream is read once into a string; when errorBody is null the elvis
                // branch shows the generic toast instead.
                response.errorBody?.charStream()?.let { charStream ->
                    val string = charStream.readText()
                    // Malformed JSON is caught and becomes null, so the toast falls back to the
                    // generic text rather than crashing.
                    val responseAddWishlist = try {
                        val gson = Gson()
                        gson.fromJson<ResponseAddWishlist>(
                            string,
                            WishListResponseToken().type
                        )
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    model.sendEvent(
                        HomeViewModel.UiEvent.ShowToast(
                            responseAddWishlist?.message?.en ?: "Something went wrong"
                        )
                    )
                } ?: model.sendEvent(HomeViewModel.UiEvent.ShowToast("Something went wrong"))
            }
            else -> {
                // Any other result type only gets the generic toast; the loader is not toggled
                // here.
                model.sendEvent(HomeViewModel.UiEvent.ShowToast("Something went wrong"))
            }
        }


    }


}
