/*
 * Abstract base that holds the two views of a product detail row, a container and a price text,
 * and two bindable variables, an option item state and the product detail view model. A subclass
 * implements both setters and draws the views; the getters return the protected fields, which this
 * base never writes, so they stay null until the subclass sets them.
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

/**
 * Views and variables of the layout item_layout_filter_review_pdp; ProductDetailBinding binds them.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView priceView;

    @Bindable
    protected OptionItemState productState;

    @Bindable
    protected ProductDetailViewModel viewModel;

    protected ProductDetailBindingBase(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView priceView) {
        // The final argument reserves one observable field slot, where the subclass can register a
        // watched variable.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.priceView = priceView;
    }

    public abstract void setProductState(@Nullable OptionItemState ProductState);

    @Nullable
    public OptionItemState getProductState() {
        return productState;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel ViewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
