/*
 * Binds a product view state and a home view model to a product card row: image, colour strip,
 * wishlist icon, collection and collaboration logos, price, description and title, plus three
 * click targets. Besides the top-level state, it observes three nested objects in registration
 * slots 1 to 3. Each is re-registered whenever its section is recomputed, so replacing one moves
 * the observation. Setters and property changes only set bits in dirtyFlags; executeBindings reads
 * and clears them, recomputes only the values whose masks are hit, and writes only those views.
 * Clicks come back through onPositionSelected with an id that picks the view model action.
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
import model.ImageSource;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

public final class HomeItemBindingImpl extends HomeBinding8 implements PositionClickListener.PositionCallback {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final View dividerView;

    /**
     * The three listeners carry the ids that onPositionSelected switches on. They are attached to
     * their views only during a full-invalidation pass.
     */
    @Nullable
    public final PositionClickListener containerClickListener;

    @Nullable
    public final PositionClickListener shareClickListener;

    @Nullable
    public final PositionClickListener itemClickListener;

    /**
     * Bit 0 is the state object or all its properties, 1 the collection state, 2 the collaboration
     * state, 3 the selected variant, 4 the view model, 5 dummy, 6 image, 7 variants, 8 title, 9
     * price, 10 description, 11 collection logo, 12 collaboration logo, 13 wishlist drawable, and
     * 14 full invalidation.
     */
    public long dirtyFlags = -1L;

    public HomeItemBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent sParentComponent) {
        // mapBindings resolves the twelve views of the layout into an array, with the root at
        // index 0. Indexes 1 to 11 are cast either for the parent or for the fields declared here.
        this(rootView, sParentComponent, ViewDataBinding.mapBindings(sParentComponent, rootView, 12, null, null));
    }

    // Receives the views of the layout, resolved once by the public constructor.
    private HomeItemBindingImpl(View rootView, DataBindingComponent sParentComponent, Object[] bindings) {
        super(sParentComponent,
                rootView,
                (ColorStrip) bindings[8],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9]);

        this.colorStrip.setTag(null);

        this.imageOne.setTag(null);

        this.imageTwo.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.dividerView = (View) bindings[1];

        this.dividerView.setTag(null);

        this.cardView = (MaterialCardView) bindings[2];

        this.cardView.setTag(null);

        this.containerLayout = (ConstraintLayout) bindings[3];

        this.containerLayout.setTag(null);

        this.leftImage = (AppCompatImageView) bindings[5];

        this.leftImage.setTag(null);

        this.rightImage = (AppCompatImageView) bindings[6];

        this.rightImage.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.priceText.setTag(null);

        setRootTag(rootView);

        // Ids map to actions in onPositionSelected: 1 for the divider, 2 for the container, 3 for
        // the wishlist image (imageTwo).
        this.containerClickListener = new PositionClickListener(this, 2);

        this.shareClickListener = new PositionClickListener(this, 3);

        this.itemClickListener = new PositionClickListener(this, 1);

        // Called last, after the listeners exist, because the first binding pass is what attaches
        // them to their views.
        this.invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        ProductViewState state;
        HomeViewModel viewModel;
        // State and view model are read at click time, not bind time, so a click uses whatever was
        // set most recently. Case 1 requires both because it reads the collection code; cases 2
        // and 3 require only the view model and hand the state itself on.
        switch (sourceId) {
            case 1:
                state = this.state;
                viewModel = this.viewModel;
                if (viewModel != null && state != null) {
                    viewModel.onCircleNavClick(state.getCollectionCode());
                }
                break;
            case 2:
                state = this.state;
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onProductClick(state);
                }
                break;
            case 3:
                state = this.state;
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onWishlistClick(state);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set new bits
            // and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductViewState vs = this.state;
        HomeViewModel vm = this.viewModel;

        int collaborationVisibility = 0;
        int cardVisibility;
        int dividerVisibility;
        String collectionLogo;
        String collaborationLogo;
        String imageUrl;
        ImageSource selectedImage;
        String title;
        Integer price;
        List<ProductVariant> variants;
        String description;
        int collectionVisibility;
        // 32751 is every bit from 0 to 14 except bit 4, so a change to the view model alone skips
        // all view state reads.
        if ((dirtyFlags & 32751L) != 0L) {
            if ((dirtyFlags & 16417L) != 0L) {
                // safeUnbox turns a null state or a null dummy value into false, which shows the
                // card and hides the divider.
                boolean dummy = ViewDataBinding.safeUnbox(vs != null
                        ? (Boolean) vs.getDummy()
                        : null);
                if ((dirtyFlags & 16417L) != 0L) {
                    if (dummy) {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 131072L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE. A dummy item, for example, gets
                // cardVisibility 8 and dividerVisibility 0, so only the divider shows.
                cardVisibility = dummy ? 8 : 0;
                dividerVisibility = dummy ? 0 : 8;
            } else {
                // These defaults are never written out, because the views they feed are updated
                // only under mask 16417, the same test that chose this branch.
                dividerVisibility = 0;
                cardVisibility = 0;
            }

            if ((dirtyFlags & 16513L) != 0L && vs != null) {
                variants = vs.getVariantItemViewState();
            } else {
                variants = null;
            }

            if ((dirtyFlags & 17409L) != 0L && vs != null) {
                description = vs.getDescription();
            } else {
                description = null;
            }

            // Runs when the state, the collection state object or its logo changed (bits 0, 1 and
            // 11). Re-registering in slot 1 each time keeps logo changes arriving after the nested
            // object is replaced.
            if ((dirtyFlags & 18435L) != 0L) {
                CollectionViewState collectionState;
                if (vs != null) {
                    collectionState = vs.getCollectionViewState();
                } else {
                    collectionState = null;
                }

                this.updateRegistration(1, collectionState);
                if (collectionState != null) {
                    collectionLogo = collectionState.getCollectionLogo();
                } else {
                    collectionLogo = null;
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing collection state or
                // logo hides rightImage.
                boolean empty = TextUtils.isEmpty(collectionLogo);
                if ((dirtyFlags & 18435L) != 0L) {
                    if (empty) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                collectionVisibility = empty ? 8 : 0;
            } else {
                collectionLogo = null;
                collectionVisibility = 0;
            }

            // The same pattern for the collaboration state in slot 2 (bits 0, 2 and 12), feeding
            // leftImage. collaborationVisibility keeps its initial 0 unless the logo is empty.
            if ((dirtyFlags & 20485L) != 0L) {
                CollaborationViewState collaborationState;
                if (vs != null) {
                    collaborationState = vs.getCollaborationViewState();
                } else {
                    collaborationState = null;
                }

                this.updateRegistration(2, collaborationState);
                if (collaborationState != null) {
                    collaborationLogo = collaborationState.getCollaborationLogo();
                } else {
                    collaborationLogo = null;
                }

                boolean empty = TextUtils.isEmpty(collaborationLogo);
                if ((dirtyFlags & 20485L) != 0L) {
                    if (empty) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }

                if (empty) {
                    collaborationVisibility = 8;
                }
            } else {
                collaborationLogo = null;
            }

            if ((dirtyFlags & 16449L) != 0L && vs != null) {
                imageUrl = vs.getImageViewState();
            } else {
                imageUrl = null;
            }

            if ((dirtyFlags & 16897L) != 0L && vs != null) {
                price = vs.getPrice();
            } else {
                price = null;
            }

            // The selected variant is observed in slot 3 (bits 0, 3 and 13), and its wishlist icon
            // goes to imageTwo.
            if ((dirtyFlags & 24585L) != 0L) {
                ProductVariant selectedVariant;
                if (vs != null) {
                    selectedVariant = vs.getSelectedVariantItemViewState();
                } else {
                    selectedVariant = null;
                }

                this.updateRegistration(3, selectedVariant);
                if (selectedVariant != null) {
                    selectedImage = selectedVariant.getWishlistIcon();
                } else {
                    selectedImage = null;
                }
            } else {
                selectedImage = null;
            }

            if ((dirtyFlags & 16641L) != 0L && vs != null) {
                title = vs.getTitle();
            } else {
                title = null;
            }
        } else {
            // Reached only when bits 0 to 3 and 5 to 14 are all clear. Every write below that
            // would read these values is then skipped as well.
            title = null;
            dividerVisibility = 0;
            cardVisibility = 0;
            collaborationLogo = null;
            imageUrl = null;
            selectedImage = null;
            collectionLogo = null;
            collaborationVisibility = 0;
            collectionVisibility = 0;
            variants = null;
            price = null;
            description = null;
        }

        HomeViewModel.DetailsColorListener colorListener = null;

        // Mask 16400 is bit 4 plus full invalidation, so replacing the view model rewires the
        // colour strip listener without touching the state-driven views. A null view model passes
        // a null listener.
        if ((dirtyFlags & 16400L) != 0L && vm != null) {
            colorListener = vm.getDetailsColorListener();
        }

        if ((dirtyFlags & 16400L) != 0L) {
            BindingAdapters.bindColorClickListener(this.colorStrip, colorListener);
        }

        if ((dirtyFlags & 16513L) != 0L) {
            BindingAdapters.bindColorList(this.colorStrip, variants, null);
        }

        if ((dirtyFlags & 16449L) != 0L) {
            BindingAdapters.bindImageUrl(this.imageOne, imageUrl, null);
        }

        if ((dirtyFlags & 24585L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.imageTwo, selectedImage);
        }

        // Bit 14 alone: listeners are attached only on full invalidation, since the listener
        // objects never change after construction.
        if ((dirtyFlags & 16384L) != 0L) {
            this.imageTwo.setOnClickListener(this.shareClickListener);
            this.dividerView.setOnClickListener(this.itemClickListener);
            this.containerLayout.setOnClickListener(this.containerClickListener);
        }

        if ((dirtyFlags & 16417L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
            this.cardView.setVisibility(cardVisibility);
        }

        if ((dirtyFlags & 20485L) != 0L) {
            this.leftImage.setVisibility(collaborationVisibility);
            BindingAdapters.bindImageUrl(this.leftImage, collaborationLogo, null);
        }

        if ((dirtyFlags & 18435L) != 0L) {
            this.rightImage.setVisibility(collectionVisibility);
            BindingAdapters.bindImageUrl(this.rightImage, collectionLogo, null);
        }

        if ((dirtyFlags & 16897L) != 0L) {
            // The price is formatted into the view held in titleText. The title goes to priceText
            // and the description to subtitleText below.
            BindingAdapters.bindPrice(this.titleText, price, null, null, null, null);
        }

        if ((dirtyFlags & 17409L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }

        if ((dirtyFlags & 16641L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not OR'd, because bit 14 is part of every mask in
            // executeBindings. That one bit is enough to redo every read and write on the next
            // pass.
            this.dirtyFlags = 16384L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object source;
        ProductViewState itemState;
        boolean handled;
        // localFieldId is the registration slot: 0 the product state, 1 the collection state, 2
        // the collaboration state, 3 the selected variant. A recognized property sets its own bit
        // and returns true; any other property returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                itemState = (ProductViewState) object;
                handled = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else if (fieldId == BR.dummy) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else if (fieldId == BR.imageViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else if (fieldId == BR.collaborationViewState) {
                    // Replacing a nested object reuses the bit of that object's _all change (4
                    // here, 2 for the collection). Its whole section is then recomputed and
                    // re-registered.
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else if (fieldId == BR.collectionViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else if (fieldId == BR.selectedVariantItemViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else if (fieldId == BR.variantItemViewState) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else if (fieldId == BR.title) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                } else if (fieldId == BR.price) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                } else {
                    // Description is the last property recognized on the state; any other property
                    // id returns false here.
                    if (fieldId != BR.description) {
                        return handled;
                    }

                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                }

                return true;
            case 1:
                source = (CollectionViewState) object;
                handled = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    if (fieldId != BR.collectionLogo) {
                        return handled;
                    }

                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                }

                return true;
            case 2:
                source = (CollaborationViewState) object;
                handled = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    if (fieldId != BR.collaborationLogo) {
                        return handled;
                    }

                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                }

                return true;
            case 3:
                source = (ProductVariant) object;
                handled = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    if (fieldId != BR.wishDrawableViewState) {
                        return handled;
                    }

                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;

        if (BR.viewState == variableId) {
            ProductViewState newState = (ProductViewState) value;
            // The state is re-registered in slot 0 before being stored. Bit 0 then re-runs every
            // state-driven section on the next pass.
            this.updateRegistration(0, newState);
            this.state = newState;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(BR.viewState);
            super.requestRebind();
            handled = true;

        } else if (BR.viewModel == variableId) {
            // The view model is not observed, so no registration is made. Bit 4 only rewires the
            // colour strip listener.
            this.viewModel = (HomeViewModel) value;

            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            handled = true;
        }
        return handled;

    }
}
