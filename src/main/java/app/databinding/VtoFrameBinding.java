/*
 * Binds one frame variant to a tile that shows a shimmer placeholder until the variant has an
 * image URL, and then shows the image. The variant is registered as local field 0, so a change of
 * its image URL property sets a dirty bit and executeBindings re-evaluates both visibilities and
 * the image. A tap looks up the catalog product that shares the variant's frame code among the
 * view model's UI state items. Depending on the share mode flag in that state, it then either
 * reports the product to the view model or logs an analytics event and requests navigation with a
 * bundle describing the frame. A tap does nothing until both the view model and the variant are
 * set.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import com.cyrezo.util.BundleData;

import java.util.ArrayList;

import app.binding.listener.PositionClickListener;
import app.events.EventsManager;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import kotlin.text.StringsKt;

/**
 * Row binding for a VTO frame variant. Tapping the row either selects the
 * matching product (selection-only mode) or opens the product detail screen.
 */
public final class VtoFrameBinding extends VtoBinding2 implements PositionClickListener.PositionCallback {
    /**
     * Calls onPositionSelected with id 1; it is attached to rootLayout only during a full
     * invalidation.
     */
    @Nullable
    public final PositionClickListener clickHandler;

    /**
     * Pending-change bits: 0x1 variant object, 0x2 view model, 0x4 image URL, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final AppCompatImageView imageView;

    public VtoFrameBinding(@NonNull View view,
                                 @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
            // Three slots and no id map: root layout, shimmer and image view.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag((Object) null);
            this.shimmerLayout = (ShimmerFrameLayout) bindings[1];
            this.shimmerLayout.setTag((Object) null);
            this.imageView = (AppCompatImageView) bindings[2];
            this.imageView.setTag((Object) null);
                setRootTag(view);
                this.clickHandler = new PositionClickListener(this, 1);
            invalidateAll();
    }

    
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
    }
    
    @Override
    public final  void invalidateAll() {
            synchronized(this) {
                    // 8 is bit 0x8, which both masks in executeBindings include, so the first pass
                    // attaches the listener and sets the visibilities even without a variant.
                    mDirtyFlags = 8L;
                }
                requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewState == variableId) {
                    setVtoState((ProductVariant) variable);
            }
            else if (BR.viewModel == variableId) {
                    setViewModel((VTOViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable VTOViewModel viewModel) {
            // Bit 0x2 is in no mask of executeBindings, so the view model is read only on tap.
            this.viewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    public final void setVtoState(@Nullable ProductVariant vtoState) {
            // Local field 0 connects the variant's property notifications to onChangeVtoState.
            updateRegistration(0, vtoState);
            this.vtoState = vtoState;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVtoState((ProductVariant) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all maps to the same bit as a new variant, vtoImageUrl maps to 0x4, and other ids are
     * ignored.
     */
    private boolean onChangeVtoState(ProductVariant VtoState, int fieldId) {
            if (fieldId == BR._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
            else  if (fieldId == BR.vtoImageUrl) {
                    synchronized (this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
            return false;
    }

    @Override
    public final void onPositionSelected(int position) {

        final com.cyrezo.ui.vto.viewmodel.VTOViewModel viewModel = this.viewModel;
        final ProductVariant vtoState = this.vtoState;

        if ((viewModel != null) && (vtoState != null)) {
            // Find the catalog product whose frame code matches this variant (case-insensitive).
            ProductViewState product = null;
            // Picks the first item whose frame code matches, ignoring case; under Kotlin's
            // comparison two null codes also count as equal.
            for (ProductViewState item : viewModel.getUiState().getItems()) {
                if ((StringsKt.equals(item.getFrameCode(), (vtoState.getVariantItem() != null ? vtoState.getVariantItem().getFrameCode() : null), true))) {
                    product = item;
                    break;
                }
            }
            // With no match, variantItems is null and the SKU list stays empty.
            final Iterable<ProductVariant> variantItems = (product != null ? product.getVariants() : null);
            // SKU codes of the product's variants.
            final ArrayList<String> listVariantDisplay = new ArrayList<String>();
            if (variantItems != null) {
                for (ProductVariant variant : variantItems) {
                    String display = variant.getVariantItem() != null && variant.getVariantItem().getSkuCode() != null ? variant.getVariantItem().getSkuCode() : null;
                    // Variants without an item or without a SKU are skipped, so the list can be
                    // shorter than the product's variant count.
                    if (display != null) listVariantDisplay.add(display);
                }
            }
            // In share mode the tap only reports the matched product; no event is logged and no
            // navigation is requested.
            if (viewModel.getUiState().getInitShareMode()) {
                if ((product != null)) {
                    viewModel.onVariantSelected(product);
                }
                return;
            }


            String frameCode = (vtoState.getVariantItem() != null ? vtoState.getVariantItem().getParentFrameCode() : null);
            // Without a parent frame code, nothing is logged and no navigation is requested.
            if ((frameCode != null)) {
                BundleData data =
                    new BundleData();

                data.setFrameCode(frameCode);
                data.setFrameName("");
                data.setFrameColor(vtoState.getFrameName());
                data.setSkuCode(vtoState.getSkuCode());
                data.setProductCategoryType((vtoState.getVariantItem() == null ? null : vtoState.getVariantItem().getProductCategory()));
                data.setListVariantDisplay(listVariantDisplay);
                data.setCollectionCode((product == null ? null : product.getCollectionCode()));

                // Each put takes the value first and the key second; several of the values here
                // can be null.
                EventsManager.EventBuilder builder = viewModel.getAnalytics().newNamedEvent("VTO - Catalog result - frame - click");
                builder.put(frameCode, "Frame Code");
                builder.put(vtoState.getFrameName(), "Frame Name");
                builder.put((vtoState.getVariantItem() == null ? null : vtoState.getVariantItem().getVariantName()), "Color Name");
                builder.put((vtoState.getVariantItem() == null ? null : vtoState.getVariantItem().getSkuCode()), "SKU");
                String frameName = vtoState.getFrameName();
                String itemNamePrefix;
                String itemName;
                // Example: frame name Round and variant name Black give Round Black; a null frame
                // name gives a null item name.
                if (frameName != null && (itemNamePrefix = (frameName + " ")) != null) {
                    itemName = (itemNamePrefix + (vtoState.getVariantItem() == null ? null : vtoState.getVariantItem().getVariantName()));
                } else {
                    itemName = null;
                }
                builder.put(itemName, "Item Name");

                builder.send();
                // The bundle goes to the view model as a navigation event keyed
                // product_detail_fragment; the binding does not navigate by itself.
                viewModel.sendEvent(new VTOViewModel.ViewEvent.NavigateTo("product_detail_fragment", data));
            }
        }
    }

    @Override
    public final  void executeBindings() {
        // Snapshot and clear under the lock, so notifications raised during the pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            ProductVariant vtoState = this.vtoState;
        // The displayed image URL.
        String imageUrl = null;
        // The shimmer shows while the image URL is empty, the image once it is set.
        int imageViewVisibility = 0;
        int spinnerVisibility = 0;

            // 0xd is the variant, its image URL or a full refresh; a change to the view model
            // alone does no view work here.
            if (((dirtyFlags & 0xdL) != 0)) {

                        if (vtoState != null) {
                            // read vtoState.imageUrl
                            imageUrl = vtoState.getVtoImage();
                        }
                // 8 and 0 are View.GONE and View.VISIBLE. Example: a null or empty URL gives the
                // image 8 and the shimmer 0, and a non-empty URL swaps them.
                imageViewVisibility = ((TextUtils.isEmpty(imageUrl)) ? 8 : 0);


                spinnerVisibility = ((TextUtils.isEmpty(imageUrl)) ? 0 : 8);

            }
        // Only the full-refresh bit attaches the listener, once, because clickHandler never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
                        this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.shimmerLayout.setVisibility(spinnerVisibility);
                this.imageView.setVisibility(imageViewVisibility);
                // Called even with an empty URL, so the hidden image view is still bound with that
                // null or empty input.
                app.binding.adapter.BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
        }
    }
}
