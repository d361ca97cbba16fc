/*
 * Binds one recommended product tile on the product detail page. The state supplies the image URL,
 * the variant list for the color strip, a price and a title; the view model supplies the color
 * strip's click handler. The state is observed as slot 0, so a change to any of those four fields
 * sets its own dirty bit and only the views behind that bit are rebound. Replacing the view model
 * sets 0x2, which rebinds the strip's click handler. A tap on the root sends an analytics event
 * and a navigation request built from the state, when a view model is set and the state has a
 * frame code.
 */
package app.databinding;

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
import app.events.EventsManager;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

import com.cyrezo.BR;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.util.BundleData;

import java.util.List;

public final class ProductDetailRecomBinding extends ProductDetailBinding2 implements PositionClickListener.PositionCallback {
  @NonNull
  public final ConstraintLayout root;

  @Nullable
  public final PositionClickListener mCallback1352;

  /**
   * Dirty bits: 0x1 is a new state, 0x2 a new view model, 0x4 the image, 0x8 the variants, 0x10
   * the title, 0x20 the price and 0x40 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public ProductDetailRecomBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ProductDetailRecomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Bindings index 0 is the root, 1 the image, 2 the color strip, and 3 and 4 are the two text
    // views. The superclass receives them in the order 2, 1, 4, 3.
    super(bindingComponent, root, (ColorStrip) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.colorStrip.setTag(null);
    this.imageProduct.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.textName.setTag(null);
    this.textPrice.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1352 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 lies inside every mask in executeBindings, so this bit alone refreshes every view
        // and attaches the tap listener.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((ProductViewState) object, fieldId);
    }
    return false;
  }
  /**
   * Each field maps to one bit. Unrelated field ids return false and schedule nothing.
   */
  private boolean onChangeState(ProductViewState State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.imageViewState) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.variantItemViewState) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.price) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setState((ProductViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ProductDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(@Nullable ProductViewState State) {
    updateRegistration(0, State);
    this.state = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
    // Unlike the state, the view model is not registered for field changes. Only replacing it
    // marks 0x2.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen under one lock, so a change made during the view updates
      // schedules its own pass.
      mDirtyFlags = 0;
    }
    ProductViewState state = this.state;
    Integer statePrice4 = null;
    ProductDetailViewModel viewModel = this.viewModel;
    String stateTitle14 = null;
    String stateImageViewState2 = null;
    List<ProductVariant> stateVariantItemViewState2 = null;
    ProductDetailViewModel.ColorStripClickListener viewModelColorStripHandler = null;

    // 0x7d is every state-related bit plus 0x40. It leaves out 0x2, so a new view model alone
    // skips the state reads.
    if ((dirtyFlags & 0x7dL) != 0) {


      // Each read mask is 0x41 plus one field bit. Example: a price change sets 0x20. 0x20 & 0x61
      // is nonzero and the other three masks give zero, so only the price is read and rebound.
      if (((dirtyFlags & 0x45L) != 0)) {
        if (state != null) {
          // read state.imageViewState
          stateImageViewState2 = state.getImageViewState();
        }
      }
      if (((dirtyFlags & 0x61L) != 0)) {
        if (state != null) {
          // read state.price
          statePrice4 = state.getPrice();
        }
      }
      if (((dirtyFlags & 0x51L) != 0)) {
        if (state != null) {
          // read state.title
          stateTitle14 = state.getTitle();
        }
      }
      if (((dirtyFlags & 0x49L) != 0)) {
        if (state != null) {
          // read state.variantItemViewState
          stateVariantItemViewState2 = state.getVariantItemViewState();
        }
      }
    }
    // 0x42 is the view model bit plus a full rebind. A null view model hands a null handler to the
    // strip.
    if ((dirtyFlags & 0x42L) != 0) {
      if (viewModel != null) {
        // read viewModel.colorStripClickListener
        viewModelColorStripHandler = viewModel.getColorStripClickListener();
      }
    }
    if ((dirtyFlags & 0x42L) != 0) {
        BindingAdapters.bindColorClickListener(this.colorStrip, viewModelColorStripHandler);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        // A null state passes a null variant list to the color strip adapter.
        BindingAdapters.bindColorList(this.colorStrip, stateVariantItemViewState2, null);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        BindingAdapters.bindImageUrl(this.imageProduct, stateImageViewState2, null);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.root.setOnClickListener(mCallback1352);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // A null state leaves the price null before it reaches bindPrice, and the four trailing
        // arguments are always null.
        BindingAdapters.bindPrice(this.textName, statePrice4, null, null, null, null);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.textPrice, stateTitle14);
    }
  }

  @Override
  public final void onPositionSelected(int position) {
    // localize variables for thread safety
    ProductViewState state = this.state;
    ProductDetailViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelNotNull = false;

    // With no view model the tap is ignored. With one, the state is dereferenced right away, so a
    // state must already be set.
    viewModelNotNull = (viewModel != null) ? true : false;
    if (viewModelNotNull) {
      String stateFrameCode2 = state.getFrameCode();
      // A null frame code drops the tap: no event is sent and no navigation happens.
      if (stateFrameCode2 != null) {
        EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("PDP - Recom frame - Click");
        event.addProductDetails(state);
        event.send();
        // The category type is boxed into productId and passed as the second BundleData argument.
        int stateProductId = state.getProductCategoryType();
        String stateTitle = state.getTitle();
        ProductVariant selectedOption = state.getSelectedVariantItemViewState();
        // The color name and the SKU both come from the selected variant, which is fetched twice.
        // A null selection leaves both null.
        String optionName = selectedOption != null ? selectedOption.getColorName() : null;
        ProductVariant selectedOption1 = state.getSelectedVariantItemViewState();
        String optionCode = selectedOption1 != null ? selectedOption1.getSku() : null;
        String stateSlug = state.getCollectionCode();
        Integer productId = stateProductId;
        // every constructor argument is given; the last one is showShareButton
        BundleData data = new BundleData(stateFrameCode2, productId, optionCode, null, null, stateTitle, null, null, null, null, null, null,
                null, optionName, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                stateSlug, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null);
        // Navigates to the product detail fragment. The bundle carries the frame code first, the
        // SKU third, the title sixth, the color name fourteenth and the collection code further
        // on.
        viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("product_detail_fragment", data));
      }
    }
  }
}
