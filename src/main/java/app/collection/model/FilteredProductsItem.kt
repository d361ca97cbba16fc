/*
 * Converts one frame record, read from JSON through the Gson field names below, into the UI state
 * objects for listings, summaries and product detail. toProduct and toSortedProduct each build a
 * new ProductViewState from the frame and its variants, and toSummary builds a ProductViewModel
 * from the first variant only. fillProduct instead writes into a ProductViewState that the caller
 * supplies. Before conversion, the listing builders set each VariantsItem's parentFrameCode, which
 * changes the variant objects this item holds.
 */
package app.collection.model

import app.ui.capitalizeWords
import app.ui.isPercentAtLeast80
import app.ui.parsePercent
import app.viewmodel.ProductViewModel
import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.shop.viewState.MaterialViewState
import app.filter.options.ProductVariant
import app.filter.options.ProductViewState

data class FilteredProductsItem(

	@SerializedName("frame_name")
	val frameName: String? = null,

	@SerializedName("frame_description")
	val frameDescription: String? = null,

	@SerializedName("face_shape")
	val faceShape: List<String?>? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("frame_code")
	val frameCode: String? = null,

	@SerializedName("base_url")
	val baseUrl: String? = null,

	@SerializedName("variants")
	val variants: List<VariantsItem>? = null,

	@SerializedName("fit")
	val fit: String? = null,

	@SerializedName("material")
	val material: String? = null,

	@SerializedName("frame_shape")
	val frameShape: List<String?>? = null,

	@SerializedName("faceShapeDetails")
	val faceShapeDetails: List<Any?>? = null,

	@SerializedName("frameShapeDetails")
	val frameShapeDetails: List<Any?>? = null,

	@SerializedName("materialDetails")
	val materialDetails: MaterialDetails? = null,

	@SerializedName("frame_id")
	val frameId: String? = null,

	@SerializedName("pay_later")
	val payLater: Int? = null,

	@SerializedName("is_purchased")
	val isPurchased: Boolean? = null,

	@SerializedName("is_special_collaboration")
	val isSpecialCollaboration: Boolean? = null,

	@SerializedName("delivery_date")
	val deliveryDate: String? = null,

	@SerializedName("collection")
	val collection: Collection? = null,

	@SerializedName("collaboration")
	val collaboration: Collaboration? = null,

	@SerializedName("includes_prescription_lens")
	val includesPrescriptionLens: Boolean? = null,

	@SerializedName("vouchers")
	val vouchers: List<Voucher?>? = null,

	var largestMatchPercent: Float = 0.0f,
) {
	// The catalogue grid reads the frame's id, code and name under these names; a frame is a new
	// arrival when its first variant is.
	val id: String? get() = frameId
	val code: String? get() = frameCode
	val name: String? get() = frameName
	val isNewArrival: Boolean? get() = variants?.firstOrNull()?.newArrival

	// Variants are kept in server order. The first one becomes the selected variant and also
	// supplies the price, fit percentage, green-text flag, category and grid image. With no
	// variants the price is 0, and the variant list, selection and image keep the ProductViewState
	// defaults.
	fun toProduct(): ProductViewState {
		val productViewState = ProductViewState()
		productViewState.id = frameId
		productViewState.frameCode = frameCode
		productViewState.title = frameName?.uppercase()
		if (!variants.isNullOrEmpty()) {
			val newList = ArrayList<ProductVariant>()
			variants[0].retailPrice?.let { productViewState.price = it }
			variants.forEachIndexed { index, item ->
				item.parentFrameCode = frameCode
				val productVariant = item.toDetailModel(this)
				newList.add(productVariant)
				if (index == 0) {
					productViewState.selectedVariantItemViewState = productVariant
					productViewState.fitPercentage = productVariant.fitPercentage
					// The green-text flag follows the selected variant's fit, as judged by
					// isPercentAtLeast80.
					productViewState.isGreenText = isPercentAtLeast80(productVariant.fitPercentage)
				}
			}
			productViewState.variantItemViewState = newList
		} else {
			productViewState.price = 0
		}
		productViewState.description = frameDescription
		productViewState.buyNowPayLaterPrice = payLater
		productViewState.buyNowPayLaterPrice = payLater
		if (!variants.isNullOrEmpty()) {
			// A variant with no category is treated as category 1.
			productViewState.productCategoryType = variants[0].productCategory ?: 1
			// The grid image is baseUrl followed directly by the first variant's
			// prescriptionImageKey, so "base/" and "img.png" give "base/img.png". If baseUrl is
			// null, the image stays null.
			productViewState.gridImageViewState = baseUrl?.let { "$it${variants[0].prescriptionImageKey}" }
		}
		productViewState.specialCollaboration = isSpecialCollaboration
		collection?.let {
			// The collection view state is set only when the collection has a non-empty logo, so a
			// collection that has only an icon gets none here.
			if (!collection.collectionLogo.isNullOrEmpty()) {
				productViewState.collectionViewState = collection.toViewState(baseUrl)
			}
		}
		collaboration?.let {
			if (!collaboration.collaborationLogo.isNullOrEmpty()) {
				productViewState.collaborationViewState = collaboration.toViewState(baseUrl)
			}
		}
		// The code is copied only when it is non-empty, so an empty code leaves the default in
		// place.
		collection?.collectionCode?.let {
			if (it.isNotEmpty()) {
				productViewState.collectionCode = it
			}
		}
		return productViewState
	}

	// Only variants[0] is read here. Missing names and descriptions become empty strings, and
	// price may be null when retailPrice is. The variant list is always left empty, and quantity
	// takes the variant's productCategory, or 1 when that is missing.
	fun toSummary(): ProductViewModel {
		val productViewModel = ProductViewModel()
		productViewModel.id = frameId.orEmpty()
		productViewModel.title = frameName.orEmpty().uppercase()
		if (!variants.isNullOrEmpty()) {
			variants[0].let {
				productViewModel.colorName = it.variantName ?: ""
				productViewModel.price = it.retailPrice
				productViewModel.description = it.description.orEmpty()
				productViewModel.colorUrl = baseUrl?.let { base -> base + it.iconImageKey }.orEmpty()
				if (!it.images.isNullOrEmpty()) {
					// Only the first image is used. A null baseUrl gives an empty string, not
					// null.
					val imageViewState = baseUrl?.let { base -> "$base${it.images[0]?.imageKey}" }.orEmpty()
					productViewModel.urlItemViewStates = imageViewState
				}
				productViewModel.price = it.retailPrice
				productViewModel.variantItemViewState = ArrayList<ProductVariant>()
				productViewModel.quantity = it.productCategory ?: 1
				productViewModel.selectedSize = variants[0].skuCode
			}
		} else {
			productViewModel.price = 0
		}
		// selectedColor holds the frame code rather than a variant value.
		productViewModel.selectedColor = frameCode
		productViewModel.specialCollaboration = isSpecialCollaboration
		return productViewModel
	}

	// Orders variants by fit percentage, highest first.
	class VariantComparator<T> : Comparator<VariantsItem?> {
		override fun compare(o1: VariantsItem?, o2: VariantsItem?): Int {
			// Arguments are swapped so that larger percentages come first: if parsePercent gives
			// 90 for A and 70 for B, compare(A, B) is 70 compared with 90, which is negative, so A
			// sorts ahead of B.
			return parsePercent(o2!!.fitPercentage).compareTo(parsePercent(o1!!.fitPercentage))
		}
	}

	// Works like toProduct with three differences. The title goes through capitalizeWords instead
	// of being uppercased, and frameShape is copied. Variants are ordered by VariantComparator, so
	// the selected variant is the best fit. Price, category and grid image still come from
	// variants[0] of the unsorted list, and collectionCode is not set.
	fun toSortedProduct(): ProductViewState {
		val productViewState = ProductViewState()
		productViewState.id = frameId
		productViewState.frameCode = frameCode
		productViewState.title = frameName?.let { capitalizeWords(it) }
		productViewState.frameShape = frameShape
		if (!variants.isNullOrEmpty()) {
			val newList = ArrayList<ProductVariant>()
			variants[0].retailPrice?.let { productViewState.price = it }
			// sortedWith returns a new list, so the order of the variants property is left
			// unchanged.
			variants.sortedWith(VariantComparator<VariantsItem?>())
				.forEachIndexed { index, item ->
					item.parentFrameCode = frameCode
					val productVariant = item.toDetailModel(this)
					newList.add(productVariant)
					if (index == 0) {
						productViewState.selectedVariantItemViewState = productVariant
						productViewState.fitPercentage = productVariant.fitPercentage
						productViewState.isGreenText = isPercentAtLeast80(productVariant.fitPercentage)
					}
				}
			productViewState.variantItemViewState = newList
		} else {
			productViewState.price = 0
		}
		productViewState.description = frameDescription
		productViewState.buyNowPayLaterPrice = payLater
		productViewState.buyNowPayLaterPrice = payLater
		if (!variants.isNullOrEmpty()) {
			productViewState.productCategoryType = variants[0].productCategory ?: 1
			productViewState.gridImageViewState = baseUrl?.let { "$it${variants[0].prescriptionImageKey}" }
		}
		productViewState.specialCollaboration = isSpecialCollaboration
		collection?.let {
			if (!collection.collectionLogo.isNullOrEmpty()) {
				productViewState.collectionViewState = collection.toViewState(baseUrl)
			}
		}
		collaboration?.let {
			if (!collaboration.collaborationLogo.isNullOrEmpty()) {
				productViewState.collaborationViewState = collaboration.toViewState(baseUrl)
			}
		}
		return productViewState
	}

	// Updates the caller's state in place for the detail view. Each variant is converted through
	// toTrackedDetailModel, which also receives the state and fromCart. No variant is marked as
	// selected here.
	fun fillProduct(productViewState: ProductViewState, fromCart: Boolean?) {
		productViewState.id = frameId
		productViewState.title = frameName?.uppercase()
		productViewState.frameCode = frameCode
		productViewState.includesPrescriptionLens = includesPrescriptionLens
		productViewState.frameShape = frameShape
		// This local shadows the baseUrl property. It takes the first variant's baseUrl and is
		// used only for the material view state. Collaboration, collection and the
		// short-description image use this.baseUrl, the frame-level one.
		var baseUrl: String? = null
		if (!variants.isNullOrEmpty()) {
			variants[0].let { variantsItem ->
				baseUrl = variantsItem.baseUrl
				variantsItem.retailPrice?.let { price ->
					productViewState.price = price

				}
				val newList = ArrayList<ProductVariant>()
				variants.forEachIndexed { index, item ->
					newList.add(item.toTrackedDetailModel(this, productViewState, fromCart))
				}
				productViewState.variantItemViewState = newList
			}
		} else {
			productViewState.price = 0
		}
		productViewState.description = frameDescription
		productViewState.buyNowPayLaterPrice = payLater
		materialDetails?.let { materialViewState ->
			productViewState.materialViewState = materialDetails.toViewState(
				baseUrl
			)
		} ?: run {
			// With no materialDetails, the material shows "NA" for its label, key and description.
			productViewState.materialViewState = MaterialViewState().apply {
				this.label = "NA"
				this.key = "NA"
				this.description = "NA"
			}
		}
		if (!variants.isNullOrEmpty())
			productViewState.productCategoryType = variants[0].productCategory ?: 1
		productViewState.specialCollaboration = isSpecialCollaboration
		productViewState.deliveryDate = deliveryDate
		collaboration?.let {
			if (!collaboration.collaborationLogo.isNullOrEmpty()) {
				productViewState.collaborationAvailable = true
				productViewState.collaborationViewState = collaboration.toViewState(this.baseUrl)
			}
		}
		collection?.let {
			// A collection with either a logo or an icon is accepted here, which is looser than
			// the logo-only check in toProduct. A null collectionCode becomes an empty string.
			if (!collection.collectionLogo.isNullOrEmpty() || !collection.collectionIcon.isNullOrEmpty())  {
				productViewState.collectionAvailable = true
				productViewState.collectionCode = collection.collectionCode ?: ""
				productViewState.collectionViewState = collection.toViewState(this.baseUrl)
			}
		}
		productViewState.shortDescriptionText = materialDetails?.shortDescription
		// The short-description image is the frame's baseUrl followed by the material url. It is
		// null when either of the two is missing.
		productViewState.shortDescriptionImg =
			materialDetails?.url?.let { url -> this.baseUrl?.let { "$it$url" } }

	}
}
