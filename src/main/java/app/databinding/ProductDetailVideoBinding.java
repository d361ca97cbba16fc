/*
 * Binds a product video entry made of a thumbnail image, title and price texts, and a VideoView to
 * the product detail view model and a filter-options ProductViewState. The values are set through
 * abstract setters and read back from the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView thumbnailImage;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView priceText;
    
    /**
     * A platform VideoView from android.widget, unlike the AppCompat widgets beside it.
     */
    @NonNull
    public final VideoView videoView;
    
    @Bindable
    protected ProductDetailViewModel viewModel;
    
    @Bindable
    protected ProductViewState productState;
    
    public ProductDetailVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView priceText, @NonNull VideoView videoView) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.videoView = videoView;
    }
    
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
    
    /**
     * Accepts null; getProductState then returns null.
     */
    public abstract void setProductState(@Nullable ProductViewState productState);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getProductState() {
        return productState;
    }
}
