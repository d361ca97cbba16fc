/*
 * Binds the lens frame measurements of the selected product variant into six inherited text views,
 * and makes a card open the product size detail when clicked. Observation is chained: productState
 * sits in slot 0, its selected variant in slot 1 and that variant's LensFrameState in slot 2.
 * executeBindings re-registers slots 1 and 2 on every pass so the listeners follow replaced
 * objects. onFieldChange maps each observed property to a dirty bit, and executeBindings sets only
 * the texts whose masks match. The view model is read only at click time in onPositionSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import app.filter.options.LensFrameState;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

public final class LensMeasurementBinding extends ProductDetailPriceBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the layout ids of views that carry no binding tag to indexes 8 to 23 of the bindings
     * array, so mapBindings can place them after the tagged views at 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMeasurements, 8);
        sViewsWithIds.put(R.id.tvMeasurementsDesc, 9);
        sViewsWithIds.put(R.id.imgEyeglassSample2, 10);
        sViewsWithIds.put(R.id.linear_desc, 11);
        sViewsWithIds.put(R.id.tvMeasurementsDesc2, 12);
        sViewsWithIds.put(R.id.tvMeasurementsDesc3, 13);
        sViewsWithIds.put(R.id.imgLenseWidth, 14);
        sViewsWithIds.put(R.id.imgLenseWidthSizeLine, 15);
        sViewsWithIds.put(R.id.imgBridgeWidth, 16);
        sViewsWithIds.put(R.id.imgBridgeWidthSizeLine, 17);
        sViewsWithIds.put(R.id.imgTempleWidth, 18);
        sViewsWithIds.put(R.id.imgTempleWidthSizeLine, 19);
        sViewsWithIds.put(R.id.imgBridgeWidthSizeLine1, 20);
        sViewsWithIds.put(R.id.imgFrame, 21);
        sViewsWithIds.put(R.id.imgBridgeWidthSizeLine2, 22);
        sViewsWithIds.put(R.id.imgBridgeWidthSizeLine3, 23);
    }

    /**
     * Click listener built with source id 1 and this binding as its PositionCallback; it is
     * attached to mboundView7 on a full invalidation.
     */
    @Nullable
    public final PositionClickListener mCallback193;
    @NonNull
    public final MaterialCardView mboundView7;

    /**
     * Dirty bits: 0x1 productState, 0x2 selected variant, 0x4 lens frame state, 0x8 view model,
     * 0x10 lens width, 0x20 bridge width, 0x40 temple width, 0x80 front width, 0x100 full
     * invalidation; all ones until the first bind.
     */
    public long mDirtyFlags = -1L;

    public LensMeasurementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 24 is the total slot count: the eight tagged views plus the sixteen listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the super constructor.
    private LensMeasurementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
                );
        AppCompatImageView imgBridgeWidth = (AppCompatImageView) bindings[16];
        AppCompatImageView imgBridgeWidthSizeLine = (AppCompatImageView) bindings[17];
        AppCompatImageView imgBridgeWidthSizeLine1 = (AppCompatImageView) bindings[20];
        AppCompatImageView imgBridgeWidthSizeLine2 = (AppCompatImageView) bindings[22];
        AppCompatImageView imgBridgeWidthSizeLine3 = (AppCompatImageView) bindings[23];
        AppCompatImageView imgEyeglassSample2 = (AppCompatImageView) bindings[10];
        AppCompatImageView imgFrame = (AppCompatImageView) bindings[21];
        AppCompatImageView imgLenseWidth = (AppCompatImageView) bindings[14];
        AppCompatImageView imgLenseWidthSizeLine = (AppCompatImageView) bindings[15];
        AppCompatImageView imgTempleWidth = (AppCompatImageView) bindings[18];
        AppCompatImageView imgTempleWidthSizeLine = (AppCompatImageView) bindings[19];
        LinearLayoutCompat linearDesc = (LinearLayoutCompat) bindings[11];
        AppCompatTextView tvMeasurements = (AppCompatTextView) bindings[8];
        AppCompatTextView tvMeasurementsDesc = (AppCompatTextView) bindings[9];
        AppCompatTextView tvMeasurementsDesc2 = (AppCompatTextView) bindings[12];
        AppCompatTextView tvMeasurementsDesc3 = (AppCompatTextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.oldPriceText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        this.shippingText.setTag(null);
        setRootTag(root);
        // The listener is created after the views and before invalidateAll, so the first
        // executeBindings pass can attach it.
        mCallback193 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation rewrites
                // every text and reattaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewState == variableId) {
                setProductState((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((ProductDetailViewModel) variable);
        }
        else {
            // Unrecognized ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProductState(@Nullable ProductViewState ProductState) {
        // Occupies slot 0; slots 1 and 2 for the nested objects are registered later, inside
        // executeBindings.
        updateRegistration(0, ProductState);
        this.productState = ProductState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings, so the requested rebind writes no view;
            // the view model matters only when the card is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the state, 1 for its selected
        // variant, 2 for that variant's LensFrameState.
        switch (localFieldId) {
            case 0 :
                return onChangeProductState((ProductViewState) object, fieldId);
            case 1 :
                return onChangeProductStateProductVariant((ProductVariant) object, fieldId);
            case 2 :
                return onChangeProductStateProductVariantLensFrameState((LensFrameState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductState(ProductViewState ProductState, int fieldId) {
        // A whole-state change sets 0x1, which every text mask contains, so the whole variant
        // chain is read again from the start.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedVariantItemViewState) {
            // A new selected variant sets 0x2, which forces everything below the state to be read
            // and registered again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductStateProductVariant(ProductVariant ProductVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedProductSizeViewState) {
            // selectedProductSizeViewState sets the same 0x4 bit as a whole change of the lens
            // frame state, so all four measurements are read again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductStateProductVariantLensFrameState(LensFrameState ProductStateProductVariantLensFrameState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lenseWidth) {
            // Each measurement has its own bit, so only the text views showing that measurement
            // are touched.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bridgeWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.templeWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.frontWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes arriving while binding set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        String productStateProductVariantLensFrameStateFrontWidthGetValue = null;
        ProductVariant productStateProductVariant = null;
        LensFrameState productStateProductVariantLensFrameState = null;
        String productStateProductVariantLensFrameStateLenseWidthGetValue = null;
        String productStateProductVariantLensFrameStateTempleWidthGetValue = null;
        ProductViewState productState = this.productState;
        String productStateProductVariantLensFrameStateBridgeWidthGetValue = null;

        // 0x1f7 covers every bit except 0x8, so any state or measurement change walks the chain
        // from state to variant to lens frame state; a null link leaves every value below it null.
        if ((dirtyFlags & 0x1f7L) != 0) {

            if (productState != null) {
                productStateProductVariant = productState.getSelectedVariantItemViewState();
            }
            // Registering again on each pass moves the slot 1 listener to the current variant, or
            // drops it when the variant is null, so a replaced variant is still observed.
            updateRegistration(1, productStateProductVariant);

            if (productStateProductVariant != null) {
                productStateProductVariantLensFrameState = productStateProductVariant.getLensFrameState();
            }
            updateRegistration(2, productStateProductVariantLensFrameState);

            // Each measurement mask is 0x100 plus the chain bits 0x7 plus its own bit: for front
            // width, 0x100 + 0x7 + 0x80 = 0x187.
            if ((dirtyFlags & 0x187L) != 0) {
                    if (productStateProductVariantLensFrameState != null) {
                        productStateProductVariantLensFrameStateFrontWidthGetValue = productStateProductVariantLensFrameState.getFrontWidth();
                }
            }
            if ((dirtyFlags & 0x117L) != 0) {
                    if (productStateProductVariantLensFrameState != null) {
                        productStateProductVariantLensFrameStateLenseWidthGetValue = (String) productStateProductVariantLensFrameState.getLenseWidth();
                }
            }
            if ((dirtyFlags & 0x127L) != 0) {
                    if (productStateProductVariantLensFrameState != null) {
                        productStateProductVariantLensFrameStateBridgeWidthGetValue = (String) productStateProductVariantLensFrameState.getBridgeWidth();
                }
            }
            if ((dirtyFlags & 0x147L) != 0) {
                    if (productStateProductVariantLensFrameState != null) {
                        productStateProductVariantLensFrameStateTempleWidthGetValue = (String) productStateProductVariantLensFrameState.getTempleWidth();
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only when 0x100 is set, which only invalidateAll does.
            this.mboundView7.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0x127L) != 0) {
            TextViewBindingAdapter.setText(this.oldPriceText, productStateProductVariantLensFrameStateBridgeWidthGetValue);
            TextViewBindingAdapter.setText(this.taxText, productStateProductVariantLensFrameStateBridgeWidthGetValue);
        }
        if ((dirtyFlags & 0x187L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, productStateProductVariantLensFrameStateFrontWidthGetValue);
        }
        if ((dirtyFlags & 0x117L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, productStateProductVariantLensFrameStateLenseWidthGetValue);
            TextViewBindingAdapter.setText(this.totalText, productStateProductVariantLensFrameStateLenseWidthGetValue);
        }
        // Example: a temple width change sets 0x40; 0x1f7 matches, so the chain is read again, and
        // of the output masks only 0x147 matches, so shippingText alone is updated.
        if ((dirtyFlags & 0x147L) != 0) {
            TextViewBindingAdapter.setText(this.shippingText, productStateProductVariantLensFrameStateTempleWidthGetValue);
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Fields are read at click time, so the click uses the current view model and state, not
        // those from the last bind.
        ProductDetailViewModel viewModel = this.viewModel;
        ProductViewState productState = this.productState;
        boolean viewModelJavaLangObjectNull = false;



        // Clicks before a view model is set do nothing; productState is passed on as it is and may
        // be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openProductSizeDetail(productState);
        }
    }
}
