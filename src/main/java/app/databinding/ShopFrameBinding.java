/*
 * Binds a shop product tile. A ProductViewState, set as the viewState variable, supplies the
 * loader flag, grid image, title, price and variant list, and three nested objects: the iconTwo
 * state, the iconThree state and the selected variant. Their images drive four image views. Each
 * observed object is registered under its own local id, and onFieldChange maps its property
 * changes to dirty bits. executeBindings takes a snapshot of the bits, reads and registers the
 * nested objects again, and updates only the views whose bits are set. Two PositionClickListeners
 * send card clicks and variant-image clicks to onPositionSelected, which reads the current state
 * and ShopInnerViewModel to send analytics, navigate or start a wish-list toggle.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import com.cyrezo.ui.shop2.viewModel.AddRemoveWishListCoroutineKt;
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;
import com.cyrezo.util.BundleData;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.collection.model.VariantsItem;
import kotlinx.coroutines.BuildersKt;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import app.events.EventsManager;
import app.events.AppUtilsHolder;

public final class ShopFrameBinding extends ShopInnerBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener cardClickCallback;
    @Nullable
    public final PositionClickListener frameClickCallback;
    /**
     * Dirty bits: 0x1 means the product state was replaced or all its fields changed. 0x2, 0x4 and
     * 0x8 mean the iconTwo, iconThree or selected variant was replaced. 0x10 is the view
     * model, 0x20 the loader, 0x40 the grid image, 0x80 the title, 0x100 the price, 0x200 the
     * variant list, 0x400 the iconTwo description, 0x800 the iconThree description, 0x1000
     * the variant image source, and 0x2000 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * This is the card layout. It takes the card click and is hidden while the loader is on.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * This shimmer placeholder is shown only while the loader is on.
     */
    @NonNull
    public final ShimmerFrameLayout mboundView9;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids put their views at slots 10 to 12 of the mapBindings array, which this binding
        // does not keep.
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.colorStrip1, 12);
    }

    public ShopFrameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private ShopFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 8 go to the superclass views. Slot 0 is the root layout, slot 1 the card
        // layout and slot 9 the shimmer placeholder.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        // Every bound view's tag is cleared once mapBindings has located it.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (ShimmerFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.setRootTag(root);
        // Each listener is created with this binding as its callback and with the id that
        // onPositionSelected switches on.
        this.frameClickCallback = new PositionClickListener(this, 2);
        this.cardClickCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2000 is in every mask used by executeBindings, so a full invalidation
            // recomputes every value and attaches both click listeners.
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                this.setShopViewModel((ShopInnerViewModel)variable);
                break;
            // Both variables go through their typed setters, so each one sets its dirty bit and
            // requests a rebind.
            case BR.viewState:
                this.setProductState((ProductViewState)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setProductState(@Nullable ProductViewState productState) {
        // Local id 0 sends the product state's property changes to the first case of
        // onFieldChange. A new state sets bit 0x1, which is in every value mask, so every value is
        // read again.
        this.updateRegistration(0, productState);
        this.productState = productState;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setShopViewModel(@Nullable ShopInnerViewModel shopViewModel) {
        this.shopViewModel = shopViewModel;
        synchronized(this) {
            // Bit 0x10 is left out of the outer mask 0x3fef and of every setter mask, so a new
            // view model changes no view. The click handlers read this field when a click arrives.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Field ids are the generated BR constants.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the product state, 1 its iconTwo state, 2 its iconThree state and 3
        // its selected variant, matching the updateRegistration calls. Product fields 108, 99 and
        // 472 set the same bits as a whole change of the iconTwo, iconThree and variant, so
        // those objects are fetched and registered again. Any other field returns false and is
        // ignored.
        switch(localFieldId) {
            case 0:
                ProductViewState changedState = (ProductViewState)object;
                // A whole-object change sets only 0x1, and every value mask includes that bit.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (fieldId == BR.loader) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else if (fieldId == BR.gridImageViewState) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == BR.collectionViewState) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else if (fieldId == BR.collaborationViewState) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else if (fieldId == BR.title) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else if (fieldId == BR.selectedVariantItemViewState) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else if (fieldId == BR.price) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else if (fieldId == BR.variantItemViewState) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                CollectionViewState changedCollection = (CollectionViewState)object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else if (fieldId == BR.collectionIcon) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    return false;
                }
                return true;
            case 2:
                CollaborationViewState changedCollaboration = (CollaborationViewState)object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else if (fieldId == BR.collaborationLogo) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    return false;
                }
                return true;
            case 3:
                ProductVariant changedVariant = (ProductVariant)object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else if (fieldId == BR.wishDrawableViewState) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    // 1: the card was clicked, 2: the variant image was clicked.
    @Override
    public final void onPositionSelected(int position) {
        // This stays null, so the bundle's category is null when the selected variant has no
        // VariantsItem.
        Integer noCategory = null;
        ProductViewState viewState;
        ShopInnerViewModel viewModel;
        // Any position other than 1 or 2 is ignored.
        if (position != 1) {
            if (position == 2) {
                viewState = this.productState;
                viewModel = this.shopViewModel;
                // The toggle needs both a view model and a product state. If either is missing,
                // the click is dropped.
                if (viewModel != null && viewState != null) {
                    ProductVariant selectedVariant = viewState.getSelectedVariantItemViewState();
                    // Login is judged by the "is_login" boolean preference. A logged-in user gets
                    // a ToggleLoader(true) event and then the wish-list call. Anyone else gets a
                    // NavigateTo event for the login screen.
                    if (AppUtilsHolder.AppUtils.getBooleanPref(viewModel.getAppContext(), "is_login")) {
                        viewModel.onEvent(new ShopInnerViewModel.Event.ToggleLoader(true));
                        // The toggle runs in the view model's coroutine scope, so it is cancelled
                        // when the view model is cleared, not when this view goes away. It
                        // captures the variant that was selected at click time.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> AddRemoveWishListCoroutineKt.addRemoveWishList(viewModel, selectedVariant, viewModel, continuation));
                    } else {
                        viewModel.onEvent(new ShopInnerViewModel.Event.NavigateTo("login_or_create_account", null));
                    }
                }
            }
        } else {
            viewState = this.productState;
            viewModel = this.shopViewModel;
            // Without a view model or a product state, a card click does nothing.
            if (viewModel != null && viewState != null) {
                // The click event carries the frame code, title, colour name, SKU and a combined
                // item name, all read from the state as it is at click time.
                EventsManager.EventBuilder eventBuilder = viewModel.getAnalytics().newNamedEvent("Catalog - Frame - Click");
                eventBuilder.put(viewState.getFrameCode(), "Frame Code");
                eventBuilder.put(viewState.getTitle(), "Frame Name");
                eventBuilder.put(viewState.getSelectedVariantItemViewState().getColorName(), "Color Name");
                eventBuilder.put(viewState.getSelectedVariantItemViewState().getSku(), "SKU");

                String title = viewState.getTitle();
                String titleWithSpace;
                String itemName;
                // The item name is the title, a space and the colour name, so "Classic" and "Blue"
                // give "Classic Blue". A null title gives a null name.
                if (title != null && (titleWithSpace = (title + " ")) != null) {
                    itemName = (titleWithSpace + viewState.getSelectedVariantItemViewState().getColorName());
                } else {
                    itemName = null;
                }

                eventBuilder.put(itemName, "Item Name");
                // The event is sent before the frame-code check, so a click without a frame code
                // is still recorded.
                eventBuilder.send();

                // Without a frame code, only the click event is sent and there is no navigation.
                if (viewState.getFrameCode() != null) {
                    BundleData bundleData = new BundleData();
                    bundleData.setFrameCode(viewState.getFrameCode());
                    bundleData.setFrameName(viewState.getTitle());
                    bundleData.setFrameColor(viewState.getSelectedVariantItemViewState().getColorName());
                    bundleData.setSkuCode(viewState.getSelectedVariantItemViewState().getSku());
                    VariantsItem variantsItem = viewState.getSelectedVariantItemViewState().getVariantsItem();
                    bundleData.setProductCategoryType(variantsItem != null ? variantsItem.getProductCategory() : noCategory);
                    bundleData.setCollectionCode(viewState.getCollectionCode());
                    // Category type 1 sends the eyeglasses event, and any other value sends the
                    // sunglasses event. Both events carry product and user details.
                    if (viewState.getProductCategoryType() == 1) {
                        EventsManager.EventBuilder categoryEvent = viewModel.getAnalytics().newNamedEvent("Shop - eyeglasses - top picks - frame - Click");
                        categoryEvent.addProductDetails(viewState);
                        categoryEvent.addUserDetails();
                        categoryEvent.send();
                    } else {
                        EventsManager.EventBuilder categoryEvent = viewModel.getAnalytics().newNamedEvent("Shop - sunglasses - top picks - frame - Click");
                        categoryEvent.addProductDetails(viewState);
                        categoryEvent.addUserDetails();
                        categoryEvent.send();
                    }
                    // Navigation to the product detail screen comes last, after both analytics
                    // events, and carries the bundle built above.
                    viewModel.onEvent(new ShopInnerViewModel.Event.NavigateTo("product_detail_fragment", bundleData));
                }
            }
        }

    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bits that another thread
            // sets during this pass for the next one.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductViewState viewState = this.productState;
        // This stays 0 (VISIBLE) unless the iconThree description below turns out empty.
        int collaborationVisibility = 0;
        String collectionUrl;
        int collectionVisibility;
        String collaborationUrl;
        ImageSource imageSource;
        String title;
        String gridImageUrl;
        Integer price;
        int variantCount;
        int shimmerVisibility;
        int cardVisibility;
        // Mask 0x3fef holds every bit from 0x1 to 0x2000 except 0x10, so only a view model change
        // on its own skips all the reads below.
        if ((localDirtyFlags & 0x3fefL) != 0L) {
            // The loader depends on a product state change (0x1), a loader change (0x20) or a full
            // invalidation (0x2000).
            long loaderDirty = localDirtyFlags & 0x2021L;
            if (loaderDirty != 0L) {
                boolean loader;
                if (viewState != null) {
                    loader = viewState.getLoader();
                } else {
                    loader = false;
                }

                if (loaderDirty != 0L) {
                    long cardFlags;
                    long shimmerFlag;
                    if (loader) {
                        cardFlags = localDirtyFlags | 0x8000L;
                        shimmerFlag = 131072L;
                    } else {
                        cardFlags = localDirtyFlags | 0x4000L;
                        shimmerFlag = 65536L;
                    }
                    localDirtyFlags = cardFlags | shimmerFlag;
                }

                // 0 and 8 are View.VISIBLE and View.GONE. With the loader on, the shimmer shows
                // and the card layout is hidden. A null state counts as loader off, which shows
                // the card.
                shimmerVisibility = loader ? 0 : 8;
                cardVisibility = loader ? 8 : 0;
            } else {
                cardVisibility = 0;
                shimmerVisibility = 0;
            }

            if ((localDirtyFlags & 0x2201L) != 0L) {
                List<ProductVariant> variantViewState;
                if (viewState != null) {
                    variantViewState = viewState.getVariantItemViewState();
                } else {
                    variantViewState = null;
                }

                // A null state or a null list counts as zero variants.
                if (variantViewState != null) {
                    variantCount = variantViewState.size();
                } else {
                    variantCount = 0;
                }
            } else {
                variantCount = 0;
            }

            // For example, a new iconTwo description sets 0x400. Since 0x400 & 0x2403 is nonzero,
            // this block reads the description again, while the price block below is skipped.
            long collectionDirty = localDirtyFlags & 0x2403L;
            if (collectionDirty != 0L) {
                CollectionViewState collectionState;
                if (viewState != null) {
                    collectionState = viewState.getCollectionViewState();
                } else {
                    collectionState = null;
                }

                // Registering again on every recompute makes the listener follow whichever
                // iconTwo object is current.
                this.updateRegistration(1, collectionState);
                // A null iconTwo object gives a null description, which hides the view.
                if (collectionState != null) {
                    collectionUrl = collectionState.getDescription();
                } else {
                    collectionUrl = null;
                }

                // A null or empty description hides the iconTwo image (GONE), and any text
                // shows it. The description is also passed as the image URL.
                boolean collectionEmpty = TextUtils.isEmpty(collectionUrl);
                if (collectionDirty != 0L) {
                    localDirtyFlags |= collectionEmpty ? 524288L : 262144L;
                }

                if (collectionEmpty) {
                    collectionVisibility = 8;
                } else {
                    collectionVisibility = 0;
                }
            } else {
                collectionUrl = null;
                collectionVisibility = 0;
            }

            long collaborationDirty = localDirtyFlags & 0x2805L;
            if (collaborationDirty != 0L) {
                CollaborationViewState collaborationState;
                if (viewState != null) {
                    collaborationState = viewState.getCollaborationViewState();
                } else {
                    collaborationState = null;
                }

                // Local id 2 follows whichever iconThree object is current, so changes to its
                // description reach the third case of onFieldChange.
                this.updateRegistration(2, collaborationState);
                if (collaborationState != null) {
                    collaborationUrl = collaborationState.getDescription();
                } else {
                    collaborationUrl = null;
                }

                // The same rule applies to the iconThree image and its description.
                boolean collaborationEmpty = TextUtils.isEmpty(collaborationUrl);
                if (collaborationDirty != 0L) {
                    localDirtyFlags |= collaborationEmpty ? 2097152L : 1048576L;
                }

                if (collaborationEmpty) {
                    collaborationVisibility = 8;
                }
            } else {
                collaborationUrl = null;
            }

            // A null state gives a null price, and that null is still passed to bindPrice when the
            // mask matches.
            price = (localDirtyFlags & 0x2101L) != 0L && viewState != null ? viewState.getPrice() : null;

            if ((localDirtyFlags & 0x3009L) != 0L) {
                ProductVariant productVariantViewState;
                if (viewState != null) {
                    productVariantViewState = viewState.getSelectedVariantItemViewState();
                } else {
                    productVariantViewState = null;
                }

                // Local id 3 tracks the selected variant, so this block runs again for a different
                // variant or for a new wish drawable on the same one.
                this.updateRegistration(3, productVariantViewState);
                if (productVariantViewState != null) {
                    imageSource = productVariantViewState.getImageSource();
                } else {
                    imageSource = null;
                }
            } else {
                imageSource = null;
            }

            title = (localDirtyFlags & 0x2081L) != 0L && viewState != null ? viewState.getTitle() : null;
            // The grid image state is used directly as the URL string.
            gridImageUrl = (localDirtyFlags & 0x2041L) != 0L && viewState != null
                    ? (String) viewState.getGridImageViewState() : null;
        } else {
            // These defaults are never applied to a view. Each setter below shares its mask with
            // the read above, and the outer mask covers all of those masks.
            gridImageUrl = null;
            collaborationVisibility = 0;
            cardVisibility = 0;
            collectionUrl = null;
            collectionVisibility = 0;
            imageSource = null;
            title = null;
            collaborationUrl = null;
            shimmerVisibility = 0;
            variantCount = 0;
            price = null;
        }

        // iconOne takes the grid image URL, which is null when the state is null.
        if ((localDirtyFlags & 0x2041L) != 0L) {
            BindingAdapters.bindImageUrl(this.iconOne, gridImageUrl, null);
        }

        if ((localDirtyFlags & 0x2403L) != 0L) {
            // The visibility is set first, and the description is also passed on as the URL, so an
            // empty description hides the view.
            this.iconTwo.setVisibility(collectionVisibility);
            BindingAdapters.bindImageUrl(this.iconTwo, collectionUrl, null);
        }

        if ((localDirtyFlags & 0x2805L) != 0L) {
            this.iconThree.setVisibility(collaborationVisibility);
            BindingAdapters.bindImageUrl(this.iconThree, collaborationUrl, null);
        }

        if ((localDirtyFlags & 0x3009L) != 0L) {
            // The iconFour image comes from the selected variant's image source and is null when
            // there is no variant.
            BindingAdapters.bindDrawableViewStateImage(this.iconFour, imageSource);
        }

        if ((localDirtyFlags & 0x2000L) != 0L) {
            // The listeners are attached only on a full invalidation. They never change, and
            // onPositionSelected reads the current state and view model on each click.
            this.iconFour.setOnClickListener(this.frameClickCallback);
            this.mboundView1.setOnClickListener(this.cardClickCallback);
        }

        if ((localDirtyFlags & 0x2021L) != 0L) {
            // The card layout and the shimmer always get opposite visibilities, both taken from
            // the same loader value.
            this.mboundView1.setVisibility(cardVisibility);
            this.mboundView9.setVisibility(shimmerVisibility);
        }

        if ((localDirtyFlags & 0x2201L) != 0L) {
            // labelOne shows the variant count through bindNColors, which is zero when there are
            // no variants.
            BindingAdapters.bindNColors(this.labelOne, variantCount);
        }

        if ((localDirtyFlags & 0x2101L) != 0L) {
            BindingAdapters.bindPrice(this.labelTwo, price, null, Boolean.TRUE, null, null);
        }

        if ((localDirtyFlags & 0x2081L) != 0L) {
            // The title is set directly on the view, so a null title clears the text.
            this.labelThree.setText(title);
        }

    }
}
