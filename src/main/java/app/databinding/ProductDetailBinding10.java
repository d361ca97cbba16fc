/*
 * Holds the views, included bindings and eight bindable variables of a product detail screen. The
 * constructor takes every view and nested binding, stores each in a final field and passes the
 * caller's local field count on to ViewDataBinding instead of fixing it here. The eight variables
 * carry an m prefix and are exposed through unprefixed setters and getters. The setters are
 * abstract, so the implementing binding writes the fields and binds them into the views and the
 * nested bindings. The getters return the stored values, or null before any set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

import app.filter.options.CatalogueFilterState;
import app.filter.options.ProductViewState;
import app.model.pdp.PlacesState;
import app.model.pdp.RatingReviewState;
import app.model.pdp.VoucherViewState;

/**
 * Views and variables of the second product detail screen (layout fragment_product_detail_v2):
 * the image pager with its indicator and overlay buttons, the main card, the included blocks A to
 * E, the promo card and the bottom bar. The implementing subclass writes the variables through the
 * setters below.
 */
public abstract class ProductDetailBinding10 extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ViewPager2 imagePager;

    @NonNull
    public final IndicatorView pageIndicator;

    @NonNull
    public final AppCompatImageView zoomButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView wishButton;

    @NonNull
    public final AppCompatImageView promoIcon;

    @NonNull
    public final MaterialCardView mainCard;

    @NonNull
    public final View reviewAnchor;

    @NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Included layouts appear as their own binding objects rather than as raw views, so their
     * views are reached through these fields, for example layoutBlockA and its own view fields.
     */
    @NonNull
    public final ProductDetailPromoBinding promoCard;

    @NonNull
    public final ListBinding layoutBlockA;

    @NonNull
    public final ProductDetailReviewBlockBinding layoutBlockB;

    @NonNull
    public final RecyclerListBinding3 layoutBlockC;

    @NonNull
    public final ListBinding2 layoutBlockD;

    /**
     * This field is typed RecyclerBinding4, not the LayoutBlockE class, even though the names
     * match.
     */
    @NonNull
    public final RecyclerBinding4 layoutBlockE;

    /**
     * Screen view model; the implementing setter decides whether it is also passed down to the
     * included bindings.
     */
    @Bindable
    protected ProductDetailViewModel mProductViewModel;

    @Bindable
    protected ProductViewState mProductBundle;

    /**
     * Image URLs or paths as plain strings, presumably the source for imagePager; the list is held
     * as given, with no copy.
     */
    @Bindable
    protected List<String> mProductImages;

    @Bindable
    protected VoucherViewState mProductOffers;

    @Bindable
    protected RatingReviewState mProductReviews;

    /**
     * Primary and secondary variants share the CatalogueFilterState type and are set separately,
     * so they can differ or be null on their own.
     */
    @Bindable
    protected CatalogueFilterState mPrimaryVariant;

    @Bindable
    protected CatalogueFilterState mSecondaryVariant;

    @Bindable
    protected PlacesState mDeliveryInfo;

    /**
     * localFieldCount comes from the subclass so the implementation can size its observable slots
     * to the variables it actually watches; the other base classes here fix the count at 0, 1 or
     * 2.
     */
    protected ProductDetailBinding10(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollContainer,
            ViewPager2 imagePager,
            IndicatorView pageIndicator,
            AppCompatImageView zoomButton,
            AppCompatImageView closeButton,
            AppCompatImageView backButton,
            AppCompatImageView wishButton,
            AppCompatImageView promoIcon,
            MaterialCardView mainCard,
            View reviewAnchor,
            ConstraintLayout bottomBar,
            ProductDetailPromoBinding promoCard,
            ListBinding layoutBlockA,
            ProductDetailReviewBlockBinding layoutBlockB,
            RecyclerListBinding3 layoutBlockC,
            ListBinding2 layoutBlockD,
            RecyclerBinding4 layoutBlockE) {
        // super must run first, so the field assignments below follow the ViewDataBinding setup of
        // the root and the local field slots.
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scrollContainer;
        this.imagePager = imagePager;
        this.pageIndicator = pageIndicator;
        this.zoomButton = zoomButton;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.wishButton = wishButton;
        this.promoIcon = promoIcon;
        this.mainCard = mainCard;
        this.reviewAnchor = reviewAnchor;
        this.bottomBar = bottomBar;
        // Stored as given; the included bindings are built by the implementing subclass before
        // this constructor runs, since they arrive as arguments.
        this.promoCard = promoCard;
        this.layoutBlockA = layoutBlockA;
        this.layoutBlockB = layoutBlockB;
        this.layoutBlockC = layoutBlockC;
        this.layoutBlockD = layoutBlockD;
        this.layoutBlockE = layoutBlockE;
    }

    /**
     * Every setter accepts null; the getters then return null, so code reading them must check for
     * it.
     */
    public abstract void setProductViewModel(@Nullable ProductDetailViewModel productViewModel);

    @Nullable
    public ProductDetailViewModel getProductViewModel() {
        return mProductViewModel;
    }

    public abstract void setProductBundle(@Nullable ProductViewState productBundle);

    @Nullable
    public ProductViewState getProductBundle() {
        return mProductBundle;
    }

    /**
     * Replacing the list means passing a new instance; changes made inside the list after
     * setProductImages are not signalled by this class.
     */
    public abstract void setProductImages(@Nullable List<String> productImages);

    @Nullable
    public List<String> getProductImages() {
        return mProductImages;
    }

    public abstract void setProductOffers(@Nullable VoucherViewState productOffers);

    @Nullable
    public VoucherViewState getProductOffers() {
        return mProductOffers;
    }

    public abstract void setProductReviews(@Nullable RatingReviewState productReviews);

    @Nullable
    public RatingReviewState getProductReviews() {
        return mProductReviews;
    }

    public abstract void setPrimaryVariant(@Nullable CatalogueFilterState primaryVariant);

    @Nullable
    public CatalogueFilterState getPrimaryVariant() {
        return mPrimaryVariant;
    }

    public abstract void setSecondaryVariant(@Nullable CatalogueFilterState secondaryVariant);

    @Nullable
    public CatalogueFilterState getSecondaryVariant() {
        return mSecondaryVariant;
    }

    /**
     * Delivery info uses PlacesState, the same type that LayoutBlockE binds as locationState.
     */
    public abstract void setDeliveryInfo(@Nullable PlacesState deliveryInfo);

    @Nullable
    public PlacesState getDeliveryInfo() {
        return mDeliveryInfo;
    }
}
