package app.cart.model

import app.cart.state.ProductViewState
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Gson leaves a field null when its JSON key is
 * absent.
 */
data class OtherListItem(
	@SerializedName("addon_item_count")
	private val addonItemCount: Int? = null,
	@SerializedName("discount_note")
	private val discountNote: String? = null,
	@SerializedName("addon_product_sku")
	private val addonProductSku: String? = null,
	@SerializedName("discount_amount")
	private val discountAmount: Int? = null,
	@SerializedName("addon_product_id")
	private val addonProductId: String? = null,
	@SerializedName("cart_id")
	private val cartId: String? = null,
	@SerializedName("name")
	private val name: String? = null,
	@SerializedName("created_at")
	private val createdAt: String? = null,
	@SerializedName("id")
	private val id: String? = null,
	@SerializedName("sku")
	private val sku: String? = null,
	@SerializedName("type")
	private val type: String? = null,
	@SerializedName("discount_type")
	private val discountType: Any? = null,
	@SerializedName("retail_price")
	private val retailPrice: Int? = null,
	@SerializedName("image_key")
	private val imageKey: String? = null
) {
	fun getAddonProductId(): String?{
		return this.addonProductId
	}

	fun getCartId(): String?{
		return this.cartId
	}

	fun getName(): String?{
		return this.name
	}

	/**
	 * Returns the text before the first "Size", keeping any trailing space. "Latte Size Large"
	 * gives "Latte ". Matching is case-sensitive, so "size" is not split.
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

	/**
	 * Builds the view state for a suggested add-on, so size editing is turned off.
	 */
	fun toItemModel(): ProductViewState {
		val itemModel = ProductViewState(null)
		itemModel.variantOptions = this
		itemModel.title = getBaseName()
		itemModel.name = getBaseName()
		// Only the segment between the first and second "Size" is kept.
		itemModel.variantSizeLens = if(name != null && name.contains("Size")){
			"Size ".plus(name.split("Size")[1])
		}else{
			""
		}
		itemModel.id = this.id
		itemModel.price = this.retailPrice
		// Price and total both come from retailPrice and are null when it is missing.
		itemModel.setTotal(this.retailPrice)
		itemModel.suggestedAddOn = true
		// the size value is the token after the space following "Size"
		itemModel.size = try{
			if(name != null && name.contains("Size")){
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
