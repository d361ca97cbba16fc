/*
 * Holds the views and two bindable variables of one review entry: a RatingReviewItemViewModel for
 * the entry and a MyReviewViewModel for the screen. The constructor stores eleven views in final
 * fields and passes a local field count of 1. Both variable fields carry an m prefix, while their
 * setters and getters are named without it. The setters are abstract, so the implementing binding
 * writes mFormViewModel and mViewModel, and the getters return them as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.prescription.RatingReviewItemViewModel;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

/**
 * Views and variables of the layout bound by MyReviewItemBinding; MyReviewItemBinding binds them.
 */
public abstract class MyReviewBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFrame;

    @NonNull
    public final LinearLayoutCompat layoutEditReview;

    @NonNull
    public final LinearLayout layoutRate;

    /**
     * Nested list for the review's images; its adapter is set up outside this class.
     */
    @NonNull
    public final RecyclerView rvReviewImages;

    /**
     * A plain RatingBar; whether it accepts touch depends on its layout attributes.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView tvReviewDate;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateLabel;

    @NonNull
    public final AppCompatTextView tvFrameDescription;

    @NonNull
    public final AppCompatTextView tvFrameName;

    /**
     * ReadMoreTextView comes from an outside library and handles collapsing long review text
     * itself.
     */
    @NonNull
    public final ReadMoreTextView tvReviewText;

    /**
     * Per-entry model; it is read through getFormViewModel, and the m prefix is not part of the
     * accessor name.
     */
    @Bindable
    protected RatingReviewItemViewModel mFormViewModel;

    /**
     * Screen-level model that all rows can share; it is read back through getViewModel.
     */
    @Bindable
    protected MyReviewViewModel mViewModel;

    protected MyReviewBinding5(Object _bindingComponent, View _root, AppCompatImageView ivFrame, LinearLayoutCompat layoutEditReview, LinearLayout layoutRate, RecyclerView rvReviewImages, RatingBar ratingBar, AppCompatTextView tvReviewDate, AppCompatTextView tvDate, AppCompatTextView tvDateLabel, AppCompatTextView tvFrameDescription, AppCompatTextView tvFrameName, ReadMoreTextView tvReviewText) {
        // The count of 1 means the implementing class can observe at most one of its variables or
        // fields through ViewDataBinding's local field slots.
        super(_bindingComponent, _root, 1);
        this.ivFrame = ivFrame;
        this.layoutEditReview = layoutEditReview;
        this.layoutRate = layoutRate;
        this.rvReviewImages = rvReviewImages;
        this.ratingBar = ratingBar;
        this.tvReviewDate = tvReviewDate;
        this.tvDate = tvDate;
        this.tvDateLabel = tvDateLabel;
        this.tvFrameDescription = tvFrameDescription;
        this.tvFrameName = tvFrameName;
        this.tvReviewText = tvReviewText;
    }

    /**
     * The capitalized parameter name is only a Java parameter name; callers use setFormViewModel.
     */
    public abstract void setFormViewModel(@Nullable RatingReviewItemViewModel FormViewModel);

    @Nullable
    public RatingReviewItemViewModel getFormViewModel() {
        return mFormViewModel;
    }

    public abstract void setViewModel(@Nullable MyReviewViewModel ViewModel);

    @Nullable
    public MyReviewViewModel getViewModel() {
        return mViewModel;
    }
}
