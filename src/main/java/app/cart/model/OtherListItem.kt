/*
 * Turns a decoded add-on item into a ProductViewState, splitting the name at "Size" into a base
 * name, a size label and a size value.
 */
package app.cart.model

import app.cart.state.ProductViewState
import com.google.gson.annotations.SerializedName

data class OtherListItem(
	@SerializedName("addon_item_count")
	val addonItemCount: Int? = null,
	@SerializedName("discount_note")
	val discountNote: String? = null,
	@SerializedName("addon_product_sku")
	val addonProductSku: String? = null,
	@SerializedName("discount_amount")
	val discountAmount: Int? = null,
	@SerializedName("addon_product_id")
	val addonProductId: String? = null,
	@SerializedName("cart_id")
	val cartId: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("created_at")
	val createdAt: String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("sku")
	val sku: String? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("discount_type")
	val discountType: Any? = null,
	@SerializedName("retail_price")
	val retailPrice: Int? = null,
	@SerializedName("image_key")
	val imageKey: String? = null
) {
	/**
	 * Keeps the text before the first "Size", trailing space included: "Tee Size M" gives "Tee ".
	 * A null name gives an empty string.
	 */
	fun getBaseName(): String{
		return when {
			name == null -> {
				""
			}
			name.contains("Size") -> {
				name.split("Size")[0]
			}
			else -> {
				name
			}
		}
	}

	fun toItemModel(): ProductViewState {
		val itemModel = ProductViewState()
		itemModel.variantOptions = this
		itemModel.title = getBaseName()
		itemModel.name = getBaseName()
		// For "Tee Size M" the part after "Size" is " M", so the label becomes "Size  M" with two
		// spaces.
		itemModel.variantSizeLens = if(name != null && name.contains("Size")){
			"Size ".plus(name.split("Size")[1])
		}else{
			""
		}
		itemModel.id = this.id
		itemModel.price = this.retailPrice
		itemModel.total = this.retailPrice
		itemModel.suggestedAddOn = true
		// the size value is the token after the space following "Size"
		itemModel.size = try{
			if(name != null && name.contains("Size")){
				// " M" split on spaces gives ["", "M"], so index 1 is "M". For "SizeM" there is no
				// index 1, so the catch yields null.
				name.split("Size")[1].split(" ")[1]
			}else{
				null
			}
		}catch (e: Exception){
			null
		}
		itemModel.showSizeEdit = false
		itemModel.imageUrl = this.imageKey
		return itemModel
	}
}
