/*
 * Binds the description section of a product detail screen to a ProductViewState and turns taps on
 * its three cards into analytics events and navigation. The product is observed at slot 0, and its
 * collection, collaboration and material states at slots 1 to 3. onFieldChange maps each property
 * change to a bit in mDirtyFlags, and executeBindings takes the bits and refreshes only the
 * affected texts, images and card visibilities. Availability flags on the product decide whether
 * the collaboration and collection cards are visible. Click handling in onPositionSelected reads
 * everything from the view model set through setProductDetailViewModel.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import com.cyrezo.ui.shop.viewState.MaterialViewState;
import com.cyrezo.util.BundleData;
import app.events.EventsManager;
import app.util.ObjectUtils;
import app.filter.options.ProductViewState;
import kotlin.text.StringsKt;

import java.util.List;

public final class ProductDescriptionBinding extends ProductDetailBinding11 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 0x1 viewState, 0x2 collection state, 0x4 collaboration state, 0x8 material
     * state, 0x10 viewModel, 0x20 to 0x100 product properties, 0x200 and 0x400 collection icon and
     * name, 0x800 collaboration logo, 0x1000 material icon, and 0x2000 full rebind. It starts at
     * -1, and after construction it is accessed only under the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView descriptionView;
    /**
     * colorCard's listener, reporting source id 3 (collaboration).
     */
    @Nullable
    public final PositionClickListener collaborationClickCallback;
    /**
     * lensCard's listener, reporting source id 1 (material).
     */
    @Nullable
    public final PositionClickListener materialClickCallback;
    /**
     * sizeCard's listener, reporting source id 2 (collection).
     */
    @Nullable
    public final PositionClickListener collectionClickCallback;

    static {
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.imgArrow, 11);
        sViewsWithIds.put(R.id.imgArrow2, 12);
    }

    public ProductDescriptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProductDescriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view; slot 0, the root layout, is
        // untagged below but not kept.
        super(bindingComponent, root, (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[5], (MaterialCardView) bindings[1], (AppCompatTextView) bindings[4]);
        // Slots 10 to 12 come from sViewsWithIds; they are cast but kept only as locals.
        AppCompatImageView arrowImage = (AppCompatImageView) bindings[11];
        AppCompatTextView secondArrow = (AppCompatTextView) bindings[12];
        AppCompatTextView descriptionTitle = (AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.mainImage.setTag(null);
        this.thumbImage.setTag(null);
        this.videoThumbImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.colorCard.setTag(null);
        this.sizeCard.setTag(null);
        this.lensCard.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        this.collaborationClickCallback = new PositionClickListener(this, 3);
        this.materialClickCallback = new PositionClickListener(this, 1);
        this.collectionClickCallback = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit 0x2000 and schedules the first executeBindings, which
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 appears in every view mask of executeBindings, so this redraws every view.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Both variables go through their setters, so setVariable and the typed setters give the
        // same registration and dirty bits.
        if (BR.viewState == variableId) {
            setProductInfo((ProductViewState) variable);
            return true;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setProductDetailViewModel((ProductDetailViewModel) variable);
            return true;
        }
    }

    @Override
    public final void setProductInfo(@Nullable ProductViewState productViewState) {
        // Registering at slot 0 routes the product's property changes to onFieldChange; a new
        // product sets 0x1, which every product-derived mask contains.
        updateRegistration(0, productViewState);
        this.mProductInfo = productViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setProductDetailViewModel(@Nullable ProductDetailViewModel mProductDetailViewModel) {
        // The view model is not registered, and its bit 0x10 is outside every mask in
        // executeBindings, so no view changes; it is read only in onPositionSelected.
        this.mProductDetailViewModel = mProductDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is the product, 1 the collection state,
        // 2 the collaboration state and 3 the material state.
        switch (localFieldId) {
            case 0:
                return onChangeProductInfo((ProductViewState) object, fieldId);
            case 1:
                return onChangeProductInfoCollectionViewState((CollectionViewState) object, fieldId);
            case 2:
                return onChangeProductInfoCollectionViewStateCollaborationViewState((CollaborationViewState) object, fieldId);
            case 3:
                return onChangeProductInfoMaterialViewState((MaterialViewState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProductInfo(ProductViewState productViewState, int fieldId) {
        // Each property sets just its own bit. Example: a collectionAvailable change sets 0x80,
        // and only the sizeCard visibility mask 0x2081 contains it, so nothing else is redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.materialViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.shortDescriptionText) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.collectionAvailable) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.collectionViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.collaborationAvailable) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != BR.collaborationViewState) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangeProductInfoCollectionViewState(CollectionViewState collectionViewState, int fieldId) {
        // A collectionIcon change (0x200) refreshes thumbImage; a collectionName change (0x400)
        // refreshes the formatted titleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.collectionIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != BR.collectionName) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    private boolean onChangeProductInfoCollectionViewStateCollaborationViewState(CollaborationViewState collaborationViewState, int fieldId) {
        // Collaboration logo changes arrive through slot 2 and refresh mainImage via bit 0x800.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.collaborationLogo) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    private boolean onChangeProductInfoMaterialViewState(MaterialViewState materialViewState, int fieldId) {
        // Material icon changes arrive through slot 3 and refresh videoThumbImage via bit 0x1000.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != BR.icon) {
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
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made while views
            // are updating sets new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductViewState productViewState = this.mProductInfo;
        int collectionCardVisibility = 0;
        String description;
        int collaborationCardVisibility;
        String name;
        String collectionName;
        String collectionIconUrl;
        String collaborationLogoUrl;
        String materialIconUrl;
        // 0x3fef is every bit except the view-model bit 0x10, so a change to the view model alone
        // skips all reads, and no mask below matches.
        if ((0x3fefL & dirtyFlags) != 0L) {
            description = (dirtyFlags & 0x2021L) != 0L && productViewState != null
                    ? (String) productViewState.getShortDescriptionText()
                    : null;
            // The collaboration card depends only on the product's collaborationAvailable flag,
            // not on whether a collaboration state exists; with no product it counts as
            // unavailable.
            long collaborationFlags = dirtyFlags & 0x2101L;
            if (collaborationFlags != 0L) {
                boolean collabAvailable;
                if (productViewState != null) {
                    collabAvailable = (Boolean) productViewState
                            .getCollaborationAvailable();
                } else {
                    collabAvailable = false;
                }
                if (collaborationFlags != 0L) {
                    dirtyFlags |= collabAvailable ? 32768L : 16384L;
                }
                // 4 is View.INVISIBLE: the card is hidden but keeps its space in the layout,
                // unlike 8 (View.GONE).
                if (!collabAvailable) {
                    collaborationCardVisibility = 4;
                } else {
                    collaborationCardVisibility = 0;
                }
            } else {
                collaborationCardVisibility = 0;
            }
            // The product's description goes to priceText under mask 0x2041.
            name = (dirtyFlags & 0x2041L) != 0L && productViewState != null ? productViewState.getDescription() : null;
            // 0x2603 is the union of the name mask 0x2403 and the icon mask 0x2203, so the
            // collection state is fetched and re-registered at slot 1 when either needs it. Each
            // value is then computed only under its own mask. Example: an icon change (0x200)
            // refreshes thumbImage and leaves titleText alone.
            if ((dirtyFlags & 0x2603L) != 0L) {
                CollectionViewState collectionViewState;
                if (productViewState != null) {
                    collectionViewState = productViewState.getCollectionViewState();
                } else {
                    collectionViewState = null;
                }
                updateRegistration(1, collectionViewState);
                if ((dirtyFlags & 0x2403L) != 0L) {
                    String plainCollectionName = collectionViewState != null
                            ? (String) collectionViewState.getCollectionName()
                            : null;
                    // The collection name is the format argument of the part_of_name_collection
                    // string resource, and the formatted text goes to titleText.
                    collectionName = this.titleText.getResources().getString(R.string.part_of_name_collection, plainCollectionName);
                } else {
                    collectionName = null;
                }
                if ((dirtyFlags & 0x2203L) != 0L && collectionViewState != null) {
                    collectionIconUrl = collectionViewState.getCollectionIcon();
                } else {
                    collectionIconUrl = null;
                }
            } else {
                collectionName = null;
                collectionIconUrl = null;
            }
            // Mask 0x2805 re-registers the collaboration state at slot 2 and reads its logo URL
            // for mainImage.
            if ((dirtyFlags & 0x2805L) != 0L) {
                CollaborationViewState collaborationViewState;
                if (productViewState != null) {
                    collaborationViewState = productViewState.getCollaborationViewState();
                } else {
                    collaborationViewState = null;
                }
                updateRegistration(2, collaborationViewState);
                if (collaborationViewState != null) {
                    collaborationLogoUrl = collaborationViewState.getCollaborationLogo();
                } else {
                    collaborationLogoUrl = null;
                }
            } else {
                collaborationLogoUrl = null;
            }
            // Same rule as the collaboration card, applied to sizeCard and collectionAvailable;
            // collectionCardVisibility starts at 0 and becomes 4 only here.
            long collectionFlags = dirtyFlags & 0x2081L;
            if (collectionFlags != 0L) {
                boolean collectionAvailable;
                if (productViewState != null) {
                    collectionAvailable = (Boolean) productViewState
                            .getCollectionAvailable();
                } else {
                    collectionAvailable = false;
                }
                if (collectionFlags != 0L) {
                    dirtyFlags |= collectionAvailable ? 131072L : 65536L;
                }
                if (!collectionAvailable) {
                    collectionCardVisibility = 4;
                }
            }
            // Mask 0x3009 re-registers the material state at slot 3 and reads its icon for
            // videoThumbImage.
            if ((dirtyFlags & 0x3009L) != 0L) {
                MaterialViewState materialViewState;
                if (productViewState != null) {
                    materialViewState = productViewState.getMaterialViewState();
                } else {
                    materialViewState = null;
                }
                updateRegistration(3, materialViewState);
                if (materialViewState != null) {
                    materialIconUrl = (String) materialViewState.getIcon();
                } else {
                    materialIconUrl = null;
                }
            } else {
                materialIconUrl = null;
            }
        } else {
            materialIconUrl = null;
            description = null;
            collectionCardVisibility = 0;
            collaborationCardVisibility = 0;
            name = null;
            collectionName = null;
            collectionIconUrl = null;
            collaborationLogoUrl = null;
        }
        if ((0x2403L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, collectionName);
        }
        if ((0x2805L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageUrl(this.mainImage, collaborationLogoUrl, null);
        }
        if ((dirtyFlags & 0x2203L) != 0L) {
            BindingAdapters.bindImageUrl(this.thumbImage, collectionIconUrl, null);
        }
        if ((dirtyFlags & 0x3009L) != 0L) {
            BindingAdapters.bindImageUrl(this.videoThumbImage, materialIconUrl, null);
        }
        if ((0x2021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // The listeners are attached only on a full rebind; they are final fields, so doing this
        // once after construction is enough.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.colorCard.setOnClickListener(this.collaborationClickCallback);
            this.sizeCard.setOnClickListener(this.collectionClickCallback);
            this.lensCard.setOnClickListener(this.materialClickCallback);
        }
        if ((0x2101L & dirtyFlags) != 0L) {
            this.colorCard.setVisibility(collaborationCardVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            this.sizeCard.setVisibility(collectionCardVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, name);
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Every branch reads from the view model's productViewState, not from the bound mProductInfo.
        // A tap with no view model set does nothing.
        if (sourceId != 1) {
            List segments = null;
            if (sourceId != 2) {
                // Source id 3 comes from colorCard. It logs the collaboration logo click and then
                // navigates to collaboration_detail with the current collaboration state.
                if (sourceId == 3) {
                    ProductDetailViewModel mProductDetailViewModel = this.mProductDetailViewModel;
                    if (mProductDetailViewModel != null) {
                        CollaborationViewState collaborationViewState = mProductDetailViewModel.getProductViewState().getCollaborationViewState();
                        String collabUrl;
                        if (collaborationViewState != null) {
                            collabUrl = (String) collaborationViewState.getCollaborationLogo();
                        } else {
                            collabUrl = null;
                        }
                        if (collabUrl != null) {
                            // A limit of 0 in Kotlin's split means no limit, so the URL is split
                            // at every slash.
                            segments = StringsKt.split(collabUrl, new String[]{"/"}, false, 0);
                        }
                        // The collaboration name is the second-to-last path segment of its URL.
                        Object collabName = "";
                        // Example: x/y/z.png gives [x, y, z.png] and the name y. A URL with no
                        // slash gives one segment, so index -1 throws and the whole URL is used
                        // instead. A null URL skips this block and keeps the initial value.
                        if (segments != null) {
                            try {
                                collabName = segments.get(segments.size() - 2);
                            } catch (Exception e) {
                                String fallback = collabUrl == null ? "" : collabUrl;
                                Log.d("ProductDetail", "error  onCollaborationDetailClick");
                                collabName = fallback;
                            }
                        }
                        // The event carries user details, the derived collabName and the product's
                        // details, and it is sent before the navigation event.
                        EventsManager.EventBuilder event = mProductDetailViewModel.getAnalytics().newNamedEvent("PDP - description - Collab logo - click");
                        event.addUserDetails();
                        event.put(collabName, "collabName");
                        event.addProductDetails(mProductDetailViewModel.getProductViewState());
                        event.send();
                        CollaborationViewState selectedCollaboration = mProductDetailViewModel.getProductViewState().getCollaborationViewState();
                        mProductDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("collaboration_detail", selectedCollaboration));
                    }
                }
            } else {
                // Source id 2 comes from sizeCard. It logs the collection logo click and then
                // chooses a destination by collection code.
                ProductDetailViewModel mProductDetailViewModel = this.mProductDetailViewModel;
                if (mProductDetailViewModel != null) {
                    EventsManager.EventBuilder event = mProductDetailViewModel.getAnalytics().newNamedEvent("PDP - description - Collection logo - click");
                    event.addUserDetails();
                    CollectionViewState collectionViewState = mProductDetailViewModel.getProductViewState().getCollectionViewState();
                    // The collection name is null when the product has no collection state.
                    event.put(collectionViewState != null
                                    ? (String) collectionViewState.getCollectionName()
                                    : null,
                            "collectionName");
                    event.addProductDetails(mProductDetailViewModel.getProductViewState());
                    event.send();
                    // The collection codes CL3, CL1 and CL0 each open a fixed web page through the
                    // webview destination, with the URL carried in a BundleData. Any other code
                    // navigates to collection_detail with the current collection state.
                    if (ObjectUtils.areEqual(mProductDetailViewModel.getProductViewState().getCollectionCode(), "CL3")) {
                        BundleData data = new BundleData();
                        data.setUrl("https://m.storefront.example/active?dv=2");
                        mProductDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("webview", data));
                    } else if (ObjectUtils.areEqual(mProductDetailViewModel.getProductViewState().getCollectionCode(), "CL1")) {
                        BundleData data = new BundleData();
                        data.setUrl("https://m.storefront.example/vibe?dv=2");
                        mProductDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("webview", data));
                    } else if (ObjectUtils.areEqual(mProductDetailViewModel.getProductViewState().getCollectionCode(), "CL0")) {
                        BundleData data = new BundleData();
                        data.setUrl("https://m.storefront.example/classic?dv=2");
                        mProductDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("webview", data));
                    } else {
                        CollectionViewState selectedCollection = mProductDetailViewModel.getProductViewState().getCollectionViewState();
                        mProductDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("collection_detail", selectedCollection));
                    }
                }
            }
        } else {
            // Source id 1 comes from lensCard. It sends no analytics event, only a navigation to
            // material_detail with the product's material state.
            ProductDetailViewModel mProductDetailViewModel = this.mProductDetailViewModel;
            if (mProductDetailViewModel != null) {
                MaterialViewState materialViewState = mProductDetailViewModel.getProductViewState().getMaterialViewState();
                mProductDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("material_detail", materialViewState));
            }
        }
    }
}
