/*
 * Holds the views of the review sheet: a text field, five star images, two layouts, an image list,
 * an anonymous switch and five texts. It also holds a view model and a review state as bindable
 * variables. A subclass implements both setters and draws the views. The base never writes the
 * variables, so the getters return null until they are set elsewhere.
 */
package app.databinding;

import android.view.View;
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
import app.model.pdp.FrameReviewState;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

/**
 * Views and variables of the layout fragment_add_rating_and_review_bottomsheet; RatingAndReviewFragmentBindingImpl binds them.
 */
public abstract class ReviewBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    /**
     * Stars one to five are consecutive constructor arguments of the same type, so their order in
     * the subclass's call decides which image is which star.
     */
    @NonNull
    public final AppCompatImageView star1;

    @NonNull
    public final AppCompatImageView star2;

    @NonNull
    public final AppCompatImageView star3;

    @NonNull
    public final AppCompatImageView star4;

    @NonNull
    public final AppCompatImageView star5;

    @NonNull
    public final LinearLayoutCompat clearLayout;

    @NonNull
    public final LinearLayoutCompat reviewLayout;

    @NonNull
    public final RecyclerView imagesRecycler;

    @NonNull
    public final SwitchCompat anonymousSwitch;

    @NonNull
    public final AppCompatTextView dialogTitle;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatTextView frameDescription;

    @NonNull
    public final AppCompatTextView frameName;

    @Bindable
    protected RatingAndReviewViewModel viewModel;

    /**
     * The field is protected and has no setter body here, so it is filled only by the subclass's
     * setReviewState or by other code in this package.
     */
    @Bindable
    protected FrameReviewState reviewState;

    /**
     * All fifteen views come in by position, and a swap between two of the same type, such as two
     * texts or two layouts, still compiles but binds the wrong view.
     */
    protected ReviewBindingBase(Object _bindingComponent, View _root, AppCompatEditText editText, AppCompatImageView star1, AppCompatImageView star2, AppCompatImageView star3, AppCompatImageView star4, AppCompatImageView star5, LinearLayoutCompat clearLayout, LinearLayoutCompat reviewLayout, RecyclerView imagesRecycler, SwitchCompat anonymousSwitch, AppCompatTextView dialogTitle, AppCompatTextView dateText, AppCompatTextView dateLabel, AppCompatTextView frameDescription, AppCompatTextView frameName) {
        // One observable field slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.clearLayout = clearLayout;
        this.reviewLayout = reviewLayout;
        this.imagesRecycler = imagesRecycler;
        this.anonymousSwitch = anonymousSwitch;
        this.dialogTitle = dialogTitle;
        this.dateText = dateText;
        this.dateLabel = dateLabel;
        this.frameDescription = frameDescription;
        this.frameName = frameName;
    }

    public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setReviewState(@Nullable FrameReviewState reviewState);

    @Nullable
    public FrameReviewState getReviewState() {
        return reviewState;
    }
}
