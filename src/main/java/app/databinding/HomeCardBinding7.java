/*
 * Binds a product card's views to a ProductViewState (mSectionState) and a HomeViewModel
 * (mViewModel) and uses a long bitmask of dirty flags so that only views whose inputs changed are
 * refreshed. setVariable and onFieldChange set bits, and invalidateAll sets the catch-all bit. The
 * data binding runtime then calls executeBindings, which takes and clears the mask, reads values
 * from the state and pushes them into views through BindingAdapters. The collection, collaboration
 * and selected-variant objects are registered there as observed fields 1 to 3, so their changes
 * come back through onFieldChange. Clicks on the container and the right icon reach the view model
 * through onPositionSelected.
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
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import model.ImageSource;

public final class HomeCardBinding7 extends HomeSectionBinding implements PositionClickListener.PositionCallback {
    /**
     * Position 1 listener; it is attached to container and ends in onProductClick.
     */
    @Nullable
    public final PositionClickListener clickListener1;
    /**
     * Position 2 listener; it is attached to rightIcon and ends in onWishlistClick.
     */
    @Nullable
    public final PositionClickListener clickListener2;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView badgeView;
    /**
     * Each bit marks one input: 1 state, 2 collection, 4 collaboration, 8 selected variant, 16
     * view model, 32 to 1024 single state properties, 2048 to 8192 nested logos and icon, and
     * 16384 full rebind. It starts at -1 so bindings are pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public HomeCardBinding7(@NonNull View rootView, @Nullable DataBindingComponent rootBindingComponent) {
        this(rootView, rootBindingComponent, bindViews(rootBindingComponent, rootView));
    }

    private HomeCardBinding7(View rootView, DataBindingComponent rootBindingComponent, Object[] vps) {
        // Views come from the mapped array by binding index: 8 is the color strip, 4 and 7 are
        // image views and 10, 11 and 9 are text views, all handed to the superclass fields.
        super(rootBindingComponent, rootView, (ColorStrip) vps[8], (AppCompatImageView) vps[4], (AppCompatImageView) vps[7], (AppCompatTextView) vps[10], (AppCompatTextView) vps[11], (AppCompatTextView) vps[9]);
        // Binding tags from the layout are cleared once the views are mapped, so the tags no
        // longer hold the binding markers.
        this.colorStrip.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) vps[0]).setTag(null);
        View view = (View) vps[1];
        this.overlayView = view;
        view.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) vps[2];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) vps[3];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) vps[5];
        this.iconView = appCompatImageView3;
        appCompatImageView3.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) vps[6];
        this.badgeView = appCompatImageView4;
        appCompatImageView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(rootView);
        // The listeners must exist before invalidateAll, because the full-rebind pass attaches
        // them to the views.
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        // All 12 views are located through layout binding tags; no includes or id-only views are
        // passed.
        return ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null);
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int position) {
        // Both branches read the state and view model at click time, not at bind time. A null view
        // model makes the click do nothing, while a null state is still passed on.
        if (position == 1) {
            ProductViewState productViewState = this.mSectionState;
            HomeViewModel homeViewModel = this.mViewModel;
            if (homeViewModel != null) {
                homeViewModel.onProductClick(productViewState);
            }
        } else if (position == 2) {
            ProductViewState productViewState2 = this.mSectionState;
            HomeViewModel homeViewModel2 = this.mViewModel;
            if (homeViewModel2 != null) {
                homeViewModel2.onWishlistClick(productViewState2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j5;
        int videoVisible;
        int placeVisible;
        List<ProductVariant> variantItems;
        String subtitle;
        String collection;
        int collectionVisible;
        String collaboration;
        String image;
        Integer price;
        ImageSource variantStyleIcon;
        String title;
        int collaborationVisible = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j5 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewState productViewState = this.mSectionState;
        HomeViewModel homeViewModel = this.mViewModel;
        // 32751 is every bit except 16, so state-derived values are skipped when only the view
        // model changed.
        if ((j5 & 32751) != 0) {
            // 16417 is full rebind, dummy and state. A missing state or a null dummy unboxes to
            // false.
            if ((j5 & 16417) != 0) {
                Boolean bool = productViewState == null ? null : (Boolean) productViewState.getDummy();
                boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
                if ((j5 & 16417) != 0) {
                    j5 = safeUnbox ? j5 | 65536 | 262144 : j5 | 32768 | 131072;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. A dummy state hides cardView and shows
                // overlayView, and a real state does the reverse.
                videoVisible = safeUnbox ? 8 : 0;
                placeVisible = safeUnbox ? 0 : 8;
            } else {
                videoVisible = 0;
                placeVisible = 0;
            }
            if ((j5 & 16513) == 0 || productViewState == null) {
                variantItems = null;
            } else {
                variantItems = productViewState.getVariantItemViewState();
            }
            if ((j5 & 17409) == 0 || productViewState == null) {
                subtitle = null;
            } else {
                subtitle = productViewState.getDescription();
            }
            long j7 = j5 & 18435;
            if (j7 != 0) {
                CollectionViewState collectionViewState = productViewState != null ? productViewState.getCollectionViewState() : null;
                // Observing the current collection as field 1 means a later collectionLogo change
                // marks bit 2048 and refreshes only the badge.
                updateRegistration(1, collectionViewState);
                collection = collectionViewState != null ? collectionViewState.getCollectionLogo() : null;
                boolean isEmpty = TextUtils.isEmpty(collection);
                if (j7 != 0) {
                    j5 |= isEmpty ? 1048576 : 524288;
                }
                // An empty or null logo hides badgeView. For example, a logo of "" gives GONE, and
                // a non-empty URL gives VISIBLE.
                collectionVisible = isEmpty ? 8 : 0;
            } else {
                collection = null;
                collectionVisible = 0;
            }
            long j8 = j5 & 20485;
            if (j8 != 0) {
                CollaborationViewState collaborationViewState = productViewState != null ? productViewState.getCollaborationViewState() : null;
                updateRegistration(2, collaborationViewState);
                collaboration = collaborationViewState != null ? collaborationViewState.getCollaborationLogo() : null;
                boolean isEmpty2 = TextUtils.isEmpty(collaboration);
                if (j8 != 0) {
                    j5 |= isEmpty2 ? 4194304 : 2097152;
                }
                // collaborationVisible starts at 0 and only flips to GONE for an empty logo; it is
                // applied only when mask 20485 is set.
                if (isEmpty2) {
                    collaborationVisible = 8;
                }
            } else {
                collaboration = null;
            }
            if ((j5 & 16449) == 0 || productViewState == null) {
                image = null;
            } else {
                image = productViewState.getImageViewState();
            }
            if ((j5 & 16897) == 0 || productViewState == null) {
                price = null;
            } else {
                price = productViewState.getPrice();
            }
            // 24585 covers full rebind, wishDrawableViewState (8192), the selected variant (8) and
            // state (1). The selected variant is observed as field 3.
            if ((j5 & 24585) != 0) {
                ProductVariant selectedVariant = productViewState != null ? productViewState.getSelectedVariantItemViewState() : null;
                updateRegistration(3, selectedVariant);
                variantStyleIcon = selectedVariant != null ? selectedVariant.getWishlistIcon() : null;
            } else {
                variantStyleIcon = null;
            }
            if ((j5 & 16641) == 0 || productViewState == null) {
                title = null;
            } else {
                title = productViewState.getTitle();
            }
        } else {
            videoVisible = 0;
            placeVisible = 0;
            variantItems = null;
            subtitle = null;
            collection = null;
            collectionVisible = 0;
            collaboration = null;
            image = null;
            price = null;
            variantStyleIcon = null;
            title = null;
        }
        HomeViewModel.CollabColorListener onColorClickListener = null;
        // 16400 is full rebind or a view model change, so the color strip's click listener follows
        // the current view model.
        if ((j5 & 16400) != 0 && homeViewModel != null) {
            onColorClickListener = homeViewModel.getCollabColorListener();
        }
        if ((j5 & 16400) != 0) {
            BindingAdapters.bindColorClickListener(this.colorStrip, onColorClickListener);
        }
        if ((j5 & 16513) != 0) {
            BindingAdapters.bindColorList(this.colorStrip, variantItems, null);
        }
        if ((j5 & 16449) != 0) {
            BindingAdapters.bindImageUrl(this.leftIcon, image, null);
        }
        if ((j5 & 24585) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.rightIcon, variantStyleIcon);
        }
        // Click listeners are only attached on a full rebind, since they never change.
        if ((j5 & 16384) != 0) {
            this.rightIcon.setOnClickListener(this.clickListener2);
            this.container.setOnClickListener(this.clickListener1);
        }
        // Both visibilities are applied together so that exactly one of overlayView and cardView
        // is shown.
        if ((j5 & 16417) != 0) {
            this.overlayView.setVisibility(placeVisible);
            this.cardView.setVisibility(videoVisible);
        }
        if ((j5 & 20485) != 0) {
            this.iconView.setVisibility(collaborationVisible);
            BindingAdapters.bindImageUrl(this.iconView, collaboration, null);
        }
        if ((j5 & 18435) != 0) {
            this.badgeView.setVisibility(collectionVisible);
            BindingAdapters.bindImageUrl(this.badgeView, collection, null);
        }
        if ((j5 & 16897) != 0) {
            // The price, not the title, goes to titleText, and the title goes to actionText in the
            // lines below.
            BindingAdapters.bindPrice(this.titleText, price, null, null, null, null);
        }
        if ((j5 & 17409) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((j5 & 16641) != 0) {
            TextViewBindingAdapter.setText(this.actionText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 16384 is part of every mask
            // checked in executeBindings.
            this.mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object oldValue, int localFieldId) {
        // Index 0 is the section state. Each recognized property sets only its own bit, so for
        // example a price change (512) rebinds only titleText.
        if (index == 0) {
            ProductViewState productViewState = (ProductViewState) oldValue;
            if (localFieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            } else if (localFieldId == BR.dummy) {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            } else if (localFieldId == BR.imageViewState) {
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            } else if (localFieldId == BR.collaborationViewState) {
                // A replaced collaboration object sets bit 4, which makes executeBindings re-read
                // it and move the observer to the new instance.
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            } else if (localFieldId == BR.collectionViewState) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (localFieldId == BR.selectedVariantItemViewState) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            } else if (localFieldId == BR.variantItemViewState) {
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            } else if (localFieldId == BR.title) {
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            } else if (localFieldId == BR.price) {
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            } else if (localFieldId == BR.description) {
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
        } else if (index != 1) {
            // Indices 1, 2 and 3 are the nested observables registered in executeBindings. An
            // unknown index or property returns false, and no rebind is requested.
            if (index != 2) {
                if (index != 3) {
                    return false;
                }
                ProductVariant productVariant = (ProductVariant) oldValue;
                if (localFieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                } else if (localFieldId != BR.wishDrawableViewState) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                    return true;
                }
            }
            CollaborationViewState collaborationViewState = (CollaborationViewState) oldValue;
            if (localFieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            } else if (localFieldId != BR.collaborationLogo) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            }
        } else {
            CollectionViewState collectionViewState = (CollectionViewState) oldValue;
            if (localFieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (localFieldId != BR.collectionLogo) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            }
        }
        // This is reached when a property of the section state is not one the card shows.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // The state is registered as field 0 so that its property changes reach onFieldChange. The
        // view model is stored without being observed.
        if (BR.viewState == variableId) {
            ProductViewState productViewState = (ProductViewState) value;
            updateRegistration(0, productViewState);
            this.mSectionState = productViewState;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            this.mViewModel = (HomeViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        return true;
    }
}
