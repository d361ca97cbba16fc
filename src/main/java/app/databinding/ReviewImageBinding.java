/*
 * Binds an image URL string to an image inside a card, and turns a click on that image into a
 * navigation event for a full-screen review gallery. setText stores the URL and marks it dirty,
 * and executeBindings loads the image. The click listener is attached only on full binds. On
 * click, onPositionSelected searches the view model's reviews for the one whose user images
 * include this URL, and sends a NavigateTo event carrying that review's data. Neither variable is
 * registered as an observable, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import com.cyrezo.util.BundleData;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.ReviewViewState;
import model.DateValue;

public final class ReviewImageBinding extends RatingTextBinding implements PositionClickListener.PositionCallback {

    @NonNull
    public final AppCompatImageView mboundView1;
    /**
     * Created once in the constructor with this binding as its callback and the value 1, then
     * installed on the image during full binds.
     */
    @Nullable
    public final PositionClickListener mCallback17;

    public ReviewImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ReviewImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback17 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Bit meanings: 0x1 text, 0x2 view model, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.url is routed to setText, and BR.viewModel to setViewModel; other ids return false.
        if (BR.url == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable java.lang.String Text) {
        // No updateRegistration call here, since the URL is a plain String with nothing to
        // observe.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable RatingAndReviewViewModel ViewModel) {
        // Sets 0x2 and requests a rebind, but no mask in executeBindings includes 0x2; the view
        // model is read only when the image is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Only a full rebind (0x4) installs the listener, so a text change alone does not reattach
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
        // 0x5 matches text or full rebind and reloads the image from the URL; a null text is
        // passed straight through.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindImageUrl(this.mboundView1, text, null);
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        // text
        java.lang.String text = mText;
        // viewModel
        RatingAndReviewViewModel viewModel = mViewModel;

        // The position argument is not used: the clicked review is found from mText, and nothing
        // happens without a view model.
        if (viewModel != null) {
            Iterable<ReviewViewState> reviews = viewModel.getRatingReviewState().getRatingAndReviewItemViewStates();

            // find the review whose user images contain the clicked image
            ReviewViewState reviewHasImages = null;
            // The search stops at the first review holding an image equal to text; a null text
            // matches nothing, because equals(null) is false.
            if (reviews != null) {
                for (ReviewViewState review : reviews) {
                    ArrayList<String> userImages = review.getUserImages();
                    String userImage = null;
                    if (userImages != null) {
                        for (String matchImageUrlTextUserImage : userImages) {
                            if (matchImageUrlTextUserImage.equals(text)) {
                                userImage = matchImageUrlTextUserImage;
                                break;
                            }
                        }
                    }
                    if (userImage != null) {
                        reviewHasImages = review;
                        break;
                    }
                }
            }

            // The flag is set true only when a review was found and its image list is non-empty;
            // otherwise no event is sent.
            boolean userImages2IsEmpty = false;
            if (reviewHasImages != null) {
                Collection<String> userImages = reviewHasImages.getUserImages();
                if (userImages != null && !userImages.isEmpty()) {
                    userImages2IsEmpty = true;
                }
            }

            if (userImages2IsEmpty) {
                BundleData data = new BundleData();

                // reviewHasImages.review
                data.setReview(reviewHasImages.getReview());

                // reviewHasImages.date.value
                DateValue date = reviewHasImages.getDate();
                // The date is the DateValue's value, or null when the review has no date.
                data.setDate(date != null ? date.getValue() : null);

                // reviewHasImages.rating
                java.lang.String reviewHasImages2 = reviewHasImages.getRating();
                // The rating string is parsed as a decimal int, so "4" becomes 4; a null rating
                // stays null.
                data.setRating(reviewHasImages2 != null ? Integer.valueOf(Integer.parseInt(reviewHasImages2)) : null);

                // reviewHasImages.userName
                data.setName(reviewHasImages.getUserName());

                ArrayList<String> userImages = reviewHasImages.getUserImages();
                // Copies the images into a new list, or an empty one when the list is null, so the
                // bundle holds its own list rather than the review's.
                data.setArrayStrings(new ArrayList<>(userImages == null ? new ArrayList<String>() : userImages));
                // The event names the route full_screen_images_rating_review and carries the
                // filled bundle.
                viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.NavigateTo("full_screen_images_rating_review", data));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable is registered in this class, so there are no field changes to handle.
        return false;
    }

}
