/*
 * Gives Gson the ResponseAddWishlist type used to parse wishlist error bodies.
 */
package com.cyrezo.ui.pdp.viewModel

import address3.ResponseAddWishlist
import com.google.gson.reflect.TypeToken

class WishListResponseTypeToken : TypeToken<ResponseAddWishlist>() {
}
