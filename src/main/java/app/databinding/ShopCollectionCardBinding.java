/*
 * Binds one product card in a shop catalogue grid. A ProductViewState and its nested collection,
 * collaboration and selected-variant states supply image URLs, visibilities, price, title and a
 * variant count, while three click listeners forward taps to a ShopCatalogViewModel. The product
 * state is observed in slot 0 and the nested states in slots 1 to 3, which are re-registered
 * whenever executeBindings re-reads them, so a change anywhere in that tree sets a dirty bit
 * through onFieldChange. Setters and change callbacks only set bits and request a rebind.
 * executeBindings masks those bits to recompute only the affected values and update only the
 * affected views.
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
import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import model.ImageSource;

public final class ShopCollectionCardBinding extends databinding.ItemLayoutCatalogueItemGrid5Binding implements PositionClickListener.PositionCallback {
    /**
     * Maps a layout view id to its index in the bindings array; it is filled by the static block
     * at the end.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener id 3, attached to favoriteIcon; a tap opens the selected variant through
     * onProductClick.
     */
    @Nullable
    public final PositionClickListener cardClickListener;
    /**
     * Listener id 2, attached to zoomImage; like id 1 it calls onFrameClick.
     */
    @Nullable
    public final PositionClickListener filterClickListener;
    @NonNull
    public final MaterialCardView collaborationCard;
    @NonNull
    public final MaterialCardView collectionCard;
    @NonNull
    public final ConstraintLayout cardLayout;
    /**
     * Listener id 1, attached to cardLayout.
     */
    @Nullable
    public final PositionClickListener rootClickListener;
    /**
     * Input bits: 1 product state, 2 collection state, 4 collaboration state, 8 selected variant,
     * 16 view model, 32 showUltraLight, 64 title, 128 price, 256 variants, 512 collection icon,
     * 1024 collaboration logo, 2048 new-arrival flag, 4096 top-pick flag, 8192 wish drawable,
     * 16384 full invalidation.
     */
    public long dirtyFlags;

    public ShopCollectionCardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the size of the bindings array that mapBindings fills from the layout; the
        // constructor reads indexes 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ShopCollectionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The superclass takes its view fields in this fixed order, so each index must match the
        // view type it is cast to.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (ZoomageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        // All bits stay set until invalidateAll narrows them to 16384 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.collaborationCard = (MaterialCardView) bindings[3];
        this.collaborationCard.setTag(null);
        this.collectionCard = (MaterialCardView) bindings[2];
        this.collectionCard.setTag(null);
        this.rootLayout.setTag(null);
        this.mainImage.setTag(null);
        this.thumbnail.setTag(null);
        this.zoomImage.setTag(null);
        this.favoriteIcon.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.brandView.setTag(null);
        setRootTag(view);
        this.filterClickListener = new PositionClickListener(this, 2);
        this.cardClickListener = new PositionClickListener(this, 3);
        this.rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        ProductViewState viewState;
        ShopCatalogViewModel model;
        // Positions are the listener ids given in the constructor.
        switch (position) {
            case 1:
                viewState = this.productState;
                model = this.viewModel;
                if (model != null) {
                    // The state may be null here; only the model is checked.
                    model.onFrameClick(viewState);
                }
                break;
            case 2:
                viewState = this.productState;
                model = this.viewModel;
                if (model != null) {
                    model.onFrameClick(viewState);
                }
                break;
            case 3:
                viewState = this.productState;
                model = this.viewModel;
                // A state is required because its selected variant is read; that variant itself
                // may still be null.
                if (model != null && viewState != null) {
                    model.onProductClick(viewState.getSelectedVariant());
                }
        }

    }

    @Override
    public final void setViewModel(@Nullable ShopCatalogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setProductState(@Nullable ProductViewState productState) {
        // The slot 0 registration makes property changes of the product state call onFieldChange
        // with localFieldId 0.
        this.updateRegistration(0, productState);
        this.productState = productState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each bit of dirty marks a changed property; the masks pick the views to refresh.
        ProductViewState viewState = this.productState;
        int collaborationVisibility = 0;
        int ultralightTextVisibility;
        String mainImageUrl;
        int mainImageVisibility;
        String thumbnailUrl;
        int thumbnailVisibility;
        int collectionVisibility;
        ImageSource likeImage;
        String title;
        int variantSize;
        Integer price;

        // 32751 is every input bit except 16. A view model change alone skips all lookups, because
        // the model is read only on click.
        if ((32751L & dirty) != 0L) {
            // 16641 = 16384 + 256 + 1: variants are recounted on invalidation, on a new product
            // state or on a change to the variants.
            if ((dirty & 16641L) != 0L) {
                List<ProductVariant> variants;
                if (viewState != null) {
                    variants = viewState.getVariants();
                } else {
                    variants = null;
                }
                // A missing list counts as zero variants.
                if (variants != null) {
                    variantSize = variants.size();
                } else {
                    variantSize = 0;
                }
            } else {
                variantSize = 0;
            }

            // 16417 = 16384 + 32 + 1; a null state counts as not ultralight.
            long ultraLightDirty = dirty & 16417L;
            if (ultraLightDirty != 0L) {
                boolean ultraLight = viewState != null ? viewState.getShowUltraLight() : false;
                if (ultraLightDirty != 0L) {
                    dirty |= ultraLight ? 65536L : 32768L;
                }
                // shown only when showUltraLight is set
                ultralightTextVisibility = ultraLight ? 0 : 8;
            } else {
                ultralightTextVisibility = 0;
            }

            // 16899 = 16384 + 512 + 2 + 1: the icon is re-read when the product state, its
            // collection state or the icon itself changes.
            long collectionDirty = dirty & 16899L;
            if (collectionDirty != 0L) {
                CollectionViewState collectionViewState;
                if (viewState != null) {
                    collectionViewState = viewState.getCollectionViewState();
                } else {
                    collectionViewState = null;
                }
                // Slot 1 follows whichever collection state the product now holds, so icon changes
                // on a newly set object are still observed.
                updateRegistration(1, collectionViewState);
                if (collectionViewState != null) {
                    mainImageUrl = collectionViewState.getCollectionIcon();
                } else {
                    mainImageUrl = null;
                }
                // Null and empty URLs both hide the main image (8 is View.GONE, 0 is
                // View.VISIBLE).
                boolean mainImageEmpty = TextUtils.isEmpty(mainImageUrl);
                if (collectionDirty != 0L) {
                    dirty |= mainImageEmpty ? 1048576L : 524288L;
                }
                if (mainImageEmpty) {
                    mainImageVisibility = 8;
                } else {
                    mainImageVisibility = 0;
                }
            } else {
                mainImageUrl = null;
                mainImageVisibility = 0;
            }

            // 17413 = 16384 + 1024 + 4 + 1: the same pattern for the collaboration logo, observed
            // in slot 2.
            long collaborationDirty = dirty & 17413L;
            if (collaborationDirty != 0L) {
                CollaborationViewState collaborationViewState;
                if (viewState != null) {
                    collaborationViewState = viewState.getCollaborationViewState();
                } else {
                    collaborationViewState = null;
                }
                updateRegistration(2, collaborationViewState);
                if (collaborationViewState != null) {
                    thumbnailUrl = collaborationViewState.getCollaborationLogo();
                } else {
                    thumbnailUrl = null;
                }
                boolean thumbnailEmpty = TextUtils.isEmpty(thumbnailUrl);
                if (collaborationDirty != 0L) {
                    dirty |= thumbnailEmpty ? 16777216L : 8388608L;
                }
                if (thumbnailEmpty) {
                    thumbnailVisibility = 8;
                } else {
                    thumbnailVisibility = 0;
                }
            } else {
                thumbnailUrl = null;
                thumbnailVisibility = 0;
            }

            // 16513 = 16384 + 128 + 1; the price stays null when there is no state.
            price = (dirty & 16513L) != 0L && viewState != null ? viewState.getPrice() : null;

            // 30729 = 16384 + 8192 + 4096 + 2048 + 8 + 1. For example, a showTopPick change sets
            // 4096: 30729 and 20489 match, so the collaboration card updates, but 18441 and 24585
            // do not, so the collection card and favorite icon are left alone.
            if ((dirty & 30729L) != 0L) {
                ProductVariant productVariant;
                if (viewState != null) {
                    productVariant = viewState.getSelectedVariant();
                } else {
                    productVariant = null;
                }
                // Slot 3 follows the current selected variant, so changes to its flags reach
                // onFieldChange case 3.
                updateRegistration(3, productVariant);
                long collectionCardDirty = dirty & 18441L;
                if (collectionCardDirty != 0L) {
                    boolean available;
                    if (productVariant != null) {
                        available = productVariant.isNewArrival();
                    } else {
                        available = false;
                    }
                    if (collectionCardDirty != 0L) {
                        dirty |= available ? 262144L : 131072L;
                    }
                    // The collection card shows only for a new arrival; with no variant it is
                    // hidden.
                    if (!available) {
                        collectionVisibility = 8;
                    } else {
                        collectionVisibility = 0;
                    }
                } else {
                    collectionVisibility = 0;
                }
                long collaborationCardDirty = dirty & 20489L;
                if (collaborationCardDirty != 0L) {
                    boolean displayed;
                    if (productVariant != null) {
                        displayed = productVariant.isTopPick();
                    } else {
                        displayed = false;
                    }
                    if (collaborationCardDirty != 0L) {
                        dirty |= displayed ? 4194304L : 2097152L;
                    }
                    // The collaboration card is hidden unless the variant is a top pick, and also
                    // when there is no variant.
                    if (!displayed) {
                        collaborationVisibility = 8;
                    }
                }
                // 24585 = 16384 + 8192 + 8 + 1 selects the favorite icon's image source.
                likeImage = (dirty & 24585L) != 0L && productVariant != null ? productVariant.getImageSource() : null;
            } else {
                likeImage = null;
                collectionVisibility = 0;
            }
            // 16449 = 16384 + 64 + 1.
            title = (dirty & 16449L) != 0L && viewState != null ? viewState.getTitle() : null;
        } else {
            // Defaults only: every mask below includes 16384, which is inside 32751, so no view
            // update runs when this branch is taken.
            title = null;
            collaborationVisibility = 0;
            mainImageUrl = null;
            likeImage = null;
            ultralightTextVisibility = 0;
            thumbnailUrl = null;
            thumbnailVisibility = 0;
            collectionVisibility = 0;
            variantSize = 0;
            mainImageVisibility = 0;
            price = null;
        }

        if ((dirty & 16417L) != 0L) {
            // The ultralight flag drives the visibility of rootLayout.
            this.rootLayout.setVisibility(ultralightTextVisibility);
        }

        if ((16899L & dirty) != 0L) {
            this.mainImage.setVisibility(mainImageVisibility);
            BindingAdapters.bindImageUrl(this.mainImage, mainImageUrl, null);
        }

        if ((17413L & dirty) != 0L) {
            this.thumbnail.setVisibility(thumbnailVisibility);
            BindingAdapters.bindImageUrl(this.thumbnail, thumbnailUrl, null);
        }

        // Listeners are attached only on a full invalidation; they read state when clicked, so
        // they need no rebinding.
        if ((16384L & dirty) != 0L) {
            this.zoomImage.setOnClickListener(this.filterClickListener);
            this.favoriteIcon.setOnClickListener(this.cardClickListener);
            this.cardLayout.setOnClickListener(this.rootClickListener);
        }

        if ((24585L & dirty) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.favoriteIcon, likeImage);
        }

        if ((dirty & 18441L) != 0L) {
            this.collectionCard.setVisibility(collectionVisibility);
        }

        if ((dirty & 20489L) != 0L) {
            this.collaborationCard.setVisibility(collaborationVisibility);
        }

        if ((16641L & dirty) != 0L) {
            // The name view receives the variant count, not a string.
            BindingAdapters.bindNColors(this.nameView, variantSize);
        }

        if ((dirty & 16513L) != 0L) {
            BindingAdapters.bindPrice(this.priceView, price, null, Boolean.TRUE, null, null);
        }

        if ((dirty & 16449L) != 0L) {
            // The product title is written into brandView.
            this.brandView.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16384 alone refreshes every view, since every update mask above contains it.
            this.dirtyFlags = 16384L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        CollectionViewState collectionState;
        CollaborationViewState collaborationState;
        ProductVariant variant;
        // Slots match the updateRegistration calls: 0 product state, 1 collection state, 2
        // collaboration state, 3 selected variant. A known field id sets its bit and returns true;
        // an unknown one returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                ProductViewState productState = (ProductViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == BR.selectedVariantItemViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == BR.showUltraLight) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                } else if (fieldId == BR.collectionViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == BR.collaborationViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == BR.title) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                } else if (fieldId == BR.price) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                } else {
                    if (fieldId != BR.variantItemViewState) {
                        return false;
                    }

                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                    return true;
                }
            case 1:
                collectionState = (CollectionViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == BR.collectionIcon) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                    return true;
                } else {
                    return false;
                }
            case 2:
                collaborationState = (CollaborationViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == BR.collaborationLogo) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                    return true;
                } else {
                    return false;
                }
            case 3:
                variant = (ProductVariant) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == BR.showNewArrival) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                    return true;
                } else if (fieldId == BR.showTopPick) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                    return true;
                } else if (fieldId == BR.wishDrawableViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only viewModel and viewState belong to this layout; other ids return false, and a value
        // of the wrong type fails the cast.
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((ShopCatalogViewModel) value);
                break;
            case BR.viewState:
                this.setProductState((ProductViewState) value);
                break;
            default:
                return false;
        }

        return true;
    }

    static {
        // Runs before any instance exists, because the constructor passes this map to mapBindings;
        // tvUltraLight fills index 11.
        sViewsWithIds.put(R.id.tvUltraLight, 11);
    }
}
