/*
 * Binds a product tile: a ProductViewState supplies the image, color list, badge, collection and
 * collaboration logos, price, title and description, and a HomeViewModel supplies the color
 * listener and handles clicks. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose masks match. The product state and three of its nested objects are watched through
 * registration slots 0 to 3, which onFieldChange maps back to flag bits. Clicks on the outer
 * layout and on the badge come back through onPositionSelected with ids 1 and 2.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;

import app.events.EventsManager;
import app.binding.adapter.BindingAdapters;
import app.collection.model.VariantsItem;
import app.enums.ProductSize;
import app.map.search.BaseViewModel;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

import java.util.List;

/**
 * Implements PositionCallback so that both PositionClickListeners created in the constructor
 * report back to onPositionSelected.
 */
public final class HomeItemBindingImpl2 extends ItemSublayoutNewArrivalsBinding implements PositionClickListener.PositionCallback {

    /**
     * Sends clicks on this.rootLayout to onPositionSelected with id 1, the product-open path;
     * executeBindings attaches it only on a full rebind.
     */
    @Nullable
    public final PositionClickListener itemClickListener;

    /**
     * Sends clicks on badgeView to onPositionSelected with id 2, the wishlist path.
     */
    @Nullable
    public final PositionClickListener labelClickListener;

    /**
     * Collection logo image from bindings[2]; it is set to GONE when the collection logo is null
     * or empty.
     */
    @NonNull
    public final AppCompatImageView firstImageView;

    /**
     * Collaboration logo image from bindings[4], loaded from the collaboration logo URL.
     */
    @NonNull
    public final AppCompatImageView secondImageView;

    /**
     * Pending-update bits: 1, 2, 4 and 8 mark the product state and its collection, collaboration
     * and selected-variant objects; 16 the view model; 32, 64, 128, 256 and 512 the image, variant
     * list, title, price and description; 1024, 2048 and 4096 the two logos and the wish drawable;
     * 8192 a full rebind. It starts with all bits set until the constructor's invalidateAll
     * replaces them with 8192.
     */
    public long mDirtyFlags = -1L;

    /**
     * Outer layout from bindings[0]; this field hides the parent's rootLayout, which is
     * bindings[3], so code here reaches that one through super.rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Maps the inflated hierarchy into a 10-slot array of tagged views and passes no id table, so
     * no view is looked up by id.
     */
    public HomeItemBindingImpl2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    /**
     * Slots 3, 6, 1, 5, 8, 9 and 7 fill the parent's fields, and slots 0, 2 and 4 are kept here.
     * The invalidateAll at the end sets the full-rebind bit, so the first executeBindings fills
     * every view.
     */
    private HomeItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (ColorStrip) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
        super.rootLayout.setTag(null);
        this.colorStrip.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImageView = (AppCompatImageView) bindings[2];
        this.firstImageView.setTag(null);
        this.secondImageView = (AppCompatImageView) bindings[4];
        this.secondImageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(view);
        // Ids 2 and 1 are the values that onPositionSelected branches on.
        this.labelClickListener = new PositionClickListener(this, 2);
        this.itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int i) {
        boolean hasViewModel = true;

        // Any id other than 1 or 2 does nothing, and on both paths a null view model means no call
        // is made.
        if (i != 1) {
            if (i == 2) {
                // The bound fields are read at click time, so the latest state passed to
                // setPriceInfo is the one sent to the wishlist.
                ProductViewState productViewState = priceInfo;
                HomeViewModel homeViewModel = viewModel;
                if (homeViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    homeViewModel.onWishlistClick(productViewState);
                }
            }
        } else {
            ProductViewState productViewState2 = priceInfo;
            HomeViewModel homeViewModel2 = viewModel;
            if (homeViewModel2 == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                // The event gets the user and product details, the title, the formatted category,
                // the selected SKU and the variant color name, and is sent before onProductClick
                // navigates. The color name is null when the selected variant has no variants
                // item.
                EventsManager.EventBuilder newNamedEvent = homeViewModel2.getAnalytics().newNamedEvent("Homepage - New Arrival Frame - Click");
                newNamedEvent.addUserDetails();
                newNamedEvent.addProductDetails(productViewState2);
                newNamedEvent.put(productViewState2.getTitle(), "frameName");
                newNamedEvent.put(BaseViewModel.Companion.formatNumber(productViewState2.getProductCategoryType()), "Glasses type");
                newNamedEvent.put(productViewState2.getSelectedVariantItemViewState().getSku(), "SKU");
                newNamedEvent.put(productViewState2.getTitle(), "Name");
                VariantsItem variantsItem = productViewState2.getSelectedVariantItemViewState().getVariantsItem();
                newNamedEvent.put(variantsItem != null ? variantsItem.getVariantName() : null, "Color Name");
                newNamedEvent.send();
                homeViewModel2.onProductClick(productViewState2);
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel homeViewModel) {
        // The view model is not registered for observation, so only a new instance set here marks
        // bit 16, and that bit refreshes just the color listener on the strip.
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setPriceInfo(@Nullable ProductViewState productViewState) {
        // Registering in slot 0 makes the state's property change notifications arrive in
        // onFieldChange with that slot index.
        updateRegistration(0, productViewState);
        this.priceInfo = productViewState;
        synchronized (this) {
            // Bit 1 is part of every product field mask in executeBindings, so a new state
            // refreshes all product views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Turns a property id from the product state into its dirty bit. For example, a price change
     * sets 256, which only mask 8449 (8192 + 256 + 1) selects, so only the price text is rebound.
     * Property ids that no view uses return false.
     */
    private boolean onChangePriceInfo(ProductViewState productViewState, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.imageViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.collectionViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.collaborationViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.selectedVariantItemViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.variantItemViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == BR.price) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i != BR.description) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    /**
     * Slot 2 callback: a whole-object change sets 4 and a logo change sets 2048, and both bits are
     * in mask 10245, which reloads the collaboration logo and sets super.rootLayout's visibility.
     */
    private boolean onChangePriceInfoCollaborationViewState(CollaborationViewState collaborationViewState, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != BR.collaborationLogo) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    /**
     * Slot 1 callback: bits 2 and 1024 both fall in mask 9219, which drives firstImageView's image
     * and visibility.
     */
    private boolean onChangePriceInfoCollectionViewState(CollectionViewState collectionViewState, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != BR.collectionLogo) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    /**
     * Slot 3 callback: bits 8 and 4096 both fall in mask 12297, which rebinds the badge image.
     */
    private boolean onChangePriceInfoSelectedVariantItemViewState(ProductVariant productVariant, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != BR.wishDrawableViewState) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewState productViewState = this.priceInfo;
        HomeViewModel homeViewModel = this.viewModel;
        int collaborationVisibility = 0;
        List colorList;
        String description;
        String collectionLogo;
        String collaborationLogo;
        String imageUrl;
        ImageSource drawableViewState;
        String title;
        Integer price;
        int collectionVisibility;
        // 16367 is every bit from 1 to 8192 except 16, so a change to the view model alone skips
        // all product reads.
        if ((16367 & dirtyFlags) != 0) {
            // Each field mask is the full-rebind bit plus bit 1 plus the field's own bit; here
            // 8257 = 8192 + 64 + 1 for the variant color list.
            colorList = (dirtyFlags & 8257) != 0 && productViewState != null ? productViewState.getVariantItemViewState() : null;
            description = (dirtyFlags & 8705) != 0 && productViewState != null ? productViewState.getDescription() : null;
            if ((dirtyFlags & 9219) != 0) {
                CollectionViewState collectionViewState;
                if (productViewState != null) {
                    collectionViewState = productViewState.getCollectionViewState();
                } else {
                    collectionViewState = null;
                }
                // Slot 1 is registered again on each pass, so the collection object currently held
                // by the state is the one observed.
                updateRegistration(1, collectionViewState);
                if (collectionViewState != null) {
                    collectionLogo = collectionViewState.getCollectionLogo();
                } else {
                    collectionLogo = null;
                }
                boolean isEmpty = TextUtils.isEmpty(collectionLogo);
                if ((dirtyFlags & 9219) != 0) {
                    dirtyFlags |= isEmpty ? 32768 : 16384;
                }
                // A null or empty collection logo gives GONE (8); any other value gives VISIBLE
                // (0).
                collectionVisibility = isEmpty ? 8 : 0;
            } else {
                collectionLogo = null;
                collectionVisibility = 0;
            }
            if ((dirtyFlags & 10245) != 0) {
                CollaborationViewState collaborationViewState;
                if (productViewState != null) {
                    collaborationViewState = productViewState.getCollaborationViewState();
                } else {
                    collaborationViewState = null;
                }
                // Slot 2 is re-pointed to the current collaboration object in the same way as slot
                // 1.
                updateRegistration(2, collaborationViewState);
                if (collaborationViewState != null) {
                    collaborationLogo = collaborationViewState.getCollaborationLogo();
                } else {
                    collaborationLogo = null;
                }
                boolean isEmpty2 = TextUtils.isEmpty(collaborationLogo);
                if ((dirtyFlags & 10245) != 0) {
                    dirtyFlags |= isEmpty2 ? 131072 : 65536;
                }
                // An empty collaboration logo makes the rootLayout INVISIBLE (4) and keeps its
                // space, unlike the GONE used for the collection logo.
                if (isEmpty2) {
                    collaborationVisibility = 4;
                }
            } else {
                collaborationLogo = null;
            }
            imageUrl = (dirtyFlags & 8225) != 0 && productViewState != null ? productViewState.getImageViewState() : null;
            if ((dirtyFlags & 8449) != 0 && productViewState != null) {
                price = productViewState.getPrice();
            } else {
                price = null;
            }
            if ((dirtyFlags & 12297) != 0) {
                ProductVariant productVariant;
                if (productViewState != null) {
                    productVariant = productViewState.getSelectedVariantItemViewState();
                } else {
                    productVariant = null;
                }
                // Slot 3 follows the current selected variant, so a change to its wish drawable
                // reaches the badge.
                updateRegistration(3, productVariant);
                if (productVariant != null) {
                    drawableViewState = productVariant.getImageSource();
                } else {
                    drawableViewState = null;
                }
            } else {
                drawableViewState = null;
            }
            if ((dirtyFlags & 8321) != 0 && productViewState != null) {
                title = productViewState.getTitle();
            } else {
                title = null;
            }
        } else {
            title = null;
            colorList = null;
            description = null;
            collaborationLogo = null;
            imageUrl = null;
            collectionLogo = null;
            collaborationVisibility = 0;
            drawableViewState = null;
            collectionVisibility = 0;
            price = null;
        }
        // 8208 = 8192 + 16, so the color listener is refreshed only on a full rebind or a new view
        // model.
        long listenerFlags = dirtyFlags & 8208;
        // With no view model the strip receives a null listener.
        HomeViewModel.ProductColorListener productColorListener = listenerFlags != 0 && homeViewModel != null ? homeViewModel.getProductColorListener() : null;
        if ((dirtyFlags & 10245) != 0) {
            // super.rootLayout is the parent's bindings[3] layout, not the outer layout held in
            // this class.
            super.rootLayout.setVisibility(collaborationVisibility);
            BindingAdapters.bindImageUrl(this.secondImageView, collaborationLogo, null);
        }
        if (listenerFlags != 0) {
            BindingAdapters.bindColorClickListener(this.colorStrip, productColorListener);
        }
        if ((8257 & dirtyFlags) != 0) {
            // The color strip is always drawn at the MEDIUM size.
            BindingAdapters.bindColorList(this.colorStrip, colorList, ProductSize.MEDIUM);
        }
        if ((dirtyFlags & 8225) != 0) {
            BindingAdapters.bindImageUrl(this.iconView, imageUrl, null);
        }
        if ((dirtyFlags & 12297) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.badgeView, drawableViewState);
        }
        if ((8192 & dirtyFlags) != 0) {
            // Both click listeners are final fields, so they are attached only under the
            // full-rebind bit 8192.
            this.badgeView.setOnClickListener(this.labelClickListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((9219 & dirtyFlags) != 0) {
            this.firstImageView.setVisibility(collectionVisibility);
            BindingAdapters.bindImageUrl(this.firstImageView, collectionLogo, null);
        }
        if ((dirtyFlags & 8449) != 0) {
            // The price goes into titleView through bindPrice, with TRUE as its fourth argument.
            // The description goes into subtitleView and the title into priceView below.
            BindingAdapters.bindPrice(this.titleView, price, null, Boolean.TRUE, null, null);
        }
        if ((8705 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, description);
        }
        if ((dirtyFlags & 8321) != 0) {
            TextViewBindingAdapter.setText(this.priceView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit remains, including right after construction, because invalidateAll
        // leaves 8192 set.
        synchronized (this) {
            boolean pending = true;
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8192 alone passes every mask in executeBindings.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateRegistration calls: 0 is the product state, 1 the
        // collection, 2 the collaboration and 3 the selected variant.
        if (i == 0) {
            return onChangePriceInfo((ProductViewState) obj, i2);
        }
        if (i == 1) {
            return onChangePriceInfoCollectionViewState((CollectionViewState) obj, i2);
        }
        if (i == 2) {
            return onChangePriceInfoCollaborationViewState((CollaborationViewState) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangePriceInfoSelectedVariantItemViewState((ProductVariant) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // BR.viewState feeds the product state and BR.viewModel feeds the view model; any other id
        // returns false, telling the caller the variable was not taken.
        if (BR.viewState == i) {
            setPriceInfo((ProductViewState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((HomeViewModel) obj);
        }
        return true;
    }
}
