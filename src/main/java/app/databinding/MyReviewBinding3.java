/*
 * Binds a review entry made of six image views, a title text and a body text, to a review view
 * model and a review item state. The constructor captures the views in a fixed order. Values are
 * set through the abstract setters and read back by getters that return the protected fields, null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.prescription.RatingReviewItemViewModel;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;

public abstract class MyReviewBinding3 extends ViewDataBinding {
    /**
     * The six images take the constructor's first six view arguments in first-to-sixth order. If
     * you reorder the parameters, each argument must still go to the view at the same position.
     */
    @NonNull
    public final AppCompatImageView firstImage;
    
    @NonNull
    public final AppCompatImageView secondImage;
    
    @NonNull
    public final AppCompatImageView thirdImage;
    
    @NonNull
    public final AppCompatImageView fourthImage;
    
    @NonNull
    public final AppCompatImageView fifthImage;
    
    @NonNull
    public final AppCompatImageView sixthImage;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView bodyText;
    
    @Bindable
    protected MyReviewViewModel viewModel;
    
    /**
     * Typed as RatingReviewItemViewModel from the prescription model package, although the binding
     * treats it as the review's state.
     */
    @Bindable
    protected RatingReviewItemViewModel reviewState;
    
    public MyReviewBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
        @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
        @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView sixthImage,
        @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView bodyText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
    
    /**
     * Both setters accept null; a concrete subclass decides how the eight views are refreshed from
     * the values.
     */
    public abstract void setViewModel(@Nullable MyReviewViewModel viewModel);
    
    public abstract void setReviewState(@Nullable RatingReviewItemViewModel reviewState);

    @Nullable
    public MyReviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingReviewItemViewModel getReviewState() {
        return reviewState;
    }
}
