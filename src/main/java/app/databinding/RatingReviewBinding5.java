/*
 * Exposes a rating and review form: a comment input, a photo image, two linear layouts, a
 * RecyclerView of photos, a RatingBar, an anonymity switch and three text views. It binds the form
 * to a RatingAndReviewViewModel and a FrameReviewState item through setters that subclasses
 * implement. The getters return what those setters put in the @Bindable fields. User input such as
 * the rating or the comment is read through the view fields, since nothing here copies it into the
 * bound objects.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

import app.model.pdp.FrameReviewState;

public abstract class RatingReviewBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText commentInput;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final LinearLayoutCompat ratingLayout;
    @NonNull
    public final LinearLayoutCompat optionsLayout;
    @NonNull
    public final RecyclerView photosRecycler;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final SwitchCompat anonymousSwitch;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView submitText;
    @Bindable
    protected RatingAndReviewViewModel mRatingAndReviewViewModel;
    @Bindable
    protected FrameReviewState mReviewItem;

    /**
     * All ten views are required to be non-null and are each assigned once, in parameter order.
     */
    public RatingReviewBinding5(final Object _bindingComponent, final View _root,
                                final AppCompatEditText commentInput, final AppCompatImageView photoImage,
                                final LinearLayoutCompat ratingLayout, final LinearLayoutCompat optionsLayout,
                                final RecyclerView photosRecycler, final RatingBar ratingBar,
                                final SwitchCompat anonymousSwitch, final AppCompatTextView titleText,
                                final AppCompatTextView subtitleText, final AppCompatTextView submitText) {
        // Reserves one observable local field slot for change tracking of a bound object.
        super(_bindingComponent, _root, 1);
        this.commentInput = commentInput;
        this.photoImage = photoImage;
        this.ratingLayout = ratingLayout;
        this.optionsLayout = optionsLayout;
        this.photosRecycler = photosRecycler;
        this.ratingBar = ratingBar;
        this.anonymousSwitch = anonymousSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
    }

    public abstract void setRatingAndReviewViewModel(@Nullable final RatingAndReviewViewModel RatingAndReviewViewModel);

    public abstract void setReviewItem(@Nullable final FrameReviewState ReviewItem);

    /**
     * Null until a subclass setter stores the view model.
     */
    @Nullable
    public RatingAndReviewViewModel getRatingAndReviewViewModel() {
        return mRatingAndReviewViewModel;
    }

    /**
     * Null until a review item is stored.
     */
    @Nullable
    public FrameReviewState getReviewItem() {
        return mReviewItem;
    }
}
