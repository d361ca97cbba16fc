/*
 * Holds a container and a title view plus two bindable variables, a product detail view model and
 * a rating summary state, and offers a static inflate that builds the binding from a fixed layout.
 * Subclasses implement the abstract setters. The getters return the protected fields, which are
 * null until set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.cyrezo.R;

import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import app.model.pdp.RatingSummaryState;

public abstract class ProductDetailBinding4 extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ProductDetailViewModel viewModel;
    @Bindable
    protected RatingSummaryState productState;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public static final int DEFAULT_VALUE = 0;
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
    public ProductDetailBinding4(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatTextView title) {
        // One observable field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.title = title;
    }
    public abstract void setProductState(@Nullable RatingSummaryState productState);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingSummaryState getProductState() {
        return productState;
    }

    @NonNull
    public static ProductDetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_layout_filterby_rating_pdp with the default binding component.
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ProductDetailBinding4>inflateInternal(inflater, R.layout.item_layout_filterby_rating_pdp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
