/*
 * Keeps one dirty-bit word that the setters and the observed-field changes set and executeBindings
 * clears, so each pass touches only the views whose inputs changed. The product bundle, the
 * secondary variant and the view model's posts are observed objects. The other variables are read
 * again only when their setters are called. Each pass writes this binding's own views, hands
 * values to the nine included bindings and then runs those bindings' own passes. Clicks on the
 * main card and the bottom bar come back through onPositionSelected with an id naming the button.
 */
package databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.events.EventsManager;
import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductDetailPriceBinding;
import app.databinding.ProductDetailPromoBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductDetailReviewBlockBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerListBinding3;
import app.filter.options.CatalogueFilterState;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import app.home.model.InfluencerState;
import app.home.model.WhatTheySayState;
import app.model.pdp.PlacesState;
import app.model.pdp.RatingReviewState;
import app.model.pdp.VoucherViewState;

/**
 * Binds fragment_product_detail_v2: the pager gets the images of the selected variant (or the
 * productImages list while no product bundle is set), the main card the selected variant's name,
 * price, stock and colours with the lens and cart buttons (again on the bottom bar), and the
 * variables are passed on to the included blocks (sizes, measurements, home try-on and stores).
 */
public final class ProductDetailV2Binding extends FragmentProductDetailV2Binding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 32 slots: 0 root, 1 the content column (tag binding_1), 2-7 and 29-31 the includes inside
        // it (in the order they stand), 8-18 views known only by id, 19-28 the main card's and the
        // bottom bar's tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The three arrays run in parallel: the i-th include name, slot and layout go together, so
        // layout_size lands in slot 29 and layout_product_detail_promo in slot 2. Changing one
        // array without the others puts a binding in the wrong slot and breaks the constructor's
        // casts.
        sIncludes.setIncludes(1,
                new String[] {"layout_size", "layout_measurement", "layout_hto_pdp", "layout_product_detail_promo", "layout_included", "layout_product_detail_review_block", "layout_recommendation", "layout_recentlyview_pdp", "layout_in_fashion"},
                new int[] {29, 30, 31, 2, 3, 4, 5, 6, 7},
                new int[] {R.layout.layout_size, R.layout.layout_measurement, R.layout.layout_hto_pdp, R.layout.layout_product_detail_promo, R.layout.layout_included, R.layout.layout_product_detail_review_block, R.layout.layout_recommendation, R.layout.layout_recentlyview_pdp, R.layout.layout_in_fashion});
        // Views that have an id but no binding tag, mapped to their slots. mapBindings finds them
        // by id; for example imagePager goes to slot 9, which the constructor casts to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 8);
        sViewsWithIds.put(R.id.imagePager, 9);
        sViewsWithIds.put(R.id.pageIndicator, 10);
        sViewsWithIds.put(R.id.zoomButton, 11);
        sViewsWithIds.put(R.id.closeButton, 12);
        sViewsWithIds.put(R.id.backButton, 13);
        sViewsWithIds.put(R.id.wishButton, 14);
        sViewsWithIds.put(R.id.promoIcon, 15);
        sViewsWithIds.put(R.id.mainCard, 16);
        sViewsWithIds.put(R.id.reviewAnchor, 17);
        sViewsWithIds.put(R.id.bottomBar, 18);
    }

    /**
     * Dirty bits: 1 product bundle (observed), 2 view model, 4 images, 8 offers, 0x10 reviews,
     * 0x20 primary variant, 0x40 secondary variant, 0x80 delivery info, 0x100 full rebind, 0x200 the
     * view model's what-they-say posts, 0x400 the bundle's variants, 0x800 its default colour
     * position, 0x1000 another field of the bundle (or a refresh of all of them).
     */
    private long mDirtyFlags = -1L;

    /**
     * The main card's tagged views, filled from slots 19 to 24. executeBindings writes them
     * whenever the bundle changes or a full rebind runs.
     */
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final ColorStrip colorStrip;
    @NonNull
    public final LinearLayout installmentLayout;
    @NonNull
    public final AppCompatTextView installmentText;
    /**
     * The three includes in slots 29 to 31 are fields of this class. The six in slots 2 to 7 go to
     * the base constructor and are reached as promoCard and layoutBlockA to layoutBlockE.
     */
    @NonNull
    public final ProductCardBinding2 layoutSize;
    @NonNull
    public final ProductDetailPriceBinding layoutMeasurement;
    @NonNull
    public final ProductInfoBinding layoutActions;
    // The cart icons and lens buttons of the main card and of the bottom bar.
    @NonNull
    public final AppCompatImageView cartButton;
    @NonNull
    public final AppCompatButton lensButton;
    @NonNull
    public final AppCompatImageView barCartButton;
    @NonNull
    public final AppCompatButton barLensButton;
    // Ids of onPositionSelected: 1 select lenses, 2 cart, 3 installment plans.
    private final PositionClickListener lensCallback = new PositionClickListener(this, 1);
    /**
     * The main card and the bottom bar share one listener per action, so either cart icon reports
     * id 2 and either lens button reports id 1.
     */
    private final PositionClickListener cartCallback = new PositionClickListener(this, 2);
    private final PositionClickListener installmentCallback = new PositionClickListener(this, 3);

    /**
     * mapBindings walks the inflated tree once and fills a 32-slot array with the tagged views,
     * the id-only views and the included bindings. The private constructor then casts each of them
     * by slot.
     */
    public ProductDetailV2Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ProductDetailV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: 0 the product bundle, whose selected variant decides the images, 1 the
        // secondary variant (recently viewed) and 2 the what-they-say posts.
        super(bindingComponent, root, 3
                , (NestedScrollView) bindings[8]
                , (ViewPager2) bindings[9]
                , (IndicatorView) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (MaterialCardView) bindings[16]
                , (View) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (ProductDetailPromoBinding) bindings[2]
                , (ListBinding) bindings[3]
                , (ProductDetailReviewBlockBinding) bindings[4]
                , (RecyclerListBinding3) bindings[5]
                , (ListBinding2) bindings[6]
                , (RecyclerBinding4) bindings[7]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException.
        nameText = (AppCompatTextView) bindings[19];
        priceText = (AppCompatTextView) bindings[20];
        stockText = (AppCompatTextView) bindings[21];
        colorStrip = (ColorStrip) bindings[22];
        installmentLayout = (LinearLayout) bindings[23];
        installmentText = (AppCompatTextView) bindings[24];
        cartButton = (AppCompatImageView) bindings[25];
        lensButton = (AppCompatButton) bindings[26];
        barCartButton = (AppCompatImageView) bindings[27];
        barLensButton = (AppCompatButton) bindings[28];
        // Drops the binding tags of slots 19 to 28 once they are mapped, as done for slots 0 and 1
        // above.
        for (int slot = 19; slot <= 28; slot++) {
            ((View) bindings[slot]).setTag(null);
        }
        layoutSize = (ProductCardBinding2) bindings[29];
        layoutMeasurement = (ProductDetailPriceBinding) bindings[30];
        layoutActions = (ProductInfoBinding) bindings[31];
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(layoutSize);
        setContainedBinding(layoutMeasurement);
        setContainedBinding(layoutActions);
        setContainedBinding(promoCard);
        setContainedBinding(layoutBlockA);
        setContainedBinding(layoutBlockB);
        setContainedBinding(layoutBlockC);
        setContainedBinding(layoutBlockD);
        setContainedBinding(layoutBlockE);
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of OR-ing into them. 0x100 is part of every mask in
     * executeBindings, so it alone forces every block. The includes are invalidated too, so their
     * next passes also write everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        layoutSize.invalidateAll();
        layoutMeasurement.invalidateAll();
        layoutActions.invalidateAll();
        promoCard.invalidateAll();
        layoutBlockA.invalidateAll();
        layoutBlockB.invalidateAll();
        layoutBlockC.invalidateAll();
        layoutBlockD.invalidateAll();
        layoutBlockE.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each include in turn. A single pending
     * include is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutSize.hasPendingBindings()
                || layoutMeasurement.hasPendingBindings()
                || layoutActions.hasPendingBindings()
                || promoCard.hasPendingBindings()
                || layoutBlockA.hasPendingBindings()
                || layoutBlockB.hasPendingBindings()
                || layoutBlockC.hasPendingBindings()
                || layoutBlockD.hasPendingBindings()
                || layoutBlockE.hasPendingBindings();
    }

    /**
     * Dispatches by BR id to the typed setters and returns true for any of the eight ids, even
     * with a null value; any other id returns false. A value of the wrong type fails its cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.productViewModel == variableId) {
            setProductViewModel((ProductDetailViewModel) variable);
        } else if (BR.productBundle == variableId) {
            setProductBundle((ProductViewState) variable);
        } else if (BR.productImages == variableId) {
            @SuppressWarnings("unchecked")
            List<String> images = (List<String>) variable;
            setProductImages(images);
        } else if (BR.productOffers == variableId) {
            setProductOffers((VoucherViewState) variable);
        } else if (BR.productReviews == variableId) {
            setProductReviews((RatingReviewState) variable);
        } else if (BR.primaryVariant == variableId) {
            setPrimaryVariant((CatalogueFilterState) variable);
        } else if (BR.secondaryVariant == variableId) {
            setSecondaryVariant((CatalogueFilterState) variable);
        } else if (BR.deliveryInfo == variableId) {
            setDeliveryInfo((PlacesState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProductViewModel(@Nullable ProductDetailViewModel productViewModel) {
        this.mProductViewModel = productViewModel;
        markDirty(2L, BR.productViewModel);
    }

    /**
     * Registering slot 0 before storing the bundle means the new bundle's notifications reach
     * onFieldChange, while the previous bundle is no longer listened to.
     */
    @Override
    public void setProductBundle(@Nullable ProductViewState productBundle) {
        updateRegistration(0, productBundle);
        this.mProductBundle = productBundle;
        markDirty(1L, BR.productBundle);
    }

    @Override
    public void setProductImages(@Nullable List<String> productImages) {
        // Not observed: changes inside the list show only when this setter is called again. The
        // list feeds the pager only while no bundle is set.
        this.mProductImages = productImages;
        markDirty(4L, BR.productImages);
    }

    @Override
    public void setProductOffers(@Nullable VoucherViewState productOffers) {
        this.mProductOffers = productOffers;
        markDirty(8L, BR.productOffers);
    }

    @Override
    public void setProductReviews(@Nullable RatingReviewState productReviews) {
        this.mProductReviews = productReviews;
        markDirty(0x10L, BR.productReviews);
    }

    @Override
    public void setPrimaryVariant(@Nullable CatalogueFilterState primaryVariant) {
        this.mPrimaryVariant = primaryVariant;
        markDirty(0x20L, BR.primaryVariant);
    }

    @Override
    public void setSecondaryVariant(@Nullable CatalogueFilterState secondaryVariant) {
        // Slot 1 makes any change inside the secondary variant set 0x40, the same bit this setter
        // sets.
        updateRegistration(1, secondaryVariant);
        this.mSecondaryVariant = secondaryVariant;
        markDirty(0x40L, BR.secondaryVariant);
    }

    @Override
    public void setDeliveryInfo(@Nullable PlacesState deliveryInfo) {
        this.mDeliveryInfo = deliveryInfo;
        markDirty(0x80L, BR.deliveryInfo);
    }

    /**
     * Sets the bit under the lock, tells property observers about this variable, then asks for a
     * rebind. The pass runs later, so several setter calls in a row are handled by one
     * executeBindings that sees all their bits.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each include so their observers follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSize.setLifecycleOwner(lifecycleOwner);
        layoutMeasurement.setLifecycleOwner(lifecycleOwner);
        layoutActions.setLifecycleOwner(lifecycleOwner);
        promoCard.setLifecycleOwner(lifecycleOwner);
        layoutBlockA.setLifecycleOwner(lifecycleOwner);
        layoutBlockB.setLifecycleOwner(lifecycleOwner);
        layoutBlockC.setLifecycleOwner(lifecycleOwner);
        layoutBlockD.setLifecycleOwner(lifecycleOwner);
        layoutBlockE.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for the three observed slots so a rebind is requested, and false for any other
     * slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change inside the product bundle (such as another selected variant) rebinds the images.
        if (localFieldId == 0) {
            synchronized (this) {
                // For example, the bundle notifying BR.defaultSelectedColorPosition sets 0x800,
                // which only the colour-position block (mask 0x901) checks. Any other field id,
                // including a refresh of all fields, sets 0x1000 and reruns the images and the
                // name, price and stock block.
                mDirtyFlags |= fieldId == BR.variantItemViewState ? 0x400L
                        : fieldId == BR.defaultSelectedColorPosition ? 0x800L : 0x1000L;
            }
            return true;
        }
        if (localFieldId == 1 || localFieldId == 2) {
            synchronized (this) {
                // Slot 1 is the secondary variant (0x40, the recently viewed block); slot 2 is the
                // what-they-say posts (0x200).
                mDirtyFlags |= localFieldId == 1 ? 0x40L : 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and resets the flags under the lock, so a setter called during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every block in this pass uses the same values.
        ProductDetailViewModel productViewModel = mProductViewModel;
        ProductViewState productBundle = mProductBundle;
        // 0x1105 covers the bundle, another bundle field, a full rebind or the images. With a
        // bundle set, the selected variant's images are used and productImages is ignored.
        if ((dirtyFlags & 0x1105L) != 0) {
            List<String> images = productBundle != null
                    ? productBundle.getSelectedVariant().getImages()
                    : mProductImages;
            BindingAdapters.bindItemsPager(imagePager, images);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // Name and stock follow the selected variant, as on the Shop's product page;
            // the installment line shows only when the product has a monthly installment.
            ProductVariant variant = productBundle != null ? productBundle.getSelectedVariant() : null;
            String installment = productBundle != null ? (String) productBundle.getMinimumMonthlyInstallment() : null;
            TextViewBindingAdapter.setText(nameText, variant != null ? variant.getName() : null);
            // The price comes from the bundle; the four remaining arguments stay null.
            BindingAdapters.bindPrice(priceText, productBundle != null ? productBundle.getPrice() : null, null, null, null, null);
            // For example, a quantity of 3 is formatted into R.string.n_items_left. With no bundle
            // the stock text is set to null.
            TextViewBindingAdapter.setText(stockText, variant != null
                    ? stockText.getResources().getString(R.string.n_items_left, variant.getQuantity()) : null);
            // TextUtils.isEmpty treats both null and an empty string as no installment. An
            // installment of null or "" gives GONE; any other text gives VISIBLE.
            installmentLayout.setVisibility(TextUtils.isEmpty(installment) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(installmentText, installmentText.getResources().getString(R.string.buy_now_pay_later, installment));
            // The same bundle goes to each of the six includes that take it, so they change
            // together with the main card.
            layoutSize.setPriceInfo(productBundle);
            layoutMeasurement.setProductState(productBundle);
            layoutActions.setPriceInfo(productBundle);
            promoCard.setProductBundle(productBundle);
            layoutBlockA.setOption(productBundle);
            layoutBlockB.setProductBundle(productBundle);
        }
        // 0x501 adds the variants bit 0x400, so a change of the bundle's variants alone redraws
        // the strip.
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdapters.bindColorList(colorStrip, productBundle != null ? productBundle.getVariants() : null, null);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // With no bundle the strip goes back to position 0.
            BindingAdapters.bindColorStripPosition(colorStrip, productBundle != null ? productBundle.getDefaultSelectedColorPosition() : 0);
        }
        // 0x102 means a new view model or a full rebind. The strip gets its colour click listener,
        // and four includes get the view model.
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdapters.bindColorClickListener(colorStrip, productViewModel != null ? productViewModel.getVariantColorClickListener() : null);
            layoutSize.setViewModel(productViewModel);
            layoutMeasurement.setViewModel(productViewModel);
            layoutActions.setViewModel(productViewModel);
            layoutBlockB.setViewModel(productViewModel);
        }
        // Delivery info goes only to layoutActions, on its own bit 0x80 or a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            layoutActions.setExtraInfo(mDeliveryInfo);
        }
        // Listeners are set only on a full rebind, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x100L) != 0) {
            installmentLayout.setOnClickListener(installmentCallback);
            cartButton.setOnClickListener(cartCallback);
            barCartButton.setOnClickListener(cartCallback);
            lensButton.setOnClickListener(lensCallback);
            barLensButton.setOnClickListener(lensCallback);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Reviews reach layoutBlockB on bit 0x10 or a full rebind.
            layoutBlockB.setProductReviews(mProductReviews);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The primary variant reaches layoutBlockC on bit 0x20 or a full rebind.
            layoutBlockC.setListInfo(mPrimaryVariant);
        }
        // The recently viewed and the what-they-say lists are gone while they hold nothing, as the
        // Shop's product page does with its what-they-say list.
        if ((dirtyFlags & 0x140L) != 0) {
            // For example, a secondary variant whose recently viewed list is null or empty hides
            // the block, and one with items shows it. The state is passed on either way.
            List<ProductViewState> recent = mSecondaryVariant != null ? mSecondaryVariant.getRecentlyItemList() : null;
            layoutBlockD.setListState(mSecondaryVariant);
            layoutBlockD.getRoot().setVisibility(recent == null || recent.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0x302 means a new view model, a change in its posts or a full rebind.
        if ((dirtyFlags & 0x302L) != 0) {
            WhatTheySayState posts = productViewModel != null ? productViewModel.getBannerState() : null;
            // Observes the posts the current view model returns, replacing whatever slot 2
            // observed before, so a later change in those posts sets 0x200.
            updateRegistration(2, posts);
            List<InfluencerState> items = posts != null ? posts.getWhatTheySayItemViewStateList() : null;
            layoutBlockE.setItem(posts);
            layoutBlockE.getRoot().setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Runs each include's pending pass in this same call, after its values were set above.
        executeBindingsOn(layoutSize);
        executeBindingsOn(layoutMeasurement);
        executeBindingsOn(layoutActions);
        executeBindingsOn(promoCard);
        executeBindingsOn(layoutBlockA);
        executeBindingsOn(layoutBlockB);
        executeBindingsOn(layoutBlockC);
        executeBindingsOn(layoutBlockD);
        executeBindingsOn(layoutBlockE);
    }

    /**
     * Select lenses opens the lens sheet for this product, the cart icon the cart (after the same
     * click event as the Shop's product page) and the installment line the installment plans; each
     * does nothing while no view model is set.
     */
    @Override
    public void onPositionSelected(int callbackId) {
        // Read once so the null check and the calls below use the same view model.
        ProductDetailViewModel productViewModel = mProductViewModel;
        if (productViewModel == null) {
            return;
        }
        if (callbackId == 1) {
            // Passes the current bundle, which may be null.
            productViewModel.openLensSelection(mProductBundle);
        } else if (callbackId == 2) {
            // The click is logged with the user details added before the view model is asked to
            // navigate to the cart route with no extra argument.
            EventsManager.EventBuilder event = productViewModel.getAnalytics().newNamedEvent("PDP - Cart - click");
            event.addUserDetails();
            event.send();
            productViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("cart", null));
        } else if (callbackId == 3) {
            productViewModel.openInstallmentPlan();
        }
    }
}
