/*
 * Turns a ProductViewState into the visibility of the promo card. Setting the bundle, or a
 * property change on it, raises a dirty bit and requestRebind schedules executeBindings. That pass
 * reads and clears the bits under the lock before it recomputes visibility. The constructor maps
 * the two tagged views and then calls invalidateAll, so the first pass runs with the full-rebind
 * bit set.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.filter.options.ProductViewState;

/**
 * The promo card of the second product detail screen (layout layout_product_detail_promo): a card
 * holding the promo video. The card shows only while the product's promo state is 1.
 */
public final class ProductDetailPromoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView promoCardView;

    @NonNull
    public final VideoView promoVideo;

    @Nullable
    protected ProductViewState mProductBundle;

    /** Dirty bits: 1 product bundle, 2 full rebind. */
    private long mDirtyFlags = -1L;

    public ProductDetailPromoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots found by tag: 0 the card, 1 the video.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductDetailPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.promoCardView = (MaterialCardView) bindings[0];
        this.promoCardView.setTag(null);
        this.promoVideo = (VideoView) bindings[1];
        this.promoVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setProductBundle(@Nullable ProductViewState productBundle) {
        // Registering the bundle at local field 0 is what routes its property changes into
        // onFieldChange, and a new bundle replaces the old one in that slot.
        updateRegistration(0, productBundle);
        this.mProductBundle = productBundle;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ProductViewState getProductBundle() {
        return mProductBundle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.cyrezo.BR.productBundle == variableId) {
            setProductBundle((ProductViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: it replaces any pending bits with the full-rebind bit,
        // which the mask in executeBindings also accepts.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed product bundle may change its promo state.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a bit set
            // while the views are being updated is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewState productBundle = mProductBundle;
        // Mask 3 accepts either bit 1 or bit 2; when the flags are 0 the pass leaves the card as
        // it is.
        if ((dirtyFlags & 3L) != 0) {
            // A null bundle, or any promo state other than 1, hides the card with GONE so it takes
            // no layout space; for example state 0 gives GONE and state 1 gives VISIBLE.
            boolean showPromo = productBundle != null && productBundle.getPromoState() == 1;
            promoCardView.setVisibility(showPromo ? View.VISIBLE : View.GONE);
        }
    }
}
