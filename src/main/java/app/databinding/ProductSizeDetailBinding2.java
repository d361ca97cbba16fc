/*
 * Binds the product size detail screen. On the full-rebind pass, sizeButton and sizeImage get
 * PositionClickListeners. A tap launches a SizeDetailEventHandler coroutine in the
 * ProductSizeDetailViewModel's viewModelScope. sizeImage (position 1) sends Event.Loading and
 * sizeButton (position 2) sends Event.Failed. The view model is read at tap time, so replacing it
 * needs no rebind of the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel;
import com.cyrezo.ui.pdp.viewModel.SizeDetailEventHandler;

import app.binding.listener.PositionClickListener;
import app.filter.options.ProductViewState;

public final class ProductSizeDetailBinding2 extends ProductSizeDetailBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.clBottom, 6);
        sViewsWithIds.put(R.id.tvStillNotSure, 7);
    }

    public ProductSizeDetailBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Eight slots: 0 is the root layout, 1 the AppCompatImageView, 2 the AppCompatButton, 4
        // and 5 the TabLayout and ViewPager2, and 3 to 7 are found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ProductSizeDetailBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[2], (AppCompatImageView) bindings[1], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        // -1 marks every bit only until invalidateAll, at the end of this constructor, replaces it
        // with bit 4.
        this.mDirtyFlags = -1;
        this.sizeButton.setTag((Object) null);
        this.sizeImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // mCallback1 reports position 2 and is attached to sizeButton; mCallback2 reports position
        // 1 and is attached to sizeImage.
        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind and the only bit executeBindings tests. Bit 2 marks a new
            // view model and bit 1 a whole-object change in slot 0.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeProductViewState((ProductViewState) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            ProductViewState productViewState = (ProductViewState) obj;
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setProductSizeDetailViewModel((ProductSizeDetailViewModel) obj);
        }
        return true;
    }

    private boolean onChangeProductViewState(ProductViewState productViewState, int i) {
        // Only a whole-object change counts; a change to any single property returns false and
        // schedules nothing.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setProductSizeDetailViewModel(@Nullable ProductSizeDetailViewModel mProductSizeDetailViewModel) {
        this.mProductSizeDetailViewModel = mProductSizeDetailViewModel;
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings true until the next pass; no view depends on the
            // view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached once per full rebind. Later passes from bits 1 or 2 leave them in
        // place.
        if ((j & 4) != 0) {
            this.sizeButton.setOnClickListener(this.mCallback1);
            this.sizeImage.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        boolean z = false;
        // In both branches a tap with no view model set is ignored.
        if (i == 1) {
            ProductSizeDetailViewModel mProductSizeDetailViewModel = this.mProductSizeDetailViewModel;
            if (mProductSizeDetailViewModel != null) {
                z = true;
            }
            if (z) {
                ProductSizeDetailViewModel.Event.Loading event = ProductSizeDetailViewModel.Event.Loading.INSTANCE;
                // The launch adds nothing to the scope's context and starts right away in default
                // mode. The handler therefore runs on viewModelScope's dispatcher and is cancelled
                // when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mProductSizeDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SizeDetailEventHandler(mProductSizeDetailViewModel, event).handle(continuation));
            }
        } else if (i == 2) {
            ProductSizeDetailViewModel productSizeDetailViewModel2 = this.mProductSizeDetailViewModel;
            if (productSizeDetailViewModel2 != null) {
                z = true;
            }
            if (z) {
                // sizeButton's tap sends Failed through the same launch pattern as the Loading
                // branch.
                ProductSizeDetailViewModel.Event.Failed event = ProductSizeDetailViewModel.Event.Failed.INSTANCE;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(productSizeDetailViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SizeDetailEventHandler(productSizeDetailViewModel2, event).handle(continuation));
            }
        }
    }
}
