/*
 * Gson type token that lets error bodies deserialize as RecentViewListResponse.
 */
package com.cyrezo.ui.wishlist.viewModel

import com.google.gson.reflect.TypeToken
import product.model.RecentViewListResponse

class RecentlyViewItemsTypeToken : TypeToken<RecentViewListResponse>()
