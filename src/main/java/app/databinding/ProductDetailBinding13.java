/*
 * Holds a container and a price text view, with two bindable inputs: the product detail view model
 * and an option item state. Both are set through abstract setters and read through getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.OptionItemState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailBinding13  extends ViewDataBinding {
    public ProductDetailBinding13(Object bindingComponent, View root,
        ConstraintLayout container,
        AppCompatTextView priceView) {
        // One local field slot is reserved for a subclass to observe a bound object.
        super(bindingComponent, root, 1);
        this.container = container;
        this.priceView = priceView;
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView priceView;
    @Bindable
    protected ProductDetailViewModel mViewModel;
    @Bindable
    protected OptionItemState mProductState;
    public abstract void setViewModel(@Nullable ProductDetailViewModel ViewModel);
    public abstract void setProductState(@Nullable OptionItemState ProductState);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns the stored view model, null by default.
     */
    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the stored option state, null by default.
     */
    @Nullable
    public OptionItemState getProductState() {
        return mProductState;
    }
}
