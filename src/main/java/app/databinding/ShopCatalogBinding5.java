/*
 * Binds one vertical catalogue card to a ProductViewState and a ShopCatalogViewModel. Four
 * observable objects are watched in registration slots: 0 the item's collection state, 1 its
 * selected variant, 2 the item itself and 3 its collaboration state. Slots 0, 1 and 3 are
 * re-registered inside executeBindings, so they follow whatever objects the item currently holds.
 * Each property change sets one bit in dirtyFlags; executeBindings copies and clears the flags,
 * then uses per-view masks to call only the needed getters and update only the affected views.
 * Clicks on the layout and the arrow icon come back through onPositionSelected and go to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import com.cyrezo.BR;
import model.ImageSource;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip2;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ShopCatalogBinding5 extends databinding.ItemLayoutCatalogueItemVertical1Binding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 11, the ultra-light text, has no expression and is located by its id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvUltraLight, 11);
    }

    /**
     * Slot 0 layout, which the superclass constructor does not receive; it carries the frame click
     * listener.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Input bits: 0x1 collection state, 0x2 selected variant, 0x4 item, 0x8 collaboration state,
     * 0x10 view model, 0x20 collection icon, 0x40 showNewArrival, 0x80 showTopPick, 0x100
     * wishDrawableViewState, 0x200 imageViewState, 0x400 showUltraLight, 0x800 title, 0x1000
     * variant list, 0x2000 price, 0x4000 collaboration logo, 0x8000 full invalidation. Higher bits
     * only record branch choices inside one pass. The field starts at -1L (all bits set) until
     * invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    /**
     * Both listeners are created once in the constructor and attached only on full invalidation
     * (bit 0x8000).
     */
    @Nullable
    public final PositionClickListener arrowClickListener;
    @Nullable
    public final PositionClickListener rootClickListener;

    public ShopCatalogBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots; the superclass receives slots 4, 9, 5, 6, 1, 8, 2, 3, 10 and 7 in that
        // order, and slot 0 is kept below as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, VIEWS_WITH_IDS));
    }

    private ShopCatalogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[4]), ((ColorStrip2) bindings[9]), ((AppCompatImageView) bindings[5]), ((AppCompatImageView) bindings[6]), ((AppCompatImageView) bindings[1]), ((AppCompatImageView) bindings[8]), ((MaterialCardView) bindings[2]), ((MaterialCardView) bindings[3]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[7]));
        
        ConstraintLayout pRootLayout = (ConstraintLayout) bindings[4];
        ColorStrip2 pColorStrip = (ColorStrip2) bindings[9];
        AppCompatImageView pIconOne = (AppCompatImageView) bindings[5];
        AppCompatImageView pIconTwo = (AppCompatImageView) bindings[6];
        AppCompatImageView pIconThree = (AppCompatImageView) bindings[1];
        AppCompatImageView pIconFour = (AppCompatImageView) bindings[8];
        MaterialCardView pCardOne = (MaterialCardView) bindings[2];
        MaterialCardView pCardTwo = (MaterialCardView) bindings[3];
        AppCompatTextView pTitleText = (AppCompatTextView) bindings[10];
        AppCompatTextView pSubtitleText = (AppCompatTextView) bindings[7];
        AppCompatTextView pTvUltraLight = (AppCompatTextView) bindings[11];
        this.root.setTag(null);
        this.colorStrip.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        // Assigned before invalidateAll so that the first pass can attach the frame listener to
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new PositionClickListener(this, 1);
        this.arrowClickListener = new PositionClickListener(this, 2);

        // Sets only 0x8000, which every view mask contains, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Position 1 (the layout) passes the whole item to onFrameClick and checks only that a view
     * model is set, so a null item is passed as null. Position 2 (the arrow icon) passes the
     * selected variant to onProductClick only when both the view model and the item are set. Any
     * other position does nothing. Both branches read the fields at click time, so a new view
     * model takes effect without a rebind.
     */
    @Override
    public final void onPositionSelected(int position) {
        if (position != 1) {
            if (position == 2) {
                ProductViewState pCatalogItem = this.mCatalogItem;
                ShopCatalogViewModel pViewModel = this.mViewModel;
                boolean pViewModelNonNull = pViewModel != null;
                boolean pCatalogItemNonNull = pCatalogItem != null;
                if (pViewModelNonNull && pCatalogItemNonNull) {
                    pViewModel.onProductClick(pCatalogItem.getSelectedVariantItemViewState());
                }
            }
        } else {
            ProductViewState pCatalogItem = this.mCatalogItem;
            ShopCatalogViewModel pViewModel = this.mViewModel;
            boolean pViewModelNonNull = pViewModel != null;
            if (pViewModelNonNull) {
                pViewModel.onFrameClick(pCatalogItem);
            }
        }
    }

    /**
     * The view model is not registered for changes; its bit 0x10 reaches only the color-click mask
     * 0x8010, because the item block's mask 0xffef leaves it out.
     */
    @Override
    public final void setViewModel(@Nullable ShopCatalogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Registers the item in slot 2 so its property changes reach onChangeCatalogItem; bit 0x4 is
     * part of every item-derived mask below.
     */
    @Override
    public final void setCatalogItem(@Nullable ProductViewState catalogItem) {
        updateRegistration(2, catalogItem);
        this.mCatalogItem = catalogItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the setters' lock keeps a change made mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductViewState catalogItem = this.mCatalogItem;
        ShopCatalogViewModel viewModel = this.mViewModel;
        int IconOneVisibility = 0;
        CollaborationViewState collaborationViewState = null;
        int CardTwoVisibility = 0;
        String stringTitle = null;
        int CardOneVisibility = 0;
        Integer price = null;
        int RootVisibility = 0;
        List<ProductVariant> VariantsList = null;
        String iconTwoString = null;
        String stringColor = null;
        String stringCollectionIcon = null;
        boolean colorsItem = false;
        ImageSource productImageSource = null;
        int IconTwoVisibility = 0;

        // 0xffef is every input bit except 0x10, so a view-model-only change skips all item reads
        // and refreshes only the color click listener.
        if ((dirtyFlags & 0xffefL) != 0) {
            // 0x9004 covers the item, the variant list and full invalidation.
            if ((dirtyFlags & 0x9004L) != 0) {
                if (catalogItem != null) {
                    VariantsList = catalogItem.getVariantItemViewState();
                }
            }
            if ((dirtyFlags & 0x8404L) != 0) {
                boolean ultraLightBoolean = false;
                if (catalogItem != null) {
                    ultraLightBoolean = catalogItem.getShowUltraLight();
                }
                if ((dirtyFlags & 0x8404L) != 0) {
                    if (ultraLightBoolean) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // shown only while the flag is set
                RootVisibility = ultraLightBoolean ? View.VISIBLE : View.GONE;
            }
            // 0x8025 covers the item, the collection state and its icon. The state is fetched and
            // re-registered in slot 0 here, so a new state object on the item starts being
            // observed; with no item or no state, the icon stays null.
            if ((dirtyFlags & 0x8025L) != 0) {
                CollectionViewState collectionViewState = null;
                if (catalogItem != null) {
                    collectionViewState = catalogItem.getCollectionViewState();
                }
                updateRegistration(0, collectionViewState);
                if (collectionViewState != null) {
                    stringCollectionIcon = collectionViewState.getCollectionIcon();
                }
                // isEmpty treats null and empty alike, so an item without a collection icon hides
                // iconOne, and bindImageUrl still receives the null value.
                boolean stringCollectionIconBoolean = android.text.TextUtils.isEmpty(stringCollectionIcon);
                if ((dirtyFlags & 0x8025L) != 0) {
                    if (stringCollectionIconBoolean) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                IconOneVisibility = stringCollectionIconBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                if (catalogItem != null) {
                    price = catalogItem.getPrice();
                }
            }
            // 0x81c6 covers the item, the selected variant and its three observed properties;
            // re-registering slot 1 here keeps the listener on whichever variant the item
            // currently selects.
            if ((dirtyFlags & 0x81c6L) != 0) {
                ProductVariant productVariant = null;
                if (catalogItem != null) {
                    productVariant = catalogItem.getSelectedVariantItemViewState();
                }
                updateRegistration(1, productVariant);
                // 0x8086 fires for the item, the variant or bit 0x80. A missing selected variant
                // hides cardTwo even when the item has installment text.
                if ((dirtyFlags & 0x8086L) != 0) {
                    boolean installmentMonthlyBoolean = false;
                    // The installment card shows while the product carries a monthly installment text.
                    if (productVariant != null && catalogItem != null) {
                        installmentMonthlyBoolean = !android.text.TextUtils.isEmpty(catalogItem.getMinimumMonthlyInstallment());
                    }
                    if ((dirtyFlags & 0x8086L) != 0) {
                        if (installmentMonthlyBoolean) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    CardTwoVisibility = installmentMonthlyBoolean ? View.VISIBLE : View.GONE;
                }
                // 0x8046 fires for the item, the variant or bit 0x40; cardOne is visible exactly
                // when the selected variant reports a non-null narrow size.
                if ((dirtyFlags & 0x8046L) != 0) {
                    boolean narrowAvailableBoolean = false;
                    if (productVariant != null) {
                        narrowAvailableBoolean = productVariant.getNarrowSize() != null;
                    }
                    if ((dirtyFlags & 0x8046L) != 0) {
                        if (narrowAvailableBoolean) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    CardOneVisibility = narrowAvailableBoolean ? View.VISIBLE : View.GONE;
                }
                // Bit 0x100 joins here; with no selected variant, the image source stays null for
                // bindDrawableViewStateImage.
                if ((dirtyFlags & 0x8106L) != 0) {
                    if (productVariant != null) {
                        productImageSource = productVariant.getImageSource();
                    }
                }
            }
            if ((dirtyFlags & 0x8804L) != 0) {
                if (catalogItem != null) {
                    stringTitle = catalogItem.getTitle();
                }
            }
            // 0xc00c covers the item, the collaboration state and its logo. Slot 3 is
            // re-registered here like slot 0 above, and iconTwo is GONE when the logo is null or
            // empty.
            if ((dirtyFlags & 0xc00cL) != 0) {
                if (catalogItem != null) {
                    collaborationViewState = catalogItem.getCollaborationViewState();
                }
                updateRegistration(3, collaborationViewState);
                if (collaborationViewState != null) {
                    iconTwoString = collaborationViewState.getCollaborationLogo();
                }
                boolean iconTwoStringBoolean = android.text.TextUtils.isEmpty(iconTwoString);
                if ((dirtyFlags & 0xc00cL) != 0) {
                    if (iconTwoStringBoolean) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                IconTwoVisibility = iconTwoStringBoolean ? View.GONE : View.VISIBLE;
            }
            // 0x8204 covers the item and imageViewState (0x200). A null or empty selected color
            // sets 0x20000000, which is the only thing that makes the imageViewState getter below
            // run; a non-empty color sets 0x10000000 instead.
            if ((dirtyFlags & 0x8204L) != 0) {
                if (catalogItem != null) {
                    stringColor = catalogItem.getSelectedColor();
                }
                colorsItem = android.text.TextUtils.isEmpty(stringColor);
                if ((dirtyFlags & 0x8204L) != 0) {
                    if (colorsItem) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // Read outside the item block because it depends only on bits 0x10 and 0x8000.
        ShopCatalogViewModel.ColorClickListener colorsColorClickListener = null;
        if ((dirtyFlags & 0x8010L) != 0) {
            if (viewModel != null) {
                colorsColorClickListener = viewModel.getColorClickListener();
            }
        }
        String colorsCollectionIcon = null;
        // For example, with an empty selected color, bit 0x20000000 is set, imageViewState is read
        // here, and that value reaches iconThree; with a non-empty color, this read is skipped and
        // iconThree gets the color string.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (catalogItem != null) {
                colorsCollectionIcon = catalogItem.getImageViewState();
            }
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            // an empty selected color falls back to the image view state
            if (colorsItem) {
                stringColor = colorsCollectionIcon;
            }
        }

        if ((dirtyFlags & 0x8404L) != 0) {
            this.root.setVisibility(RootVisibility);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            ColorStrip2 colorStripView = this.colorStrip;
            // A null variant list leaves the strip's current colors in place instead of clearing
            // them, and a null frame image becomes an empty string for its swatch.
            if (VariantsList != null) {
                ArrayList<ColorStrip2.Color2> colors = new ArrayList<>();
                for (ProductVariant variant : VariantsList) {
                    // the swatch is the variant's color image
                    String color = variant.getFrameImage();
                    colors.add(new ColorStrip2.Color2(color == null ? "" : color, variant));
                }
                colorStripView.setColors(colors);
            }
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            ColorStrip2 colorStripView = this.colorStrip;
            // A null listener is skipped, so any listener attached earlier stays on the strip.
            if (colorsColorClickListener != null) {
                colorStripView.setOnColorClickListener(colorsColorClickListener);
            }
        }
        if ((dirtyFlags & 0x8025L) != 0) {
            this.iconOne.setVisibility(IconOneVisibility);
            BindingAdapters.bindImageUrl(this.iconOne, stringCollectionIcon, null);
        }
        if ((dirtyFlags & 0xc00cL) != 0) {
            this.iconTwo.setVisibility(IconTwoVisibility);
            BindingAdapters.bindImageUrl(this.iconTwo, iconTwoString, null);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            BindingAdapters.bindImageUrl(this.iconThree, stringColor, null);
        }
        if ((dirtyFlags & 0x8106L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.iconFour, productImageSource);
        }
        // The listener objects never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.iconFour.setOnClickListener(this.arrowClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x8046L) != 0) {
            this.cardOne.setVisibility(CardOneVisibility);
        }
        if ((dirtyFlags & 0x8086L) != 0) {
            this.cardTwo.setVisibility(CardTwoVisibility);
        }
        // With no item, the price stays null and is passed to bindPrice as null.
        if ((dirtyFlags & 0xa004L) != 0) {
            BindingAdapters.bindPrice(this.titleText, price, null, Boolean.TRUE, null, null);
        }
        // With no item, the title is null and the subtitle text is cleared.
        if ((dirtyFlags & 0x8804L) != 0) {
            this.subtitleText.setText(stringTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returning true asks the framework for a rebind; an unknown slot or an unhandled field
     * returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCollectionViewState((CollectionViewState) object, fieldId);
            case 1:
                return onChangeSelectedVariantItemViewState((ProductVariant) object, fieldId);
            case 2:
                return onChangeCatalogItem((ProductViewState) object, fieldId);
            case 3:
                return onChangeCollaborationViewState((CollaborationViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollectionViewState(CollectionViewState CollectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.collectionIcon) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The showNewArrival and showTopPick bits feed the cardOne and cardTwo masks, and
     * wishDrawableViewState feeds the image mask; _all sets 0x2, which refreshes all three.
     */
    private boolean onChangeSelectedVariantItemViewState(ProductVariant SelectedVariantItemViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.showNewArrival) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.showTopPick) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.wishDrawableViewState) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A change to the item's collectionViewState or collaborationViewState reuses bits 0x1 and
     * 0x8, the same bits as a whole-object change of those states, so the new object is fetched
     * and re-registered. A new selected variant likewise reuses 0x2.
     */
    private boolean onChangeCatalogItem(ProductViewState CatalogItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.imageViewState) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.selectedVariantItemViewState) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.showUltraLight) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.collectionViewState) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.collaborationViewState) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.variantItemViewState) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A logo change (0x4000) refreshes only iconTwo, while _all sets 0x8, which also fetches the
     * state from the item again.
     */
    private boolean onChangeCollaborationViewState(CollaborationViewState CollaborationViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.collaborationLogo) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes through the typed setters, so setting a variable by id or directly has the same
     * effect; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setCatalogItem((ProductViewState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShopCatalogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
