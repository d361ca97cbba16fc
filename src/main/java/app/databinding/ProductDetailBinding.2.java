package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.base.others.ColorStrip1;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.util.UnderLineTextView;
import com.zhpan.indicator.IndicatorView;

import app.filter.options.CatalogueFilterState;
import app.filter.options.ProductViewState;
import app.home.model.WhatTheySayState;
import app.model.pdp.PlacesState;
import app.model.pdp.RatingReviewState;
import app.model.pdp.VoucherViewState;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract holder for the product detail screen's views and bound variables. An implementing
 * subclass passes every view in through the constructor and implements the setters declared below.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableLayout expandableDetails;

    @NonNull
    public final ExpandableLayout expandableSpecifications;

    @NonNull
    public final ExpandableLayout expandableCare;


    @NonNull
    public final MaterialCardView cardMain;

    @NonNull
    public final MaterialCardView cardInfo;

    @NonNull
    public final MaterialCardView cardPrice;


    @NonNull
    public final FrameLayout frameImageMain;

    @NonNull
    public final FrameLayout frameBannerMain;

    @NonNull
    public final FrameLayout frameLabelMain;

    @NonNull
    public final FrameLayout frameSizeMain;

    @NonNull
    public final FrameLayout frameColorMain;

    @NonNull
    public final FrameLayout frameOfferMain;

    @NonNull
    public final FrameLayout frameRatingMain;

    @NonNull
    public final FrameLayout frameReturnMain;


    @NonNull
    public final AppCompatImageView imageZoomIcon;

    @NonNull
    public final AppCompatImageView imageWishMain;

    @NonNull
    public final AppCompatImageView imageShareMain;

    @NonNull
    public final AppCompatImageView imageCloseMain;

    @NonNull
    public final AppCompatImageView imageBackMain;


    /**
     * The layoutSelection fields hold binding objects rather than views. Their views are reached
     * through those bindings' own fields.
     */
    @NonNull
    public final CatalogListBindingBase layoutSelectionA;

    @NonNull
    public final ProductDetailSectionBinding layoutSelectionB;

    @NonNull
    public final ProductDetailPanelBinding layoutSelectionC;

    @NonNull
    public final ProductDetailBlockBinding layoutSelectionD;

    @NonNull
    public final ProductDetailRowBinding layoutSelectionE;

    @NonNull
    public final ProductDetailStripBinding layoutSelectionF;

    @NonNull
    public final ProductDetailBoxBinding layoutSelectionG;

    @NonNull
    public final ProductDetailPartBinding layoutSelectionH;


    @NonNull
    public final MaterialCardView cardPromo;

    @NonNull
    public final AppCompatImageView imageOfferIcon;

    @NonNull
    public final UnderLineTextView textOldPrice;

    @NonNull
    public final AppCompatTextView textProductType;

    @NonNull
    public final NestedScrollView scrollDetail;


    @NonNull
    public final ColorStrip1 viewColor;

    @NonNull
    public final LinearLayoutCompat layoutProductDetails;

    @NonNull
    public final LinearLayoutCompat layoutRating;

    @NonNull
    public final LinearLayoutCompat layoutOffers;

    @NonNull
    public final LinearLayoutCompat layoutReturns;


    @NonNull
    public final AppCompatTextView textTitleMain;

    @NonNull
    public final AppCompatTextView textSubTitleMain;

    @NonNull
    public final AppCompatTextView textPriceMain;


    @NonNull
    public final AppCompatTextView textSavePercentMain;

    @NonNull
    public final AppCompatTextView textOffCount;


    @NonNull
    public final AppCompatTextView textRatingCount;

    @NonNull
    public final AppCompatTextView textRatingLabel;

    @NonNull
    public final AppCompatTextView textSizeLabel;

    @NonNull
    public final AppCompatTextView textColorLabel;

    @NonNull
    public final AppCompatTextView textStatusMain;

    @NonNull
    public final AppCompatTextView textDeliverMain;

    @NonNull
    public final AppCompatTextView textReturnMain;

    @NonNull
    public final AppCompatTextView textWarrantyMain;


    @NonNull
    public final AppCompatTextView textDescriptionLabel;

    @NonNull
    public final AppCompatTextView textDetailsLabel;

    @NonNull
    public final AppCompatTextView textSpecsLabel;

    @NonNull
    public final AppCompatTextView textCareLabel;


    @NonNull
    public final AppCompatTextView textSellerInfo;

    @NonNull
    public final AppCompatTextView textShippingInfo;


    @NonNull
    public final AppCompatImageView imageOfferItem;

    @NonNull
    public final AppCompatTextView textSecurePay;

    @NonNull
    public final AppCompatTextView textHelpCare;


    @NonNull
    public final View viewDivider;

    @NonNull
    public final LinearLayoutCompat layoutBottomMain;


    @NonNull
    public final ViewPager2 pagerImagesMain;

    @NonNull
    public final ConstraintLayout layoutMainContainer;

    @NonNull
    public final IndicatorView indicatorImages;


    @Bindable
    public ProductViewState mProductBundle;

    @Bindable
    public WhatTheySayState mProductImages;

    /**
     * The primary and secondary variants share the type CatalogueFilterState, so passing one where
     * the other is meant compiles without complaint.
     */
    @Bindable
    public CatalogueFilterState mPrimaryVariant;

    @Bindable
    public CatalogueFilterState mSecondaryVariant;

    @Bindable
    public RatingReviewState mProductReviews;

    @Bindable
    public PlacesState mDeliveryInfo;

    @Bindable
    public VoucherViewState mProductOffers;

    @Bindable
    public ProductDetailViewModel mProductViewModel;

    /**
     * Parameters arrive by position, in an order that differs from the field declarations above.
     * Dozens of them share the type AppCompatTextView, so reordering or inserting one still
     * compiles but wires the wrong view to a field. The caller and this signature must change
     * together.
     */
    public ProductDetailBinding(Object bindingComponent, View root, MaterialCardView cardMain, MaterialCardView cardInfo, MaterialCardView cardPrice, FrameLayout frameImageMain, ConstraintLayout layoutMainContainer, IndicatorView indicatorImages, ExpandableLayout expandableDetails, ExpandableLayout expandableSpecifications, ExpandableLayout expandableCare,  FrameLayout frameBannerMain, FrameLayout frameLabelMain, FrameLayout frameSizeMain, FrameLayout frameColorMain, FrameLayout frameOfferMain, FrameLayout frameRatingMain, FrameLayout frameReturnMain, AppCompatImageView imageZoomIcon, AppCompatImageView imageWishMain, AppCompatImageView imageShareMain, AppCompatImageView imageCloseMain, AppCompatImageView imageBackMain, CatalogListBindingBase layoutSelectionA, ProductDetailSectionBinding layoutSelectionB, ProductDetailPanelBinding layoutSelectionC, ProductDetailBlockBinding layoutSelectionD, ProductDetailRowBinding layoutSelectionE, ProductDetailStripBinding layoutSelectionF, ProductDetailBoxBinding layoutSelectionG, ProductDetailPartBinding layoutSelectionH, MaterialCardView cardPromo, AppCompatImageView imageOfferIcon, UnderLineTextView textOldPrice,
        AppCompatTextView textProductType, NestedScrollView scrollDetail, ColorStrip1 viewColor, LinearLayoutCompat layoutProductDetails, LinearLayoutCompat layoutRating, LinearLayoutCompat layoutOffers, LinearLayoutCompat layoutReturns, AppCompatTextView textTitleMain, AppCompatTextView textSubTitleMain, AppCompatTextView textPriceMain, AppCompatTextView textSavePercentMain, AppCompatTextView textOffCount, AppCompatTextView textRatingCount, AppCompatTextView textRatingLabel, AppCompatTextView textSizeLabel, AppCompatTextView textColorLabel, AppCompatTextView textStatusMain, AppCompatTextView textDeliverMain, AppCompatTextView textReturnMain, AppCompatTextView textWarrantyMain, AppCompatTextView textDescriptionLabel, AppCompatTextView textDetailsLabel, AppCompatTextView textSpecsLabel, AppCompatTextView textCareLabel, AppCompatTextView textSellerInfo, AppCompatTextView textShippingInfo, AppCompatImageView imageOfferItem, AppCompatTextView textSecurePay, AppCompatTextView textHelpCare, View viewDivider, LinearLayoutCompat layoutBottomMain, ViewPager2 pagerImagesMain) {
        // 24 sets how many observable sources the base class can hold listeners for. It must cover
        // every index the implementing subclass registers, or a registration falls outside the
        // slots.
        super(bindingComponent, root, 24);
        this.cardMain = cardMain;
        this.cardInfo = cardInfo;
        this.cardPrice = cardPrice;
        this.frameImageMain = frameImageMain;
        this.layoutMainContainer = layoutMainContainer;
        this.indicatorImages = indicatorImages;
        this.expandableDetails = expandableDetails;
        this.expandableSpecifications = expandableSpecifications;
        this.expandableCare = expandableCare;
        this.frameBannerMain = frameBannerMain;
        this.frameLabelMain = frameLabelMain;
        this.frameSizeMain = frameSizeMain;
        this.frameColorMain = frameColorMain;
        this.frameOfferMain = frameOfferMain;
        this.frameRatingMain = frameRatingMain;
        this.frameReturnMain = frameReturnMain;
        this.imageZoomIcon = imageZoomIcon;
        this.imageWishMain = imageWishMain;
        this.imageShareMain = imageShareMain;
        this.imageCloseMain = imageCloseMain;
        this.imageBackMain = imageBackMain;
        this.layoutSelectionA = layoutSelectionA;
        this.layoutSelectionB = layoutSelectionB;
        this.layoutSelectionC = layoutSelectionC;
        this.layoutSelectionD = layoutSelectionD;
        this.layoutSelectionE = layoutSelectionE;
        this.layoutSelectionF = layoutSelectionF;
        this.layoutSelectionG = layoutSelectionG;
        this.layoutSelectionH = layoutSelectionH;
        this.cardPromo = cardPromo;
        this.imageOfferIcon = imageOfferIcon;
        this.textOldPrice = textOldPrice;
        this.textProductType = textProductType;
        this.scrollDetail = scrollDetail;
        this.viewColor = viewColor;
        this.layoutProductDetails = layoutProductDetails;
        this.layoutRating = layoutRating;
        this.layoutOffers = layoutOffers;
        this.layoutReturns = layoutReturns;
        this.textTitleMain = textTitleMain;
        this.textSubTitleMain = textSubTitleMain;
        this.textPriceMain = textPriceMain;
        this.textSavePercentMain = textSavePercentMain;
        this.textOffCount = textOffCount;
        this.textRatingCount = textRatingCount;
        this.textRatingLabel = textRatingLabel;
        this.textSizeLabel = textSizeLabel;
        this.textColorLabel = textColorLabel;
        this.textStatusMain = textStatusMain;
        this.textDeliverMain = textDeliverMain;
        this.textReturnMain = textReturnMain;
        this.textWarrantyMain = textWarrantyMain;
        this.textDescriptionLabel = textDescriptionLabel;
        this.textDetailsLabel = textDetailsLabel;
        this.textSpecsLabel = textSpecsLabel;
        this.textCareLabel = textCareLabel;
        this.textSellerInfo = textSellerInfo;
        this.textShippingInfo = textShippingInfo;
        this.imageOfferItem = imageOfferItem;
        this.textSecurePay = textSecurePay;
        this.textHelpCare = textHelpCare;
        this.viewDivider = viewDivider;
        this.layoutBottomMain = layoutBottomMain;
        this.pagerImagesMain = pagerImagesMain;
    }

    /**
     * Every setter accepts null, so each bound expression has to tolerate a missing value for its
     * variable.
     */
    public abstract void setProductBundle(@Nullable ProductViewState productBundle);

    public abstract void setProductImages(@Nullable WhatTheySayState productImages);

    public abstract void setPrimaryVariant(@Nullable CatalogueFilterState productDetailItemList);

    public abstract void setSecondaryVariant(@Nullable CatalogueFilterState secondaryVariant);

    public abstract void setProductReviews(@Nullable RatingReviewState productReviews);

    public abstract void setDeliveryInfo(@Nullable PlacesState deliveryInfo);

    public abstract void setProductOffers(@Nullable VoucherViewState productOffers);

    public abstract void setProductViewModel(@Nullable ProductDetailViewModel productDetailViewModel);

}
