/*
 * Binds a product detail layout to five state objects and a view model, which arrive through
 * setters or setVariable. Each setter registers its object for change callbacks (the view model
 * excepted), sets a bit in mDirtyFlags and requests a rebind; onFieldChange later sets finer bits
 * for each changed property. executeBindings snapshots and clears the bits, recomputes only the
 * values whose masks hit, writes them to views under the same masks, then runs the includes.
 * Clicks reach onPositionSelected through listener ids 1 to 17 and go on to the view model. The
 * constructor maps 90 view slots and ends with invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

import app.binding.adapter.BindingAdapters;
import app.events.EventsManager;
import app.filter.options.CatalogueFilterState;
import app.filter.options.LensFrameState;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import app.home.model.InfluencerState;
import app.home.model.WhatTheySayState;
import app.binding.listener.PositionClickListener;
import app.model.pdp.PlacesState;
import app.model.pdp.RatingReviewState;
import model.ColorResource;
import model.ImageSource;

import java.util.List;

/**
 * Implements PositionCallback so that every PositionClickListener built in the constructor calls
 * back into onPositionSelected on this same binding, passing the id it was created with.
 */
public final class ProductDetailBindingImpl extends databinding.ProductDetailBinding implements PositionClickListener.PositionCallback {

    /**
     * Tells mapBindings which container slots hold an include tag and which layout each include
     * inflates. It is read once per construction, and its size of 90 matches the slot count the
     * constructors index, whose highest slot is 89.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the slot mapBindings should store them in.
     * It is consulted only while the view tree is mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 90 is the total slot count. Slots 0 to 64 hold tagged views and includes, and slots
        // 65 to 89 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // The arguments are the parent slot, the layout name, the child slot and the layout
        // resource. For example, the include inside container slot 39 is bound into slot 56, which
        // reaches the superclass as tabsGroup.
        sIncludes.setIncludes(39, new String[] {"layout_included"}, new int[] {56}, new int[] {R.layout.layout_included});
        sIncludes.setIncludes(40, new String[] {"layout_description"}, new int[] {57}, new int[] {R.layout.layout_description});
        // Slots 58, 59 and 60 stay in this class as layoutSize, layoutMeasurement and
        // layoutBluLenses. The other include slots are handed to the superclass constructor.
        sIncludes.setIncludes(41, new String[] {"layout_size"}, new int[] {58}, new int[] {R.layout.layout_size});
        sIncludes.setIncludes(42, new String[] {"layout_measurement"}, new int[] {59}, new int[] {R.layout.layout_measurement});
        sIncludes.setIncludes(44, new String[] {"layout_blu_lenses"}, new int[] {60}, new int[] {R.layout.layout_blu_lenses});
        sIncludes.setIncludes(45, new String[] {"layout_in_store_availability"}, new int[] {61}, new int[] {R.layout.layout_in_store_availability});
        sIncludes.setIncludes(47, new String[] {"layout_rating_and_review_pdp"}, new int[] {62}, new int[] {R.layout.layout_rating_and_review_pdp});
        sIncludes.setIncludes(49, new String[] {"layout_in_fashion"}, new int[] {63}, new int[] {R.layout.layout_in_fashion});
        sIncludes.setIncludes(50, new String[] {"layout_recommendation"}, new int[] {64}, new int[] {R.layout.layout_recommendation});
        // These views have an id but no expression, and each is mapped to its slot. For example,
        // addToCartButton lands in slot 89 and is passed to the superclass as a FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        // Numbering continues at 65 because slots 0 to 64 are already taken by tagged views and
        // includes.
        sViewsWithIds.put(R.id.clToolbar, 65);
        sViewsWithIds.put(R.id.toolbar, 66);
        sViewsWithIds.put(R.id.imgSearch, 67);
        sViewsWithIds.put(R.id.appBar, 68);
        sViewsWithIds.put(R.id.dotsIndicator, 69);
        sViewsWithIds.put(R.id.imgRetake, 70);
        sViewsWithIds.put(R.id.tvRetake, 71);
        sViewsWithIds.put(R.id.imgRating, 72);
        sViewsWithIds.put(R.id.img_arrow_right, 73);
        sViewsWithIds.put(R.id.imgScale, 74);
        sViewsWithIds.put(R.id.tvSize, 75);
        sViewsWithIds.put(R.id.clTopSize, 76);
        sViewsWithIds.put(R.id.sizeBarrier, 77);
        sViewsWithIds.put(R.id.view1, 78);
        sViewsWithIds.put(R.id.nsv, 79);
        sViewsWithIds.put(R.id.view10, 80);
        sViewsWithIds.put(R.id.view9, 81);
        sViewsWithIds.put(R.id.view3, 82);
        sViewsWithIds.put(R.id.view4, 83);
        sViewsWithIds.put(R.id.view6, 84);
        sViewsWithIds.put(R.id.barrier1, 85);
        sViewsWithIds.put(R.id.barrierInFashion, 86);
        sViewsWithIds.put(R.id.view7, 87);
        sViewsWithIds.put(R.id.clTryBuy, 88);
        // Slot 89 is the last one, which is why mapBindings is called with a count of 90.
        sViewsWithIds.put(R.id.fab, 89);
    }

    /**
     * Pending-change bits for the main values. A setter or onChange handler ORs in one bit (0x80
     * for the product view state, 0x80000 for the view model, 0x800000000000000 from
     * invalidateAll), and executeBindings tests masks built from these bits. The starting -1 is
     * replaced when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word of bits. After construction only executeBindings and invalidateAll assign it,
     * and both set it to zero. Within a pass, executeBindings ORs data-derived bits into a local
     * copy and reads bits 2 and 0x200000 of that copy.
     */
    public long mDirtyFlags1 = -1L;
    // views
    @NonNull
    public final MaterialCardView cardTryOnImage;
    /**
     * Card that opens try-on through callback 6. executeBindings makes it VISIBLE only when
     * showVTO and vtoChecked are both true, and GONE otherwise.
     */
    @NonNull
    public final MaterialCardView cardTryOnAction;
    /**
     * Shows the collection logo URL from productInfo's collection state. It is GONE when that URL
     * is null or empty.
     */
    @NonNull
    public final AppCompatImageView imgCollectionLogo;
    /**
     * Its visibility follows the collaboration logo URL and is GONE when that URL is null or
     * empty. The logo image itself is loaded into backIcon.
     */
    @NonNull
    public final ConstraintLayout clCollaboration;
    /**
     * VISIBLE only while productPrice reports showRatingSummary as true.
     */
    @NonNull
    public final ConstraintLayout clRatingSummary;
    /**
     * Shows the selected variant's wishlist icon. A click on it (callback 7) adds the variant
     * selected at that moment to the wishlist.
     */
    @NonNull
    public final AppCompatImageView imgVariantIcon;
    /**
     * Holds the buy-now-pay-later string, formatted with the minimum monthly installment from
     * productInfo.
     */
    @NonNull
    public final AppCompatTextView tvBuyNowPayLater;
    /**
     * A click on it (callback 10) opens the installment plan, just as shippingSection does through
     * callback 9.
     */
    @NonNull
    public final AppCompatTextView tvBuyNowPayLaterInfo;
    /**
     * VISIBLE only when the selected size's state is "un_available", and it moves together with
     * cardSecondary.
     */
    @NonNull
    public final MaterialCardView cardUnavailableMessage;
    /**
     * Shows the unavailable message, built from the variant name and the selected size's title.
     */
    @NonNull
    public final AppCompatTextView tvUnavailableMessage;
    /**
     * Include in slot 58. On passes where those values change, it receives the view model and,
     * through setPriceInfo, productInfo.
     */
    @Nullable
    public final ProductCardBinding2 layoutSize;
    /**
     * Include in slot 59. It receives the view model and, through setProductState, productInfo.
     */
    @Nullable
    public final ProductDetailPriceBinding layoutMeasurement;
    /**
     * Include in slot 60. This class sets no variables on it. It only takes part in the lifecycle
     * owner, invalidateAll, hasPendingBindings and executeBindingsOn.
     */
    @Nullable
    public final ImageTitleLayoutBinding layoutBluLenses;
    /**
     * Try-on image container. It is VISIBLE while vtoChecked is true and GONE otherwise.
     */
    @NonNull
    public final ConstraintLayout clTryOnImage;
    /**
     * Loads the selected variant's try-on image URL. The not-loaded flag goes to bindImageUrl
     * alongside the URL.
     */
    @NonNull
    public final AppCompatImageView imgTryOn;
    /**
     * Progress card over the try-on image. It stays VISIBLE until the selected variant reports
     * try-on as available, then becomes GONE.
     */
    @NonNull
    public final MaterialCardView cardTryOnProgress;
    /**
     * Try-on toggle card. It is GONE whenever productInfo's showVTO is false.
     */
    @NonNull
    public final MaterialCardView cardTryOnToggle;
    /**
     * Product image mode card, the inverse of the try-on views. It is GONE while vtoChecked is
     * true and VISIBLE otherwise.
     */
    @NonNull
    public final MaterialCardView cardProductImageMode;
    // listeners
    @Nullable
    public final PositionClickListener mCallback3;
    /**
     * One click listener per callback id. The constructor builds each with this binding and its
     * id. executeBindings attaches them to views only on the invalidate pass, and
     * onPositionSelected switches on the id they report.
     */
    @Nullable
    public final PositionClickListener mCallback15;
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback13;
    /**
     * Id 1 is attached to favoriteIcon and makes the view model send the Close event.
     */
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback14;
    @Nullable
    public final PositionClickListener mCallback16;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback7;
    @Nullable
    public final PositionClickListener mCallback8;
    /**
     * Id 17 is attached to cardPrimary and opens lens selection with the current product view
     * state.
     */
    @Nullable
    public final PositionClickListener mCallback17;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback11;
    @Nullable
    public final PositionClickListener mCallback12;
    @Nullable
    public final PositionClickListener mCallback9;
    @Nullable
    public final PositionClickListener mCallback10;

    /**
     * Inflation entry point. mapBindings walks root and fills a 90-slot array using the binding
     * tags, sIncludes and sViewsWithIds. The private constructor then reads views and include
     * bindings out of that array by fixed index.
     */
    public ProductDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is read by its fixed index and cast to the type expected at that position. An
     * index that points at a view of another type fails the cast with ClassCastException during
     * inflation.
     */
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the shared views in its own parameter order. For example, slot
        // 68 is passed as the AppBarLayout and slot 4 as the ViewPager2.
        super(bindingComponent, root
                , (AppBarLayout) bindings[68]
                , (MaterialCardView) bindings[54]
                , (MaterialCardView) bindings[52]
                , (MaterialCardView) bindings[53]
                , (ConstraintLayout) bindings[44]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[41]
                , (ConstraintLayout) bindings[49]
                , (ConstraintLayout) bindings[43]
                , (ConstraintLayout) bindings[39]
                , (ConstraintLayout) bindings[47]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[45]
                , (ConstraintLayout) bindings[50]
                , (ConstraintLayout) bindings[40]
                , (ProductDetailBinding11) bindings[57]
                , (AppCompatTextView) bindings[37]
                , (DotsIndicator) bindings[69]
                , (FloatingActionButton) bindings[89]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[3]
                , (ListBinding) bindings[56]
                , (LayoutBlockE) bindings[61]
                , (ProductDetailBinding9) bindings[62]
                , (RecyclerListBinding3) bindings[64]
                , (RecyclerBinding4) bindings[63]
                , (AppCompatImageView) bindings[2]
                , (NestedScrollView) bindings[79]
                , (ColorStrip) bindings[17]
                , (TabLayout) bindings[38]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[51]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[33]
                , (View) bindings[48]
                , (View) bindings[46]
                , (ViewPager2) bindings[4]);
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free once mapping is done.
        cardPrimary.setTag(null);
        cardSecondary.setTag(null);
        cardTertiary.setTag(null);
        productInfoSection.setTag(null);
        shippingSection.setTag(null);
        sizeSection.setTag(null);
        colorSection.setTag(null);
        reviewsSection.setTag(null);
        relatedSection.setTag(null);
        bottomBar.setTag(null);
        priceSection.setTag(null);
        stockSection.setTag(null);
        deliverySection.setTag(null);
        footerSection.setTag(null);
        // Include bindings are registered as children instead of having their tags cleared, so
        // their rebind requests are routed through this binding.
        setContainedBinding(bottomSheet);
        titleText.setTag(null);
        shareIcon.setTag(null);
        favoriteIcon.setTag(null);
        backIcon.setTag(null);
        cartIcon.setTag(null);
        setContainedBinding(tabsGroup);
        setContainedBinding(infoGroup);
        setContainedBinding(mediaGroup);
        setContainedBinding(actionGroup);
        setContainedBinding(overlayGroup);
        sizeGuideIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views that this class keeps in its own fields. Each is read from its slot and has its
        // tag cleared like the ones above.
        this.cardTryOnImage = (MaterialCardView) bindings[11];
        this.cardTryOnImage.setTag(null);
        this.cardTryOnAction = (MaterialCardView) bindings[13];
        this.cardTryOnAction.setTag(null);
        this.imgCollectionLogo = (AppCompatImageView) bindings[14];
        this.imgCollectionLogo.setTag(null);
        this.clCollaboration = (ConstraintLayout) bindings[15];
        this.clCollaboration.setTag(null);
        this.clRatingSummary = (ConstraintLayout) bindings[19];
        this.clRatingSummary.setTag(null);
        this.imgVariantIcon = (AppCompatImageView) bindings[21];
        this.imgVariantIcon.setTag(null);
        this.tvBuyNowPayLater = (AppCompatTextView) bindings[29];
        this.tvBuyNowPayLater.setTag(null);
        this.tvBuyNowPayLaterInfo = (AppCompatTextView) bindings[30];
        this.tvBuyNowPayLaterInfo.setTag(null);
        this.cardUnavailableMessage = (MaterialCardView) bindings[35];
        this.cardUnavailableMessage.setTag(null);
        this.tvUnavailableMessage = (AppCompatTextView) bindings[36];
        this.tvUnavailableMessage.setTag(null);
        // Each include kept here is registered as a child right after it is read from its slot, so
        // its rebind requests go through this binding too.
        this.layoutSize = (ProductCardBinding2) bindings[58];
        setContainedBinding(this.layoutSize);
        this.layoutMeasurement = (ProductDetailPriceBinding) bindings[59];
        setContainedBinding(this.layoutMeasurement);
        // Slot 55 holds the lenses layout. It is checked only when present, and a missing required
        // child throws from the check, which aborts construction.
        Object lensesView = bindings[55];
        if (lensesView != null) {
            requireLensesViews((View) lensesView);
        }
        this.layoutBluLenses = (ImageTitleLayoutBinding) bindings[60];
        setContainedBinding(this.layoutBluLenses);
        this.clTryOnImage = (ConstraintLayout) bindings[5];
        this.clTryOnImage.setTag(null);
        this.imgTryOn = (AppCompatImageView) bindings[6];
        this.imgTryOn.setTag(null);
        this.cardTryOnProgress = (MaterialCardView) bindings[7];
        this.cardTryOnProgress.setTag(null);
        this.cardTryOnToggle = (MaterialCardView) bindings[8];
        this.cardTryOnToggle.setTag(null);
        this.cardProductImageMode = (MaterialCardView) bindings[9];
        this.cardProductImageMode.setTag(null);
        colorStrip.setTag(null);
        tabLayout.setTag(null);
        priceText.setTag(null);
        oldPriceText.setTag(null);
        discountText.setTag(null);
        brandText.setTag(null);
        nameText.setTag(null);
        ratingText.setTag(null);
        reviewCountText.setTag(null);
        stockText.setTag(null);
        deliveryText.setTag(null);
        installmentText.setTag(null);
        sellerText.setTag(null);
        shippingText.setTag(null);
        warrantyText.setTag(null);
        returnText.setTag(null);
        dividerTop.setTag(null);
        dividerBottom.setTag(null);
        imagePager.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback15 = new PositionClickListener(this, 15);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback13 = new PositionClickListener(this, 13);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback14 = new PositionClickListener(this, 14);
        this.mCallback16 = new PositionClickListener(this, 16);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback17 = new PositionClickListener(this, 17);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback11 = new PositionClickListener(this, 11);
        this.mCallback12 = new PositionClickListener(this, 12);
        this.mCallback9 = new PositionClickListener(this, 9);
        this.mCallback10 = new PositionClickListener(this, 10);
        // Must come last. It sets the invalidate bit, and every dirtyFlags mask in executeBindings
        // includes that bit. So the first pass computes and writes every value, attaches the
        // listeners just created, and every include is invalidated as well.
        invalidateAll();
    }

    // Verifies that the lenses layout contains all of its required child views.
    private static void requireLensesViews(@NonNull View root) {
        // Holds the id currently being checked, so that after a break the failure path can name
        // exactly which child was missing.
        int id;
        // Each lookup breaks out of this labeled block at the first null. Reaching the return
        // means all 17 required children were found.
        missingId: {
            id = R.id.clLensesLeft;
            ConstraintLayout clLensesLeft = ViewBindings.findChildViewById(root, id);
            if (clLensesLeft == null) {
                break missingId;
            }
            id = R.id.clLensesRight;
            ConstraintLayout clLensesRight = ViewBindings.findChildViewById(root, id);
            if (clLensesRight == null) {
                break missingId;
            }
            id = R.id.imgAntiDust;
            AppCompatImageView imgAntiDust = ViewBindings.findChildViewById(root, id);
            if (imgAntiDust == null) {
                break missingId;
            }
            id = R.id.imgAntiFog;
            AppCompatImageView imgAntiFog = ViewBindings.findChildViewById(root, id);
            if (imgAntiFog == null) {
                break missingId;
            }
            id = R.id.imgAntiReflective;
            AppCompatImageView imgAntiReflective = ViewBindings.findChildViewById(root, id);
            if (imgAntiReflective == null) {
                break missingId;
            }
            id = R.id.imgHydrographic;
            AppCompatImageView imgHydrographic = ViewBindings.findChildViewById(root, id);
            if (imgHydrographic == null) {
                break missingId;
            }
            id = R.id.imgLenses;
            AppCompatImageView imgLenses = ViewBindings.findChildViewById(root, id);
            if (imgLenses == null) {
                break missingId;
            }
            id = R.id.imgScratchResistant;
            AppCompatImageView imgScratchResistant = ViewBindings.findChildViewById(root, id);
            if (imgScratchResistant == null) {
                break missingId;
            }
            id = R.id.imgSuperiorQuality;
            AppCompatImageView imgSuperiorQuality = ViewBindings.findChildViewById(root, id);
            if (imgSuperiorQuality == null) {
                break missingId;
            }
            id = R.id.imgUvProtection;
            AppCompatImageView imgUvProtection = ViewBindings.findChildViewById(root, id);
            if (imgUvProtection == null) {
                break missingId;
            }
            id = R.id.tvAntiReflective;
            AppCompatTextView tvAntiReflective = ViewBindings.findChildViewById(root, id);
            if (tvAntiReflective == null) {
                break missingId;
            }
            id = R.id.tvHydrographic;
            AppCompatTextView tvHydrographic = ViewBindings.findChildViewById(root, id);
            if (tvHydrographic == null) {
                break missingId;
            }
            id = R.id.tvLenses;
            AppCompatTextView tvLenses = ViewBindings.findChildViewById(root, id);
            if (tvLenses == null) {
                break missingId;
            }
            id = R.id.tvLensesDesc;
            AppCompatTextView tvLensesDesc = ViewBindings.findChildViewById(root, id);
            if (tvLensesDesc == null) {
                break missingId;
            }
            id = R.id.tvScratchResistant;
            AppCompatTextView tvScratchResistant = ViewBindings.findChildViewById(root, id);
            if (tvScratchResistant == null) {
                break missingId;
            }
            id = R.id.tvSuperiorQuality;
            AppCompatTextView tvSuperiorQuality = ViewBindings.findChildViewById(root, id);
            if (tvSuperiorQuality == null) {
                break missingId;
            }
            id = R.id.tvUvProtection;
            AppCompatTextView tvUvProtection = ViewBindings.findChildViewById(root, id);
            if (tvUvProtection == null) {
                break missingId;
            }
            // The root itself is cast to ConstraintLayout, so a root of another type fails here
            // with ClassCastException.
            ConstraintLayout lensesLayout = (ConstraintLayout) root;
            return;
        }
        // Reached only through a break. At that point id still holds the missing child's id, which
        // is turned into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles clicks for callback ids 1–17, matching the PositionClickListener ids created in the
     * constructor. Each case copies productViewModel into a local first and does nothing while it
     * is null.
     */
    @Override
    public final void onPositionSelected(int callbackId) {
        // Ids map to views as wired in executeBindings. For example, 3 is cartIcon, 7 is
        // imgVariantIcon, 11 to 14 are the four size texts and 17 is cardPrimary.
        switch (callbackId) {
            case 1: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Case 1 hands the Close event to the view model's event stream. The view
                    // model decides what the screen does with it.
                    productViewModel.sendEvent(ProductDetailViewModel.ViewEvent.Close.INSTANCE);
                }
                break;
            }
            case 2: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    productViewModel.openWhatsapp();
                }
                break;
            }
            case 3: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Case 3 (cartIcon) builds a named analytics event, adds the user details and
                    // sends it. Only then does it ask the view model to navigate to the cart
                    // route, with no extra argument.
                    EventsManager.EventBuilder event = productViewModel.getAnalytics().newNamedEvent("PDP - Cart - click");
                    event.addUserDetails();
                    event.send();
                    productViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("cart", null));
                }
                break;
            }
            case 4: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // An extra event is sent only during a VTO session. The state changes below
                    // happen either way.
                    if (productViewModel.isVtoSession()) {
                        productViewModel.getAnalytics().newNamedEvent("VTO - PDP - product image toggle - click").send();
                    }
                    // Case 4 (discountText) switches back to product images. It sets
                    // isVariantSelected and vtoChecked to the same false value.
                    MutableLiveData<Boolean> selected = productViewModel.isVariantSelected();
                    Boolean value = Boolean.FALSE;
                    selected.setValue(value);
                    ProductViewState productViewState = productViewModel.getProductViewState();
                    // vtoChecked is the try-on mode flag; its setter notifies the layouts, so the
                    // try-on image and the product image pager swap on the next pass of this
                    // binding.
                    productViewState.setVtoChecked(value);
                }
                break;
            }
            case 5: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    if (productViewModel.isVtoSession()) {
                        productViewModel.getAnalytics().newNamedEvent("VTO - PDP - Sat AI toggle - click").send();
                    }
                    // Case 5 (warrantyText) switches to try-on. isVariantSelected becomes true
                    // only when productInfo has a fit percentage. For example, a null fit
                    // percentage gives false, while any non-null value gives true. vtoChecked is
                    // then set to true either way.
                    productViewModel.isVariantSelected().setValue(productViewModel.getProductViewState().getFitPercentage() != null);
                    ProductViewState productViewState = productViewModel.getProductViewState();
                    productViewState.setVtoChecked(Boolean.TRUE);
                }
                break;
            }
            case 6: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Case 6 is attached to cardTryOnAction, which is VISIBLE only while try-on is
                    // both available and shown.
                    productViewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowVtoMessage.INSTANCE);
                }
                break;
            }
            case 7: {
                ProductViewState productInfo = productDetailInfo;
                ProductDetailViewModel productViewModel = this.productViewModel;
                // This case needs both the view model and productInfo. Case 17 below passes
                // productInfo through even when it is null.
                if (productViewModel != null && productInfo != null) {
                    // The selected variant is read at click time, so the wishlist receives
                    // whichever variant is selected when the icon is tapped.
                    productViewModel.addToWishlist(productInfo.getSelectedVariant());
                }
                break;
            }
            case 8: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Case 8 is attached to shareIcon, one of the views shown only while
                    // vtoChecked is true.
                    productViewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowVtoRetake.INSTANCE);
                }
                break;
            }
            case 9: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Cases 9 and 10 both open the installment plan. Case 9 is attached to
                    // shippingSection and case 10 to tvBuyNowPayLaterInfo.
                    productViewModel.openInstallmentPlan();
                }
                break;
            }
            case 10: {
                ProductViewState productInfo = productDetailInfo;
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    productViewModel.openInstallmentPlan();
                }
                break;
            }
            case 11: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Cases 11 to 14 select a frame size by its key. Each is attached to the text
                    // styled from the same frame: narrow to ratingText, medium to nameText, wide
                    // to returnText and extra_wide to priceText.
                    productViewModel.selectFrameSize("narrow");
                }
                break;
            }
            case 12: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    productViewModel.selectFrameSize("medium");
                }
                break;
            }
            case 13: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    productViewModel.selectFrameSize("wide");
                }
                break;
            }
            case 14: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    productViewModel.selectFrameSize("extra_wide");
                }
                break;
            }
            case 15: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Case 15 comes from productInfoSection, which is VISIBLE only when the
                    // blue-light lens flag is true.
                    productViewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowBlueLightInfo.INSTANCE);
                }
                break;
            }
            case 16: {
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // Case 16 comes from cardTertiary, which is VISIBLE only when the selected
                    // size state is "available".
                    productViewModel.openTryAtHome();
                }
                break;
            }
            case 17: {
                ProductViewState productInfo = productDetailInfo;
                ProductDetailViewModel productViewModel = this.productViewModel;
                if (productViewModel != null) {
                    // openLensSelection receives the product view state stored at click time, null
                    // included.
                    productViewModel.openLensSelection(productInfo);
                }
                break;
            }
            // Ids outside 1 to 17 are ignored, and the constructor creates listeners only for
            // those ids.
            default:
                break;
        }
    }

    @Override
    public final void setProductOptions(@Nullable PlacesState productOptions) {
        // Registers productOptions under local id 11, so its changes reach onChangeProductOptions.
        // Bit 0x800 then makes the next pass push it into infoGroup.setLocationState.
        updateRegistration(11, productOptions);
        this.productOptions = productOptions;
        // The bit is set under the same lock executeBindings uses to read and clear the bits, so a
        // change cannot slip in between that read and the reset.
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own property, then schedules a later
        // executeBindings pass instead of binding right away.
        notifyPropertyChanged(BR.inStoreViewState);
        super.requestRebind();
    }

    @Override
    public final void setProductPrice(@Nullable RatingReviewState productPrice) {
        // Local id 13. Bit 0x2000 drives the rating section, the rating summary, the rating string
        // shown in installmentText and mediaGroup.setProduct.
        updateRegistration(13, productPrice);
        this.productPrice = productPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.ratingAndReviewViewState);
        super.requestRebind();
    }

    @Override
    public final void setProductFilter(@Nullable CatalogueFilterState productFilter) {
        // Local id 9. Bit 0x200 drives only actionGroup.setListInfo.
        updateRegistration(9, productFilter);
        this.productFilter = productFilter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.recommendedViewState);
        super.requestRebind();
    }

    @Override
    public final void setProductViewModel(@Nullable ProductDetailViewModel productViewModel) {
        // The view model is stored without updateRegistration, so only replacing it sets bit
        // 0x80000. That bit pushes it into the includes and supplies colorStrip's color click
        // listener.
        this.productViewModel = productViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Works in stages: it snapshots the bits, computes each value whose mask hits, writes
        // views, then runs the includes. A value computed outside its mask keeps a default of 0,
        // false or null, and its write is normally skipped because the write tests the same mask.
        long dirtyFlags1;
        long dirtyFlags;
        // Both words are read and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of having its bits wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Each field is read once into a local, so the whole pass works on one set of objects even
        // if a setter replaces one of them meanwhile.
        WhatTheySayState productMedia = this.productMedia;
        ProductViewState productInfo = productDetailInfo;
        ProductDetailViewModel productViewModel = this.productViewModel;
        CatalogueFilterState productFilter = this.productFilter;
        PlacesState productOptions = this.productOptions;
        RatingReviewState productPrice = this.productPrice;
        // visibility values: 0 = VISIBLE, 4 = INVISIBLE, 8 = GONE
        long inFashionDirty = dirtyFlags & 0x800000000100001L;
        int inFashionVisibility;
        if (inFashionDirty != 0L) {
            List<InfluencerState> items;
            if (productMedia != null) {
                items = productMedia.getWhatTheySayItemViewStateList();
            } else {
                items = null;
            }
            // A null productMedia or a null list counts as size 0. For example, an empty list
            // gives GONE (8) for colorSection and dividerTop, while three items give VISIBLE (0).
            boolean itemsEmpty = (items != null ? items.size() : 0) == 0;
            if (inFashionDirty != 0L) {
                dirtyFlags |= itemsEmpty ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if (itemsEmpty) {
                inFashionVisibility = 8;
            } else {
                inFashionVisibility = 0;
            }
        } else {
            inFashionVisibility = 0;
        }
        boolean tryOnImageNotLoaded;
        boolean tryOnAvailable;
        String variantName;
        String aiRecommendation;
        String tryOnImageUrl;
        String collectionLogo;
        ImageSource variantIcon;
        int buyNowPayLaterVisibility;
        ColorResource extraWideTextColor;
        List variantImages;
        ImageSource extraWideBackground;
        int extraWideVisibility;
        ColorResource wideTextColor;
        ImageSource wideBackground;
        int wideVisibility;
        ImageSource mediumBackground;
        ColorResource mediumTextColor;
        int mediumVisibility;
        int selectedColorPosition;
        int tryOnProgressVisibility;
        List<ProductVariant> variants;
        String itemsLeftText;
        ColorResource narrowTextColor;
        int narrowVisibility;
        ImageSource narrowBackground;
        int availableVisibility;
        String subtitle;
        int tryOnToggleVisibility;
        String infoText;
        String collaborationLogo;
        int collaborationVisibility;
        boolean tryOnShown;
        boolean singleCategory;
        String description;
        Integer price;
        String buyNowPayLaterText;
        int collectionLogoVisibility;
        int bluLensesVisibility;
        int unavailableVisibility;
        String unavailableMessage;
        int viewPagerVisibility;
        int productImageModeVisibility;
        int tryOnVisibility;
        // The outer mask joins every bit that a productInfo-derived value in this block depends
        // on. When none is set, the else branch leaves all those values at defaults, and their
        // writes below are skipped.
        if ((dirtyFlags & 0xe3fffffffe105f6L) != 0L) {
            // 0x400000000000 is the minimumMonthlyInstallment change bit and 0x80 the productInfo
            // bit. A null or empty installment makes shippingSection GONE, and a non-empty one
            // makes it VISIBLE.
            long buyNowPayLaterDirty = dirtyFlags & 0x800400000000080L;
            if (buyNowPayLaterDirty != 0L) {
                String installment;
                if (productInfo != null) {
                    installment = (String) productInfo.getMinimumMonthlyInstallment();
                } else {
                    installment = null;
                }
                boolean empty = TextUtils.isEmpty(installment);
                // The string is formatted even when the installment is empty, because its write
                // shares this mask with the visibility.
                buyNowPayLaterText = tvBuyNowPayLater.getResources().getString(R.string.buy_now_pay_later, installment);
                if (buyNowPayLaterDirty != 0L) {
                    dirtyFlags1 |= empty ? 2048L : 1024L;
                }
                if (empty) {
                    buyNowPayLaterVisibility = 8;
                } else {
                    buyNowPayLaterVisibility = 0;
                }
            } else {
                buyNowPayLaterText = null;
                buyNowPayLaterVisibility = 0;
            }
            // Each simple productInfo read below uses the productInfo bit plus that property's own
            // bit, such as 0x10000000000 for defaultSelectedColorPosition. When productInfo is
            // null, the read falls back to 0 or null.
            if ((dirtyFlags & 0x800010000000080L) != 0L && productInfo != null) {
                selectedColorPosition = productInfo.getDefaultSelectedColorPosition();
            } else {
                selectedColorPosition = 0;
            }
            if ((dirtyFlags & 0x800008000000080L) != 0L && productInfo != null) {
                variants = productInfo.getVariants();
            } else {
                variants = null;
            }
            if ((dirtyFlags & 0x800800000000080L) != 0L && productInfo != null) {
                description = productInfo.getDescription();
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x800040000000080L) != 0L && productInfo != null) {
                price = productInfo.getPrice();
            } else {
                price = null;
            }
            // Everything read from the selected variant lives in this block. Its mask joins the
            // variant bit 0x2, the productInfo bit, the frame and availability bits, and all of
            // their property bits.
            if ((dirtyFlags & 0xe38000fffe104b6L) != 0L) {
                ProductVariant selectedVariant;
                if (productInfo != null) {
                    selectedVariant = productInfo.getSelectedVariant();
                } else {
                    selectedVariant = null;
                }
                // Registered again on each pass that reaches here, so a newly selected variant is
                // observed under local id 1 and the previous one is dropped. A null variant clears
                // the registration.
                updateRegistration(1, selectedVariant);
                variantImages = (dirtyFlags & 0x800000000200082L) != 0L && selectedVariant != null ? selectedVariant.getImages() : null;
                // Extra-wide frame styling, whose writes go to priceText. A whole-object change
                // sets 0x4, and the textColor, bgDrawable and sizeState properties set 0x8000000,
                // 0x10000000 and 0x20000000.
                if ((dirtyFlags & 0x800000038000086L) != 0L) {
                    LensFrameState extraWideFrame;
                    if (selectedVariant != null) {
                        extraWideFrame = selectedVariant.getExtraWideSize();
                    } else {
                        extraWideFrame = null;
                    }
                    updateRegistration(2, extraWideFrame);
                    if ((dirtyFlags & 0x800000008000086L) != 0L && extraWideFrame != null) {
                        extraWideTextColor = extraWideFrame.getTextColor();
                    } else {
                        extraWideTextColor = null;
                    }
                    if ((dirtyFlags & 0x800000010000086L) != 0L && extraWideFrame != null) {
                        extraWideBackground = extraWideFrame.getBgDrawable();
                    } else {
                        extraWideBackground = null;
                    }
                    long stateDirty = dirtyFlags & 0x800000020000086L;
                    if (stateDirty != 0L) {
                        // Calling equals on the constant handles null. A null frame or null state
                        // counts as not available, which makes priceText GONE.
                        boolean available = "available".equals(extraWideFrame != null ? extraWideFrame.getSizeState() : null);
                        if (stateDirty != 0L) {
                            dirtyFlags1 |= available ? 536870912L : 268435456L;
                        }
                        if (!available) {
                            extraWideVisibility = 8;
                        } else {
                            extraWideVisibility = 0;
                        }
                    } else {
                        extraWideVisibility = 0;
                    }
                } else {
                    extraWideVisibility = 0;
                    extraWideTextColor = null;
                    extraWideBackground = null;
                }
                if ((dirtyFlags & 0x800000001000082L) != 0L && selectedVariant != null) {
                    variantIcon = selectedVariant.getWishlistIcon();
                } else {
                    variantIcon = null;
                }
                // Wide frame, following the same pattern under local id 4. Its writes go to
                // returnText.
                if ((dirtyFlags & 0x8000001c0000092L) != 0L) {
                    LensFrameState wideFrame;
                    if (selectedVariant != null) {
                        wideFrame = selectedVariant.getWideSize();
                    } else {
                        wideFrame = null;
                    }
                    updateRegistration(4, wideFrame);
                    if ((dirtyFlags & 0x800000040000092L) != 0L && wideFrame != null) {
                        wideTextColor = wideFrame.getTextColor();
                    } else {
                        wideTextColor = null;
                    }
                    if ((dirtyFlags & 0x800000080000092L) != 0L && wideFrame != null) {
                        wideBackground = wideFrame.getBgDrawable();
                    } else {
                        wideBackground = null;
                    }
                    long stateDirty = dirtyFlags & 0x800000100000092L;
                    if (stateDirty != 0L) {
                        boolean available = "available".equals(wideFrame != null ? wideFrame.getSizeState() : null);
                        if (stateDirty != 0L) {
                            dirtyFlags1 |= available ? 131072L : 65536L;
                        }
                        if (!available) {
                            wideVisibility = 8;
                        } else {
                            wideVisibility = 0;
                        }
                    } else {
                        wideVisibility = 0;
                    }
                } else {
                    wideVisibility = 0;
                    wideTextColor = null;
                    wideBackground = null;
                }
                // Medium frame, following the same pattern under local id 5. Its writes go to
                // nameText.
                if ((dirtyFlags & 0x800000e000000a2L) != 0L) {
                    LensFrameState mediumFrame;
                    if (selectedVariant != null) {
                        mediumFrame = selectedVariant.getMediumSize();
                    } else {
                        mediumFrame = null;
                    }
                    updateRegistration(5, mediumFrame);
                    if ((dirtyFlags & 0x8000002000000a2L) != 0L && mediumFrame != null) {
                        mediumTextColor = mediumFrame.getTextColor();
                    } else {
                        mediumTextColor = null;
                    }
                    if ((dirtyFlags & 0x8000004000000a2L) != 0L && mediumFrame != null) {
                        mediumBackground = mediumFrame.getBgDrawable();
                    } else {
                        mediumBackground = null;
                    }
                    long stateDirty = dirtyFlags & 0x8000008000000a2L;
                    if (stateDirty != 0L) {
                        String state;
                        if (mediumFrame != null) {
                            state = mediumFrame.getSizeState();
                        } else {
                            state = null;
                        }
                        boolean available = "available".equals(state);
                        if (stateDirty != 0L) {
                            dirtyFlags1 |= available ? 32768L : 16384L;
                        }
                        if (!available) {
                            mediumVisibility = 8;
                        } else {
                            mediumVisibility = 0;
                        }
                    } else {
                        mediumVisibility = 0;
                    }
                } else {
                    mediumVisibility = 0;
                    mediumBackground = null;
                    mediumTextColor = null;
                }
                // Try-on image for the selected variant. vtoAvailable drives two outputs: the
                // progress card is GONE once it is true, and its negation is passed to
                // bindImageUrl. For example, false gives a VISIBLE progress card and
                // tryOnImageNotLoaded true.
                if ((dirtyFlags & 0x800000000c00082L) != 0L) {
                    boolean imageLoaded;
                    if (selectedVariant != null) {
                        tryOnImageUrl = (String) selectedVariant.getVtoImage();
                        imageLoaded = selectedVariant.getVtoAvailable();
                    } else {
                        tryOnImageUrl = null;
                        imageLoaded = false;
                    }
                    long loadedDirty = dirtyFlags & 0x800000000400082L;
                    if (loadedDirty != 0L) {
                        dirtyFlags1 |= imageLoaded ? 8589934592L : 4294967296L;
                    }
                    tryOnImageNotLoaded = !imageLoaded;
                    if (loadedDirty != 0L && imageLoaded) {
                        tryOnProgressVisibility = 8;
                    } else {
                        tryOnProgressVisibility = 0;
                    }
                } else {
                    tryOnImageUrl = null;
                    tryOnProgressVisibility = 0;
                    tryOnImageNotLoaded = false;
                }
                // Formats the items-left string with the variant quantity, which may be null. The
                // result is written into brandText.
                if ((dirtyFlags & 0x800000004000082L) != 0L) {
                    Integer itemsLeft;
                    if (selectedVariant != null) {
                        itemsLeft = (Integer) selectedVariant.getQuantity();
                    } else {
                        itemsLeft = null;
                    }
                    itemsLeftText = brandText.getResources().getString(R.string.n_items_left, itemsLeft);
                } else {
                    itemsLeftText = null;
                }
                // Narrow frame, following the same pattern under local id 10. Its writes go to the
                // ratingText view field, not to the local rating string declared later.
                if ((0x838000000000482L & dirtyFlags) != 0L) {
                    LensFrameState narrowFrame;
                    if (selectedVariant != null) {
                        narrowFrame = selectedVariant.getNarrowSize();
                    } else {
                        narrowFrame = null;
                    }
                    updateRegistration(10, narrowFrame);
                    if ((dirtyFlags & 0x808000000000482L) != 0L && narrowFrame != null) {
                        narrowTextColor = narrowFrame.getTextColor();
                    } else {
                        narrowTextColor = null;
                    }
                    long stateDirty = dirtyFlags & 0x820000000000482L;
                    if (stateDirty != 0L) {
                        String state;
                        if (narrowFrame != null) {
                            state = narrowFrame.getSizeState();
                        } else {
                            state = null;
                        }
                        boolean available = "available".equals(state);
                        if (stateDirty != 0L) {
                            dirtyFlags1 |= available ? 2147483648L : 1073741824L;
                        }
                        if (!available) {
                            narrowVisibility = 8;
                        } else {
                            narrowVisibility = 0;
                        }
                    } else {
                        narrowVisibility = 0;
                    }
                    if ((dirtyFlags & 0x810000000000482L) != 0L && narrowFrame != null) {
                        narrowBackground = narrowFrame.getBgDrawable();
                    } else {
                        narrowBackground = null;
                    }
                } else {
                    narrowVisibility = 0;
                    narrowBackground = null;
                    narrowTextColor = null;
                }
                // The selected size decides which cards show. With "available", cardPrimary and
                // cardTertiary are VISIBLE while cardSecondary and cardUnavailableMessage are
                // GONE. "un_available" does the reverse. A null or any other state makes all four
                // GONE.
                String availabilityLabel;
                if ((dirtyFlags & 0xe00000002010082L) != 0L) {
                    LensFrameState availability;
                    if (selectedVariant != null) {
                        availability = selectedVariant.getSelectedSize();
                    } else {
                        availability = null;
                    }
                    updateRegistration(16, availability);
                    // The title is read under a mask that lacks the sizeState bit, because only
                    // the message text uses it.
                    availabilityLabel = (dirtyFlags & 0xc00000002010082L) != 0L && availability != null ? availability.getTitle() : null;
                    long stateDirty = dirtyFlags & 0xa00000000010082L;
                    if (stateDirty != 0L) {
                        String state;
                        if (availability != null) {
                            state = availability.getSizeState();
                        } else {
                            state = null;
                        }
                        boolean unavailable = "un_available".equals(state);
                        boolean available = "available".equals(state);
                        if (stateDirty != 0L) {
                            dirtyFlags1 |= unavailable ? 512L : 256L;
                        }
                        if (stateDirty != 0L) {
                            dirtyFlags1 |= available ? 33554432L : 16777216L;
                        }
                        if (unavailable) {
                            unavailableVisibility = 0;
                        } else {
                            unavailableVisibility = 8;
                        }
                        if (!available) {
                            availableVisibility = 8;
                        } else {
                            availableVisibility = 0;
                        }
                    } else {
                        unavailableVisibility = 0;
                        availableVisibility = 0;
                    }
                } else {
                    unavailableVisibility = 0;
                    availableVisibility = 0;
                    availabilityLabel = null;
                }
                // The variant name is read under the variant title bit and the availability title
                // bit, because both feed the message built below.
                if ((dirtyFlags & 0xc00000002010082L) != 0L) {
                    if (selectedVariant != null) {
                        variantName = selectedVariant.getName();
                    } else {
                        variantName = null;
                    }
                    // The message is built from the variant name and the availability label, and
                    // either may be null. variantName is reused for sellerText under a narrower
                    // mask.
                    unavailableMessage = tvUnavailableMessage.getResources().getString(R.string.product_unavailable_msg, variantName, availabilityLabel);
                } else {
                    unavailableMessage = null;
                    variantName = null;
                }
            } else {
                unavailableVisibility = 0;
                availableVisibility = 0;
                unavailableMessage = null;
                variantName = null;
                tryOnImageUrl = null;
                variantIcon = null;
                extraWideTextColor = null;
                variantImages = null;
                extraWideBackground = null;
                extraWideVisibility = 0;
                wideTextColor = null;
                wideBackground = null;
                wideVisibility = 0;
                mediumBackground = null;
                mediumTextColor = null;
                tryOnImageNotLoaded = false;
                mediumVisibility = 0;
                tryOnProgressVisibility = 0;
                itemsLeftText = null;
                narrowTextColor = null;
                narrowVisibility = 0;
                narrowBackground = null;
            }
            if ((dirtyFlags & 0x800200000000080L) != 0L && productInfo != null) {
                aiRecommendation = productInfo.getFitPercentage();
            } else {
                aiRecommendation = null;
            }
            // Collection logo from productInfo's collection state, registered under local id 6 so
            // a logo change (0x1000000000) lands here. A null or empty URL makes imgCollectionLogo
            // GONE.
            long collectionDirty = dirtyFlags & 0x8000010000000c0L;
            if (collectionDirty != 0L) {
                CollectionViewState collectionViewState;
                if (productInfo != null) {
                    collectionViewState = productInfo.getCollectionViewState();
                } else {
                    collectionViewState = null;
                }
                updateRegistration(6, collectionViewState);
                if (collectionViewState != null) {
                    collectionLogo = collectionViewState.getCollectionLogo();
                } else {
                    collectionLogo = null;
                }
                boolean empty = TextUtils.isEmpty(collectionLogo);
                if (collectionDirty != 0L) {
                    dirtyFlags1 |= empty ? 8L : 4L;
                }
                if (empty) {
                    collectionLogoVisibility = 8;
                } else {
                    collectionLogoVisibility = 0;
                }
            } else {
                collectionLogo = null;
                collectionLogoVisibility = 0;
            }
            // Read under the title bit (0x20000000000) that onChangeProductInfo sets. The result
            // is written into shippingText.
            if ((dirtyFlags & 0x800020000000080L) != 0L && productInfo != null) {
                subtitle = productInfo.getSubtitle();
            } else {
                subtitle = null;
            }
            // showVTO decides tryOnAvailable. The mask also includes the vtoChecked bit, because
            // cardTryOnAction needs both values.
            long tryOnAvailableDirty = dirtyFlags & 0x800006000000080L;
            if (tryOnAvailableDirty != 0L) {
                if (productInfo != null) {
                    tryOnAvailable = productInfo.getShowVTO();
                } else {
                    tryOnAvailable = false;
                }
                if (tryOnAvailableDirty != 0L) {
                    if (tryOnAvailable) {
                        dirtyFlags1 |= 0x200000L;
                    } else {
                        dirtyFlags1 |= 0x100000L;
                    }
                }
                // The toggle depends on showVTO alone: false gives GONE and true gives VISIBLE.
                long toggleDirty = dirtyFlags & 0x800004000000080L;
                if (toggleDirty != 0L) {
                    dirtyFlags1 |= tryOnAvailable ? 134217728L : 67108864L;
                }
                if (toggleDirty != 0L && !tryOnAvailable) {
                    tryOnToggleVisibility = 8;
                } else {
                    tryOnToggleVisibility = 0;
                }
            } else {
                tryOnAvailable = false;
                tryOnToggleVisibility = 0;
            }
            // Banner offer string, written into reviewCountText.
            if ((dirtyFlags & 0x802000000000080L) != 0L && productInfo != null) {
                infoText = productInfo.getBannerOfferString();
            } else {
                infoText = null;
            }
            // Collaboration logo, registered under local id 8. A logo change (0x4000000000000) or
            // a replaced collaboration state (0x100) both land here.
            long collaborationDirty = dirtyFlags & 0x804000000000180L;
            if (collaborationDirty != 0L) {
                CollaborationViewState collaborationViewState;
                if (productInfo != null) {
                    collaborationViewState = productInfo.getCollaborationViewState();
                } else {
                    collaborationViewState = null;
                }
                updateRegistration(8, collaborationViewState);
                if (collaborationViewState != null) {
                    collaborationLogo = collaborationViewState.getCollaborationLogo();
                } else {
                    collaborationLogo = null;
                }
                boolean empty = TextUtils.isEmpty(collaborationLogo);
                if (collaborationDirty != 0L) {
                    dirtyFlags1 |= empty ? 34359738368L : 17179869184L;
                }
                if (empty) {
                    collaborationVisibility = 8;
                } else {
                    collaborationVisibility = 0;
                }
            } else {
                collaborationLogo = null;
                collaborationVisibility = 0;
            }
            // Blue-light lens flag. False hides productInfoSection, which is the view that fires
            // callback 15.
            long bluLensesDirty = dirtyFlags & 0x801000000000080L;
            if (bluLensesDirty != 0L) {
                boolean showBluLenses;
                if (productInfo != null) {
                    showBluLenses = (Boolean) productInfo.getShowBlueLighFilterLense();
                } else {
                    showBluLenses = false;
                }
                if (bluLensesDirty != 0L) {
                    dirtyFlags |= showBluLenses ? 2305843009213693952L : 1152921504606846976L;
                }
                if (!showBluLenses) {
                    bluLensesVisibility = 8;
                } else {
                    bluLensesVisibility = 0;
                }
            } else {
                bluLensesVisibility = 0;
            }
            // Category type 1 counts as single. Bit 2 or bit 1 of dirtyFlags1 records the outcome,
            // so the prescription flag below is read only for a single category.
            long categoryDirty = dirtyFlags & 0x800180000000080L;
            if (categoryDirty != 0L) {
                int categoryType;
                if (productInfo != null) {
                    categoryType = productInfo.getProductCategoryType();
                } else {
                    categoryType = 0;
                }
                singleCategory = categoryType == 1;
                if (categoryDirty != 0L) {
                    if (singleCategory) {
                        dirtyFlags1 |= 2L;
                    } else {
                        dirtyFlags1 |= 1L;
                    }
                }
            } else {
                singleCategory = false;
            }
            // vtoChecked switches between try-on and product images. True makes the try-on views
            // VISIBLE, cardProductImageMode GONE and imagePager INVISIBLE. False does the reverse.
            // INVISIBLE keeps the pager's space in the layout while it is hidden.
            long tryOnShownDirty = dirtyFlags & 0x800002000000080L;
            if (tryOnShownDirty != 0L) {
                if (productInfo != null) {
                    tryOnShown = productInfo.getVtoChecked();
                } else {
                    tryOnShown = false;
                }
                if (tryOnShownDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (tryOnShown) {
                        flags = dirtyFlags1 | 0x2000L | 0x800000L;
                        extraFlag = 137438953472L;
                    } else {
                        flags = dirtyFlags1 | 0x1000L | 0x400000L;
                        extraFlag = 68719476736L;
                    }
                    dirtyFlags1 = flags | extraFlag;
                }
                tryOnVisibility = tryOnShown ? 0 : 8;
                productImageModeVisibility = tryOnShown ? 8 : 0;
                viewPagerVisibility = tryOnShown ? 4 : 0;
            } else {
                viewPagerVisibility = 0;
                tryOnShown = false;
                productImageModeVisibility = 0;
                tryOnVisibility = 0;
            }
        } else {
            unavailableVisibility = 0;
            description = null;
            buyNowPayLaterText = null;
            availableVisibility = 0;
            productImageModeVisibility = 0;
            buyNowPayLaterVisibility = 0;
            viewPagerVisibility = 0;
            singleCategory = false;
            tryOnShown = false;
            unavailableMessage = null;
            collectionLogoVisibility = 0;
            collaborationVisibility = 0;
            price = null;
            collaborationLogo = null;
            tryOnImageNotLoaded = false;
            tryOnAvailable = false;
            selectedColorPosition = 0;
            variants = null;
            variantName = null;
            aiRecommendation = null;
            tryOnImageUrl = null;
            collectionLogo = null;
            variantIcon = null;
            extraWideTextColor = null;
            variantImages = null;
            extraWideBackground = null;
            extraWideVisibility = 0;
            wideTextColor = null;
            wideBackground = null;
            wideVisibility = 0;
            mediumBackground = null;
            mediumTextColor = null;
            mediumVisibility = 0;
            tryOnProgressVisibility = 0;
            itemsLeftText = null;
            narrowTextColor = null;
            narrowVisibility = 0;
            narrowBackground = null;
            subtitle = null;
            tryOnToggleVisibility = 0;
            infoText = null;
            bluLensesVisibility = 0;
            tryOnVisibility = 0;
        }
        // Shorthand masks for the view model, productFilter and productOptions, which are only
        // pushed into includes.
        long viewModelDirty = dirtyFlags & 0x800000000080000L;
        long productFilterDirty = dirtyFlags & 0x800000000000200L;
        long productOptionsDirty = dirtyFlags & 0x800000000000800L;
        int ratingSectionVisibility;
        // This local string shadows the ratingText view field, which is why the view is referred
        // to as this.ratingText below.
        String ratingText;
        int ratingSummaryVisibility;
        // Rating values from productPrice. Its property bits are 0x40000000000000 for showRating,
        // 0x80000000000000 for overAllRating and 0x100000000000000 for showReviewSection.
        if ((dirtyFlags & 0x9c0000000002000L) != 0L) {
            long ratingSectionDirty = dirtyFlags & 0x900000000002000L;
            if (ratingSectionDirty != 0L) {
                Boolean showRatingSection;
                if (productPrice != null) {
                    showRatingSection = (Boolean) productPrice.getShowReviewSection();
                } else {
                    showRatingSection = null;
                }
                // safeUnbox turns null into false, so a missing flag hides bottomBar and
                // dividerBottom.
                boolean show = ViewDataBinding.safeUnbox(showRatingSection);
                if (ratingSectionDirty != 0L) {
                    dirtyFlags1 |= show ? 524288L : 262144L;
                }
                if (!show) {
                    ratingSectionVisibility = 8;
                } else {
                    ratingSectionVisibility = 0;
                }
            } else {
                ratingSectionVisibility = 0;
            }
            long ratingSummaryDirty = dirtyFlags & 0x840000000002000L;
            if (ratingSummaryDirty != 0L) {
                boolean showRatingSummary;
                if (productPrice != null) {
                    showRatingSummary = (Boolean) productPrice.getShowRatingSummary();
                } else {
                    showRatingSummary = false;
                }
                if (ratingSummaryDirty != 0L) {
                    dirtyFlags1 |= showRatingSummary ? 549755813888L : 274877906944L;
                }
                if (!showRatingSummary) {
                    ratingSummaryVisibility = 8;
                } else {
                    ratingSummaryVisibility = 0;
                }
            } else {
                ratingSummaryVisibility = 0;
            }
            // The rating string computed here is later written into installmentText.
            ratingText = (dirtyFlags & 0x880000000002000L) != 0L && productPrice != null ? productPrice.getRatingText() : null;
        } else {
            ratingSummaryVisibility = 0;
            ratingSectionVisibility = 0;
            ratingText = null;
        }
        boolean showCategoryLabel;
        // Bit 2 was set above only when the category type is 1, so for any other category the
        // prescription flag is never read and stays false.
        if ((dirtyFlags1 & 2L) != 0L) {
            Boolean value;
            if (productInfo != null) {
                value = (Boolean) productInfo.getIncludesPrescriptionLens();
            } else {
                value = null;
            }
            showCategoryLabel = ViewDataBinding.safeUnbox(value);
        } else {
            showCategoryLabel = false;
        }
        // tryOnShown above is read only when the vtoChecked bit is set, so a pass triggered by
        // showVTO alone would see the default false. Reading it again whenever try-on is available
        // keeps cardTryOnAction correct. For example, showVTO turns true while vtoChecked is
        // already true, and the card becomes VISIBLE.
        if ((dirtyFlags1 & 0x200000L) != 0L && productInfo != null) {
            tryOnShown = productInfo.getVtoChecked();
        }
        long categoryLabelDirty = dirtyFlags & 0x800180000000080L;
        int categoryLabelVisibility;
        // deliveryText shows only when the category is single and the prescription flag is true.
        // Type 1 with a false flag gives GONE, and type 2 gives GONE whatever the flag.
        if (categoryLabelDirty != 0L && (!singleCategory || !showCategoryLabel)) {
            categoryLabelVisibility = 8;
        } else {
            categoryLabelVisibility = 0;
        }
        long tryOnActionDirty = dirtyFlags & 0x800006000000080L;
        int tryOnActionVisibility;
        if (tryOnActionDirty != 0L) {
            // showVTO true with vtoChecked true gives VISIBLE, and any other pair gives GONE.
            tryOnActionVisibility = tryOnAvailable && tryOnShown ? 0 : 8;
        } else {
            tryOnActionVisibility = 0;
        }
        // Runs only on the invalidate bit. The listeners are final and the tab titles fixed, so
        // they are attached once after construction or invalidateAll, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            cardPrimary.setOnClickListener(mCallback17);
            cardTertiary.setOnClickListener(mCallback16);
            productInfoSection.setOnClickListener(mCallback15);
            shippingSection.setOnClickListener(mCallback9);
            shareIcon.setOnClickListener(mCallback8);
            favoriteIcon.setOnClickListener(mCallback1);
            cartIcon.setOnClickListener(mCallback3);
            sizeGuideIcon.setOnClickListener(mCallback2);
            cardTryOnAction.setOnClickListener(mCallback6);
            imgVariantIcon.setOnClickListener(mCallback7);
            tvBuyNowPayLaterInfo.setOnClickListener(mCallback10);
            BindingAdapters.bindTabTitles(tabLayout);
            priceText.setOnClickListener(mCallback14);
            discountText.setOnClickListener(mCallback4);
            nameText.setOnClickListener(mCallback12);
            this.ratingText.setOnClickListener(mCallback11);
            warrantyText.setOnClickListener(mCallback5);
            returnText.setOnClickListener(mCallback13);
        }
        // All four card visibilities come from the selected size state computed above, so they
        // always switch together.
        if ((dirtyFlags & 0xa00000000010082L) != 0L) {
            cardPrimary.setVisibility(availableVisibility);
            cardSecondary.setVisibility(unavailableVisibility);
            cardTertiary.setVisibility(availableVisibility);
            cardUnavailableMessage.setVisibility(unavailableVisibility);
        }
        // productInfoSection follows the blue-light flag and is GONE when it is false.
        if ((dirtyFlags & 0x801000000000080L) != 0L) {
            productInfoSection.setVisibility(bluLensesVisibility);
        }
        // shippingSection and the buy-now-pay-later text share one mask, so the text is rewritten
        // whenever the visibility is.
        if ((dirtyFlags & 0x800400000000080L) != 0L) {
            shippingSection.setVisibility(buyNowPayLaterVisibility);
            TextViewBindingAdapter.setText(tvBuyNowPayLater, buyNowPayLaterText);
        }
        // colorSection and dividerTop both follow whether the productMedia list is empty.
        if ((0x800000000100001L & dirtyFlags) != 0L) {
            colorSection.setVisibility(inFashionVisibility);
            dividerTop.setVisibility(inFashionVisibility);
        }
        // bottomBar and dividerBottom follow showReviewSection.
        if ((dirtyFlags & 0x900000000002000L) != 0L) {
            bottomBar.setVisibility(ratingSectionVisibility);
            dividerBottom.setVisibility(ratingSectionVisibility);
        }
        // The view model goes to five includes and also supplies colorStrip's color click
        // listener. A null view model passes a null listener.
        if (viewModelDirty != 0L) {
            bottomSheet.setProductDetailViewModel(productViewModel);
            infoGroup.setViewModel(productViewModel);
            mediaGroup.setViewModel(productViewModel);
            layoutSize.setViewModel(productViewModel);
            layoutMeasurement.setViewModel(productViewModel);
            BindingAdapters.bindColorClickListener(colorStrip, productViewModel != null ? productViewModel.getVariantColorClickListener() : null);
        }
        // Each productInfo replacement is forwarded to the six includes that take it, each through
        // its own setter name.
        if ((0x800000000000080L & dirtyFlags) != 0L) {
            bottomSheet.setProductInfo(productInfo);
            tabsGroup.setOption(productInfo);
            infoGroup.setStoreState(productInfo);
            mediaGroup.setState(productInfo);
            layoutSize.setPriceInfo(productInfo);
            layoutMeasurement.setProductState(productInfo);
        }
        if ((dirtyFlags & 0x800800000000080L) != 0L) {
            TextViewBindingAdapter.setText(titleText, description);
        }
        // The try-on views and the product image views flip together on vtoChecked, so both image
        // modes change in the same pass.
        if ((dirtyFlags & 0x800002000000080L) != 0L) {
            shareIcon.setVisibility(tryOnVisibility);
            cardTryOnImage.setVisibility(tryOnVisibility);
            clTryOnImage.setVisibility(tryOnVisibility);
            cardProductImageMode.setVisibility(productImageModeVisibility);
            oldPriceText.setVisibility(tryOnVisibility);
            imagePager.setVisibility(viewPagerVisibility);
        }
        if ((dirtyFlags & 0x804000000000180L) != 0L) {
            // The collaboration logo URL is loaded into backIcon. clCollaboration's visibility
            // uses the empty check on that same URL.
            BindingAdapters.bindImageUrl(backIcon, collaborationLogo, null);
            clCollaboration.setVisibility(collaborationVisibility);
        }
        // productOptions only reaches infoGroup. No view in this layout reads it directly.
        if (productOptionsDirty != 0L) {
            infoGroup.setLocationState(productOptions);
        }
        // mediaGroup also receives productPrice, driven by the productPrice bit alone.
        if ((0x800000000002000L & dirtyFlags) != 0L) {
            mediaGroup.setProduct(productPrice);
        }
        if (productFilterDirty != 0L) {
            actionGroup.setListInfo(productFilter);
        }
        // overlayGroup receives productMedia only when that object is replaced or on invalidate,
        // not when just its list changes.
        if ((0x800000000000001L & dirtyFlags) != 0L) {
            overlayGroup.setItem(productMedia);
        }
        // Uses the same mask as tryOnAvailable, so it is written whenever showVTO or vtoChecked
        // changes.
        if (tryOnActionDirty != 0L) {
            cardTryOnAction.setVisibility(tryOnActionVisibility);
        }
        // Visibility and URL load use the same null-or-empty check on the collection logo.
        if ((dirtyFlags & 0x8000010000000c0L) != 0L) {
            imgCollectionLogo.setVisibility(collectionLogoVisibility);
            BindingAdapters.bindImageUrl(imgCollectionLogo, collectionLogo, null);
        }
        if ((dirtyFlags & 0x840000000002000L) != 0L) {
            clRatingSummary.setVisibility(ratingSummaryVisibility);
        }
        // The wishlist icon is redrawn when the variant or its wishDrawableViewState property
        // (0x1000000) changes.
        if ((dirtyFlags & 0x800000001000082L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(imgVariantIcon, variantIcon);
        }
        if ((dirtyFlags & 0xc00000002010082L) != 0L) {
            TextViewBindingAdapter.setText(tvUnavailableMessage, unavailableMessage);
        }
        if ((dirtyFlags & 0x800000000c00082L) != 0L) {
            // bindImageUrl gets the negated vtoAvailable flag as its third argument. The other
            // image loads in this method pass null there.
            BindingAdapters.bindImageUrl(imgTryOn, tryOnImageUrl, tryOnImageNotLoaded);
        }
        if ((0x800000000400082L & dirtyFlags) != 0L) {
            cardTryOnProgress.setVisibility(tryOnProgressVisibility);
        }
        if ((dirtyFlags & 0x800004000000080L) != 0L) {
            cardTryOnToggle.setVisibility(tryOnToggleVisibility);
        }
        if ((dirtyFlags & 0x800010000000080L) != 0L) {
            // Position and list go through separate adapters with separate masks, so a position
            // change does not rebind the color list.
            BindingAdapters.bindColorStripPosition(colorStrip, selectedColorPosition);
        }
        if ((dirtyFlags & 0x800008000000080L) != 0L) {
            BindingAdapters.bindColorList(colorStrip, variants, null);
        }
        // priceText takes its text color, background and visibility from the extra-wide frame,
        // each under its own property bit.
        if ((dirtyFlags & 0x800000008000086L) != 0L) {
            BindingAdapters.bindColorViewStateText(priceText, extraWideTextColor);
        }
        if ((dirtyFlags & 0x800000010000086L) != 0L) {
            BindingAdapters.bindDrawableViewStateText(priceText, extraWideBackground);
        }
        if ((dirtyFlags & 0x800000020000086L) != 0L) {
            priceText.setVisibility(extraWideVisibility);
        }
        // oldPriceText shows the fit percentage string. As part of the try-on group, it is GONE
        // outside try-on mode.
        if ((dirtyFlags & 0x800200000000080L) != 0L) {
            TextViewBindingAdapter.setText(oldPriceText, aiRecommendation);
        }
        if ((0x800000004000082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(brandText, itemsLeftText);
        }
        // nameText takes its styling from the medium frame, each property under its own bit.
        if ((0x8000002000000a2L & dirtyFlags) != 0L) {
            BindingAdapters.bindColorViewStateText(nameText, mediumTextColor);
        }
        if ((0x8000004000000a2L & dirtyFlags) != 0L) {
            BindingAdapters.bindDrawableViewStateText(nameText, mediumBackground);
        }
        if ((0x8000008000000a2L & dirtyFlags) != 0L) {
            nameText.setVisibility(mediumVisibility);
        }
        // The narrow frame styles the ratingText view. this. is needed because a local string of
        // that name is in scope.
        if ((0x808000000000482L & dirtyFlags) != 0L) {
            BindingAdapters.bindColorViewStateText(this.ratingText, narrowTextColor);
        }
        if ((0x810000000000482L & dirtyFlags) != 0L) {
            BindingAdapters.bindDrawableViewStateText(this.ratingText, narrowBackground);
        }
        if ((0x820000000000482L & dirtyFlags) != 0L) {
            this.ratingText.setVisibility(narrowVisibility);
        }
        if ((dirtyFlags & 0x802000000000080L) != 0L) {
            TextViewBindingAdapter.setText(reviewCountText, infoText);
        }
        if ((dirtyFlags & 0x800040000000080L) != 0L) {
            // The price is written into stockText through bindPrice. The four trailing arguments
            // are always null here.
            BindingAdapters.bindPrice(stockText, price, null, null, null, null);
        }
        if (categoryLabelDirty != 0L) {
            deliveryText.setVisibility(categoryLabelVisibility);
        }
        // installmentText receives the rating string from productPrice.
        if ((dirtyFlags & 0x880000000002000L) != 0L) {
            TextViewBindingAdapter.setText(installmentText, ratingText);
        }
        if ((0x800000002000082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(sellerText, variantName);
        }
        // shippingText receives the productInfo subtitle.
        if ((dirtyFlags & 0x800020000000080L) != 0L) {
            TextViewBindingAdapter.setText(shippingText, subtitle);
        }
        // returnText takes its styling and visibility from the wide frame.
        if ((dirtyFlags & 0x800000040000092L) != 0L) {
            BindingAdapters.bindColorViewStateText(returnText, wideTextColor);
        }
        if ((0x800000080000092L & dirtyFlags) != 0L) {
            BindingAdapters.bindDrawableViewStateText(returnText, wideBackground);
        }
        if ((0x800000100000092L & dirtyFlags) != 0L) {
            returnText.setVisibility(wideVisibility);
        }
        // bindItemsPager fills imagePager with the selected variant's images. It runs again when
        // the variant is replaced or its imageList property (0x200000) changes.
        if ((dirtyFlags & 0x800000000200082L) != 0L) {
            BindingAdapters.bindItemsPager(imagePager, variantImages);
        }
        // Includes run after this binding has pushed their variables, so they bind the new values
        // in this same pass instead of waiting for a pass of their own.
        executeBindingsOn(tabsGroup);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(layoutSize);
        executeBindingsOn(layoutMeasurement);
        executeBindingsOn(layoutBluLenses);
        executeBindingsOn(infoGroup);
        executeBindingsOn(mediaGroup);
        executeBindingsOn(overlayGroup);
        executeBindingsOn(actionGroup);
    }

    @Override
    public final void setProductDetailInfo(@Nullable ProductViewState productInfo) {
        updateRegistration(7, productInfo);
        this.productDetailInfo = productInfo;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setProductMedia(@Nullable WhatTheySayState productMedia) {
        // Local id 0. Bit 0x1 drives the colorSection and dividerTop visibility and
        // overlayGroup.setItem.
        updateRegistration(0, productMedia);
        this.productMedia = productMedia;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whatTheySayViewState);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. Then each include is asked,
        // and pending work in any include counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        if (tabsGroup.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (layoutSize.hasPendingBindings()) {
            return true;
        }
        if (layoutMeasurement.hasPendingBindings()) {
            return true;
        }
        if (layoutBluLenses.hasPendingBindings()) {
            return true;
        }
        if (infoGroup.hasPendingBindings()) {
            return true;
        }
        if (mediaGroup.hasPendingBindings()) {
            return true;
        }
        if (overlayGroup.hasPendingBindings()) {
            return true;
        }
        if (actionGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The try-on card opens the virtual try-on (callback 6), so it is the screen's VTO button.
    @NonNull
    @Override
    public final MaterialCardView getVtoButton() {
        return cardTryOnAction;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set. Because every dirtyFlags mask in executeBindings
            // contains it, this alone forces a full pass. dirtyFlags1 is zeroed because its bits
            // are recomputed inside each pass.
            mDirtyFlags = 576460752303423488L;
            mDirtyFlags1 = 0L;
        }
        // Includes are invalidated too, so their own views are rewritten when executeBindingsOn
        // runs them in the next pass.
        tabsGroup.invalidateAll();
        bottomSheet.invalidateAll();
        layoutSize.invalidateAll();
        layoutMeasurement.invalidateAll();
        layoutBluLenses.invalidateAll();
        infoGroup.invalidateAll();
        mediaGroup.invalidateAll();
        overlayGroup.invalidateAll();
        actionGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the object that changed.
        // Returning true asks for a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeProductMedia((WhatTheySayState) object, fieldId);
            case 1:
                return onChangeSelectedVariant((ProductVariant) object, fieldId);
            case 2:
                return onChangeExtraWideFrame((LensFrameState) object, fieldId);
            case 3:
                return onChangeLayoutRecommendation((RecyclerListBinding3) object, fieldId);
            case 4:
                return onChangeWideFrame((LensFrameState) object, fieldId);
            case 5:
                return onChangeMediumFrame((LensFrameState) object, fieldId);
            case 6:
                return onChangeCollectionViewState((CollectionViewState) object, fieldId);
            case 7:
                return onChangeProductInfo((ProductViewState) object, fieldId);
            case 8:
                return onChangeCollaborationViewState((CollaborationViewState) object, fieldId);
            case 9:
                return onChangeProductFilter((CatalogueFilterState) object, fieldId);
            case 10:
                return onChangeNarrowFrame((LensFrameState) object, fieldId);
            case 11:
                return onChangeProductOptions((PlacesState) object, fieldId);
            case 12:
                return onChangeLayoutInFashion((RecyclerBinding4) object, fieldId);
            case 13:
                return onChangeProductPrice((RatingReviewState) object, fieldId);
            case 14:
                return onChangeLayoutRatingAndReview((ProductDetailBinding9) object, fieldId);
            case 15:
                return onChangeLayoutIncluded((ListBinding) object, fieldId);
            case 16:
                return onChangeAvailability((LensFrameState) object, fieldId);
            case 17:
                return onChangeLayoutInStoreAvailability((LayoutBlockE) object, fieldId);
            case 18:
                return onChangeLayoutDescription((ProductDetailBinding11) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProductMedia(WhatTheySayState productMedia, int fieldId) {
        // BR._all means the whole object changed and sets the broad bit. A known property sets a
        // narrower bit, so only the values using it are recomputed. Any other property returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.whatTheySayItemViewStateList) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The four size properties set the same bits as the frame objects' own whole-object change
     * (0x400, 0x20, 0x10, 0x4), so swapping a frame on the variant re-reads and re-registers it.
     * selectedProductSizeViewState likewise reuses the availability bit 0x10000.
     */
    private boolean onChangeSelectedVariant(ProductVariant selectedVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.imageList) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == BR.hasVto) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.vtoImageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == BR.wishDrawableViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == BR.quantity) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == BR.narrowProductSize) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.mediumProductSize) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.wideProductSize) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.extraWideProductSize) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.selectedProductSizeViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtraWideFrame(LensFrameState extraWideFrame, int fieldId) {
        // These property bits feed only priceText's color, background and visibility writes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == BR.bgDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == BR.sizeState) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutRecommendation(RecyclerListBinding3 binding, int fieldId) {
        // Included bindings report only whole-object changes. The bit is recorded and a rebind
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWideFrame(LensFrameState wideFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == BR.bgDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == BR.sizeState) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediumFrame(LensFrameState mediumFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == BR.bgDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == BR.sizeState) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewState(CollectionViewState collectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.collectionLogo) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * selectedVariantItemViewState, collectionViewState and collaborationViewState set the same
     * bits as the nested objects' whole-object change (0x2, 0x40, 0x100). A replaced nested object
     * is therefore re-read and re-registered on the next pass.
     */
    private boolean onChangeProductInfo(ProductViewState productInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.selectedVariantItemViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.vtoChecked) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        } else if (fieldId == BR.showVTO) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        } else if (fieldId == BR.collectionViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.collaborationViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.variantItemViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        } else if (fieldId == BR.defaultSelectedColorPosition) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            // BR.title is also handled for the selected variant, but here it sets a different bit,
            // which drives the subtitle rather than the variant name.
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        } else if (fieldId == BR.productCategoryType) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        } else if (fieldId == BR.includesPrescriptionLens) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        } else if (fieldId == BR.fitPercentage) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        } else if (fieldId == BR.minimumMonthlyInstallment) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        } else if (fieldId == BR.showBlueLighFilterLense) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        } else if (fieldId == BR.bannerOfferString) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollaborationViewState(CollaborationViewState collaborationViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.collaborationLogo) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductFilter(CatalogueFilterState productFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNarrowFrame(LensFrameState narrowFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        } else if (fieldId == BR.bgDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        } else if (fieldId == BR.sizeState) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductOptions(PlacesState productOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutInFashion(RecyclerBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductPrice(RatingReviewState productPrice, int fieldId) {
        // showRating drives clRatingSummary, overAllRating drives the rating string, and
        // showReviewSection drives bottomBar and dividerBottom.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.showRating) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        } else if (fieldId == BR.overAllRating) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        } else if (fieldId == BR.showReviewSection) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutRatingAndReview(ProductDetailBinding9 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutIncluded(ListBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * sizeState feeds the four card visibilities, and title feeds the unavailable message.
     */
    private boolean onChangeAvailability(LensFrameState availability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.sizeState) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutInStoreAvailability(LayoutBlockE binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutDescription(ProductDetailBinding11 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets any LiveData bindings inside them follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabsGroup.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        layoutSize.setLifecycleOwner(lifecycleOwner);
        layoutMeasurement.setLifecycleOwner(lifecycleOwner);
        layoutBluLenses.setLifecycleOwner(lifecycleOwner);
        infoGroup.setLifecycleOwner(lifecycleOwner);
        mediaGroup.setLifecycleOwner(lifecycleOwner);
        overlayGroup.setLifecycleOwner(lifecycleOwner);
        actionGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by its BR id to the matching setter. An unknown id returns false and
        // changes nothing, and a value of the wrong type fails its cast with ClassCastException.
        if (BR.whatTheySayViewState == variableId) {
            setProductMedia((WhatTheySayState) variable);
        } else if (BR.viewState == variableId) {
            setProductDetailInfo((ProductViewState) variable);
        } else if (BR.viewModel == variableId) {
            setProductViewModel((ProductDetailViewModel) variable);
        } else if (BR.recommendedViewState == variableId) {
            setProductFilter((CatalogueFilterState) variable);
        } else if (BR.inStoreViewState == variableId) {
            setProductOptions((PlacesState) variable);
        } else {
            if (BR.ratingAndReviewViewState != variableId) {
                return false;
            }
            setProductPrice((RatingReviewState) variable);
        }
        return true;
    }
}
