/*
 * Binds a product size-detail layout to a LensFrameState and a ProductSizeDetailViewModel. The
 * state object is observed in slot 0, and a change of the whole object or of its imageIllustration
 * sets bits that make executeBindings pass the illustration to rightImage through a binding
 * adapter. The view model is never read while binding; it is captured only when leftImage is
 * clicked. The click listener is attached once, on the initial pass that the constructor's
 * invalidateAll triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.LensFrameState;
import com.cyrezo.BR;
import model.ImageSource;

import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel;
import com.cyrezo.ui.pdp.viewModel.SizeDetailEventHandler;

/**
 * Binds the size-detail layout: the right arrow shows the illustration of sizeDetail, and the left
 * arrow sends clicks to the view model as a Loading event (the screen goes back).
 */
@SuppressWarnings("unchecked")
public final class ProductSizeDetailBinding3 extends ProductSizeBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(R.id.tvFrameTitle, 3);
        viewIndices.put(R.id.tvBridgeWidth, 4);
        viewIndices.put(R.id.tvLensHight, 5);
        viewIndices.put(R.id.tvLensWidth, 6);
        viewIndices.put(R.id.tvFrontWidth, 7);
        viewIndices.put(R.id.imgComparison, 8);
        viewIndices.put(R.id.viewLine, 9);
        viewIndices.put(R.id.clText1, 10);
        viewIndices.put(R.id.tvOne, 11);
        viewIndices.put(R.id.clText2, 12);
        viewIndices.put(R.id.tvTwo, 13);
        viewIndices.put(R.id.imgSizeSample, 14);
        viewIndices.put(R.id.imgSizeSample1, 15);
        viewIndices.put(R.id.imgSizeSample3, 16);
        viewIndices.put(R.id.imgSizeSample4, 17);
    }
    // dirty bits: 0x1 sizeDetail, 0x2 sizeDetailViewModel, 0x4 sizeDetail.imageIllustration, 0x8 initial bindings
    public long mDirtyFlags = -1L;
    
    @Nullable
    public final PositionClickListener mboundView1;
    
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    public ProductSizeDetailBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 18, null, viewIndices));
    }

    private ProductSizeDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The two images come from slots 2 and 1, and the five text views from slots 4, 3, 7, 5
        // and 6.
        super(bindingComponent, rootView, ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[7]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]));
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // listeners
        mboundView1 = new PositionClickListener(this, 1);
        // Sets 0x8 and schedules the first pass, which attaches the click listener and binds the
        // illustration.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the LensFrameState, is ever registered; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeSizeDetailProduce((LensFrameState) object, fieldId);
            }
        }
        return false;
    }
    
    /**
     * A whole-object change sets 0x1 and an imageIllustration change sets 0x4; both fall into mask
     * 13 and refresh the image, while other field ids return false and cause no rebind.
     */
    private boolean onChangeSizeDetailProduce(LensFrameState SizeDetailProduce, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        // 252: imageIllustration
        } else if (fieldId == BR.imageIllustration) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing the flags in one locked step keeps changes that arrive during
        // binding for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LensFrameState detail = this.mSizeDetail;
        ImageSource imageSourceGetImageIllustration = null;
        
        // 13 is 0x8 | 0x4 | 0x1, meaning initial binding, a changed imageIllustration or a new
        // state; a change of the view model alone (0x2) updates no view.
        if ((dirtyFlags & 13L) != 0) {
            // With no state set, the adapter receives null.
            if (detail != null) {
                // read sizeDetail.imageIllustration
                imageSourceGetImageIllustration = detail.getImageIllustration();
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            // The listener reads the view model when clicked, so it is attached only on the
            // initial pass and not when the view model changes.
            this.leftImage.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 13L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.rightImage, imageSourceGetImageIllustration);
        }
    }
    @Override
    public final void setSizeDetailViewModel(@Nullable ProductSizeDetailViewModel SizeDetailViewModel) {
        this.mSizeDetailViewModel = SizeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setSizeDetail(@Nullable LensFrameState SizeDetail) {
        // Moves the slot 0 observer from the previous state to this one before storing it; passing
        // null removes the observer.
        updateRegistration(0, SizeDetail);
        this.mSizeDetail = SizeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setSizeDetail((LensFrameState) variable);
        }
        else if (BR.viewModel == variableId) {
            setSizeDetailViewModel((ProductSizeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the initial bit, which is part of both
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    // callback impls
    @Override
    public final void onPositionSelected(int position) {
        // localize variables for thread safety
        // sizeDetailViewModel
        ProductSizeDetailViewModel SizeDetailViewModel = this.mSizeDetailViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        // With no view model set, the click is dropped and no coroutine starts.
        viewModelJavaLangObjectNull = (SizeDetailViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Loading is a singleton, so each click sends the same instance; the coroutine below
            // starts with an empty extra context and default start, and viewModelScope cancels it
            // if the view model is cleared.
            ProductSizeDetailViewModel.Event.Loading event = ProductSizeDetailViewModel.Event.Loading.INSTANCE;
            // sends the event from the view model's coroutine scope
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(SizeDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SizeDetailEventHandler(SizeDetailViewModel, event).handle(continuation));
        }
    }
}
