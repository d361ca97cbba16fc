/*
 * Base binding for a product detail layout with a buy button, three ConstraintLayout sections for
 * info, reviews and variants, and three RecyclerViews for images, reviews and related items. It
 * holds a ProductDetailViewModel and a RatingReviewState as bindable variables. The concrete
 * subclass implements their setters, and the getters return the stored values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.model.pdp.RatingReviewState;

public abstract class ProductDetailBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buyButton;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final ConstraintLayout reviewLayout;
    @NonNull
    public final RecyclerView reviewList;
    @NonNull
    public final ConstraintLayout variantLayout;
    @Bindable
    protected ProductDetailViewModel viewModel;
    /**
     * The rating and review state, the only view state this binding carries.
     */
    @Bindable
    protected RatingReviewState viewState;

    public ProductDetailBinding5(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        // One observed local field slot is reserved.
        super(obj, view, 1);
        this.buyButton = appCompatButton;
        // The three ConstraintLayouts come first, as info, review and variant, followed by the
        // three RecyclerViews as image, review and related list.
        this.infoLayout = constraintLayout;
        this.reviewLayout = constraintLayout2;
        this.variantLayout = constraintLayout3;
        this.imageList = recyclerView;
        this.reviewList = recyclerView2;
        this.relatedList = recyclerView3;
    }

    /**
     * Both setters are abstract and accept null.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel productDetailViewModel);

    public abstract void setViewState(@Nullable RatingReviewState ratingReviewState);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingReviewState getViewState() {
        return viewState;
    }
}
