/*
 * Gson body with product_id, sku_code and product_category; Gson drops any left null.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class AddWishlistRequest(@SerializedName("product_id") var productId:String? = null,
                         @SerializedName("sku_code")var skuCode:String?=null,
                         @SerializedName("product_category") var productCategory: Int? = null)
