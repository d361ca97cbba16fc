/*
 * Shows a product image in a zoomable view and opens a full-screen gallery when its card is
 * tapped. The image is reloaded from productId whenever that value changes or the whole binding is
 * invalidated. The view model is only stored: the click handler reads it at tap time to build the
 * navigation data, so setting it needs no rebind. No observable objects are registered, so every
 * update comes through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.cyrezo.BR;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import app.binding.adapter.BindingAdapters;
import app.filter.options.ProductVariant;
import com.cyrezo.util.BundleData;

public final class ProductImageBinding2 extends ProductImageBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    // Pending rebind flags, one bit per changed variable
    public long dirtyFlags = -1L;
    /**
     * Read only by the card's click handler. It starts null, and taps made before it is set do
     * nothing.
     */
    private ProductDetailViewModel viewModel;

    @Override // app.databinding.ProductImageBinding
    public final void setViewModel(@Nullable ProductDetailViewModel productDetailViewModel) {
        this.viewModel = productDetailViewModel;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The card has no bound value. Its view id is mapped to slot 2 so the constructor can
        // fetch it from the binding array.
        sparseIntArray.put(R.id.card_view_pager, 2);
    }

    public ProductImageBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    private ProductImageBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 is the zoomable image view. Slot 0 is the root layout, whose tag is cleared below
        // but which is not kept as a field.
        super(bindingComponent, rootView, (ZoomageView) bindings[1]);
        MaterialCardView cardViewPager = (MaterialCardView) bindings[2];
        // A tap opens the selected variant's images full screen.
        cardViewPager.setOnClickListener(v -> {
            ProductDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ProductVariant selected = viewModel.getProductViewState().getSelectedVariant();
                List<String> images = selected.getImages();
                BundleData data = new BundleData();
                // A null image list becomes an empty list, and the result is copied into a new
                // ArrayList before it is stored in the bundle.
                data.setArrayStrings(new ArrayList<>(images == null ? new ArrayList<String>() : images));
                data.setVariantName(selected.getColorName());
                data.setFrameName(viewModel.getProductViewState().getTitle());
                // Navigation goes through a view-model event keyed by the route name. It carries
                // the images, the variant's colour name and the product title.
                viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("full_screen_images", data));
            }
        });
        this.zoomageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Sets bit 4, the full-refresh bit, so the first pass loads the image.
        invalidateAll();
    }

    @Override // app.databinding.ProductImageBinding
    public final void setProductId(@Nullable String str) {
        this.productId = str;
        synchronized (this) {
            // Bit 1 marks a new product id. Together with the full-refresh bit 4, it forms mask 5
            // in executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String productId;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        productId = this.productId;
        // Mask 5 means the id changed or everything was invalidated. Example: setProductId alone
        // gives dirty = 1, and 1 & 5 = 1, so the image reloads with the id passed as its URL.
        if ((dirty & 5) != 0) {
            BindingAdapters.bindImageUrl(this.zoomageView, productId, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no objects, so no field change can call for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // BR.url routes to setProductId and BR.viewModel to setViewModel. Other ids return false.
        if (BR.url == i) {
            setProductId((String) obj);
            return true;
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((ProductDetailViewModel) obj);
            return true;
        }
    }
}
