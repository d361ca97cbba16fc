/*
 * Binds the item_in_fashion layout, made of one image view and one title text, to the product
 * detail view model and an InfluencerState. The static inflate creates the binding. The two
 * variables are then pushed in through abstract setters and read back from the protected fields by
 * the getters.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.model.InfluencerState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final AppCompatImageView imageView;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @Bindable
    protected ProductDetailViewModel viewModel;
    
    /**
     * Typed as InfluencerState from the home model package, even though it is named the product
     * state.
     */
    @Bindable
    protected InfluencerState productState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public ProductDetailHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.titleText = titleText;
    }
    
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
    
    public abstract void setProductState(@Nullable InfluencerState productState);

    /**
     * Inflates item_in_fashion with the default binding component; when root is null, the view
     * gets no layout parameters from a parent.
     */
    @NonNull
    public static ProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailHeaderBinding>inflateInternal(inflater, R.layout.item_in_fashion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public InfluencerState getProductState() {
        // Returns null until a state has been assigned.
        return productState;
    }
}
