/*
 * Holds the observable state of one product for data-bound layouts: either a product page or one
 * row of the catalogue grid. Most fields are delegated through bind with a generated BR id, and
 * their getters carry @Bindable so layouts can observe them. Fields declared as plain vars are not
 * observed, and refresh() is what redraws them. A set of alias properties forwards reads and
 * writes to the bound fields, so a write through an alias lands in the same delegate as a write to
 * the field itself. The init block runs last and lets the bannerItems and banner arguments replace
 * the banner list and the single banner.
 */
package app.filter.options

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.viewpager2.widget.ViewPager2
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.shop.viewState.CollaborationViewState
import com.cyrezo.ui.shop.viewState.CollectionViewState
import com.cyrezo.ui.shop.viewState.MaterialViewState
import model.ImageSource
import model.PromoBadge

/**
 * Every argument has a default, so a row can be built from named arguments alone; viewType starts
 * as "banner" and the three expand icons start as ic_plus. Several arguments only seed fields that
 * have other names: limitStock2, showPromoVoucher2, frameShapeText, and the ones ending in Str,
 * Bool or Var.
 */
class ProductViewState(
    id: String? = "",
    frameCode: String? = "",
    viewType: String? = "banner",
    imageViewState: String? = null,
    gridImageViewState: String? = null,
    title: String? = null,
    price: Int? = null,
    description: String? = null,
    variantItemViewState: ArrayList<ProductVariant?>? = ArrayList(),
    skuCode: String? = null,
    turbolyId: String? = null,
    buyNowPayLaterPrice: Int? = null,
    selectedVariantItemViewState: ProductVariant? = ProductVariant(),
    materialViewState: MaterialViewState? = MaterialViewState(),
    narrowAvailable: Boolean? = false,
    mediumAvailable: Boolean? = false,
    wideAvailable: Boolean? = false,
    extraWideAvailable: Boolean? = false,
    deliveryDate: String? = null,
    minimumMonthlyInstallment: String? = null,
    specialCollaboration: Boolean? = false,
    showUltraLight: Boolean = false,
    bannerOfferString: String? = "",
    productCategoryType: Int = 1,
    defaultSelectedColorPosition: Int = 0,
    dummy: Boolean? = false,
    collectionCode: String? = "",
    collectionViewState: CollectionViewState? = null,
    collaborationViewState: CollaborationViewState? = null,
    collectionAvailable: Boolean = false,
    collaborationAvailable: Boolean = false,
    shortDescriptionImg: String? = null,
    shortDescriptionText: String? = null,
    bannerViewStates: ArrayList<ProductLink?>? = ArrayList(),
    includesPrescriptionLens: Boolean? = false,
    viewMoreViewState: PromoBadge? = null,
    fitPercentage: String? = null,
    frameShapeText: List<String?>? = ArrayList(),
    subtitle: String? = null,
    bannerViewState: ProductLink? = null,
    expandSize: Boolean = false,
    expandLense: Boolean = false,
    expandIncluded: Boolean = false,
    expandIconSize: ImageSource? = ImageSource(R.drawable.ic_plus),
    expandIconLense: ImageSource? = ImageSource(R.drawable.ic_plus),
    expandIconIncluded: ImageSource? = ImageSource(R.drawable.ic_plus),
    cartSize: Int = 0,
    imageBluelens: ImageSource? = ImageSource(R.drawable.banner_blue_light_pdp2),
    limitStock2: Boolean = false,
    showPromoVoucher2: Boolean = false,
        showInstallmentPlant: Boolean = false,
    videoUriPathStr: String? = "",
    frameIllustrationImageVar: ImageSource? = ImageSource(R.drawable.ic_frame_illus_square),
    textCurrencyBluelensStr: String? = "",
    textPriceBluelensStr: String? = "",
    visibilityCurrencyBluelensBool: Boolean = false,
    included1NoteStr: String? = "",
    included2NoteStr: String? = "",
    included3NoteStr: String? = "",
    isNewArrival: Boolean? = false,
    isTitanium: Boolean = false,
    bannerItems: List<ProductLink?>? = null,
    bannerImage: String? = null,
    banner: ProductLink? = null
) : BaseObservable() {

    // Starts as an empty string rather than null unless a caller passes null; id16 and productId
    // both read and write this field.
    @get:Bindable
    var id by bind(BR.id, id)

    @get:Bindable
    var frameCode by bind(BR.frameCode, frameCode)

    @get:Bindable
    var skuCode by bind(BR.skuCode, skuCode)

    @get:Bindable
    var turbolyId by bind(BR.turbolyId, turbolyId)

    // The row type the catalogue switches on; type and viewType2 are aliases for it.
    @get:Bindable
    var viewType by bind(BR.viewType, viewType)

    // image is an alias for this field.
    @get:Bindable
    var imageViewState by bind(BR.imageViewState, imageViewState)

    // hoverImage is an alias for this field.
    @get:Bindable
    var gridImageViewState by bind(BR.gridImageViewState, gridImageViewState)

    // frameName is an alias for title.
    @get:Bindable
    var title by bind(BR.title, title)
    @get:Bindable
    var price by bind(BR.price, price)
    @get:Bindable
    var description by bind(BR.description, description)
    // Declared as List rather than ArrayList so that any list can be assigned; variants reads it
    // with null entries dropped.
    @get:Bindable
    var variantItemViewState: List<ProductVariant?>? by bind(BR.variantItemViewState, variantItemViewState)
    @get:Bindable
    var buyNowPayLaterPrice by bind(BR.buyNowPayLaterPrice, buyNowPayLaterPrice)
    // May hold null; reading selectedVariant then creates a fresh ProductVariant and stores it
    // here.
    @get:Bindable
    var selectedVariantItemViewState by bind(BR.selectedVariantItemViewState, selectedVariantItemViewState)
    @get:Bindable
    var materialViewState by bind(BR.materialViewState, materialViewState)
    @get:Bindable
    var narrowAvailable by bind(BR.narrowAvailable, narrowAvailable)
    @get:Bindable
    var mediumAvailable by bind(BR.mediumAvailable, mediumAvailable)
    @get:Bindable
    var wideAvailable by bind(BR.wideAvailable, wideAvailable)
    @get:Bindable
    var extraWideAvailable by bind(BR.extraWideAvailable, extraWideAvailable)
    @get:Bindable
    var deliveryDate by bind(BR.deliveryDate, deliveryDate)
    @get:Bindable
    var minimumMonthlyInstallment by bind(
        BR.minimumMonthlyInstallment,
        minimumMonthlyInstallment
    )
    @get:Bindable
    var specialCollaboration by bind(BR.specialCollaboration, specialCollaboration)
    @get:Bindable
    var showUltraLight by bind(BR.showUltraLight, showUltraLight)
    @get:Bindable
    var bannerOfferString by bind(BR.bannerOfferString, bannerOfferString)
    @get:Bindable
    var productCategoryType by bind(BR.productCategoryType, productCategoryType)
    @get:Bindable
    var defaultSelectedColorPosition by bind(
        BR.defaultSelectedColorPosition,
        defaultSelectedColorPosition
    )

    @get:Bindable
    var shortDescriptionImg by bind(BR.shortDescriptionImg, shortDescriptionImg)
    // The fully qualified com.cyrezo.BR is the same class as the imported BR.
    @get:Bindable
    var shortDescriptionText by bind(
        com.cyrezo.BR.shortDescriptionText,
        shortDescriptionText
    )
    @get:Bindable
    var dummy by bind(BR.dummy, dummy)
    @get:Bindable
    var viewMoreViewState by bind(
        BR.viewMoreViewState,
        viewMoreViewState
    )
    @get:Bindable
    var collectionCode by bind(BR.collectionCode, collectionCode)
    @get:Bindable
    var collectionViewState by bind(
        BR.collectionViewState,
        collectionViewState
    )
    @get:Bindable
    var collaborationViewState by bind(
        BR.collaborationViewState,
        collaborationViewState
    )
    @get:Bindable
    var collectionAvailable by bind(
        BR.collectionAvailable,
        collectionAvailable
    )
    @get:Bindable
    var collaborationAvailable by bind(
        BR.collaborationAvailable,
        collaborationAvailable
    )
    // Typed as List, like the variant list. bannerItems is an alias for it, and a non-null
    // bannerItems argument replaces the seeded value in init.
    @get:Bindable
    var bannerViewStates: List<ProductLink?>? by bind(BR.bannerViewStates, bannerViewStates)
    @get:Bindable
    var includesPrescriptionLens by bind(
        BR.includesPrescriptionLens,
        includesPrescriptionLens
    )
    // banner is an alias for this field, and a non-null banner argument replaces it in init.
    @get:Bindable
    var bannerViewState by bind(BR.bannerViewState, bannerViewState)
    // This field and the VTO and green-text fields below take no constructor argument and start
    // from fixed values: loader, showVTO, vtoChecked and vtoSelected start false, and isGreenText
    // starts true.
    @get:Bindable
    var loader by bind(BR.loader, false)
    @get:Bindable
    var showVTO by bind(BR.showVTO, false)
    @get:Bindable
    var vtoChecked by bind(BR.vtoChecked, false)
    @get:Bindable
    var fitPercentage by bind(BR.fitPercentage, fitPercentage)
    // The BR id is greenText because data binding drops the is prefix from the Boolean getter
    // isGreenText.
    @get:Bindable
    var isGreenText by bind(BR.greenText, true)
    @get:Bindable
    var vtoSelected by bind(BR.vtoSelected, false)

    // Seeded from the frameShapeText argument; the field and its BR id use the shorter name.
    @get:Bindable
    var frameShape by bind(BR.frameShape, frameShapeText)
    @get:Bindable
    var showBlueLighFilterLense by bind(
        BR.showBlueLighFilterLense,
        false
    )
    // Each expandable section (size, lense, included) has a flag and an icon field. The code here
    // sets them separately, so changing a flag leaves its icon as it was.
    @get:Bindable
    var expandSize by bind(BR.expandSize, expandSize)
    @get:Bindable
    var expandIconSize by bind(BR.expandIconSize, expandIconSize)
    // Starts true; it has no constructor argument.
    @get:Bindable
    var showPlusButtonSize by bind(BR.showPlusButtonSize, true)
    @get:Bindable
    var expandLense by bind(BR.expandLense, expandLense)
    @get:Bindable
    var expandIconLense by bind(BR.expandIconLense, expandIconLense)
    @get:Bindable
    var expandIncluded by bind(BR.expandIncluded, expandIncluded)
    @get:Bindable
    var expandIconIncluded by bind(BR.expandIconIncluded, expandIconIncluded)
    @get:Bindable
    var cartSize by bind(BR.cartSize, cartSize)
    @get:Bindable
    var imageBluelens by bind(BR.imageBluelens, imageBluelens)
    // Seeded from limitStock2; showPromoVoucher below is seeded from showPromoVoucher2 in the same
    // way.
    @get:Bindable
    var limitStock by bind(BR.limitStock, limitStock2)
    @get:Bindable
    var showPromoVoucher by bind(BR.showPromoVoucher, showPromoVoucher2)
    @get:Bindable
    var showInstallmentPlant by bind(BR.showInstallmentPlant, showInstallmentPlant)

    // Not bindable, so a change here redraws nothing until refresh() or another notification.
    var selectedColor: String? = null

    @get:Bindable
    var videoUriPath by bind(BR.videoUriPath, videoUriPathStr)

    // Plain field with no binding; it starts as null.
    var imageUris: ArrayList<String>? = null

    // Stores a ViewPager2 callback and a page index that starts at 0; neither is bindable, and
    // nothing in this class registers the callback.
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var currentPage: Int = 0

    // Uses the fully qualified BR, the same class as the imported one; it defaults to
    // ic_frame_illus_square.
    @get:Bindable
    var frameIllustrationImage by bind(com.cyrezo.BR.frameIllustrationImage,frameIllustrationImageVar)

    @get:Bindable
    var textCurrencyBluelens by bind(BR.textCurrencyBluelens,textCurrencyBluelensStr)
    @get:Bindable
    var visibilityCurrencyBluelens by bind(BR.visibilityCurrencyBluelens, visibilityCurrencyBluelensBool)
    @get:Bindable
    var textPriceBluelens by bind(BR.textPriceBluelens,textPriceBluelensStr)
    // Plain field seeded from the constructor, unlike the bound title, so a new subtitle shows
    // only after refresh().
    var subtitle: String? = subtitle

    // Plain property: the area the delivery promise covers, set with the category's banner text.
    var shippingAreaText: String? = null

    @get:Bindable
    var included1Note by bind(BR.included1Note,included1NoteStr)
    @get:Bindable
    var included2Note by bind(BR.included2Note,included2NoteStr)
    @get:Bindable
    var included3Note by bind(BR.included3Note,included3NoteStr)

    // The catalogue grid (ShopCatalogViewModel, CatalogueAdapter) reads the same state under
    // other names. Row types are "item", "banner", "banners" and "loader".
    var type: String? get() = viewType; set(value) { viewType = value }
    // Each alias from here on keeps no value of its own: reading or writing it goes to the bound
    // field it names.
    var viewType2: String? get() = viewType; set(value) { viewType = value }
    var id16: String? get() = id; set(value) { id = value }
    var productId: String? get() = id; set(value) { id = value }
    var frameName: String? get() = title; set(value) { title = value }
    var image: String? get() = imageViewState; set(value) { imageViewState = value }
    var hoverImage: String? get() = gridImageViewState; set(value) { gridImageViewState = value }
    // Returns a new list with the null entries removed, or an empty list when the field is null;
    // for [v1, null, v2] it returns [v1, v2]. It is read-only, so assign variantItemViewState to
    // change the variants.
    val variants: List<ProductVariant> get() = variantItemViewState?.filterNotNull() ?: emptyList()
    // Never returns null. When the field is null, the getter builds a ProductVariant, writes it to
    // selectedVariantItemViewState and returns it, so a plain read can change the state.
    var selectedVariant: ProductVariant
        get() = selectedVariantItemViewState ?: ProductVariant().also { selectedVariantItemViewState = it }
        set(value) { selectedVariantItemViewState = value }
    // Read-only alias that goes through selectedVariant, so reading it also fills a null field.
    val selectedVariantItemViewState2: ProductVariant get() = selectedVariant
    var bannerItems: List<ProductLink?>? get() = bannerViewStates; set(value) { bannerViewStates = value }
    var banner: ProductLink? get() = bannerViewState; set(value) { bannerViewState = value }

    // Row texts and badges that only the catalogue grid shows.
    var sizeText: String? = null
    var tag: String? = null
    var collectionLogo: String? = null
    var collaborationLogo: String? = null
    // This field and the two after it are plain copies of constructor arguments with no BR id, so
    // setting them later redraws nothing until refresh().
    var isNewArrival: Boolean? = isNewArrival
    var isTitanium: Boolean = isTitanium
    var bannerImage: String? = bannerImage

    /**
     * The signed-in user's own review of this product, when there is one (product page).
     */
    var reviewId: String? = null

    /**
     * The frame code whose detail was last loaded into this state (product page); blank until the
     * first load succeeds.
     */
    var loadedFrameCode: String? = null

    /** 1 while the product page shows its promo video card; any other value hides it. */
    var promoState: Int = 0

    /** Redraws every binding of this state, for fields that are not bindable. */
    fun refresh() {
        notifyChange()
    }

    init {
        // Inside init, bannerItems and banner mean the constructor arguments, which shadow the
        // alias properties of the same names. A null argument keeps the value seeded from
        // bannerViewStates or bannerViewState. Passing bannerViewStates = a and bannerItems = b
        // ends with b in the list.
        if (bannerItems != null) this.bannerViewStates = bannerItems
        if (banner != null) this.bannerViewState = banner
    }
}
