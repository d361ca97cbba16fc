/*
 * Gson type token for parsing add-wishlist error bodies as ResponseAddWishlist.
 */
package com.cyrezo.ui.wishlist.viewModel

import com.google.gson.reflect.TypeToken
import address3.ResponseAddWishlist

class WishlistErrorTypeToken : TypeToken<ResponseAddWishlist>()
