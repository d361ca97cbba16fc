/*
 * Gson body carrying sku_code and product_category; Gson omits either when left null.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class AddRecentViewRequest(@SerializedName("sku_code")var skuCode:String?=null,
@SerializedName("product_category") var productCategory: Int? = null
)
