/*
 * Binds a ProductViewState line of an order review. The line's image goes to icon, its total to
 * price, its variant size to title and its name to total. The divider, iconView, subtitle and
 * quantity are shown only for prescription items. Setting the line registers it as local field 0,
 * so each of its observed properties marks its own dirty bit. executeBindings recomputes only the
 * values whose masks match and redraws only those views. A tap on iconView reaches
 * onPositionSelected through clickCallback and sends the view model an event that carries the
 * current line.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.model.AddonItem;
import app.cart.state.ProductViewState;
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel;

/**
 * Binds one mOrder line. Dirty bits: 1 whole mOrder, 2 view model, 4 image, 8 price, 16 name, 32
 * variant size, 64 full refresh. Each view redraws when its field bit, bit 1 or bit 64 is set; for
 * example, 0x49 = 1 | 8 | 64 guards the price.
 */
public final class ReviewOrderBinding2 extends ItemReviewBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the view with id divider4 to slot 9, so mapBindings finds that view by id rather than
     * by a binding tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts fully set; invalidateAll in the constructor reduces it to bit 64.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView iconView;

    @Nullable
    public final PositionClickListener clickCallback;

    static {
        viewsWithIds.put(R.id.divider4, 9);
    }

    public ReviewOrderBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots in total; slot 8 is iconView and slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ReviewOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3]);
        this.divider.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[8];
        this.iconView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Source id 1 is the icon's tap; onPositionSelected does not check it.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        ReviewOrderViewModel mViewModel = this.mViewModel;
        // With no view model, a tap on the icon does nothing. Otherwise it opens the prescription
        // chooser for this line.
        if (mViewModel != null) {
            // The event carries whatever line is bound at tap time, which may be null.
            mViewModel.onEvent(new ReviewOrderViewModel.ReviewOrderEvent.OpenPrescriptionPopupEvent(this.mOrder));
        }
    }

    @Override
    public final void setViewModel(@Nullable ReviewOrderViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOrder(@Nullable ProductViewState mOrder) {
        // Registers the line as local field 0 so that imageUrl, total, name and variantSizeLens
        // changes reach onFieldChange; any earlier registration is replaced.
        updateRegistration(0, mOrder);
        this.mOrder = mOrder;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes made during this pass
            // trigger another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductViewState mOrder = this.mOrder;
        String imageUrl;
        String variantSize;
        String name;
        Integer orderTotal;
        int visibility;

        // 0x7d is 1 | 4 | 8 | 16 | 32 | 64, every bit that affects some view.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0 && mOrder != null) {
                orderTotal = mOrder.getTotal();
            } else {
                orderTotal = null;
            }
            // 0x45 is 1 | 4 | 64, the bits that guard the image.
            imageUrl = (dirtyFlags & 0x45L) != 0 && mOrder != null
                        ? mOrder.getImageUrl()
                        : null;
            // 0x61 is 1 | 32 | 64, the bits that guard the variant size shown in title.
            variantSize = (dirtyFlags & 0x61L) != 0 && mOrder != null
                        ? (String) mOrder.getVariantSizeLens()
                        : null;
            // 0x51 is 1 | 16 | 64, the bits that guard the name shown in total.
            name = (dirtyFlags & 0x51L) != 0 && mOrder != null
                    ? (String) mOrder.getName()
                    : null;

            // Prescription-only views are shown only for items of type "PRESCRIPTION"
            if ((dirtyFlags & 0x41L) != 0) {
                // Visibility depends only on the type in productDetails and is recomputed only on
                // bit 1 or 64, because no field id maps to it. A null mOrder, null details, null
                // type, or any type other than exactly "PRESCRIPTION" hides the views.
                AddonItem productDetails = mOrder != null ? mOrder.getProductDetails() : null;
                String productType = productDetails != null ? productDetails.getType() : null;
                boolean isPrescriptionItem = productType != null
                        ? productType.equals("PRESCRIPTION")
                        : false;

                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= isPrescriptionItem ? 0x100L : 0x80L;
                }
                // Example: type "PRESCRIPTION" gives VISIBLE, while type "FRAME" or null gives
                // GONE, which also frees the views' space in the layout.
                visibility = !isPrescriptionItem ? View.GONE : View.VISIBLE;
            } else {
                // This value is never applied, because the views' visibility is set only under
                // mask 0x41, where it has been computed.
                visibility = 0;
            }
        } else {
            orderTotal = null;
            imageUrl = null;
            variantSize = null;
            name = null;
            visibility = 0;
        }

        // All four prescription views share a single visibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x41L) != 0) {
            this.divider.setVisibility(visibility);
            this.iconView.setVisibility(visibility);
            this.subtitle.setVisibility(visibility);
            this.quantity.setVisibility(visibility);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.bindImageUrl(this.icon, imageUrl, null);
        }

        // Bit 64 comes only from invalidateAll, so the icon listener is attached on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconView.setOnClickListener(this.clickCallback);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // The title view receives the variant size text, not the name.
            TextViewBindingAdapter.setText(this.title, variantSize);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            // Only the total is passed; the adapter's remaining parameters are all null.
            BindingAdapters.bindPrice(this.price, orderTotal, null, null, null, null);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // The view named total shows the line's name.
            TextViewBindingAdapter.setText(this.total, name);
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
            // Assignment drops other pending bits, which is safe because bit 64 is in every mask.
            this.dirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        if (fieldIndex != 0) {
            return false;
        }
        // A change to all properties marks bit 1, which redraws every view, including prescription
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == BR.total) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else if (fieldId == BR.variantSizeLens) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
        } else {
            // Properties other than these four return false and request no rebind.
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The line arrives under the viewState variable id.
        if (BR.viewState == variableId) {
            setOrder((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReviewOrderViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }
}
