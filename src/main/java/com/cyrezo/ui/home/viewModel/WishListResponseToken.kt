package com.cyrezo.ui.home.viewModel

import com.google.gson.reflect.TypeToken
import address3.ResponseAddWishlist

/**
 * Carries the nullable ResponseAddWishlist type so Gson can deserialize wishlist error bodies.
 */
internal class WishListResponseToken : TypeToken<ResponseAddWishlist?>()
