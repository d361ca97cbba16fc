/*
 * Binds the rating-and-review screen. It covers five star images, a frame header with image, name
 * and description, a review date, the user's image list and a shown-as line. It also covers a text
 * field with an anonymity switch, and a submit button whose text and drawable depend on whether
 * the review already has an id. Each observable property of the review state has its own dirty
 * bit, set in onChangeReviewState, so executeBindings refreshes only the views fed by that
 * property. Clicks from eight PositionClickListener instances come back to onPositionSelected,
 * where the source id picks a star rating, the cancel event or submit on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import app.model.pdp.FrameReviewState;
import app.model.pdp.UrlItemState;

import java.util.ArrayList;

public final class RatingAndReviewFragmentBindingImpl extends ReviewBindingBase implements PositionClickListener.PositionCallback {

    /**
     * Maps views found by id to array slots 19 to 25. None of those slots is passed to the base
     * class or bound in this class.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.mvcImgFrame, 19);
        viewIndexMap.put(R.id.view4, 20);
        viewIndexMap.put(R.id.tvAddRating, 21);
        viewIndexMap.put(R.id.rtBar, 22);
        viewIndexMap.put(R.id.tvLeaveAReview, 23);
        viewIndexMap.put(R.id.mcvEditText, 24);
        viewIndexMap.put(R.id.tvEditReview, 25);
    }

    @NonNull
    public final AppCompatTextView shownAsText;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatImageView backImage;

    /**
     * The star callbacks carry ids 1 to 5, and that id is the star count onPositionSelected passes
     * to setRatingStars.
     */
    @Nullable
    public final PositionClickListener ratingCallback1;
    @Nullable
    public final PositionClickListener ratingCallback2;
    @Nullable
    public final PositionClickListener ratingCallback3;
    @Nullable
    public final PositionClickListener ratingCallback4;
    @Nullable
    public final PositionClickListener ratingCallback5;
    /**
     * Ids 6, 7 and 8 select the clear, review-layout and submit branches of onPositionSelected.
     */
    @Nullable
    public final PositionClickListener clearCallback;
    @Nullable
    public final PositionClickListener openDialogCallback;
    @Nullable
    public final PositionClickListener submitCallback;

    /**
     * Bits: 0x1 review state replaced or changed as a whole, 0x2 view model, 0x4 id, 0x8 frame
     * image, 0x10 frame name, 0x20 frame description and 0x40 date. Then 0x80 to 0x800 are the
     * five emojis in order, 0x1000 user images, 0x2000 hidden user name, 0x4000 button drawable
     * and 0x8000 full invalidation.
     */
    public long dirtyFlags = -1L;

    public RatingAndReviewFragmentBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent dataBindingComponent) {
        // There are 26 slots. Indices 0 to 18 are the views cast below, with 0 the root
        // ConstraintLayout, and 19 to 25 come from viewIndexMap.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 26, null, viewIndexMap));
    }

    private RatingAndReviewFragmentBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] binding) {
        super(dataBindingComponent, rootView, (AppCompatEditText) binding[12], (AppCompatImageView) binding[7], (AppCompatImageView) binding[8], (AppCompatImageView) binding[9], (AppCompatImageView) binding[10], (AppCompatImageView) binding[11], (LinearLayoutCompat) binding[14], (LinearLayoutCompat) binding[17], (RecyclerView) binding[13], (SwitchCompat) binding[16], (AppCompatTextView) binding[1], (AppCompatTextView) binding[6], (AppCompatTextView) binding[5], (AppCompatTextView) binding[4], (AppCompatTextView) binding[3]);
        this.editText.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.clearLayout.setTag(null);
        this.reviewLayout.setTag(null);
        ((ConstraintLayout) binding[0]).setTag(null);
        this.shownAsText = (AppCompatTextView) binding[15];
        this.shownAsText.setTag(null);
        this.submitButton = (AppCompatButton) binding[18];
        this.submitButton.setTag(null);
        this.backImage = (AppCompatImageView) binding[2];
        this.backImage.setTag(null);
        this.imagesRecycler.setTag(null);
        this.anonymousSwitch.setTag(null);
        this.dialogTitle.setTag(null);
        this.dateText.setTag(null);
        this.dateLabel.setTag(null);
        this.frameDescription.setTag(null);
        this.frameName.setTag(null);
        this.setRootTag(rootView);
        // listeners
        ratingCallback3 = new PositionClickListener(this, 3);
        openDialogCallback = new PositionClickListener(this, 7);
        submitCallback = new PositionClickListener(this, 8);
        ratingCallback4 = new PositionClickListener(this, 4);
        ratingCallback1 = new PositionClickListener(this, 1);
        ratingCallback5 = new PositionClickListener(this, 5);
        ratingCallback2 = new PositionClickListener(this, 2);
        clearCallback = new PositionClickListener(this, 6);
        // Sets only 0x8000. Every bind mask in executeBindings includes that bit, so the first
        // pass fills every view and attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        boolean viewModelNonNull = true;
        // The review state is read once, before the switch, and may be null. The star branches
        // pass it to setRatingStars as it is.
        FrameReviewState reviewStateVm = this.reviewState;
        RatingAndReviewViewModel viewModelVm;
        // Every branch except 6 does nothing when no view model is set. Example: tapping the third
        // star with a view model present calls setRatingStars(state, 3).
        switch (sourceId) {
            case 1: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.setRatingStars(reviewStateVm, 0x1);
                }
                break;
            }
            case 2: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.setRatingStars(reviewStateVm, 0x2);
                }
                break;
            }
            case 3: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.setRatingStars(reviewStateVm, 0x3);
                }
                break;
            }
            case 4: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.setRatingStars(reviewStateVm, 0x4);
                }
                break;
            }
            case 5: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.setRatingStars(reviewStateVm, 0x5);
                }
                break;
            }
            case 6: {
                // the clear callback triggers no view model action
                break;
            }
            // The review layout's callback (id 7) sends OnCancelEvent to the view model.
            case 7: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.onEvent(RatingAndReviewViewModel.ReviewEvent.OnCancelEvent.INSTANCE);
                }
                break;
            }
            case 8: {
                viewModelVm = this.viewModel;
                viewModelNonNull = viewModelVm != null;
                if (viewModelNonNull) {
                    viewModelVm.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable RatingAndReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setReviewState(@Nullable FrameReviewState reviewState) {
        // Registering under local id 0 before storing makes this object's property changes reach
        // onFieldChange and then onChangeReviewState. Passing null leaves nothing observed under
        // that id.
        this.updateRegistration(0, reviewState);
        this.reviewState = reviewState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set
            // new bits for the next pass.
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        FrameReviewState reviewState = this.reviewState;
        RatingAndReviewViewModel viewModel = this.viewModel;
        // Starts as VISIBLE and becomes GONE (8) only when the id branch runs and finds no id.
        int reviewLayoutVisibility = 0;
        String submitText;
        String titleText;
        int dateLabelVisibility;
        ImageSource submitState;
        ImageSource emojiFour;
        String date;
        String shownAs;
        ImageSource emojiThree;
        ImageSource emojiFive;
        ImageSource emojiOne;
        ImageSource emojiTwo;
        String frameDescriptionValue;
        String frameNameValue;
        ArrayList<UrlItemState> userImages;
        String frameImage;
        // 0xfffd covers every low bit except 0x2, so a change to the view model alone skips all
        // reads of the review state. Example: after setViewModel the flags are 0x2, this block is
        // skipped, and of the bind blocks below only the listener block (mask 0x8002) runs.
        if ((0xfffdL & currentFlags) != 0L) {
            // A null date counts as not empty, so the date label stays VISIBLE (0). An empty
            // string hides the label with GONE (8).
            long dateFlags = currentFlags & 0x8041L;
            if (dateFlags != 0L) {
                if (reviewState != null) {
                    date = (String) reviewState.getDate();
                } else {
                    date = null;
                }
                boolean dateEmpty;
                if (date != null) {
                    dateEmpty = date.isEmpty();
                } else {
                    dateEmpty = false;
                }
                if (dateFlags != 0L) {
                    // Bits 0x10000 and above record the branch taken in the local copy only. They
                    // never reach dirtyFlags, so hasPendingBindings does not see them.
                    currentFlags |= dateEmpty ? 8388608L : 4194304L;
                }
                if (dateEmpty) {
                    dateLabelVisibility = 8;
                } else {
                    dateLabelVisibility = 0;
                }
            } else {
                date = null;
                dateLabelVisibility = 0;
            }
            // Each remaining read combines its own property bit with 0x1 and 0x8000, for example
            // 0x8201 for emojiThree. Each read yields null when the review state is null.
            if ((currentFlags & 0x8201L) != 0L && reviewState != null) {
                emojiThree = (ImageSource) reviewState.getEmojiThree();
            } else {
                emojiThree = null;
            }
            if ((currentFlags & 0x8801L) != 0L && reviewState != null) {
                emojiFive = (ImageSource) reviewState.getEmojiFive();
            } else {
                emojiFive = null;
            }
            // The shown-as text is rebuilt whenever its bits are set, even with no review state.
            // The hidden user name fills the will_be_shown_as format string, and Java formatting
            // prints a null name as the text null.
            if ((currentFlags & 0xa001L) != 0L) {
                String userName = reviewState != null ? (String) reviewState.getUserNameHidden() : null;
                shownAs = this.shownAsText.getResources().getString(R.string.will_be_shown_as, userName);
            } else {
                shownAs = null;
            }
            if ((currentFlags & 0x8081L) != 0L && reviewState != null) {
                emojiOne = (ImageSource) reviewState.getEmojiOne();
            } else {
                emojiOne = null;
            }
            if ((currentFlags & 0x8009L) != 0L && reviewState != null) {
                frameImage = (String) reviewState.getFrameImage();
            } else {
                frameImage = null;
            }
            if ((currentFlags & 0x8101L) != 0L && reviewState != null) {
                emojiTwo = (ImageSource) reviewState.getEmojiTwo();
            } else {
                emojiTwo = null;
            }
            if ((currentFlags & 0x8401L) != 0L && reviewState != null) {
                emojiFour = (ImageSource) reviewState.getEmojiFour();
            } else {
                emojiFour = null;
            }
            if ((currentFlags & 0x8011L) != 0L && reviewState != null) {
                frameNameValue = (String) reviewState.getFrameName();
            } else {
                frameNameValue = null;
            }
            if ((currentFlags & 0x8021L) != 0L && reviewState != null) {
                frameDescriptionValue = (String) reviewState.getFrameDescription();
            } else {
                frameDescriptionValue = null;
            }
            if ((currentFlags & 0x9001L) != 0L && reviewState != null) {
                userImages = reviewState.getUserImages();
            } else {
                userImages = null;
            }
            if ((currentFlags & 0xc001L) != 0L && reviewState != null) {
                submitState = (ImageSource) reviewState.getButtonDrawable();
            } else {
                submitState = null;
            }
            // The id decides the mode. A non-null id shows the review layout and picks
            // update_review and edit_review. A null id hides the layout and picks submit_review
            // and add_a_review. Mask 0x8005 adds the id bit 0x4 to 0x1 and 0x8000.
            long reviewIdFlags = currentFlags & 0x8005L;
            if (reviewIdFlags != 0L) {
                String reviewId;
                if (reviewState != null) {
                    reviewId = (String) reviewState.getId();
                } else {
                    reviewId = null;
                }
                boolean hasReview = reviewId != null;
                if (reviewIdFlags != 0L) {
                    if (hasReview) {
                        currentFlags |= 0x20000L | 0x80000L | 0x200000L;
                    } else {
                        currentFlags |= 0x10000L | 0x40000L | 0x100000L;
                    }
                }
                if (!hasReview) {
                    reviewLayoutVisibility = 8;
                }
                submitText = this.submitButton.getResources().getString(hasReview ? R.string.update_review : R.string.submit_review);
                titleText = this.dialogTitle.getResources().getString(hasReview ? R.string.edit_review : R.string.add_a_review);
            } else {
                submitText = null;
                titleText = null;
                reviewLayoutVisibility = 0;
            }
        } else {
            submitText = null;
            emojiFour = null;
            titleText = null;
            submitState = null;
            userImages = null;
            emojiTwo = null;
            reviewLayoutVisibility = 0;
            emojiThree = null;
            emojiFive = null;
            shownAs = null;
            emojiOne = null;
            frameImage = null;
            frameNameValue = null;
            frameDescriptionValue = null;
            date = null;
            dateLabelVisibility = 0;
        }
        // The text watcher and the checked listener come from the view model only when bit 0x2 or
        // 0x8000 is set. With no view model both are null, and setOnCheckedChangeListener(null)
        // removes the switch's listener.
        long viewModelFlags = currentFlags & 0x8002L;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
        android.text.TextWatcher textWatcher;
        if (viewModelFlags != 0L && viewModel != null) {
            checkedChangeListener = viewModel.getReviewCheckedListener();
            textWatcher = viewModel.getReviewTextWatcher();
        } else {
            textWatcher = null;
            checkedChangeListener = null;
        }
        if (viewModelFlags != 0L) {
            BindingAdapters.bindTextChangedListener(this.editText, textWatcher);
            this.anonymousSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((currentFlags & 0x8081L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.star1, emojiOne);
        }
        // The click listeners are final, so they are attached only on full invalidation, not on
        // every data change.
        if ((0x8000L & currentFlags) != 0L) {
            this.star1.setOnClickListener(ratingCallback1);
            this.star2.setOnClickListener(ratingCallback2);
            this.star3.setOnClickListener(ratingCallback3);
            this.star4.setOnClickListener(ratingCallback4);
            this.star5.setOnClickListener(ratingCallback5);
            this.clearLayout.setOnClickListener(clearCallback);
            this.reviewLayout.setOnClickListener(openDialogCallback);
            this.submitButton.setOnClickListener(submitCallback);
        }
        if ((0x8101L & currentFlags) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.star2, emojiTwo);
        }
        if ((currentFlags & 0x8201L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.star3, emojiThree);
        }
        if ((0x8401L & currentFlags) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.star4, emojiFour);
        }
        if ((currentFlags & 0x8801L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.star5, emojiFive);
        }
        // Uses the same mask as the id read, so layout visibility, button text and dialog title
        // always change together.
        if ((0x8005L & currentFlags) != 0L) {
            this.reviewLayout.setVisibility(reviewLayoutVisibility);
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            TextViewBindingAdapter.setText(this.dialogTitle, titleText);
        }
        if ((currentFlags & 0xa001L) != 0L) {
            TextViewBindingAdapter.setText(this.shownAsText, shownAs);
        }
        // The submit button's drawable comes from buttonDrawable under its own bit 0x4000, apart
        // from the button text set by the id.
        if ((currentFlags & 0xc001L) != 0L) {
            BindingAdapters.bindDrawableViewStateButton(this.submitButton, submitState);
        }
        if ((0x8009L & currentFlags) != 0L) {
            BindingAdapters.bindImageUrl(this.backImage, frameImage, null);
        }
        // The list adapter receives the review state's ArrayList, or null when no review state is
        // set.
        if ((currentFlags & 0x9001L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.imagesRecycler, userImages);
        }
        // Date text and label visibility share mask 0x8041, so an empty date clears the text and
        // hides its label in the same pass.
        if ((currentFlags & 0x8041L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
            this.dateLabel.setVisibility(dateLabelVisibility);
        }
        if ((currentFlags & 0x8021L) != 0L) {
            TextViewBindingAdapter.setText(this.frameDescription, frameDescriptionValue);
        }
        if ((currentFlags & 0x8011L) != 0L) {
            TextViewBindingAdapter.setText(this.frameName, frameNameValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, including the view-model bit on its own.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8000L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the review state registered in setReviewState; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeReviewState((FrameReviewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewState(FrameReviewState reviewState, int fieldId) {
        // Each known property id sets the single bit whose mask guards its views. BR._all sets
        // 0x1, which every review-state mask contains, so all those views refresh. An unknown id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.id) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.frameImage) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.frameName) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.frameDescription) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.date) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.emojiOne) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.emojiTwo) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BR.emojiThree) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == BR.emojiFour) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == BR.emojiFive) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == BR.userImages) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == BR.userNameHidden) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == BR.buttonDrawable) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        switch (variableId) {
            case BR.viewState:
                setReviewState((FrameReviewState) object);
                break;
            case BR.viewModel:
                setViewModel((RatingAndReviewViewModel) object);
                break;
            default:
                // Returning false reports a variable that this layout does not declare.
                return false;
        }
        return true;
    }

}
