/*
 * Abstract binding for the product detail screen and the widest in this package. It holds 49
 * references covering the app bar, three cards, eleven ConstraintLayout sections, icons, fifteen
 * text views, two dividers and a tab layout. It also holds an image ViewPager2 with its
 * DotsIndicator and six fields typed as other classes from this package. Six nullable models feed
 * it, typed from PlacesState through to ProductDetailViewModel. The constructor copies each
 * argument to its field in order, and the models are filled afterwards through the abstract
 * setters and read back through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.filter.options.CatalogueFilterState;
import app.filter.options.ProductViewState;
import app.home.model.WhatTheySayState;
import app.model.pdp.PlacesState;
import app.model.pdp.RatingReviewState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

public abstract class ProductDetailBinding8 extends ViewDataBinding {

    // UI References
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Three MaterialCardView cards, named primary to tertiary. The class gives them no role beyond
     * holding the references.
     */
    @NonNull
    public final MaterialCardView cardPrimary;

    @NonNull
    public final MaterialCardView cardSecondary;

    @NonNull
    public final MaterialCardView cardTertiary;

    @NonNull
    public final ConstraintLayout productInfoSection;

    @NonNull
    public final ConstraintLayout shippingSection;

    @NonNull
    public final ConstraintLayout sizeSection;

    @NonNull
    public final ConstraintLayout colorSection;

    @NonNull
    public final ConstraintLayout reviewsSection;

    @NonNull
    public final ConstraintLayout relatedSection;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ConstraintLayout priceSection;

    @NonNull
    public final ConstraintLayout stockSection;

    @NonNull
    public final ConstraintLayout deliverySection;

    @NonNull
    public final ConstraintLayout footerSection;

    /**
     * ProductDetailBinding11 has no import, so it resolves to a class in this same app.databinding
     * package. The field is final and set only by the constructor.
     */
    @NonNull
    public final ProductDetailBinding11 bottomSheet;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The page indicator and imagePager are separate fields, and nothing in this class connects
     * them. Pairing the dots with the pager's pages falls to the code that owns the binding.
     */
    @NonNull
    public final DotsIndicator pageIndicator;

    /**
     * A Material FloatingActionButton; this class attaches no click listener to it.
     */
    @NonNull
    public final FloatingActionButton addToCartButton;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView cartIcon;

    /**
     * These five fields, tabsGroup through overlayGroup, are typed as ListBinding, LayoutBlockE,
     * ProductDetailBinding9, RecyclerListBinding3 and RecyclerBinding4. None is imported, so all
     * resolve from this package.
     */
    @NonNull
    public final ListBinding tabsGroup;

    @NonNull
    public final LayoutBlockE infoGroup;

    @NonNull
    public final ProductDetailBinding9 mediaGroup;

    @NonNull
    public final RecyclerListBinding3 actionGroup;

    @NonNull
    public final RecyclerBinding4 overlayGroup;

    @NonNull
    public final AppCompatImageView sizeGuideIcon;

    /**
     * This class neither reads nor sets the scroll container's scroll position.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ColorStrip colorStrip;

    /**
     * A TabLayout from the Material library, stored independently of tabsGroup; this class makes
     * no link between the two.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView brandText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final AppCompatTextView reviewCountText;

    @NonNull
    public final AppCompatTextView stockText;

    @NonNull
    public final AppCompatTextView deliveryText;

    @NonNull
    public final AppCompatTextView installmentText;

    @NonNull
    public final AppCompatTextView sellerText;

    @NonNull
    public final AppCompatTextView shippingText;

    @NonNull
    public final AppCompatTextView warrantyText;

    @NonNull
    public final AppCompatTextView returnText;

    /**
     * Typed as plain View, so only base View methods are available on the two dividers without a
     * cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * This is the last constructor argument. The positional order must match exactly, since many
     * neighbouring parameters share a type and a swap would still compile.
     */
    @NonNull
    public final ViewPager2 imagePager;

    // View Model States
    @Bindable
    protected PlacesState productOptions;

    /**
     * Holds a RatingReviewState. setProductPrice and getProductPrice carry the same type, so go by
     * the type, not the name, when tracing what it receives.
     */
    @Bindable
    protected RatingReviewState productPrice;

    @Bindable
    protected CatalogueFilterState productFilter;

    /**
     * ProductViewState here is the app.filter.options class, the same one CatalogInnerBinding6
     * imports, not the one under app.cart.state.
     */
    @Bindable
    protected ProductViewState productDetailInfo;

    /**
     * Typed as WhatTheySayState from app.home.model.
     */
    @Bindable
    protected WhatTheySayState productMedia;

    @Bindable
    protected ProductDetailViewModel productViewModel;

    public ProductDetailBinding8(
            Object bindingComponent,
            View root,
            AppBarLayout appBar,
            MaterialCardView cardPrimary,
            MaterialCardView cardSecondary,
            MaterialCardView cardTertiary,
            ConstraintLayout productInfoSection,
            ConstraintLayout shippingSection,
            ConstraintLayout sizeSection,
            ConstraintLayout colorSection,
            ConstraintLayout reviewsSection,
            ConstraintLayout relatedSection,
            ConstraintLayout bottomBar,
            ConstraintLayout priceSection,
            ConstraintLayout stockSection,
            ConstraintLayout deliverySection,
            ConstraintLayout footerSection,
            ProductDetailBinding11 bottomSheet,
            AppCompatTextView titleText,
            DotsIndicator pageIndicator,
            FloatingActionButton addToCartButton,
            AppCompatImageView shareIcon,
            AppCompatImageView favoriteIcon,
            AppCompatImageView backIcon,
            AppCompatImageView cartIcon,
            ListBinding tabsGroup,
            LayoutBlockE infoGroup,
            ProductDetailBinding9 mediaGroup,
            RecyclerListBinding3 actionGroup,
            RecyclerBinding4 overlayGroup,
            AppCompatImageView sizeGuideIcon,
            NestedScrollView scrollContainer,
            ColorStrip colorStrip,
            TabLayout tabLayout,
            AppCompatTextView priceText,
            AppCompatTextView oldPriceText,
            AppCompatTextView discountText,
            AppCompatTextView brandText,
            AppCompatTextView nameText,
            AppCompatTextView ratingText,
            AppCompatTextView reviewCountText,
            AppCompatTextView stockText,
            AppCompatTextView deliveryText,
            AppCompatTextView installmentText,
            AppCompatTextView sellerText,
            AppCompatTextView shippingText,
            AppCompatTextView warrantyText,
            AppCompatTextView returnText,
            View dividerTop,
            View dividerBottom,
            ViewPager2 imagePager
    ) {
        // Passing 19 reserves nineteen observable slots in ViewDataBinding, the largest count in
        // this package. The 49 view arguments are then copied in declaration order.
        super(bindingComponent, root, 19);
        this.appBar = appBar;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.productInfoSection = productInfoSection;
        this.shippingSection = shippingSection;
        this.sizeSection = sizeSection;
        this.colorSection = colorSection;
        this.reviewsSection = reviewsSection;
        this.relatedSection = relatedSection;
        this.bottomBar = bottomBar;
        this.priceSection = priceSection;
        this.stockSection = stockSection;
        this.deliverySection = deliverySection;
        this.footerSection = footerSection;
        this.bottomSheet = bottomSheet;
        this.titleText = titleText;
        this.pageIndicator = pageIndicator;
        this.addToCartButton = addToCartButton;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.backIcon = backIcon;
        this.cartIcon = cartIcon;
        this.tabsGroup = tabsGroup;
        this.infoGroup = infoGroup;
        this.mediaGroup = mediaGroup;
        this.actionGroup = actionGroup;
        this.overlayGroup = overlayGroup;
        this.sizeGuideIcon = sizeGuideIcon;
        this.scrollContainer = scrollContainer;
        this.colorStrip = colorStrip;
        this.tabLayout = tabLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.brandText = brandText;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.installmentText = installmentText;
        this.sellerText = sellerText;
        this.shippingText = shippingText;
        this.warrantyText = warrantyText;
        this.returnText = returnText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.imagePager = imagePager;
    }

    /**
     * All six setters are abstract and accept null, so clearing a model is a valid call. The
     * effect on the views depends on the implementing subclass.
     */
    public abstract void setProductOptions(@Nullable PlacesState productOptions);

    public abstract void setProductPrice(@Nullable RatingReviewState productPrice);

    public abstract void setProductFilter(@Nullable CatalogueFilterState productFilter);

    public abstract void setProductDetailInfo(@Nullable ProductViewState productDetailInfo);

    public abstract void setProductMedia(@Nullable WhatTheySayState productMedia);

    public abstract void setProductViewModel(@Nullable ProductDetailViewModel productViewModel);

    /**
     * Each getter returns its protected field directly, with no copy or default, so it returns
     * null until that field is assigned.
     */
    @Nullable
    public PlacesState getProductOptions() {
        return productOptions;
    }

    @Nullable
    public RatingReviewState getProductPrice() {
        return productPrice;
    }

    @Nullable
    public CatalogueFilterState getProductFilter() {
        return productFilter;
    }

    @Nullable
    public ProductViewState getProductDetailInfo() {
        return productDetailInfo;
    }

    @Nullable
    public WhatTheySayState getProductMedia() {
        return productMedia;
    }

    @Nullable
    public ProductDetailViewModel getProductViewModel() {
        return productViewModel;
    }
}
