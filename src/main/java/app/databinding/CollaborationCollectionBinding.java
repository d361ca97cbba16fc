/*
 * Binds one home-feed card to a ProductItemViewState and reacts to taps on the card and on its
 * wish-list image. Setting viewState registers the item as observable slot 0, and executeBindings
 * registers the item's collection and collaboration states as slots 1 and 2. Property changes from
 * any of the three reach onFieldChange, which turns each into a bit in mDirtyFlags.
 * executeBindings takes and clears those bits and updates only the views whose bits are set. The
 * view model is kept only for clicks: onPositionSelected uses it either to start a wish-list job
 * or to ask for sign-in.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapter.BindingAdapters;
import app.events.AppUtilsHolder;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewModel.AddRemoveWishListJob;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import app.home.model.ProductItemViewState;
import model.ImageSource;

public final class CollaborationCollectionBinding extends HomeItemBinding3 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per bound source: 0x1 the viewState variable, 0x2 its collection state, 0x4 its
     * collaboration state, 0x8 the viewModel variable, 0x10 to 0x400 single item properties, 0x800
     * and 0x1000 the two logo properties, and 0x2000 a full rebind. It starts at -1 (all bits
     * set), and after construction it is read and written only under the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout cardRoot;
    @NonNull
    public final ConstraintLayout collabContainer;
    @NonNull
    public final AppCompatImageView collabLogo;
    @NonNull
    public final AppCompatImageView collectionLogo;
    /**
     * Listener for secondImage; it reports source id 2 to onPositionSelected.
     */
    @Nullable
    public final PositionClickListener wishListClickCallback;
    /**
     * Listener for cardRoot; it reports source id 1, which onPositionSelected ignores.
     */
    @Nullable
    public final PositionClickListener cardClickCallback;

    static {
        sViewsWithIds.put(R.id.cv_Food, 11);
    }

    public CollaborationCollectionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 12 is the size of the bindings array (slots 0 to 11), which mapBindings fills with
        // the root and the views it finds under root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CollaborationCollectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index passed to the superclass must match the slot mapBindings gave that view.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5]);
        // The card at slot 11 is cast but kept only as a local, so this binding holds no reference
        // to it.
        CardView foodCard = (CardView) bindings[11];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.cardRoot = (ConstraintLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.collabContainer = (ConstraintLayout) bindings[2];
        this.collabContainer.setTag(null);
        this.collabLogo = (AppCompatImageView) bindings[3];
        this.collabLogo.setTag(null);
        this.collectionLogo = (AppCompatImageView) bindings[4];
        this.collectionLogo.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Both listeners are created before invalidateAll so the first executeBindings can attach
        // them; they are attached only on a full rebind (bit 0x2000).
        this.wishListClickCallback = new PositionClickListener(this, 2);
        this.cardClickCallback = new PositionClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is part of every view mask in executeBindings, so this single bit redraws
            // every view and reattaches the click listeners.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Registering at slot 0 makes the item's property changes call onFieldChange with
        // localFieldId 0. Bit 0x1 marks every item-derived view for update. Any variable id other
        // than viewState or viewModel returns false.
        if (BR.viewState == variableId) {
            ProductItemViewState homeItemViewState = (ProductItemViewState) variable;
            updateRegistration(0, homeItemViewState);
            this.mHomeItemInfo = homeItemViewState;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
            return true;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            // The view model is not registered as observable, and its bit 0x8 is outside every
            // mask in executeBindings, so setting it updates no view; it is read only when a click
            // arrives.
            this.mHomeViewModel = (HomeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item, 1 its collection
        // state and 2 its collaboration state. Returning true makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHomeItemInfo((ProductItemViewState) object, fieldId);
            case 1:
                return onChangeHomeItemInfoCollectionViewState((CollectionViewState) object, fieldId);
            case 2:
                return onChangeHomeItemInfoCollectionViewStateCollaborationViewState((CollaborationViewState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomeItemInfo(ProductItemViewState homeItemViewState, int fieldId) {
        // BR._all means the whole item changed, so it sets the same bit as a new viewState. Each
        // named property sets only its own bit, so executeBindings touches only that view.
        // Example: a title change sets 0x20, and only the fourthText mask 0x2021 contains it.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.urlItemViewStates) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.collaborationViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.collectionViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.wishListDrawableViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.colorUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.colorName) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != BR.description) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    private boolean onChangeHomeItemInfoCollectionViewState(CollectionViewState collectionViewState, int fieldId) {
        // Collection logo changes arrive through slot 1; bit 0x800 limits the update to
        // collectionLogo.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != BR.collectionLogo) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    private boolean onChangeHomeItemInfoCollectionViewStateCollaborationViewState(CollaborationViewState collaborationViewState, int fieldId) {
        // Collaboration logo changes arrive through slot 2; bit 0x1000 refreshes only collabLogo
        // and collabContainer.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.collaborationLogo) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are updating sets new bits and is handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductItemViewState homeItemViewState = this.mHomeItemInfo;
        int collabLogoVisibility = 0;
        String imageUrl;
        ImageSource imageSource;
        String thumbnailUrl;
        String name;
        String collectionLogoUrl;
        String collabLogoUrl;
        String caption;
        String subtitle;
        Integer price;
        int collectionLogoVisibility;
        // 0x3ff7 is every bit except the view-model bit 0x8. When only the view model changed, all
        // values stay null or zero and no view mask below matches.
        if ((0x3ff7L & dirtyFlags) != 0L) {
            // Each value is read only when its own bit, the viewState bit 0x1 or the full-rebind
            // bit 0x2000 is set, and it stays null when there is no item. The same mask below
            // picks the view it feeds; for example, 0x2011 pairs urlItemViewStates with
            // firstImage.
            imageUrl = (dirtyFlags & 0x2011L) != 0L && homeItemViewState != null
                    ? homeItemViewState.getUrlItemViewStates()
                    : null;
            imageSource = (dirtyFlags & 0x2041L) != 0L && homeItemViewState != null
                    ? homeItemViewState.getWishListDrawableViewState()
                    : null;
            thumbnailUrl = (dirtyFlags & 0x2081L) != 0L && homeItemViewState != null
                    ? homeItemViewState.getColorUrl()
                    : null;
            name = (dirtyFlags & 0x2401L) != 0L && homeItemViewState != null
                    ? homeItemViewState.getDescription()
                    : null;
            // Mask 0x2803 covers a new item, a new collection state and a logo change.
            // Re-registering slot 1 on each of these keeps the observed collection state equal to
            // the one the item holds now.
            long collectionFlags = dirtyFlags & 0x2803L;
            if (collectionFlags != 0L) {
                CollectionViewState collectionViewState;
                if (homeItemViewState != null) {
                    collectionViewState = homeItemViewState
                            .getCollectionViewState();
                } else {
                    collectionViewState = null;
                }
                updateRegistration(1, collectionViewState);
                if (collectionViewState != null) {
                    collectionLogoUrl = collectionViewState.getCollectionLogo();
                } else {
                    collectionLogoUrl = null;
                }
                // TextUtils.isEmpty treats null and a zero-length string alike, and either hides
                // collectionLogo with 8 (View.GONE); any other URL gives 0 (View.VISIBLE).
                boolean collectionLogoMissing = TextUtils.isEmpty(collectionLogoUrl);
                if (collectionFlags != 0L) {
                    dirtyFlags |= collectionLogoMissing ? 32768L : 16384L;
                }
                if (collectionLogoMissing) {
                    collectionLogoVisibility = 8;
                } else {
                    collectionLogoVisibility = 0;
                }
            } else {
                // The values are not recomputed in this pass; the collectionLogo mask below is
                // then false as well, so these defaults are never applied.
                collectionLogoUrl = null;
                collectionLogoVisibility = 0;
            }
            // Same pattern for slot 2 with mask 0x3005. collabLogoVisibility keeps its initial 0
            // unless the collaboration logo URL is null or empty, in which case it becomes 8.
            long collaborationFlags = dirtyFlags & 0x3005L;
            if (collaborationFlags != 0L) {
                CollaborationViewState collaborationViewState;
                if (homeItemViewState != null) {
                    collaborationViewState = homeItemViewState
                            .getCollaborationViewState();
                } else {
                    collaborationViewState = null;
                }
                updateRegistration(2, collaborationViewState);
                if (collaborationViewState != null) {
                    collabLogoUrl = collaborationViewState.getCollaborationLogo();
                } else {
                    collabLogoUrl = null;
                }
                boolean collabLogoMissing = TextUtils.isEmpty(collabLogoUrl);
                if (collaborationFlags != 0L) {
                    dirtyFlags |= collabLogoMissing ? 131072L : 65536L;
                }
                if (collabLogoMissing) {
                    collabLogoVisibility = 8;
                }
            } else {
                collabLogoUrl = null;
            }
            caption = (dirtyFlags & 0x2101L) != 0L && homeItemViewState != null
                    ? homeItemViewState.getColorName()
                    : null;
            price = (dirtyFlags & 0x2201L) != 0L && homeItemViewState != null
                    ? (Integer) homeItemViewState.getPrice()
                    : null;
            subtitle = (dirtyFlags & 0x2021L) != 0L && homeItemViewState != null
                    ? homeItemViewState.getTitle()
                    : null;
        } else {
            subtitle = null;
            imageUrl = null;
            imageSource = null;
            collabLogoVisibility = 0;
            collectionLogoUrl = null;
            caption = null;
            collabLogoUrl = null;
            collectionLogoVisibility = 0;
            thumbnailUrl = null;
            name = null;
            price = null;
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            BindingAdapters.bindImageUrl(this.firstImage, imageUrl, null);
        }
        if ((0x2041L & dirtyFlags) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.secondImage, imageSource);
        }
        // Only a full rebind attaches the listeners; because they are final fields, attaching them
        // once after construction is enough.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.secondImage.setOnClickListener(this.wishListClickCallback);
            this.cardRoot.setOnClickListener(this.cardClickCallback);
        }
        if ((0x2081L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageUrl(this.thirdImage, thumbnailUrl, null);
        }
        if ((0x3005L & dirtyFlags) != 0L) {
            // The container and the logo share one visibility, so a missing collaboration logo
            // hides the whole collaboration area, not only the image.
            this.collabContainer.setVisibility(collabLogoVisibility);
            this.collabLogo.setVisibility(collabLogoVisibility);
            BindingAdapters.bindImageUrl(this.collabLogo, collabLogoUrl, null);
        }
        if ((dirtyFlags & 0x2803L) != 0L) {
            this.collectionLogo.setVisibility(collectionLogoVisibility);
            BindingAdapters.bindImageUrl(this.collectionLogo, collectionLogoUrl, null);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            // bindPrice gets the item's price and null for its other four parameters.
            BindingAdapters.bindPrice(this.firstText, price, null, null, null, null);
        }
        if ((0x2401L & dirtyFlags) != 0L) {
            // secondText shows the item's description, thirdText its colorName and fourthText its
            // title.
            TextViewBindingAdapter.setText(this.secondText, name);
        }
        if ((dirtyFlags & 0x2101L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, caption);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthText, subtitle);
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Source ids come from the PositionClickListener instances created in the constructor.
        if (sourceId != 1) {
            // Source id 2 comes from the wish-list image; with no view model set, the tap is
            // dropped.
            if (sourceId == 2) {
                ProductItemViewState homeItemViewState = this.mHomeItemInfo;
                HomeViewModel homeViewModel = this.mHomeViewModel;
                if (homeViewModel != null) {
                    // Only signed-in users can change the wish list; others are sent to sign in.
                    if (AppUtilsHolder.AppUtils.getBooleanPref(homeViewModel.getContext(), "is_login")) {
                        // The loader event is sent before the job is launched. The job runs in
                        // viewModelScope, so it is cancelled if the view model is cleared.
                        homeViewModel.sendEvent(new HomeViewModel.UiEvent.ToggleLoader(false));
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AddRemoveWishListJob(homeItemViewState, homeViewModel).run(continuation));
                    } else {
                        // The item is left unchanged here; only a navigation event to
                        // login_or_create_account is sent.
                        homeViewModel.sendEvent(new HomeViewModel.UiEvent.NavigateTo("login_or_create_account", null));
                    }
                }
            }
        } else {
            // A click on the card itself triggers no action.
        }
    }
}
