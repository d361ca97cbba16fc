/*
 * Binds one catalog product row: a ProductViewState supplies the texts, price, images, color strip
 * and badge visibility, and a CatalogInnerViewModel supplies the color-click listener and handles
 * taps. Setters and onFieldChange only record work as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set
 * and pushes them into the views. The item and its nested collection, selected-variant and
 * collaboration objects are watched as local fields 2, 0, 1 and 3, and each nested object is
 * re-registered whenever it is re-read.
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

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

import java.util.List;

/**
 * Implements PositionCallback so both click listeners created in the constructor report back into
 * onPositionSelected, each with its own source id.
 */
public final class CatalogInnerBinding7 extends CatalogInnerBinding6 implements PositionClickListener.PositionCallback {
    
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    
    static {
        // Maps the ultra-light text view id to binding slot 12, so mapBindings finds that view by
        // id; the constructor only reads it into a local.
        viewsWithIds.put(R.id.tvUltraLight, 12);
    }
    
    @NonNull
    public final ConstraintLayout containerLayout;
    
    @NonNull
    public final AppCompatImageView productImage;
    
    /**
     * Sends source id 2 to onPositionSelected; executeBindings attaches it to the product image on
     * a full rebind.
     */
    @Nullable
    public final PositionClickListener variantClickCallback;
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits 0x1 to 0x8000
     * each mark one changed source (for example 0x4 the item itself, 0x80 the top-pick flag,
     * 0x2000 the price), 0x10 marks a new view model and 0x10000 means rebind everything. Higher
     * bits are only added inside executeBindings.
     */
    public long dirtyFlags;
    
    /**
     * Source id 1 comes from the container click and passes the current item to onFrameClick even
     * when that item is null, as long as a view model is bound. Source id 2 comes from the product
     * image click and toggles the wish list for the item's selected variant, but only when both
     * item and view model are present. Any other id does nothing.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProductViewState catalogItem = this.catalogItem;
                CatalogInnerViewModel catalogInner = this.catalogInner;
                if (catalogInner != null && catalogItem != null) {
                    catalogInner.addRemoveWishList(catalogItem.getSelectedVariantItemViewState());
                }
            }
        } else {
            ProductViewState catalogItem = this.catalogItem;
            CatalogInnerViewModel catalogInner = this.catalogInner;
            if (catalogInner != null) {
                catalogInner.onFrameClick(catalogItem);
            }
        }
    }
    
    /**
     * Sends source id 1 to onPositionSelected; executeBindings attaches it to containerLayout on a
     * full rebind.
     */
    @Nullable
    public final PositionClickListener itemClickCallback;
    
    public CatalogInnerBinding7(@NonNull
    View view, @Nullable
    DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree into a 13-slot array, using viewsWithIds for
        // views found by id rather than by binding tag.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }
    
    private CatalogInnerBinding7(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot index must match the view the layout assigned to it. The superclass receives
        // slots 4, 8, 5, 6, 2, 1, 7, 11, 10 and 9 as its named view fields.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (ColorStrip) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        final AppCompatTextView ultraLightText = (AppCompatTextView) bindings[12];
        // Starts with every bit set; invalidateAll at the end replaces this with 0x10000 before
        // the first pass.
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        this.colorStrip.setTag(null);
        this.favoriteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.productImage = (AppCompatImageView) bindings[3];
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        // setRootTag links the root view back to this binding instance.
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them as click listeners.
        this.itemClickCallback = new PositionClickListener(this, 1);
        this.variantClickCallback = new PositionClickListener(this, 2);
        // Schedules the first full bind through the 0x10000 bit.
        invalidateAll();
    }
    
    /**
     * Called when a watched observable reports a change. localFieldId selects which one (0
     * collection, 1 selected variant, 2 item, 3 collaboration) and fieldId selects the property.
     * It only ORs in dirty bits, returning true when the property is one this binding uses;
     * unknown properties return false and leave the flags untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                CollectionViewState collectionViewState = (CollectionViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else if (fieldId == BR.collectionIcon) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 1 : {
                ProductVariant selectedVariant = (ProductVariant) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else if (fieldId == BR.showNewArrival) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else if (fieldId == BR.showTopPick) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else if (fieldId == BR.wishDrawableViewState) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 2 : {
                ProductViewState catalogItem = (ProductViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else if (fieldId == BR.imageViewState) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else if (fieldId == BR.selectedVariantItemViewState) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else if (fieldId == BR.showUltraLight) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else if (fieldId == BR.collectionViewState) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else if (fieldId == BR.collaborationViewState) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else if (fieldId == BR.variantItemViewState) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else if (fieldId == BR.title) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else if (fieldId == BR.price) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else if (fieldId == BR.description) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 3 : {
                CollaborationViewState collaborationViewState = (CollaborationViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else if (fieldId == BR.collaborationLogo) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Routes the view-state and view-model ids to the typed setters; any other id returns
        // false to signal that the variable does not belong to this binding.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setCatalogItem((ProductViewState) variable);
        }
        else
            if (BR.viewModel == variableId) {
                setCatalogInner((CatalogInnerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    
    @Override
    public final void setCatalogItem(@Nullable
    ProductViewState catalogItem) {
        // Registering under local field 2 moves the property listener from the previous item to
        // this one, or drops it for null, so the item's own field changes arrive in onFieldChange
        // case 2.
        updateRegistration(2, catalogItem);
        this.catalogItem = catalogItem;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    
    @Override
    public final void setCatalogInner(@Nullable
    CatalogInnerViewModel catalogInner) {
        // The view model is not registered as an observable, so only replacing it (bit 0x10)
        // triggers a rebind; changes inside it do not.
        this.catalogInner = catalogInner;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        // The flags are taken and zeroed under the lock, so a change that arrives while views are
        // being updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        ProductViewState catalogItem = this.catalogItem;
        CatalogInnerViewModel catalogInner = this.catalogInner;
        List catalogItemVariantViewState;
        String catalogItemDescription;
        int collectionIconVisibility;
        int badgeVisibility;
        String collaborationLogo;
        String collectionIcon;
        int contentVisibility;
        Integer catalogItemPrice;
        String catalogItemTitle;
        ImageSource selectedVariantImage;
        boolean variantImageUrlEmpty;
        String variantImageUrl;
        int iconVisibility;
        int collaborationLogoVisibility;
        
        // 0x1ffef is every tracked bit except 0x10. When only the view model changed, no item
        // value is read and the defaults in the else branch apply; the later view updates skip
        // them because their masks do not match.
        if ((0x1ffefL & dirtyFlags) != 0L) {
            catalogItemVariantViewState = (dirtyFlags & 0x10804L) != 0L && catalogItem != null ? catalogItem.getVariantItemViewState() : null;
            catalogItemDescription = (dirtyFlags & 0x14004L) != 0L && catalogItem != null ? catalogItem.getDescription() : null;
            collaborationLogoVisibility = 8;
            long ultraLightFlags = dirtyFlags & 0x10404L;
            if (ultraLightFlags != 0L) {
                boolean catalogItemShowUltraLight = catalogItem != null ? catalogItem.getShowUltraLight() : false;
                if (ultraLightFlags != 0L) {
                    dirtyFlags |= catalogItemShowUltraLight ? 4194304L : 2097152L;
                }
                // Ultra-light items show the root layout (VISIBLE, 0); otherwise it becomes GONE
                // (8), including when the item is null.
                contentVisibility = catalogItemShowUltraLight ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
            long collectionFlags = dirtyFlags & 0x10025L;
            if (collectionFlags != 0L) {
                CollectionViewState catalogItemCollectionViewState;
                if (catalogItem != null) {
                    catalogItemCollectionViewState = catalogItem.getCollectionViewState();
                } else {
                    catalogItemCollectionViewState = null;
                }
                // Re-registering on each pass keeps the collectionIcon listener on whatever
                // collection object the item holds now; a null collection removes the listener.
                updateRegistration(0, catalogItemCollectionViewState);
                if (catalogItemCollectionViewState != null) {
                    collectionIcon = catalogItemCollectionViewState.getCollectionIcon();
                } else {
                    collectionIcon = null;
                }
                // TextUtils.isEmpty treats null and zero length alike, so a missing collection or
                // icon hides favoriteIcon (GONE) while bindImageUrl is still called with that
                // value.
                boolean collectionIconEmpty = TextUtils.isEmpty(collectionIcon);
                if (collectionFlags != 0L) {
                    dirtyFlags |= collectionIconEmpty ? 67108864L : 33554432L;
                }
                if (collectionIconEmpty) {
                    collectionIconVisibility = 8;
                } else {
                    collectionIconVisibility = 0;
                }
            } else {
                collectionIcon = null;
                collectionIconVisibility = 0;
            }
            if ((dirtyFlags & 0x12004L) != 0L && catalogItem != null) {
                catalogItemPrice = catalogItem.getPrice();
            } else {
                catalogItemPrice = null;
            }
            // Mask 0x101c6 covers the item, the selected variant and its new-arrival, top-pick and
            // wish-drawable fields. Each of these requires the variant to be read and
            // re-registered as local field 1.
            if ((dirtyFlags & 0x101c6L) != 0L) {
                ProductVariant selectedVariant;
                if (catalogItem != null) {
                    selectedVariant = catalogItem.getSelectedVariantItemViewState();
                } else {
                    selectedVariant = null;
                }
                updateRegistration(1, selectedVariant);
                // Example: a top-pick change sets only 0x80. That bit passes 0x101c6 and 0x10086,
                // so isTopPick is re-read and the productImage visibility is updated. It fails
                // 0x10046, so the badge visibility is neither computed nor applied.
                long iconFlags = dirtyFlags & 0x10086L;
                if (iconFlags != 0L) {
                    boolean iconVisible;
                    if (selectedVariant != null) {
                        iconVisible = selectedVariant.isTopPick();
                    } else {
                        iconVisible = false;
                    }
                    if (iconFlags != 0L) {
                        dirtyFlags |= iconVisible ? 268435456L : 134217728L;
                    }
                    if (!iconVisible) {
                        iconVisibility = 8;
                    } else {
                        iconVisibility = 0;
                    }
                } else {
                    iconVisibility = 0;
                }
                long badgeFlags = dirtyFlags & 0x10046L;
                if (badgeFlags != 0L) {
                    boolean badgeVisible;
                    if (selectedVariant != null) {
                        badgeVisible = selectedVariant.isNewArrival();
                    } else {
                        badgeVisible = false;
                    }
                    if (badgeFlags != 0L) {
                        dirtyFlags |= badgeVisible ? 262144L : 131072L;
                    }
                    if (!badgeVisible) {
                        badgeVisibility = 8;
                    } else {
                        badgeVisibility = 0;
                    }
                } else {
                    badgeVisibility = 0;
                }
                // The variant image is read for the wish-drawable bit 0x100, for a new variant or
                // item, or on a full rebind; a null variant yields a null image source.
                if ((dirtyFlags & 0x10106L) != 0L && selectedVariant != null) {
                    selectedVariantImage = selectedVariant.getImageSource();
                } else {
                    selectedVariantImage = null;
                }
            } else {
                selectedVariantImage = null;
                iconVisibility = 0;
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 0x11004L) != 0L && catalogItem != null) {
                catalogItemTitle = catalogItem.getTitle();
            } else {
                catalogItemTitle = null;
            }
            // 0x1800c covers the item, the collaboration object and its logo field. The visibility
            // starts at GONE (8) above and becomes VISIBLE only for a non-empty logo.
            long collaborationFlags = dirtyFlags & 0x1800cL;
            if (collaborationFlags != 0L) {
                CollaborationViewState catalogItemCollaborationViewState;
                if (catalogItem != null) {
                    catalogItemCollaborationViewState = catalogItem.getCollaborationViewState();
                } else {
                    catalogItemCollaborationViewState = null;
                }
                updateRegistration(3, catalogItemCollaborationViewState);
                if (catalogItemCollaborationViewState != null) {
                    collaborationLogo = catalogItemCollaborationViewState.getCollaborationLogo();
                } else {
                    collaborationLogo = null;
                }
                boolean collaborationLogoEmpty = TextUtils.isEmpty(collaborationLogo);
                if (collaborationFlags != 0L) {
                    dirtyFlags |= collaborationLogoEmpty ? 1048576L : 524288L;
                }
                if (!collaborationLogoEmpty) {
                    collaborationLogoVisibility = 0;
                }
            } else {
                collaborationLogo = null;
                collaborationLogoVisibility = 0;
            }
            long variantImageFlags = dirtyFlags & 0x10204L;
            if (variantImageFlags != 0L) {
                if (catalogItem != null) {
                    // A non-empty selected-color string is used as the cart icon's image URL; an
                    // empty or null one falls back to the item image URL read below.
                    variantImageUrl = catalogItem.getSelectedColor();
                } else {
                    variantImageUrl = null;
                }
                variantImageUrlEmpty = TextUtils.isEmpty(variantImageUrl);
                if (variantImageFlags != 0L) {
                    if (variantImageUrlEmpty) {
                        // Only the empty case sets 0x40000000, and that bit alone gates the
                        // getImageViewState call below, so the item image URL is fetched only in
                        // the same pass that will display it.
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                    }
                }
            } else {
                variantImageUrl = null;
                variantImageUrlEmpty = false;
            }
        } else {
            catalogItemVariantViewState = null;
            catalogItemDescription = null;
            variantImageUrlEmpty = false;
            contentVisibility = 0;
            collaborationLogoVisibility = 0;
            badgeVisibility = 0;
            selectedVariantImage = null;
            collectionIconVisibility = 0;
            iconVisibility = 0;
            variantImageUrl = null;
            collectionIcon = null;
            catalogItemPrice = null;
            catalogItemTitle = null;
            collaborationLogo = null;
        }
        // The color click listener is rebound for a new view model or a full rebind; a null view
        // model binds a null listener.
        long colorClickFlags = dirtyFlags & 0x10010L;
        ColorStrip.OnColorClickListener catalogInnerColorClickListener = colorClickFlags != 0L && catalogInner != null ? catalogInner.getColorClickListener() : null;
        String catalogItemImageUrl = (dirtyFlags & 0x40000000L) != 0L && catalogItem != null ? catalogItem.getImageViewState() : null;
        // Example: with an empty selected color the cart icon gets getImageViewState(); with a
        // non-empty one it gets that string; with displayImageFlags clear, nothing is bound.
        long displayImageFlags = dirtyFlags & 0x10204L;
        // The item's image URL is only used when the variant image URL is empty
        String displayImageUrl = displayImageFlags != 0L ? variantImageUrlEmpty ? catalogItemImageUrl : variantImageUrl : null;
        
        if ((dirtyFlags & 0x10404L) != 0L) {
            this.rootLayout.setVisibility(contentVisibility);
        }
        if (colorClickFlags != 0L) {
            BindingAdapters.bindColorClickListener(this.colorStrip, catalogInnerColorClickListener);
        }
        if ((dirtyFlags & 0x10804L) != 0L) {
            BindingAdapters.bindColorList(this.colorStrip, catalogItemVariantViewState, null);
        }
        if ((0x10025L & dirtyFlags) != 0L) {
            this.favoriteIcon.setVisibility(collectionIconVisibility);
            BindingAdapters.bindImageUrl(this.favoriteIcon, collectionIcon, null);
        }
        if ((dirtyFlags & 0x1800cL) != 0L) {
            this.shareIcon.setVisibility(collaborationLogoVisibility);
            BindingAdapters.bindImageUrl(this.shareIcon, collaborationLogo, null);
        }
        if ((dirtyFlags & 0x10046L) != 0L) {
            this.badgeIcon.setVisibility(badgeVisibility);
        }
        if (displayImageFlags != 0L) {
            BindingAdapters.bindImageUrl(this.cartIcon, displayImageUrl, null);
        }
        if ((dirtyFlags & 0x10106L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(super.productImage, selectedVariantImage);
        }
        // Listeners are attached only on a full rebind (0x10000), because the callback objects are
        // fixed at construction.
        if ((0x10000L & dirtyFlags) != 0L) {
            super.productImage.setOnClickListener(this.variantClickCallback);
            this.containerLayout.setOnClickListener(this.itemClickCallback);
        }
        if ((dirtyFlags & 0x10086L) != 0L) {
            this.productImage.setVisibility(iconVisibility);
        }
        // nameText shows the item's description and ratingText shows its title. Each refreshes
        // only on its own field bit, a new item or a full rebind.
        if ((dirtyFlags & 0x14004L) != 0L) {
            this.nameText.setText(catalogItemDescription);
        }
        // bindPrice receives the boxed price, which is null when the item is null.
        if ((0x12004L & dirtyFlags) != 0L) {
            BindingAdapters.bindPrice(this.priceText, catalogItemPrice, null, null, null, null);
        }
        if ((dirtyFlags & 0x11004L) != 0L) {
            this.ratingText.setText(catalogItemTitle);
        }
    }
    
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x10000, which every
                // update mask in executeBindings includes, so the next pass refreshes all views.
                dirtyFlags = 65536L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is still set, that is, between a recorded change and
        // the next executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    
}
