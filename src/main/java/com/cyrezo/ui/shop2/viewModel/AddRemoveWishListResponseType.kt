/*
 * Captures the ResponseAddWishlist type as a Gson TypeToken so wishlist add/remove responses can
 * be deserialized.
 */
package com.cyrezo.ui.shop2.viewModel

import address3.ResponseAddWishlist
import com.google.gson.reflect.TypeToken

class AddRemoveWishListResponseType : TypeToken<ResponseAddWishlist>() { }
