/*
 * Binds a product size detail view to a ProductSizeDetailViewModel and a LensFrameState. The view
 * has left and right images and text views for title, price, size, stock and description. The
 * concrete subclass implements both setters and decides how each field of the state reaches these
 * views. This type only keeps the bound objects in @Bindable fields and returns them from its
 * getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel;

import app.filter.options.LensFrameState;

public abstract class ProductSizeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView sizeText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @Bindable
    protected ProductSizeDetailViewModel mSizeDetailViewModel;
    @Bindable
    protected LensFrameState mSizeDetail;

    public ProductSizeBinding(final Object _bindingComponent, final View _root, final AppCompatImageView leftImage,
                              final AppCompatImageView rightImage, final AppCompatTextView titleText,
                              final AppCompatTextView priceText, final AppCompatTextView sizeText,
                              final AppCompatTextView stockText, final AppCompatTextView descriptionText) {
        // One observable local field slot is reserved, so at most one bound object can be tracked
        // for property changes.
        super(_bindingComponent, _root, 1);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.stockText = stockText;
        this.descriptionText = descriptionText;
    }

    public abstract void setSizeDetailViewModel(@Nullable final ProductSizeDetailViewModel SizeDetailViewModel);

    public abstract void setSizeDetail(@Nullable final LensFrameState SizeDetail);

    /**
     * Both getters return null until a subclass setter has stored a value.
     */
    @Nullable
    public ProductSizeDetailViewModel getSizeDetailViewModel() {
        return mSizeDetailViewModel;
    }

    @Nullable
    public LensFrameState getSizeDetail() {
        return mSizeDetail;
    }
}
