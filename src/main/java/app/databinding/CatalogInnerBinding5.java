/*
 * Binds one product card in a catalog grid: title, price and description text, a color strip,
 * badge icons, collection and collaboration logos, a variant image and two click handlers. The
 * product state, its selected variant and its collection and collaboration sub-states are observed
 * objects. Setters and onFieldChange mark bits in mDirtyFlags, and executeBindings reads and
 * clears them under the instance lock, recomputes only the values whose masks are hit and writes
 * only the matching views. Sub-states are registered in slots 0, 1 and 3 only while
 * executeBindings reads them, so their changes reach onFieldChange after a bind pass has run.
 * Clicks come back through onPositionSelected, with position 1 for the card frame and 2 for the
 * variant image.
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

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import com.cyrezo.BR;
import model.ImageSource;

import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;

import java.util.List;

public final class CatalogInnerBinding5 extends CatalogInnerBinding4 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 collection state, 2 selected variant, 4 whole product state, 8 collaboration state,
     * 16 view model, 32 collection icon, 64 new-arrival flag, 128 top-pick flag, 256 variant
     * image, 512 grid image, 1024 ultra-light flag, 2048 variant list, bits 4096 to 32768 single
     * product or collaboration fields, and 65536 a full refresh. It starts as all ones until the
     * constructor's invalidateAll sets 65536.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final AppCompatImageView imageView;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.tvUltraLight, 12);
    }

    public CatalogInnerBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings.
    private CatalogInnerBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the outer layout kept here as layoutRoot, and slot 3 is the view shown for top
        // picks; the other slots fill the superclass's views.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (ColorStrip) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        this.rootLayout.setTag((Object) null);
        this.colorStrip.setTag((Object) null);
        this.imageOne.setTag((Object) null);
        this.imageTwo.setTag((Object) null);
        this.imageThree.setTag((Object) null);
        this.imageFour.setTag((Object) null);
        this.imageFive.setTag((Object) null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag((Object) null);
        this.textOne.setTag((Object) null);
        this.textTwo.setTag((Object) null);
        this.textThree.setTag((Object) null);
        setRootTag(root);
        // Both listeners report back to onPositionSelected with their fixed position.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Position 1 passes the product state to onFrameClick even when that state is null; only a
        // missing view model skips it. Position 2 needs both the view model and the state, and it
        // hands over the selected variant, which may itself be null. Any other position does
        // nothing.
        if (position != 1) {
            if (position == 2) {
                ProductViewState productViewState = this.catalogState;
                CatalogInnerViewModel catalogInnerViewModel = this.viewModel;
                if (catalogInnerViewModel != null && productViewState != null) {
                    catalogInnerViewModel.addRemoveWishList(productViewState.getSelectedVariantItemViewState());
                }
            }
        } else {
            ProductViewState productViewState = this.catalogState;
            CatalogInnerViewModel catalogInnerViewModel = this.viewModel;
            if (catalogInnerViewModel != null) {
                catalogInnerViewModel.onFrameClick(productViewState);
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 only feeds the color click listener, because 0x1ffef leaves it out of the
            // product-state branch.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setCatalogState(@Nullable ProductViewState catalogState) {
        // Slot 2 listens to the product state itself; its sub-states get slots 0, 1 and 3 during
        // executeBindings.
        updateRegistration(2, catalogState);
        this.catalogState = catalogState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewState productViewState = this.catalogState;
        CatalogInnerViewModel catalogInnerViewModel = this.viewModel;
        List variants;
        String title;
        int collectionIconVisibility;
        int imageThreeVisibility;
        String collaborationLogo;
        String collectionIcon;
        int rootLayoutVisibility;
        Integer price;
        String description;
        ImageSource imageSource;
        boolean selectedColorEmpty;
        String selectedColor;
        int imageViewVisibility;
        int collaborationLogoVisibility;
        // 0x1ffef covers every bit below 0x20000 except 16, so a change to the view model alone
        // skips all product reads. In each branch below, the default that is assigned when a mask
        // misses is never written to a view, because the same mask guards the matching update
        // further down.
        if ((dirtyFlags & 0x1ffefL) != 0) {
            variants = (dirtyFlags & 0x10804L) != 0 && productViewState != null ? productViewState.getVariantItemViewState() : null;
            title = (dirtyFlags & 0x14004L) != 0 && productViewState != null ? productViewState.getTitle() : null;
            collaborationLogoVisibility = 8;
            long showUltraLightFlags = dirtyFlags & 0x10404L;
            if (showUltraLightFlags != 0) {
                // A null state counts as false. For example, true gives rootLayout 0 (VISIBLE) and
                // false gives 8 (GONE).
                boolean showUltraLight = productViewState != null ? productViewState.getShowUltraLight() : false;
                if (showUltraLightFlags != 0) {
                    dirtyFlags |= showUltraLight ? 4194304L : 2097152L;
                }
                rootLayoutVisibility = showUltraLight ? 0 : 8;
            } else {
                rootLayoutVisibility = 0;
            }
            long collectionFlags = dirtyFlags & 0x10025L;
            if (collectionFlags != 0) {
                CollectionViewState collectionViewState = productViewState != null ? productViewState.getCollectionViewState() : null;
                // Registering here moves the listener to the current collection state, so a later
                // icon change sets bit 32 through slot 0 of onFieldChange.
                updateRegistration(0, collectionViewState);
                collectionIcon = collectionViewState != null ? collectionViewState.getCollectionIcon() : null;
                // An empty or null icon hides imageOne (8, GONE); any other string shows it and is
                // also passed to bindImageUrl.
                boolean collectionIconEmpty = TextUtils.isEmpty(collectionIcon);
                if (collectionFlags != 0) {
                    dirtyFlags |= collectionIconEmpty ? 268435456L : 134217728L;
                }
                collectionIconVisibility = collectionIconEmpty ? 8 : 0;
            } else {
                collectionIcon = null;
                collectionIconVisibility = 0;
            }
            if ((dirtyFlags & 0x12004L) != 0 && productViewState != null) {
                price = productViewState.getPrice();
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x101c6L) != 0) {
                ProductVariant productVariant = productViewState != null ? productViewState.getSelectedVariantItemViewState() : null;
                // Slot 1 follows the selected variant, so its new-arrival, top-pick and image
                // fields (bits 64, 128 and 256) each refresh only the view that depends on them.
                updateRegistration(1, productVariant);
                long imageViewFlags = dirtyFlags & 0x10086L;
                if (imageViewFlags != 0) {
                    // A null variant counts as neither a top pick nor a new arrival, so both
                    // badges become GONE.
                    boolean imageViewShown = productVariant != null ? productVariant.isTopPick() : false;
                    if (imageViewFlags != 0) {
                        dirtyFlags |= imageViewShown ? 1073741824L : 536870912L;
                    }
                    imageViewVisibility = imageViewShown ? 0 : 8;
                } else {
                    imageViewVisibility = 0;
                }
                long imageThreeFlags = dirtyFlags & 0x10046L;
                if (imageThreeFlags != 0) {
                    boolean imageThreeShown = productVariant != null ? productVariant.isNewArrival() : false;
                    if (imageThreeFlags != 0) {
                        dirtyFlags |= imageThreeShown ? 262144L : 131072L;
                    }
                    imageThreeVisibility = imageThreeShown ? 0 : 8;
                } else {
                    imageThreeVisibility = 0;
                }
                if ((dirtyFlags & 0x10106L) != 0 && productVariant != null) {
                    imageSource = productVariant.getImageSource();
                } else {
                    imageSource = null;
                }
            } else {
                imageSource = null;
                imageViewVisibility = 0;
                imageThreeVisibility = 0;
            }
            if ((dirtyFlags & 0x11004L) != 0 && productViewState != null) {
                description = productViewState.getDescription();
            } else {
                description = null;
            }
            long collaborationFlags = dirtyFlags & 0x1800cL;
            if (collaborationFlags != 0) {
                CollaborationViewState collaborationViewState = productViewState != null ? productViewState.getCollaborationViewState() : null;
                // Slot 3 follows the collaboration state; imageTwo starts at 8 (GONE) and becomes
                // 0 only for a non-empty logo string.
                updateRegistration(3, collaborationViewState);
                collaborationLogo = collaborationViewState != null ? collaborationViewState.getCollaborationLogo() : null;
                boolean collaborationLogoEmpty = TextUtils.isEmpty(collaborationLogo);
                if (collaborationFlags != 0) {
                    dirtyFlags |= collaborationLogoEmpty ? 1048576L : 524288L;
                }
                if (!collaborationLogoEmpty) {
                    collaborationLogoVisibility = 0;
                }
            } else {
                collaborationLogo = null;
                collaborationLogoVisibility = 0;
            }
            // imageFour prefers the selected color string, and 0x10204 includes the grid-image bit
            // 512, so a new grid image also reruns this choice. For example, an empty or null
            // selectedColor sets 0x1000000|0x4000000, so the grid image is read below and used; a
            // non-empty one sets 0x800000|0x2000000, and the grid image is not read.
            long selectedColorFlags = dirtyFlags & 0x10204L;
            if (selectedColorFlags != 0) {
                if (productViewState != null) {
                    selectedColor = productViewState.getSelectedColor();
                } else {
                    selectedColor = null;
                }
                selectedColorEmpty = TextUtils.isEmpty(selectedColor);
                if (selectedColorFlags != 0) {
                    if (selectedColorEmpty) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                    }
                }
            } else {
                selectedColor = null;
                selectedColorEmpty = false;
            }
        } else {
            variants = null;
            title = null;
            selectedColorEmpty = false;
            rootLayoutVisibility = 0;
            collaborationLogoVisibility = 0;
            imageThreeVisibility = 0;
            imageSource = null;
            collectionIconVisibility = 0;
            imageViewVisibility = 0;
            selectedColor = null;
            collectionIcon = null;
            price = null;
            description = null;
            collaborationLogo = null;
        }
        // The color click listener is read again only when the view model changes or on a full
        // refresh; a null view model binds a null listener.
        long viewModelFlags = dirtyFlags & 0x10010L;
        ColorStrip.OnColorClickListener colorClickListener = viewModelFlags != 0 && catalogInnerViewModel != null ? catalogInnerViewModel.getColorClickListener() : null;
        String gridImage = (dirtyFlags & 0x4000000L) != 0 && productViewState != null ? productViewState.getGridImageViewState() : null;
        long imageFourFlags = dirtyFlags & 0x10204L;
        // This uses the same mask as the color branch above, so selectedColor and
        // selectedColorEmpty are current whenever imageFour is updated.
        String imageFourUrl = imageFourFlags != 0 ? selectedColorEmpty ? gridImage : selectedColor : null;
        if ((dirtyFlags & 0x10404L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if (viewModelFlags != 0) {
            BindingAdapters.bindColorClickListener(this.colorStrip, colorClickListener);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            BindingAdapters.bindColorList(this.colorStrip, variants, null);
        }
        if ((dirtyFlags & 0x10025L) != 0) {
            this.imageOne.setVisibility(collectionIconVisibility);
            BindingAdapters.bindImageUrl(this.imageOne, collectionIcon, null);
        }
        if ((dirtyFlags & 0x1800cL) != 0) {
            this.imageTwo.setVisibility(collaborationLogoVisibility);
            BindingAdapters.bindImageUrl(this.imageTwo, collaborationLogo, null);
        }
        if ((dirtyFlags & 0x10046L) != 0) {
            this.imageThree.setVisibility(imageThreeVisibility);
        }
        if (imageFourFlags != 0) {
            BindingAdapters.bindImageUrl(this.imageFour, imageFourUrl, null);
        }
        if ((dirtyFlags & 0x10106L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.imageFive, imageSource);
        }
        // Click listeners are attached only on a full refresh, which the constructor triggers;
        // both callback fields are final, so there is nothing to reattach later.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.imageFive.setOnClickListener(this.mCallback2);
            this.layoutRoot.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x10086L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            this.textOne.setText(title);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            BindingAdapters.bindPrice(this.textTwo, price, null, null, null, null);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            this.textThree.setText(description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 65536 alone hits every mask in executeBindings, so the next pass rebinds every view
            // and attaches the click listeners.
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 collection state, 1 selected variant, 2 product
        // state and 3 collaboration state. Each known field sets its own bit and returns true,
        // while an unknown field or slot returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    CollaborationViewState collaborationViewState = (CollaborationViewState) object;
                    if (fieldId == BR._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                    } else if (fieldId != BR.collaborationLogo) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.mDirtyFlags |= 32768;
                        }
                    }
                    return true;
                }
                // A product-state field that names a sub-state shares that sub-state's bit (1, 2
                // or 8), so replacing the sub-state reruns the same branch that registers the new
                // one.
                ProductViewState productViewState = (ProductViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else if (fieldId == BR.gridImageViewState) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else if (fieldId == BR.selectedVariantItemViewState) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else if (fieldId == BR.showUltraLight) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else if (fieldId == BR.collectionViewState) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else if (fieldId == BR.collaborationViewState) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else if (fieldId == BR.variantItemViewState) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                } else if (fieldId == BR.title) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                } else if (fieldId == BR.price) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                } else if (fieldId != BR.description) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                }
                return true;
            }
            ProductVariant productVariant = (ProductVariant) object;
            // BR._all on the variant uses bit 2, the same bit as a newly selected variant, so all
            // three variant-driven views refresh.
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
            } else if (fieldId == BR.showNewArrival) {
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
            } else if (fieldId == BR.showTopPick) {
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
            } else if (fieldId != BR.wishDrawableViewState) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
            }
            return true;
        }
        CollectionViewState collectionViewState = (CollectionViewState) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId != BR.collectionIcon) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts only the view-state and view-model ids; any other id returns false.
        if (BR.viewState == variableId) {
            setCatalogState((ProductViewState) value);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((CatalogInnerViewModel) value);
        }
        return true;
    }
}
